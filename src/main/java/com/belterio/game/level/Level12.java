/*
 * Level 12 runs four waves at level times 60, 300, 540 and 840, and lastWave 840 matches the final
 * case.
 */
package com.belterio.game.level;

import com.belterio.game.GameScreen;

public class Level12 extends Level {
	public Level12(GameScreen screen) {
		super(screen, 840);
	}

	@Override
	protected void script(int time) {
		switch (time) {
		case 60:
			// Eight loops stacked 30 apart, starting at y 560 up to 770.
			wave(BLUE, 8, LOOP, 0, 30);
			break;
		case 300:
			wave(SAUCER, 4, SWEEP, -90, 0);
			break;
		case 540:
			wave(IMPROVED, 3, ZIGZAG, -120, 0);
			break;
		case 840:
			wave(QUICK, 8, DIVE, 0, 40);
			break;
		}
	}
}
