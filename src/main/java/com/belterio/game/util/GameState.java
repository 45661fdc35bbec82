package com.belterio.game.util;

/**
 * The state of one run: score, level number and the level time to restart from.
 */
public class GameState {
	public int score = 0;
	public int numLevel = 1;
	public int checkPoint = 0;

	public int getCheckpoint() {
		return checkPoint;
	}
}
