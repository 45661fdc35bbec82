/*
 * Small level-one enemy that follows its path at speed 40, takes three hits to destroy, and spins
 * its sprite according to its horizontal movement; it uses Enemy's shoot unchanged.
 */
package com.belterio.game.entities.enemies.Level1;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.belterio.game.level.Level;
import com.belterio.game.weapons.SphereGun;

public class QuickBlue extends Enemy {
    protected static final double firingRate = 0.5;
    protected float rotation = 0;
    private double lastX;
    public QuickBlue(double x, double y, CatmullRomSpline<Vector2> path, Level level) {
        super(x, y, level);
        this.path = path;
        speed = 40;
        width = 40;
        height = 40;
        sprite = new Sprite(quickBlueTexture);
        health = 2;
        xOffset = 5;
        yOffset = 5;
        rectangle = new Rectangle((float)x + xOffset, (float)y + yOffset, width, height);
        weapon = new SphereGun(level, 130);
        lastShot = level.getTime() + random.nextInt(2);
        rotates = true;
        lastX = x;
        points = 10;
    }

    public void update() {
        super.update();
        // Wraps rotation back into the range 0 to 360 before this frame's change.
        if (rotation < 0) {
            rotation = 360;
        }
        if (rotation > 360) {
            rotation = 0;
        }
        // Moving left adds 3 degrees per frame and moving right subtracts 3; with no horizontal
        // movement the rotation stays as it is.
        if (lastX > x) {
            rotation += 3;
        } else if (lastX < x) {
            rotation -= 3;
        }
        // Stores this frame's x for the next frame's direction check.
        lastX = x;
        sprite.setRotation(rotation);
    }
}
