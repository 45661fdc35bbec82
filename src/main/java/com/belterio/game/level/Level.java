package com.belterio.game.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.belterio.game.GameScreen;
import com.belterio.game.PrefranceManager;
import com.belterio.game.entities.enemies.Level1.BlueEnemy;
import com.belterio.game.entities.enemies.Level1.BlueSaucer;
import com.belterio.game.entities.enemies.Level1.Enemy;
import com.belterio.game.entities.enemies.Level1.Entity;
import com.belterio.game.entities.enemies.Level1.ImprovedBlueSaucer;
import com.belterio.game.entities.enemies.Level1.Player;
import com.belterio.game.entities.enemies.Level1.QuickBlue;
import com.belterio.game.graphics.MyGraphics;
import com.belterio.game.weapons.Projectile;
import com.belterio.game.weapons.Weapon;

import java.util.ArrayList;
import java.util.List;

/**
 * One level: what flies in it and its script of enemy waves. The level time counts frames: it
 * steps once a frame in update, and the script runs once for each level time, however often
 * runLevel is called in a frame. Once the last wave has come and no enemy is left, the level
 * tells the screen it is complete.
 */
public abstract class Level {
	protected static final int BLUE = 0, QUICK = 1, SAUCER = 2, IMPROVED = 3;
	/** Closed paths for the waves, as x, y pairs in the 800x480 world; each leaves the screen. */
	protected static final float[] LOOP = {400, 560, 120, 360, 400, 220, 680, 360};
	protected static final float[] SWEEP = {-80, 420, 200, 320, 400, 420, 600, 320, 880, 420, 400, 620};
	protected static final float[] DIVE = {150, 560, 250, 180, 550, 180, 650, 560};
	protected static final float[] ZIGZAG = {-80, 300, 200, 400, 400, 260, 600, 400, 880, 300, 400, 600};

	public static Array<ParticleEffectPool.PooledEffect> effects = new Array<ParticleEffectPool.PooledEffect>();
	/** The level in play, which the power buttons fire in. */
	private static Level current;

	public List<MyGraphics> graphics = new ArrayList<MyGraphics>();
	public List<Entity> entities = new ArrayList<Entity>();
	public List<Projectile> projectiles = new ArrayList<Projectile>();
	public Array<ParticleEffect> particleEffects = new Array<ParticleEffect>();
	public Array<ParticleEffect> overlayedParticleEffects = new Array<ParticleEffect>();
	public List<Enemy> specialBossArray = new ArrayList<Enemy>();
	public List<Weapon> weaponSounds = new ArrayList<Weapon>();
	public ParticleEffect explosionEffect;
	public ParticleEffectPool smallExplosionEffectPool;

	protected final GameScreen screen;
	private final int lastWave;
	private final Music music;
	private int levelTime = 0;
	private int lastRun = -1;
	private double time = 0;
	private boolean complete = false;

	/**
	 * @param lastWave the level time of the script's last wave
	 */
	protected Level(GameScreen screen, int lastWave) {
		this.screen = screen;
		this.lastWave = lastWave;
		Entity.load();
		Weapon.load();
		explosionEffect = new ParticleEffect();
		explosionEffect.load(Gdx.files.internal("effects/explosion.p"), Gdx.files.internal("effects"));
		smallExplosionEffectPool = new ParticleEffectPool(explosionEffect, 4, 30);
		music = Gdx.audio.newMusic(Gdx.files.internal("sounds/level.wav"));
		music.setLooping(true);
		current = this;
	}

	/**
	 * Spawns the waves due at this level time.
	 */
	protected abstract void script(int time);

	public void runLevel(GameScreen screen) {
		if (levelTime == lastRun) {
			return;
		}
		lastRun = levelTime;
		script(levelTime);
		if (!complete && levelTime > lastWave && enemiesLeft() == 0) {
			complete = true;
			screen.setLevelComplete();
		}
	}

	private int enemiesLeft() {
		int count = 0;
		for (Entity entity : entities) {
			if (entity instanceof Enemy) {
				count++;
			}
		}
		return count;
	}

	/**
	 * One frame: steps the level time and the clock, moves everything that flies, drops the
	 * destroyed enemies and sounds the guns queued since the last frame while sound is on.
	 */
	public void update() {
		levelTime++;
		time += Gdx.graphics.getDeltaTime();
		for (int i = 0; i < entities.size(); i++) {
			entities.get(i).update();
		}
		for (int i = entities.size() - 1; i >= 0; i--) {
			if (entities.get(i) instanceof Enemy && ((Enemy) entities.get(i)).isDestroyed()) {
				entities.remove(i);
			}
		}
		if (PrefranceManager.isSoundOn()) {
			for (Weapon weapon : weaponSounds) {
				weapon.playSound();
			}
		}
		weaponSounds.clear();
	}

	/**
	 * Sends count enemies of a kind along a path, each shifted from the one before by (dx, dy).
	 */
	protected void wave(int kind, int count, float[] path, float dx, float dy) {
		for (int i = 0; i < count; i++) {
			Vector2[] points = new Vector2[path.length / 2];
			for (int p = 0; p < points.length; p++) {
				points[p] = new Vector2(path[2 * p] + i * dx, path[2 * p + 1] + i * dy);
			}
			CatmullRomSpline<Vector2> spline = new CatmullRomSpline<Vector2>(points, true);
			float x = points[0].x, y = points[0].y;
			if (kind == BLUE) {
				add(new BlueEnemy(x, y, spline, this));
			} else if (kind == QUICK) {
				add(new QuickBlue(x, y, spline, this));
			} else if (kind == SAUCER) {
				add(new BlueSaucer(x, y, spline, this));
			} else {
				add(new ImprovedBlueSaucer(x, y, spline, this));
			}
		}
	}

	public void add(MyGraphics graphic) {
		graphics.add(graphic);
	}

	/**
	 * Adds an entity once; adding one already in the level changes nothing.
	 */
	public void add(Entity entity) {
		if (!entities.contains(entity)) {
			entities.add(entity);
		}
	}

	public int getLevelTime() {
		return levelTime;
	}

	public void setLevelTime(int levelTime) {
		this.levelTime = levelTime;
	}

	/**
	 * Seconds of play in this level.
	 */
	public double getTime() {
		return time;
	}

	public int getWidth() {
		return screen.getWidth();
	}

	public int getHeight() {
		return screen.getHeight();
	}

	public Player getPlayer() {
		return screen.player;
	}

	public void scorePoints(int points) {
		screen.scorePoints(points);
	}

	public double getAngletoPlayersMiddle(double x, double y) {
		Player player = getPlayer();
		return player.getAngleTo(x, y, player.getMidX(), player.getMidY());
	}

	public void stopMusic() {
		music.stop();
	}

	public void pauseMusic() {
		music.pause();
	}

	/**
	 * Plays the level music unless it is playing already; the screen calls it every frame.
	 */
	public void resumeMusic() {
		if (!music.isPlaying()) {
			music.play();
		}
	}

	/**
	 * Power one: a fan of five shots.
	 */
	public static void bulletone() {
		volley(5, 70, 10);
	}

	/**
	 * Power two: a wide fan of nine shots.
	 */
	public static void bullettwo() {
		volley(9, 50, 10);
	}

	/**
	 * Power three: a ring of sixteen shots.
	 */
	public static void bulletthree() {
		volley(16, 0, 22.5);
	}

	/**
	 * Power four: a ring of twenty-four shots.
	 */
	public static void bulletfour() {
		volley(24, 0, 15);
	}

	/**
	 * The power buttons call from the Android UI thread, so the volley is handed to the game's
	 * thread, which fires it from the player in the level in play before its next frame.
	 */
	private static void volley(final int shots, final double from, final double step) {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				current.getPlayer().volley(shots, from, step);
			}
		});
	}
}
