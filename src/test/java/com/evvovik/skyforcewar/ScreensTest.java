/*
 * Checks the Android screens around the game one at a time under Robolectric. Each test builds an
 * activity, taps its buttons with performClick, and reads back three things: the preferences
 * stored through PrefranceManager, the drawables on its views, and the next activity it started,
 * taken through Host.next. Shared helpers check a toggle button against its preference flag, read
 * a SoundPool's released state by reflection, click dialog buttons and return the name of the
 * started class. Within a test, the checks after each tap see what that tap stored.
 */
package com.evvovik.skyforcewar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belterio.game.GameScreen;
import com.belterio.game.PrefranceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * The screens around the game, each as a user meets it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void splashOpensMenuAndFinishes() throws Exception {
		Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// Waits up to 7 seconds for the splash to start the menu, then polls up to 40 × 50 ms = 2
		// s for the splash to finish.
		assertEquals(MainMenuscreen.class.getName(), Host.next(splash, 7000).getComponent().getClassName());
		for (int i = 0; i < 40 && !splash.isFinishing(); i++) {
			Thread.sleep(50);
		}
		assertTrue(splash.isFinishing());
	}

	@Test
	public void menuTogglesSoundPlaysAndRates() throws Exception {
		Activity menu = Robolectric.buildActivity(MainMenuscreen.class).setup().get();
		// A second of main-looper time passes with no screen started, so the menu opens nothing on
		// its own.
		Host.idle(1000);
		assertNull(Host.next(menu, 0));
		flips(menu, R.id.music, PrefranceManager::isSoundOn, R.drawable.sound, R.drawable.soundpress);
		menu.findViewById(R.id.play).performClick();
		assertEquals(Levelselection.class.getName(), started(menu));
		menu.findViewById(R.id.btnrate).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The rate dialog's title is built from the app name string.
		assertEquals("Love " + menu.getString(R.string.app_name) + "?",
				((TextView) dialog.findViewById(R.id.title1)).getText().toString());
	}

	@Test
	public void rateDialogOpensStoreOncePerDayAndCancels() throws Exception {
		Activity menu = Robolectric.buildActivity(MainMenuscreen.class).setup().get();
		Ratedilalog rate = new Ratedilalog(menu);
		// getDialogue does not show a dialog on every call, so it is called up to 200 times until
		// one is shown.
		for (int i = 0; i < 200 && ShadowDialog.getShownDialogs().isEmpty(); i++) {
			rate.getDialogue();
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Cancel closes the dialog without starting any activity.
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertNull(Host.next(menu, 0));

		menu.findViewById(R.id.btnrate).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Accept must start a view intent for the store page and record a rate time above 0.
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		Intent store = Host.next(menu, 0);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.evvovik.skyforcewar", store.getDataString());
		assertTrue(Utils.getLongFromUserDefaults(menu, Constant.RATE_TIME) > 0);
		assertFalse(dialog.isShowing());
		int shown = ShadowDialog.getShownDialogs().size();
		// Once a rate time is stored, 30 more calls show no new dialog.
		for (int i = 0; i < 30; i++) {
			new Ratedilalog(menu).getDialogue();
		}
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void levelListOpensOnlyUnlockedLevels() throws Exception {
		// With level 3 stored, list position 2 (level 3) is open and position 3 (level 4) is
		// locked.
		PrefranceManager.putLevel(3);
		Activity list = Robolectric.buildActivity(Levelselection.class).setup().get();
		GridView grid = list.findViewById(R.id.levelgridview);
		Adapter adapter = grid.getAdapter();
		assertEquals(100, adapter.getCount());
		for (int i = 0; i < 100; i++) {
			TextView label = adapter.getView(i, null, grid).findViewById(R.id.textView1);
			// Each label is the level number counted from 1 and padded to two digits: position 0
			// shows 01, and position 99 shows 100.
			assertEquals(String.format("%02d", i + 1), label.getText().toString());
		}
		for (int i = 2; i <= 3; i++) {
			View cell = adapter.getView(i, null, grid);
			boolean open = i == 2;
			assertEquals(open ? R.drawable.lock_back : R.drawable.lock,
					shadowOf(((ImageView) cell.findViewById(R.id.back_level)).getDrawable()).getCreatedFromResId());
			assertEquals(open ? View.VISIBLE : View.INVISIBLE, cell.findViewById(R.id.textView1).getVisibility());
			// An open cell starts play with int_value set to position + 1, which is 3 here; a
			// locked cell starts nothing.
			grid.performItemClick(cell, i, i);
			Intent play = Host.next(list, 0);
			if (open) {
				assertEquals(playActivity.class.getName(), play.getComponent().getClassName());
				assertEquals(3, play.getIntExtra("int_value", 0));
			} else {
				assertNull(play);
			}
		}
	}

	@Test
	public void pauseTogglesShowsScoreAndLeaves() throws Exception {
		Activity pause = Robolectric.buildActivity(gamepause.class).setup().get();
		// The score label shows the static game score after a leading space.
		assertEquals(" " + GameScreen.getscore(), ((TextView) pause.findViewById(R.id.tscore)).getText().toString());
		flips(pause, R.id.btnmusic, PrefranceManager::isMusicOn, R.drawable.music, R.drawable.musicpress);
		flips(pause, R.id.btnsound, PrefranceManager::isSoundOn, R.drawable.sound, R.drawable.soundpress);
		pause.findViewById(R.id.btnplay).performClick();
		assertEquals(Levelselection.class.getName(), started(pause));
		// Retry and close each get a fresh pause screen, because each click finishes the screen it
		// is on.
		for (int id : new int[] {R.id.btnretry, R.id.btnclose}) {
			Activity again = Robolectric.buildActivity(gamepause.class).setup().get();
			again.findViewById(id).performClick();
			assertTrue(again.isFinishing());
		}
		ActivityController<gamepause> closed = Robolectric.buildActivity(gamepause.class).setup();
		closed.pause().stop().destroy();
		// Destroying the pause screen must release its sound pool.
		assertTrue(released(closed.get().sp));
	}

	@Test
	public void gameOverKeepsBestAndLeads() throws Exception {
		Host.media();
		// Storing a best 100 points above the current score checks that opening game over keeps
		// the higher stored best.
		int best = GameScreen.getscore() + 100;
		PrefranceManager.putScore(best);
		Activity over = Robolectric.buildActivity(GameOver.class).setup().get();
		assertEquals(best, PrefranceManager.getScore());
		assertEquals(" " + best, ((TextView) over.findViewById(R.id.hiscore)).getText().toString());
		// ids and targets pair by index: close leads to the menu, menu to the level list, and
		// retry to play. Each click's started intent is taken off in turn, so every check sees
		// only its own click.
		int[] ids = {R.id.btnclose, R.id.btnmenu, R.id.btnretry};
		Class<?>[] targets = {MainMenuscreen.class, Levelselection.class, playActivity.class};
		for (int i = 0; i < ids.length; i++) {
			over.findViewById(ids[i]).performClick();
			assertEquals(targets[i].getName(), started(over));
		}
	}

	@Test
	public void levelUpAdvancesOnlyTheStoredLevel() throws Exception {
		Host.media();
		// When the level just played (4) equals the stored level (4), each of the three buttons
		// stores 5 and opens the level list. The stored level is set back to 4 before each button.
		playActivity.current = 4;
		for (int id : new int[] {R.id.btnnext, R.id.btnretry, R.id.btnclose}) {
			PrefranceManager.putLevel(4);
			Activity up = Robolectric.buildActivity(levelup.class).setup().get();
			up.findViewById(id).performClick();
			assertEquals(5, PrefranceManager.getLevel());
			assertEquals(Levelselection.class.getName(), started(up));
		}
		// Finishing an earlier level (2) leaves the stored level at 4.
		playActivity.current = 2;
		PrefranceManager.putLevel(4);
		Activity up = Robolectric.buildActivity(levelup.class).setup().get();
		up.findViewById(R.id.btnnext).performClick();
		assertEquals(4, PrefranceManager.getLevel());

		ActivityController<levelup> closed = Robolectric.buildActivity(levelup.class).setup();
		MediaPlayer music = closed.get().mMediaPlayer;
		closed.pause().stop().destroy();
		// Destroy must end the level-up music and release its sound pool.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		assertTrue(released(closed.get().sp));
	}

	@Test
	public void applicationCountsLaunches() {
		PrefranceManager app = (PrefranceManager) RuntimeEnvironment.getApplication();
		// Robolectric has already run the application's onCreate, and the counter then reads 2;
		// one more onCreate makes it 3.
		assertEquals(2, app.getSharedPreferences("myGamePreferences", Context.MODE_PRIVATE).getInt("Counter", 0));
		app.onCreate();
		assertEquals(3, app.getSharedPreferences("myGamePreferences", Context.MODE_PRIVATE).getInt("Counter", 0));
	}

	/** The flag starts on; two taps turn it off and on again, the icon following each time. */
	private static void flips(Activity screen, int id, BooleanSupplier flag, int on, int off) {
		View button = screen.findViewById(id);
		// i = 0 checks the starting state with no tap, i = 1 expects off after one tap, and i = 2
		// expects on again after the second tap.
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				button.performClick();
			}
			boolean want = i != 1;
			assertEquals(want, flag.getAsBoolean());
			assertEquals(want ? on : off, shadowOf(button.getBackground()).getCreatedFromResId());
		}
	}

	/** The framework's own player state of a sound pool, which release sets to 0. */
	private static boolean released(SoundPool pool) throws Exception {
		// mState is declared on SoundPool's superclass, not on SoundPool itself.
		Field state = SoundPool.class.getSuperclass().getDeclaredField("mState");
		state.setAccessible(true);
		return state.getInt(pool) == 0;
	}

	private static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling lets the work the click posted, such as dismissing the dialog, run before the
		// checks.
		Host.idle(0);
	}

	private static String started(Activity screen) throws Exception {
		// Host.next with no wait takes the started intent off, so a later call sees only screens
		// started after it.
		return Host.next(screen, 0).getComponent().getClassName();
	}
}
