/*
 * Level 5 runs four waves with saucers first and last, at 60, 360, 660 and 960, and lastWave 960
 * matches the final case.
 */
package com.belterio.game.level;

import com.belterio.game.GameScreen;

public class Level5 extends Level {
	public Level5(GameScreen screen) {
		super(screen, 960);
	}

	@Override
	protected void script(int time) {
		switch (time) {
		case 60:
			wave(SAUCER, 3, DIVE, 0, 100);
			break;
		case 360:
			wave(BLUE, 5, ZIGZAG, -70, 0);
			break;
		case 660:
			wave(QUICK, 4, SWEEP, -70, 0);
			break;
		case 960:
			wave(SAUCER, 2, LOOP, 0, 100);
			break;
		}
	}
}
