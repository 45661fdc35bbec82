package com.belterio.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.belterio.game.util.ActionResolver;
import com.belterio.game.util.GameState;

/**
 * The libGDX game that playActivity hosts: it makes the batch every screen draws with and opens the
 * play screen.
 */
public class MyGdxGame extends Game {
	public SpriteBatch batch;
	public ActionResolver actionResolver;

	public MyGdxGame(ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
	}

	@Override
	public void create() {
		batch = new SpriteBatch();
		setScreen(new GameScreen(this, new GameState(), actionResolver));
	}
}
