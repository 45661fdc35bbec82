/*
 * Sets up a BlueEnemy with its own speed, size, look, health, offsets, firing rate and points,
 * each set after the BlueEnemy constructor has run.
 */
package com.belterio.game.entities.enemies.Level1;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.belterio.game.level.Level;

/**
 * A slower, sturdier enemy that fires like BlueEnemy, with a saucer's look.
 */
public class BlueSaucer extends BlueEnemy {
	public BlueSaucer(double x, double y, CatmullRomSpline<Vector2> path, Level level) {
		super(x, y, path, level);
		speed = 60;
		width = 56;
		height = 32;
		sprite = new Sprite(blueSaucerTexture);
		health = 2;
		xOffset = 2;
		yOffset = 4;
		// Built from the size and offsets just set: at (100, 500) the hitbox spans x 102 to 158
		// and y 504 to 536.
		rectangle = new Rectangle((float) x + xOffset, (float) y + yOffset, width, height);
		firingRate = 2;
		points = 20;
	}
}
