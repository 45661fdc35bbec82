/*
 * Tougher saucer that adds a second shot aimed at the player's middle on top of its inherited
 * fire.
 */
package com.belterio.game.entities.enemies.Level1;

import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Vector2;
import com.belterio.game.level.Level;

public class ImprovedBlueSaucer extends BlueSaucer {
    private double lastShotSecondGun;
    protected static final double secondFiringRate = 1.7;

    public ImprovedBlueSaucer(double x, double y, CatmullRomSpline<Vector2> path, Level level) {
        super(x, y, path, level);
        firingRate = 0.5;
        // Pushing the timer 5 seconds ahead delays the first aimed shot until more than 6.7
        // seconds after creation.
        lastShotSecondGun = level.getTime() + 5;
        health = 5;
    }

    protected void shoot() {
        // The inherited shot in super.shoot is reached only through this gate, so it also waits
        // for the 1.7-second interval.
        if (level.getTime() - lastShotSecondGun > secondFiringRate) {
            if (getMidY() > level.getHeight()) {
                return;
            } else if (getMidY() < 0) {
                return;
            } else if (getMidX() < 0) {
                return;
            }
            super.shoot();
            lastShotSecondGun = level.getTime();
            double angleSecond = level.getAngletoPlayersMiddle(x + xOffset + width / 2, y + 44);
            // Fires from the bottom centre of the saucer toward the player.
            weapon.shoot(x + xOffset + width / 2, y + 44, angleSecond);
        }
    }
}
