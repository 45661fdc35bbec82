/*
 * Drives a real playActivity under Robolectric, sets a fresh GameScreen on the MyGdxGame it hosts,
 * and advances the game with Host.frame to check level time, pausing, game over, the health bar,
 * shots, powers and level building. Each test starts from setUp's screen and state, and tearDown
 * takes the activity through pause, stop and destroy. Private fields such as the level's music and
 * an enemy's path are read by reflection.
 */
package com.belterio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.belterio.game.entities.enemies.Level1.Enemy;
import com.belterio.game.entities.enemies.Level1.Entity;
import com.belterio.game.level.Level;
import com.belterio.game.util.GameState;
import com.belterio.game.weapons.SphereGun;
import com.belterio.game.weapons.Weapon;
import com.evvovik.skyforcewar.GameOver;
import com.evvovik.skyforcewar.Host;
import com.evvovik.skyforcewar.R;
import com.evvovik.skyforcewar.levelup;
import com.evvovik.skyforcewar.playActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The rules the levels run on, in a level 1 that the game view runs frame by frame.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private ActivityController<playActivity> controller;
	private playActivity game;
	private MyGdxGame gdx;
	/**
	 * Shared with the screen, so tests can read the score it adds to.
	 */
	private GameState state = new GameState();
	private GameScreen screen;

	@Before
	public void setUp() {
		Host.media();
		controller = Host.play(new Intent().putExtra("int_value", 1));
		game = controller.get();
		// The listener the activity's game view runs.
		gdx = (MyGdxGame) Gdx.app.getApplicationListener();
		// Replaces the screen the game opened in create, so every test starts from this state.
		screen = new GameScreen(gdx, state, game);
		gdx.setScreen(screen);
	}

	@After
	public void tearDown() {
		controller.pause().stop().destroy();
	}

	private void frames(int count) {
		for (int i = 0; i < count; i++) {
			Host.frame(game);
		}
	}

	/**
	 * Runs frames until an enemy flies on the screen, where shots can reach it.
	 */
	private Enemy anEnemyOnScreen() throws InterruptedException {
		while (true) {
			Host.frame(game);
			Thread.sleep(5);
			for (Entity entity : screen.level.entities) {
				// The middle must be between x 50 and 750 and below y 400, away from the world's
				// edges; the loop returns only once an enemy qualifies.
				if (entity instanceof Enemy && entity.getMidY() < 400 && entity.getMidX() > 50 && entity.getMidX() < 750) {
					return (Enemy) entity;
				}
			}
		}
	}

	@Test
	public void levelTimeStepsOnceAFrameSpawnsAWaveOnceAndLandsOnTheCompletionTarget() {
		int start = screen.level.getLevelTime();
		// Level 1's first wave of four comes at level time 60; frames that run the level twice
		// come every 0.1 s.
		frames(70);
		// Seventy frames step level time by exactly seventy even when a frame runs the level
		// twice, because runLevel skips a level time it has already run.
		assertEquals(start + 70, screen.level.getLevelTime());
		int enemies = 0;
		for (Entity entity : screen.level.entities) {
			enemies += entity instanceof Enemy ? 1 : 0;
		}
		// The next wave is not due until 420, so only the first wave's four are present.
		assertEquals(4, enemies);

		// With completion forced, no activity may start in the next 800 frames, levelup must start
		// on the frame after, and nothing more on the one after that.
		screen.setLevelComplete();
		frames(800);
		assertNull(shadowOf(game).getNextStartedActivity());
		frames(1);
		assertEquals(levelup.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		frames(1);
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	/**
	 * A key pressed for one frame on the game view.
	 */
	private void key(int code) {
		// The game view is the first child of frame1.
		View view = ((FrameLayout) game.findViewById(R.id.frame1)).getChildAt(0);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		// The frame runs while the key is down.
		frames(1);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	@Test
	public void escapeHoldsTheLevelAndItsMusicUntilSpace() throws Exception {
		// music is private in Level, so it is read by reflection.
		Field field = Level.class.getDeclaredField("music");
		field.setAccessible(true);
		Music music = (Music) field.get(screen.level);
		// Two frames let the screen start the music through resumeMusic.
		frames(2);
		assertTrue(music.isPlaying());
		key(KeyEvent.KEYCODE_ESCAPE);
		// While paused, level time must not move and the music must stop; space must resume both
		// within one frame.
		int time = screen.level.getLevelTime();
		frames(10);
		assertEquals(time, screen.level.getLevelTime());
		assertFalse(music.isPlaying());
		key(KeyEvent.KEYCODE_SPACE);
		frames(1);
		assertTrue(screen.level.getLevelTime() > time);
		assertTrue(music.isPlaying());
	}

	@Test
	public void aDeathOpensGameOverOnceInEachGame() {
		// The loop counter named game hides the field, so the activity is this.game.
		for (int game = 0; game < 2; game++) {
			// 205 is more than MAX_HEALTH 200, so one call takes health below zero.
			screen.player.damage(205);
			frames(5);
			assertEquals(GameOver.class.getName(), shadowOf(this.game).getNextStartedActivity().getComponent().getClassName());
			// A second read returning null shows GameOver started only once in these five frames.
			assertNull(shadowOf(this.game).getNextStartedActivity());
			// A new screen and state start the next game, and GameOver must open again for it.
			screen = new GameScreen(gdx, new GameState(), this.game);
			gdx.setScreen(screen);
		}
	}

	@Test
	public void aNewGameTakesItsFirstHealthStepOnTheBarAgain() {
		View bar = game.findViewById(R.id.progress);
		frames(1);
		int width = bar.getLayoutParams().width;
		gdx.setScreen(new GameScreen(gdx, new GameState(), game));
		frames(1);
		// The new screen's first frame must shrink the bar's layout width again, below what the
		// old screen's first frame left.
		assertTrue(bar.getLayoutParams().width < width);
	}

	@Test
	public void shotsHurtOnlyTheOtherSideAndAnEnemyScoresOnce() throws InterruptedException {
		Enemy enemy = anEnemyOnScreen();
		// A zero-speed enemy shot sits on the enemy and a player shot starts at the player, so
		// each overlaps only its own side.
		new SphereGun(screen.level, 0).shoot(enemy.getMidX(), enemy.getMidY(), -90);
		Weapon.playerGun(screen.level).shoot(screen.player.getMidX(), screen.player.getMidY(), 90);
		frames(1);
		assertFalse(enemy.isDestroyed());
		// 200 is Player.MAX_HEALTH, untouched.
		assertEquals(200, screen.player.getHealth(), 0);

		// Now each shot sits on the other side: SphereGun takes 10 health, and the one point from
		// playerGun is expected to destroy the enemy.
		new SphereGun(screen.level, 0).shoot(screen.player.getMidX(), screen.player.getMidY(), -90);
		Weapon.playerGun(screen.level).shoot(enemy.getMidX(), enemy.getMidY(), 90);
		int shots = screen.level.projectiles.size(), score = state.score;
		frames(1);
		assertEquals(190, screen.player.getHealth(), 0);
		assertTrue(enemy.isDestroyed());
		// Destroying this enemy scores 10 points.
		assertEquals(score + 10, state.score);
		assertFalse(screen.level.entities.contains(enemy));
		// Both hitting shots leave the list, and at most one steady shot from the player may be
		// added.
		assertTrue(screen.level.projectiles.size() <= shots - 2 + 1);

		// Damaging a destroyed enemy again must not score a second time.
		enemy.damage(1);
		assertEquals(score + 10, state.score);
	}

	@Test
	public void powersFireOnlyThroughTheirStaticCallsOnTheGameThread() {
		frames(1);
		int shots = screen.level.projectiles.size();
		frames(1);
		// Ordinary frames add at most the player's one steady shot.
		assertTrue(screen.level.projectiles.size() <= shots + 1);

		shots = screen.level.projectiles.size();
		Level.bulletone();
		Level.bullettwo();
		Level.bulletthree();
		// The power calls only post runnables, so no shot exists until the next frame runs them.
		assertEquals(shots, screen.level.projectiles.size());
		frames(1);
		// 5 + 9 + 16 = 30 shots from the three volleys, plus any steady shot.
		assertTrue(screen.level.projectiles.size() >= shots + 5 + 9 + 16);
	}

	@Test
	public void theStoredBestAwardsItsOwnPowerWhenALevelOpens() {
		playActivity.current = 5;
		PrefranceManager.putScore(1600);
		PrefranceManager.putp1(3);
		// Only the constructor runs here; the expected counts require the stored 1600 at position
		// 5 to give power two while power one stays as set.
		new GameScreen(gdx, new GameState(), game);
		assertEquals(3, PrefranceManager.getp1());
		assertEquals(2, PrefranceManager.getp2());
	}

	@Test
	public void theShownScoreCrossingAWindowAwardsPowerOne() {
		int powers = PrefranceManager.getp1();
		// Power one must come only when the shown score crosses its window, after frame 499 and by
		// frame 501.
		screen.scorePoints(600);
		frames(499);
		assertEquals(powers, PrefranceManager.getp1());
		frames(2);
		assertEquals(powers + 1, PrefranceManager.getp1());
	}

	@Test
	public void everyLevelPositionBuildsALevel() {
		// Each position from 1 to 100 must give the screen a level.
		for (int position = 1; position <= 100; position++) {
			playActivity.current = position;
			assertNotNull("position " + position, new GameScreen(gdx, new GameState(), game).level);
		}
	}

	/**
	 * Shots leave the level above its top, and a level completes only once no enemy is left, so
	 * each enemy's path must bring its hitbox into the 800x480 world somewhere.
	 */
	@Test
	@SuppressWarnings("unchecked")
	public void everyEnemyOfEveryLevelComesWhereShotsReach() throws Exception {
		// An array so the anonymous class can set it.
		final boolean[] complete = {false};
		// Overriding setLevelComplete records completion without moving on to another activity.
		GameScreen listener = new GameScreen(gdx, new GameState(), game) {
			@Override
			public void setLevelComplete() {
				complete[0] = true;
			}
		};
		Field path = Enemy.class.getDeclaredField("path");
		path.setAccessible(true);
		Rectangle world = new Rectangle(0, 0, 800, 480);
		List<String> outOfReach = new ArrayList<String>();
		for (int n = 1; n <= 15; n++) {
			// Levels are built by class name, Level1 to Level15, each with the recording listener.
			Level level = (Level) Class.forName("com.belterio.game.level.Level" + n).getConstructor(GameScreen.class).newInstance(listener);
			complete[0] = false;
			// Each wave's enemies are taken out as they come, so the level completes after its last.
			for (int time = 0; !complete[0] && time < 10000; time++) {
				// Setting the time and then calling runLevel runs the script once for each time,
				// without update, so nothing moves; a level that never completes stops at 10000.
				level.setLevelTime(time);
				level.runLevel(listener);
				for (int i = 0; i < level.entities.size(); i++) {
					// Only waves add entities to this level, so each is an Enemy.
					Enemy enemy = (Enemy) level.entities.get(i);
					CatmullRomSpline<Vector2> spline = (CatmullRomSpline<Vector2>) path.get(enemy);
					Rectangle box = new Rectangle(enemy.getRectangle());
					// The hitbox's offset from the sprite corner, for example 2 and 4 for a
					// saucer.
					float dx = box.x - (float) enemy.getX(), dy = box.y - (float) enemy.getY();
					Vector2 at = new Vector2();
					boolean reached = false;
					// A thousand samples across the closed spline's range from 0 to 1.
					for (int step = 0; step < 1000 && !reached; step++) {
						spline.valueAt(at, step / 1000f);
						reached = box.setPosition(at.x + dx, at.y + dy).overlaps(world);
					}
					if (!reached) {
						outOfReach.add("Level" + n + " at " + time + ": enemy " + i);
					}
				}
				// Clearing removes each wave at once, so after the last wave the level finds no
				// enemy and completes.
				level.entities.clear();
			}
		}
		// Comparing with an empty list shows every miss in a failure.
		assertEquals(new ArrayList<String>(), outOfReach);
	}
}
