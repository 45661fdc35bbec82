/*
 * Level 7 runs three waves at 60, 360 and 660, ending with two improved saucers, with 660 as
 * lastWave.
 */
package com.belterio.game.level;

import com.belterio.game.GameScreen;

/**
 * Level 8 runs four waves at level times 60, 300, 600 and 900, opening with one improved saucer.
 */
public class Level7 extends Level {
	public Level7(GameScreen screen) {
		super(screen, 660);
	}

	@Override
	protected void script(int time) {
		switch (time) {
		case 60:
			wave(QUICK, 6, LOOP, 0, 45);
			break;
		case 360:
			wave(SAUCER, 3, ZIGZAG, -100, 0);
			break;
		case 660:
			wave(IMPROVED, 2, LOOP, 0, 120);
			break;
		}
	}
}
