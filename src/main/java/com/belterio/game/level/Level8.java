package com.belterio.game.level;

import com.belterio.game.GameScreen;

public class Level8 extends Level {
	public Level8(GameScreen screen) {
		super(screen, 900);
	}

	@Override
	protected void script(int time) {
		switch (time) {
		case 60:
			// With one enemy the zero shift changes nothing.
			wave(IMPROVED, 1, LOOP, 0, 0);
			break;
		case 300:
			wave(BLUE, 6, DIVE, 0, 60);
			break;
		case 600:
			wave(QUICK, 5, SWEEP, -60, 0);
			break;
		case 900:
			wave(SAUCER, 3, ZIGZAG, -100, 0);
			break;
		}
	}
}
