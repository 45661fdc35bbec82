/*
 * Level-one enemy that follows the spline path handed to it and fires a SphereGun straight down at
 * a fixed interval while its middle is on screen.
 */
package com.belterio.game.entities.enemies.Level1;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.belterio.game.level.Level;
import com.belterio.game.weapons.SphereGun;

public class BlueEnemy extends Enemy {
    protected double firingRate = 1.5;
    public BlueEnemy(double x, double y, CatmullRomSpline<Vector2> path, Level level) {
        super(x, y, level);
        this.path = path;
        speed = 80;
        width = 45;
        height = 44;
        sprite = new Sprite(enemy1Texture);
        // With health 0, any positive damage drives it below zero, which destroys it in
        // Enemy.damage.
        health = 0;
        xOffset = 1;
        yOffset = 15;
        rectangle = new Rectangle((float)x + xOffset, (float)y + yOffset, width, height);
        weapon = new SphereGun(level, 300);
        points = 10;
    }
    protected void shoot() {
        // Fires only once more than firingRate seconds have passed since lastShot.
        if (level.getTime() - lastShot > firingRate) {
            if (getMidY() > level.getHeight()) {
                return;
            } else if (getMidY() < 0) {
                return;
            } else if (getMidX() < 0) {
                return;
            }
            lastShot = level.getTime();
            // The two points share an x and differ only in y, so the angle points straight down.
            double angle = getAngleTo(x, y + 10, x, y - 10);
            weapon.shoot(x + 19, y + 20, angle);
            // Adds the weapon for sound only when the list is empty.
            if (level.weaponSounds.size() == 0) {
                level.weaponSounds.add(weapon);
            }
        }
    }
}
