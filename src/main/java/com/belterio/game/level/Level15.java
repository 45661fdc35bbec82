/*
 * Level 15 runs six waves from 60 to 1080, so the level completes only once the 1080 wave of six
 * saucers is gone.
 */
package com.belterio.game.level;

import com.belterio.game.GameScreen;

public class Level15 extends Level {
	public Level15(GameScreen screen) {
		super(screen, 1080);
	}

	@Override
	protected void script(int time) {
		switch (time) {
		case 60:
			wave(IMPROVED, 4, LOOP, 0, 75);
			break;
		case 240:
			wave(BLUE, 8, SWEEP, -55, 0);
			break;
		case 420:
			wave(SAUCER, 5, DIVE, 0, 75);
			break;
		case 600:
			wave(QUICK, 8, ZIGZAG, -55, 0);
			break;
		case 840:
			wave(IMPROVED, 4, SWEEP, -120, 0);
			break;
		case 1080:
			// Six loops 45 apart, starting at y 560 up to 785.
			wave(SAUCER, 6, LOOP, 0, 45);
			break;
		}
	}
}
