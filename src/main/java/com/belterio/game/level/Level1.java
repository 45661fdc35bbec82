/*
 * Level 1 runs three waves, at level times 60, 420 and 780, and passes 780 as lastWave.
 */
package com.belterio.game.level;

import com.belterio.game.GameScreen;

public class Level1 extends Level {
	public Level1(GameScreen screen) {
		super(screen, 780);
	}

	@Override
	protected void script(int time) {
		switch (time) {
		case 60:
			// Four loops, each 70 above the one before, starting at y 560, 630, 700 and 770.
			wave(BLUE, 4, LOOP, 0, 70);
			break;
		case 420:
			wave(BLUE, 4, SWEEP, -70, 0);
			break;
		case 780:
			wave(QUICK, 3, DIVE, 0, 80);
			break;
		}
	}
}
