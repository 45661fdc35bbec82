/*
 * Level 10 sends saucers, improved saucers, blue and quick enemies at level times 60, 360, 660 and
 * 960, with 960 as lastWave.
 */
package com.belterio.game.level;

import com.belterio.game.GameScreen;

public class Level10 extends Level {
	public Level10(GameScreen screen) {
		super(screen, 960);
	}

	@Override
	protected void script(int time) {
		switch (time) {
		case 60:
			wave(SAUCER, 4, LOOP, 0, 75);
			break;
		case 360:
			wave(IMPROVED, 2, SWEEP, -120, 0);
			break;
		case 660:
			// Six zigzags, each 60 further left, so the last starts at x -380.
			wave(BLUE, 6, ZIGZAG, -60, 0);
			break;
		case 960:
			wave(QUICK, 6, DIVE, 0, 60);
			break;
		}
	}
}
