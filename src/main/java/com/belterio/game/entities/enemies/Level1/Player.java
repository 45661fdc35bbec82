package com.belterio.game.entities.enemies.Level1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.belterio.game.GameScreen;
import com.belterio.game.PrefranceManager;
import com.belterio.game.graphics.HealthBar;
import com.belterio.game.level.Level;
import com.belterio.game.weapons.Weapon;

/**
 * The player's ship. It flies toward the point last touched (or pointed at by the input processor
 * off Android) and fires upward at a steady rate; enemy shots lower its health.
 */
public class Player extends Entity {
	public static final float MAX_HEALTH = 200;
	private static final double FIRING_RATE = 0.25;
	private GameScreen screen;
	private double targetX, targetY;
	private boolean hit = false;

	public Player(Level level) {
		this.level = level;
		sprite = new Sprite(playerTexture);
		width = 36;
		height = 36;
		xOffset = 6;
		yOffset = 6;
		x = (level.getWidth() - sprite.getWidth()) / 2;
		y = 30;
		targetX = x;
		targetY = y;
		speed = 500;
		health = MAX_HEALTH;
		rectangle = new Rectangle((float) x + xOffset, (float) y + yOffset, width, height);
		weapon = Weapon.playerGun(level);
		level.add(new HealthBar(this));
	}

	/**
	 * Takes the screen whose camera turns touches into world points.
	 */
	public void init(GameScreen screen) {
		this.screen = screen;
	}

	public float getHealth() {
		return (float) health;
	}

	/**
	 * Sets the point to fly to from a touch or pointer in screen pixels, so that the ship's middle
	 * ends under it, kept inside the world.
	 */
	public void touch(int screenX, int screenY) {
		Vector3 point = screen.camera.unproject(new Vector3(screenX, screenY, 0));
		targetX = point.x - xOffset - width / 2;
		targetY = point.y - yOffset - height / 2;
		move(0, 0);
	}

	/**
	 * Shifts the point to fly to, kept inside the world.
	 */
	public void move(double dx, double dy) {
		targetX = MathUtils.clamp(targetX + dx, 0, level.getWidth() - sprite.getWidth());
		targetY = MathUtils.clamp(targetY + dy, 0, level.getHeight() - sprite.getHeight());
	}

	@Override
	public void update() {
		if (screen != null && screen.inputProcessor == null && Gdx.input.isTouched()) {
			touch(Gdx.input.getX(), Gdx.input.getY());
		}
		double dx = targetX - x, dy = targetY - y, distance = Math.hypot(dx, dy);
		double step = speed * Gdx.graphics.getDeltaTime();
		if (distance <= step) {
			x = targetX;
			y = targetY;
		} else {
			x += dx / distance * step;
			y += dy / distance * step;
		}
		super.update();
		rectangle.setPosition((float) x + xOffset, (float) y + yOffset);
		if (level.getTime() - lastShot > FIRING_RATE) {
			lastShot = level.getTime();
			volley(1, 90, 0);
			if (level.weaponSounds.size() == 0) {
				level.weaponSounds.add(weapon);
			}
		}
	}

	/**
	 * Fires a power's volley: shots from the ship's nose, the first at angle from and each next one
	 * step degrees further.
	 */
	public void volley(int shots, double from, double step) {
		for (int i = 0; i < shots; i++) {
			weapon.shoot(getMidX(), y + yOffset + height, from + i * step);
		}
	}

	@Override
	public void damage(double damage) {
		super.damage(damage);
		hit = true;
	}

	/**
	 * Shows a small explosion where the ship was hit since the last frame.
	 */
	public void particles() {
		if (hit) {
			hit = false;
			ParticleEffectPool.PooledEffect effect = level.smallExplosionEffectPool.obtain();
			effect.setPosition((float) getMidX(), (float) getMidY());
			Level.effects.add(effect);
		}
	}

	/**
	 * The large burst over the ship when the level is won, with the explosion sound while sound is
	 * on.
	 */
	public void explosion() {
		ParticleEffect effect = new ParticleEffect(level.explosionEffect);
		effect.setPosition((float) getMidX(), (float) getMidY());
		effect.start();
		level.overlayedParticleEffects.add(effect);
		if (PrefranceManager.isSoundOn()) {
			explosionSound.play();
		}
	}
}
