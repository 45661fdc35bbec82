/*
 * Level 6 runs four waves at level times 60, 300, 600 and 900.
 */
package com.belterio.game.level;

import com.belterio.game.GameScreen;

public class Level6 extends Level {
	public Level6(GameScreen screen) {
		super(screen, 900);
	}

	@Override
	protected void script(int time) {
		switch (time) {
		case 60:
			wave(BLUE, 4, ZIGZAG, -70, 0);
			break;
		case 300:
			wave(BLUE, 4, SWEEP, -70, 0);
			break;
		case 600:
			wave(SAUCER, 3, LOOP, 0, 100);
			break;
		case 900:
			// A single improved saucer, so the zero shift has no effect.
			wave(IMPROVED, 1, DIVE, 0, 0);
			break;
		}
	}
}
