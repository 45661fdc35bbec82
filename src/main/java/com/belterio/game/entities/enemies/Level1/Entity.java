package com.belterio.game.entities.enemies.Level1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.belterio.game.level.Level;
import com.belterio.game.weapons.Weapon;

import java.util.Random;

/**
 * Something that flies in a level: the player or an enemy. x and y are the sprite's lower left
 * corner in the 800x480 world; the hitbox is the rectangle, shifted from there by the offsets.
 */
public abstract class Entity {
	protected static Texture enemy1Texture, quickBlueTexture, blueSaucerTexture, playerTexture;
	protected static Sound explosionSound;
	protected static final Random random = new Random();

	protected double x, y;
	protected Level level;
	protected double speed;
	protected int width, height;
	protected int xOffset, yOffset;
	protected Sprite sprite;
	protected double health;
	protected Rectangle rectangle;
	protected Weapon weapon;
	protected double lastShot = 0;
	protected boolean rotates = false;

	/**
	 * Loads the looks and the explosion sound for the running game; each level calls it, so they
	 * always belong to the current GL context.
	 */
	public static void load() {
		enemy1Texture = new Texture(Gdx.files.internal("textures/blueEnemy.png"));
		quickBlueTexture = new Texture(Gdx.files.internal("textures/quickBlue.png"));
		blueSaucerTexture = new Texture(Gdx.files.internal("textures/blueSaucer.png"));
		playerTexture = new Texture(Gdx.files.internal("textures/player.png"));
		explosionSound = Gdx.audio.newSound(Gdx.files.internal("sounds/explosion.wav"));
	}

	public void update() {
		sprite.setPosition((float) x, (float) y);
	}

	public double getMidX() {
		return x + xOffset + width / 2;
	}

	public double getMidY() {
		return y + yOffset + height / 2;
	}

	/**
	 * The direction from the first point to the second, in degrees counter-clockwise from the x
	 * axis, so straight down is -90.
	 */
	public double getAngleTo(double fromX, double fromY, double toX, double toY) {
		return Math.toDegrees(Math.atan2(toY - fromY, toX - fromX));
	}

	public Sprite getSprite() {
		return sprite;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public float getOriginX() {
		return sprite.getOriginX();
	}

	public float getOriginY() {
		return sprite.getOriginY();
	}

	public boolean rotates() {
		return rotates;
	}

	public Rectangle getRectangle() {
		return rectangle;
	}

	public void damage(double damage) {
		health -= damage;
	}
}
