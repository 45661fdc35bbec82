package com.belterio.game.weapons;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.belterio.game.level.Level;

/**
 * A gun: each shot puts a projectile into the level. Enemy guns hurt the player; the player's gun
 * hurts enemies.
 */
public class Weapon {
	protected static Texture sphereTexture, bulletTexture;
	private static Sound sound;

	protected final Level level;
	protected final double speed;
	protected final double damage;
	protected final Texture look;
	protected final boolean hitsEnemies;

	/**
	 * Loads the shots' looks and the firing sound for the running game; each level calls it.
	 */
	public static void load() {
		sphereTexture = new Texture(Gdx.files.internal("textures/sphere.png"));
		bulletTexture = new Texture(Gdx.files.internal("textures/bullet.png"));
		sound = Gdx.audio.newSound(Gdx.files.internal("sounds/shot.wav"));
	}

	protected Weapon(Level level, double speed, double damage, Texture look, boolean hitsEnemies) {
		this.level = level;
		this.speed = speed;
		this.damage = damage;
		this.look = look;
		this.hitsEnemies = hitsEnemies;
	}

	/**
	 * The player's gun: fast shots that take one point of an enemy's health.
	 */
	public static Weapon playerGun(Level level) {
		return new Weapon(level, 500, 1, bulletTexture, true);
	}

	/**
	 * Fires from (x, y) toward angle, in degrees counter-clockwise from the x axis.
	 */
	public void shoot(double x, double y, double angle) {
		Projectile projectile = new Projectile(level, this, x, y, angle);
		level.projectiles.add(projectile);
		level.add(projectile);
	}

	public void playSound() {
		sound.play();
	}

	/**
	 * Silences every shot still sounding.
	 */
	public static void stop() {
		if (sound != null) {
			sound.stop();
		}
	}
}
