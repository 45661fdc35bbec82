/*
 * Base for enemies that move along a Catmull-Rom spline at constant on-screen speed, shoot while
 * near the screen, and score and explode once health falls below zero. update moves the enemy,
 * syncs its hitbox and calls shoot; damage lowers health, awards points once and calls particles.
 */
package com.belterio.game.entities.enemies.Level1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Vector2;
import com.belterio.game.PrefranceManager;
import com.belterio.game.level.Level;

public abstract class Enemy extends Entity {
    // The enemy Follows a curve we give it
    protected CatmullRomSpline<Vector2> path;
    protected int points;
    protected float current = 0;
    protected Vector2 out = new Vector2();
    protected boolean scored = false;

    public Enemy(double x, double y, Level level) {
        this.x = x;
        this.y = y;
        this.level = level;
    }

    public Enemy(double x, double y, CatmullRomSpline<Vector2> path, Level level) {
        this(x,y, level);

        this.path = path;
    }

    public void update() {
        super.update();
        // Advance along the path at a constant speed
        Vector2 out1 = new Vector2();
        path.derivativeAt(out1, current);
        // Dividing by the derivative length turns pixels per second into a step in spline
        // parameter: speed 80, delta 0.016 s and derivative length 400 give 0.0032.
        current += Gdx.graphics.getDeltaTime() * speed / out1.len();
        // Wrapping the parameter back below 1 makes the enemy loop its path.
        if (current >= 1) {
            current -= 1f;
        }
        Vector2 out = new Vector2();
        // Set x,y to where the enemy on the path is.
        path.valueAt(out, current);
        x = out.x;
        y = out.y;
        // Keeps the hitbox on the sprite using the subclass offsets.
        rectangle.setPosition((float)x + xOffset, (float)y + yOffset);

        // Only shoot while on screen
        if (!(y < 0 - height || y > level.getHeight() + height || x > level.getWidth() + width || x < 0 - width)) {
            shoot();
        }
    }

    public void particles() {
        if (health < 0) {
            // Explosion particle effect
        	ParticleEffectPool.PooledEffect effect = level.smallExplosionEffectPool.obtain();
            effect.setPosition((int)x + xOffset + width/2, (int)y + yOffset + height/2);
            level.effects.add(effect);
            // Plays the explosion only when the sound setting is on.
            if(!PrefranceManager.isSoundOn())
            {
                explosionSound.stop();
            }
            else {
                explosionSound.play();
            }


        }
    }

    protected void shoot() {
        if (getMidY() > level.getHeight()) {
            return;
        } else if (getMidY() < 0) {
            return;
        } else if (getMidX() < 0) {
            return;
        }
        System.out.println("shooting not setup for this enemy");
    }

    public boolean isDestroyed()
    {
    return scored;
    }

    public void damage(double damage) {

        health -= damage;
        // The scored flag ensures points are awarded once even if hits keep coming.
        if(health < 0 && !scored)
        {
            level.scorePoints(points);
            scored = true;
        }
        particles();

    }

}
