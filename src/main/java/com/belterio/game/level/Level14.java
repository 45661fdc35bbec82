/*
 * Level 14 runs five waves at 60, 240, 480, 720 and 960, opening and closing with three improved
 * saucers, with lastWave 960.
 */
package com.belterio.game.level;

import com.belterio.game.GameScreen;

public class Level14 extends Level {
	public Level14(GameScreen screen) {
		super(screen, 960);
	}

	@Override
	protected void script(int time) {
		switch (time) {
		case 60:
			wave(IMPROVED, 3, SWEEP, -120, 0);
			break;
		case 240:
			wave(BLUE, 8, ZIGZAG, -55, 0);
			break;
		case 480:
			wave(SAUCER, 5, LOOP, 0, 55);
			break;
		case 720:
			wave(QUICK, 8, DIVE, 0, 40);
			break;
		case 960:
			// Three loops 120 apart upward, the top one starting at y 800.
			wave(IMPROVED, 3, LOOP, 0, 120);
			break;
		}
	}
}
