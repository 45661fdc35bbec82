/*
 * Drives playActivity end to end under Robolectric. Each test opens a level through Host.play,
 * takes the libGDX GameScreen from the running application, and advances it one Host.frame at a
 * time, acting on enemies, the player or the Android buttons in between. The frames helper stops
 * as soon as the activity starts another screen. The test then checks that Intent or builds the
 * next activity from it to test what that screen shows. controller and game are set only by play,
 * so every test must call it before tearDown runs.
 */
package com.belterio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.belterio.game.entities.enemies.Level1.Enemy;
import com.belterio.game.entities.enemies.Level1.Entity;
import com.evvovik.skyforcewar.GameOver;
import com.evvovik.skyforcewar.Host;
import com.evvovik.skyforcewar.Levelselection;
import com.evvovik.skyforcewar.R;
import com.evvovik.skyforcewar.gamepause;
import com.evvovik.skyforcewar.levelup;
import com.evvovik.skyforcewar.playActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The play jobs through playActivity, its game driven frame by frame as the device's render thread
 * would.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	/**
	 * Set by play and read by tearDown; it is null until a test calls play.
	 */
	private ActivityController<playActivity> controller;
	private playActivity game;

	@Before
	public void setUp() {
		Host.media();
	}

	@After
	public void tearDown() {
		// A test that has already destroyed the activity itself must not have it destroyed a
		// second time.
		if (!game.isDestroyed()) {
			controller.pause().stop().destroy();
		}
	}

	/**
	 * Opens the play screen for a level as the level list does.
	 */
	private GameScreen play(int position) {
		controller = Host.play(new Intent().putExtra("int_value", position));
		game = controller.get();
		// The screen comes from the live libGDX application that Host.play created, so the test
		// sees the same GameScreen that the frames advance.
		return (GameScreen) ((MyGdxGame) Gdx.app.getApplicationListener()).getScreen();
	}

	/**
	 * Runs frames until the play screen opens another screen, up to the given number.
	 */
	private Intent frames(int most, Runnable eachFrame) {
		Intent next = null;
		// The loop stops at the first started activity, so it returns at most one screen change,
		// and null means none came within most frames. eachFrame runs before each frame, so that
		// frame sees its changes.
		for (int frame = 0; frame < most && next == null; frame++) {
			eachFrame.run();
			Host.frame(game);
			next = shadowOf(game).getNextStartedActivity();
		}
		return next;
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void enemyFireBringsThePlayerDownAndGameOverShowsTheScore() {
		GameScreen screen = play(15);
		// Enemy fire follows the real clock: the frames come at about the device's pace.
		Intent next = frames(6000, () -> sleep(10));
		assertNotNull("the player was never brought down", next);
		assertEquals(GameOver.class.getName(), next.getComponent().getClassName());
		// When game over opens, the player's health must already be at -5 or lower.
		assertTrue(screen.player.getHealth() <= -5);
		Activity over = Robolectric.buildActivity(GameOver.class, next).setup().get();
		// The score label shows the static game score after a leading space.
		assertEquals(" " + GameScreen.getscore(), text(over, R.id.gamescore));
	}

	@Test
	public void destroyingEveryWaveOpensLevelUpWhoseNextAdvancesTheStoredLevel() {
		final GameScreen screen = play(1);
		Intent next = frames(5000, () -> {
			for (Entity entity : screen.level.entities) {
				if (entity instanceof Enemy) {
					// Every enemy takes 100 damage on every frame, so each wave is destroyed as
					// soon as it appears, until the level completes.
					entity.damage(100);
				}
			}
		});
		assertNotNull("the level never completed", next);
		assertEquals(levelup.class.getName(), next.getComponent().getClassName());
		// Destroying all of level 1's enemies is expected to give 110 points in total.
		assertEquals(110, GameScreen.getscore());
		Activity up = Robolectric.buildActivity(levelup.class, next).setup().get();
		up.findViewById(R.id.btnnext).performClick();
		// Next on the level-up screen moves the stored level from 1 to 2, then returns to the
		// level list.
		assertEquals(2, PrefranceManager.getLevel());
		assertEquals(Levelselection.class.getName(), shadowOf(up).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aPowerButtonWithAStoredCountLowersItAndFires() {
		GameScreen screen = play(1);
		Host.frame(game);
		// Level 1 starts with one stored use of power one.
		assertEquals(1, PrefranceManager.getp1());
		int shots = screen.level.projectiles.size();
		game.findViewById(R.id.powerone).performClick();
		assertEquals(0, PrefranceManager.getp1());
		assertEquals("0", text(game, R.id.pone_text));
		Host.frame(game);
		// One use adds at least 5 shots in the next frame. With the count at 0, the second tap
		// must add fewer than 5. Power four adds at least 24 once its count is set to 1.
		assertTrue(screen.level.projectiles.size() >= shots + 5);

		shots = screen.level.projectiles.size();
		game.findViewById(R.id.powerone).performClick();
		Host.frame(game);
		assertEquals(0, PrefranceManager.getp1());
		assertTrue(screen.level.projectiles.size() < shots + 5);

		PrefranceManager.putp4(1);
		shots = screen.level.projectiles.size();
		game.findViewById(R.id.powerfour).performClick();
		Host.frame(game);
		assertEquals(0, PrefranceManager.getp4());
		assertTrue(screen.level.projectiles.size() >= shots + 24);
	}

	@Test
	public void theBlinkingTextStopsWithTheScreen() {
		play(1);
		controller.pause().stop().destroy();
		View text = game.findViewById(R.id.mytext);
		int shown = text.getVisibility();
		// The test waits in real time, then runs what the main looper has due, to check that the
		// blinking no longer changes the view after destroy.
		sleep(1500);
		Host.idle(0);
		assertEquals(shown, text.getVisibility());
	}

	@Test
	public void theShipFollowsTheTouchAndFires() {
		GameScreen screen = play(1);
		View view = ((FrameLayout) game.findViewById(R.id.frame1)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 700, 240, 0));
		// 400 frames give the ship time to reach the finger; a screen change ends them early.
		frames(400, () -> sleep(5));
		// The ship's middle goes under the finger: 700 less half the hitbox and its offset.
		assertEquals(700 - 18 - 6, screen.player.getX(), 0.5);
		assertFalse(screen.level.projectiles.isEmpty());
	}

	@Test
	public void theScoreReachesItsLabelAndPauseOpensThePauseScreen() {
		final GameScreen screen = play(1);
		// 70 empty frames let the first enemies appear before each one takes a single point of
		// damage.
		frames(70, () -> { });
		for (Entity entity : screen.level.entities) {
			if (entity instanceof Enemy) {
				entity.damage(1);
			}
		}
		frames(60, () -> { });
		// 60 more frames let the score label catch up; 40 is the score expected from that damage.
		assertEquals("40", text(game, R.id.score));
		game.findViewById(R.id.pause).performClick();
		assertEquals(gamepause.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
