package com.belterio.game.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * The frame of the player's health bar, at the top left of the 800x480 world, shifted right by x.
 */
public class HealthBarOutline extends MyGraphics {
	public static final float LEFT = 10, TOP = 460;

	public HealthBarOutline(int x) {
		sprite = new Sprite(new Texture(Gdx.files.internal("textures/healthBarOutline.png")));
		this.x = LEFT + x;
		this.y = TOP;
	}
}
