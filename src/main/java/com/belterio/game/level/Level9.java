package com.belterio.game.level;

import com.belterio.game.GameScreen;

/**
 * Level 9 sends two blue waves close together at 60 and 240, then improved saucers at 540 and
 * quick enemies at 840, its lastWave.
 */
public class Level9 extends Level {
	public Level9(GameScreen screen) {
		super(screen, 840);
	}

	@Override
	protected void script(int time) {
		switch (time) {
		case 60:
			wave(BLUE, 5, SWEEP, -60, 0);
			break;
		case 240:
			wave(BLUE, 5, ZIGZAG, -60, 0);
			break;
		case 540:
			wave(IMPROVED, 2, DIVE, 0, 120);
			break;
		case 840:
			wave(QUICK, 6, LOOP, 0, 45);
			break;
		}
	}
}
