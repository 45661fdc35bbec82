package com.belterio.game.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.belterio.game.entities.enemies.Level1.Player;

/**
 * The filling of the player's health bar inside HealthBarOutline: the play screen stretches it to
 * getWidth, which follows the player's health from full at Player.MAX_HEALTH down to nothing.
 */
public class HealthBar extends MyGraphics {
	private static final float FULL_WIDTH = 200;
	private final Player player;

	public HealthBar(Player player) {
		this.player = player;
		sprite = new Sprite(new Texture(Gdx.files.internal("textures/healthBar.png")));
		x = HealthBarOutline.LEFT + 2;
		y = HealthBarOutline.TOP + 2;
	}

	@Override
	public float getWidth() {
		return FULL_WIDTH * Math.max(0, player.getHealth()) / Player.MAX_HEALTH;
	}
}
