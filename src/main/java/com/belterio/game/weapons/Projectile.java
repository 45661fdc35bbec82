package com.belterio.game.weapons;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.belterio.game.entities.enemies.Level1.Enemy;
import com.belterio.game.entities.enemies.Level1.Entity;
import com.belterio.game.graphics.MyGraphics;
import com.belterio.game.level.Level;

/**
 * A shot in flight. It is drawn and updated with the level's graphics and stays as long as it is
 * in the level's projectiles: it leaves them when it hits the side that did not fire it or leaves
 * the screen, and clearing them takes every shot off the screen.
 */
public class Projectile extends MyGraphics {
	private final Level level;
	private final Weapon weapon;
	private final double dx, dy;
	private final Rectangle rectangle;

	public Projectile(Level level, Weapon weapon, double x, double y, double angle) {
		this.level = level;
		this.weapon = weapon;
		sprite = new Sprite(weapon.look);
		// The looks point up, at 90 degrees.
		sprite.setRotation((float) angle - 90);
		rotates = true;
		this.x = (float) x - sprite.getWidth() / 2;
		this.y = (float) y - sprite.getHeight() / 2;
		dx = Math.cos(Math.toRadians(angle)) * weapon.speed;
		dy = Math.sin(Math.toRadians(angle)) * weapon.speed;
		rectangle = new Rectangle(this.x, this.y, sprite.getWidth(), sprite.getHeight());
	}

	@Override
	public void update() {
		float delta = Gdx.graphics.getDeltaTime();
		x += dx * delta;
		y += dy * delta;
		rectangle.setPosition(x, y);
		if (x < -rectangle.width || y < -rectangle.height || x > level.getWidth() || y > level.getHeight()) {
			level.projectiles.remove(this);
		} else if (weapon.hitsEnemies) {
			for (Entity entity : level.entities) {
				if (entity instanceof Enemy && !((Enemy) entity).isDestroyed() && entity.getRectangle().overlaps(rectangle)) {
					hit(entity);
					break;
				}
			}
		} else if (level.getPlayer().getRectangle().overlaps(rectangle)) {
			hit(level.getPlayer());
		}
	}

	private void hit(Entity entity) {
		entity.damage(weapon.damage);
		level.projectiles.remove(this);
	}

	@Override
	public boolean isRemoved() {
		return !level.projectiles.contains(this);
	}
}
