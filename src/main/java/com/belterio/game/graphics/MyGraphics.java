package com.belterio.game.graphics;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Something the play screen draws from the level's graphics list, then updates, and drops once it
 * is removed.
 */
public abstract class MyGraphics {
	protected Sprite sprite;
	protected float x, y;
	protected boolean rotates = false;

	public Sprite getSprite() {
		return sprite;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return sprite.getWidth();
	}

	public float getHeight() {
		return sprite.getHeight();
	}

	public boolean rotates() {
		return rotates;
	}

	public float getOriginX() {
		return sprite.getOriginX();
	}

	public float getOriginY() {
		return sprite.getOriginY();
	}

	public void update() {
	}

	public boolean isRemoved() {
		return false;
	}
}
