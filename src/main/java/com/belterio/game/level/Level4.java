/*
 * Level 4 runs three waves at 60, 400 and 760.
 */
package com.belterio.game.level;

import com.belterio.game.GameScreen;

public class Level4 extends Level {
	public Level4(GameScreen screen) {
		super(screen, 760);
	}

	@Override
	protected void script(int time) {
		switch (time) {
		case 60:
			// Six loops 45 apart, starting at y 560 up to 785.
			wave(BLUE, 6, LOOP, 0, 45);
			break;
		case 400:
			wave(SAUCER, 2, SWEEP, -100, 0);
			break;
		case 760:
			wave(QUICK, 5, DIVE, 0, 80);
			break;
		}
	}
}
