/*
 * Level 2 runs three waves at level times 60, 400 and 760, and lastWave 760 keeps completion
 * waiting for the last.
 */
package com.belterio.game.level;

import com.belterio.game.GameScreen;

public class Level2 extends Level {
	public Level2(GameScreen screen) {
		super(screen, 760);
	}

	@Override
	protected void script(int time) {
		switch (time) {
		case 60:
			wave(BLUE, 5, SWEEP, -70, 0);
			break;
		case 400:
			wave(QUICK, 4, LOOP, 0, 70);
			break;
		case 760:
			wave(BLUE, 4, ZIGZAG, -70, 0);
			break;
		}
	}
}
