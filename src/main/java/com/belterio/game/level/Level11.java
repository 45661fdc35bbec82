/*
 * Level 11 runs four waves at level times 60, 300, 600 and 900, the last of eight blue enemies.
 */
package com.belterio.game.level;

import com.belterio.game.GameScreen;

public class Level11 extends Level {
	public Level11(GameScreen screen) {
		super(screen, 900);
	}

	@Override
	protected void script(int time) {
		switch (time) {
		case 60:
			wave(IMPROVED, 2, LOOP, 0, 120);
			break;
		case 300:
			wave(QUICK, 6, ZIGZAG, -60, 0);
			break;
		case 600:
			wave(SAUCER, 4, DIVE, 0, 90);
			break;
		case 900:
			// Eight sweeps, each 60 further left, so the last begins at x -500.
			wave(BLUE, 8, SWEEP, -60, 0);
			break;
		}
	}
}
