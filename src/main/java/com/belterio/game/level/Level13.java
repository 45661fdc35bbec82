/*
 * Level 13 runs five waves from level time 60 to 1020, mixing quick, improved, blue and saucer
 * enemies, with lastWave 1020.
 */
package com.belterio.game.level;

import com.belterio.game.GameScreen;

public class Level13 extends Level {
	public Level13(GameScreen screen) {
		super(screen, 1020);
	}

	@Override
	protected void script(int time) {
		switch (time) {
		case 60:
			wave(QUICK, 8, SWEEP, -55, 0);
			break;
		case 300:
			wave(IMPROVED, 3, LOOP, 0, 120);
			break;
		case 540:
			wave(BLUE, 8, DIVE, 0, 40);
			break;
		case 780:
			wave(SAUCER, 5, ZIGZAG, -90, 0);
			break;
		case 1020:
			// Two improved saucers on the dive, the second 120 higher.
			wave(IMPROVED, 2, DIVE, 0, 120);
			break;
		}
	}
}
