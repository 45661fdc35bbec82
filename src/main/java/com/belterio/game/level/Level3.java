/*
 * Level 3 sends quick, blue and saucer waves at 60, 360 and 700, and lastWave 700 keeps the level
 * open until the saucers come.
 */
package com.belterio.game.level;

import com.belterio.game.GameScreen;

public class Level3 extends Level {
	public Level3(GameScreen screen) {
		super(screen, 700);
	}

	@Override
	protected void script(int time) {
		switch (time) {
		case 60:
			wave(QUICK, 4, ZIGZAG, -70, 0);
			break;
		case 360:
			wave(BLUE, 5, DIVE, 0, 70);
			break;
		case 700:
			wave(SAUCER, 2, LOOP, 0, 100);
			break;
		}
	}
}
