package com.belterio.game.util;

/**
 * What the game asks of the platform for Google Play Games; playActivity implements it.
 */
public interface ActionResolver {
	boolean getSignedInGPGS();

	void loginGPGS();

	void submitScoreGPGS(float score);

	void unlockAchievementGPGS(String achievementId);

	void getLeaderboardGPGS();

	void getAchievementsGPGS();
}
