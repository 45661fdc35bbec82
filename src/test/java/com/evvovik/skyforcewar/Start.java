/*
 * Runs the app as a player would and prints a transcript instead of asserting. It follows each
 * started intent from the splash to the menu, the level list and the game. It then sweeps a held
 * touch across the game view while frames advance, printing the screen's labels every 120 frames.
 * If the game starts another screen, that screen is opened from the intent and its scores are
 * printed.
 */
package com.evvovik.skyforcewar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.belterio.game.PrefranceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * The start: under Robolectric as the Android host, the launcher opens the menu, the menu the level
 * list, level 1 is tapped, and its game runs for up to two minutes, driven frame by frame as the
 * device's render thread would, while a finger sweeps the ship from side to side. It prints what
 * the screens show; what the game prints for its log goes to target/game-log.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/**
	 * Keeps the console stream from before System.out is redirected, so show still prints to the
	 * console.
	 */
	private final PrintStream screen = System.out;

	@Test
	public void play() throws Exception {
		Host.media();
		System.setOut(new PrintStream(new FileOutputStream("target/game-log.txt")));

		Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		show(splash, "shows \"" + ((TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getText() + "\"");
		Activity menu = open(MainMenuscreen.class, Host.next(splash, 7000));
		show(menu, "buttons play, rate and sound; sound is " + (PrefranceManager.isSoundOn() ? "on" : "off"));
		menu.findViewById(R.id.play).performClick();
		Activity list = open(Levelselection.class, Host.next(menu, 0));
		GridView grid = list.findViewById(R.id.levelgridview);
		show(list, grid.getCount() + " cells, open up to level " + PrefranceManager.getLevel() + "; tapping level 1");
		// Tapping grid position 0 opens level 1.
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);

		ActivityController<playActivity> controller = Host.play(Host.next(list, 0));
		playActivity game = controller.get();
		show(game, "level " + playActivity.postionval());
		View view = ((FrameLayout) game.findViewById(R.id.frame1)).getChildAt(0);
		long down = SystemClock.uptimeMillis();
		// A single ACTION_DOWN starts the touch; every frame then sends an ACTION_MOVE with the
		// same down time.
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 400, 400, 0));
		Intent end = null;
		for (int frame = 1; frame <= 7200 && end == null; frame++) {
			// x swings between 50 and 750 along y = 400, with a full sweep every 2π × 90 ≈ 565
			// frames; at frame 141, sin(1.57) ≈ 1 gives x ≈ 750.
			float x = 400 + 350 * (float) Math.sin(frame / 90.0);
			view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, 400, 0));
			Host.frame(game);
			if (frame % 120 == 0) {
				show(game, "score " + text(game, R.id.score) + ", health bar " + game.findViewById(R.id.progress).getLayoutParams().width
						+ " px wide, powers " + text(game, R.id.pone_text) + " " + text(game, R.id.ptwo_text) + " "
						+ text(game, R.id.pthree_text) + " " + text(game, R.id.pfour_text) + ", loading overlay "
						+ (game.findViewById(R.id.rel_load).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
			}
			end = shadowOf(game).getNextStartedActivity();
			// The 10 ms sleep lets wall-clock time pass between frames for any game timing based
			// on the real clock.
			Thread.sleep(10);
		}
		if (end != null) {
			// The class of the started screen is read from the intent's component.
			Activity after = open(Class.forName(end.getComponent().getClassName()).asSubclass(Activity.class), end);
			show(after, "score " + text(after, R.id.gamescore) + ", best " + text(after, R.id.hiscore));
		}
		controller.pause().stop().destroy();
	}

	private Activity open(Class<? extends Activity> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private String text(Activity activity, int id) {
		// trim drops the leading space that the score labels carry.
		return ((TextView) activity.findViewById(id)).getText().toString().trim();
	}

	private void show(Activity activity, String what) {
		screen.println("[" + activity.getClass().getSimpleName() + "] " + what);
	}
}
