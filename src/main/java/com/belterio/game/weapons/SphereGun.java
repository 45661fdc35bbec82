package com.belterio.game.weapons;

import com.belterio.game.level.Level;

/**
 * The enemies' gun: round shots at the given speed that take ten points of the player's health.
 */
public class SphereGun extends Weapon {
	public SphereGun(Level level, double speed) {
		super(level, speed, 10, sphereTexture, false);
	}
}
