/*
 * Turns pointer moves and drags into fly-to targets through Player.touch, and arrow keys into
 * fixed shifts of the target through Player.move, which keeps the target inside the world.
 */
package com.belterio.game.util;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.belterio.game.entities.enemies.Level1.Player;

/**
 * Off Android the player flies toward the mouse pointer, or is nudged with the arrow keys.
 */
public class MyInputProcessor extends InputAdapter {
	/**
	 * World units that each arrow press shifts the target; the ship then flies there at its own
	 * speed.
	 */
	private static final int STEP = 40;
	private final Player player;

	public MyInputProcessor(Player player) {
		this.player = player;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		player.touch(screenX, screenY);
		// Returning true marks the event handled.
		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return mouseMoved(screenX, screenY);
	}

	@Override
	public boolean keyDown(int keycode) {
		switch (keycode) {
		case Input.Keys.LEFT:
			player.move(-STEP, 0);
			return true;
		case Input.Keys.RIGHT:
			player.move(STEP, 0);
			return true;
		case Input.Keys.UP:
			player.move(0, STEP);
			return true;
		case Input.Keys.DOWN:
			player.move(0, -STEP);
			return true;
		default:
			// Other keys are reported unhandled.
			return false;
		}
	}
}
