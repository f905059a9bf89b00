/*
 * Keeps one rectangle that scrolls down at GameScreen.speed pixels per second. Once it is wholly
 * below the screen, it jumps back above the top and rendom gets a new random value from 0 to 2.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class Object { 
    Rectangle objrect;
    public int rendom;
    final GameMaintain gamemaintain;

    public Object(final GameMaintain gamemaintain, float x, float y,
            float width, float height) {
        this.gamemaintain = gamemaintain;
        objrect = new Rectangle(x, y, width, height);
        rendom=MathUtils.random(0, 2);
    }

    public void regenrate() {
        // Placed one object width above the top edge; on an 800-high screen a 100-wide object
        // restarts at y=900.
        objrect.setY(Gdx.graphics.getHeight()+objrect.getWidth());
        rendom=MathUtils.random(0, 2);
    }

    public void move() {
        objrect.set(objrect.getX(), objrect.getY() - GameScreen.speed*Gdx.graphics.getDeltaTime(),objrect.getWidth(),objrect.getHeight());
        if (objrect.getY()+objrect.getHeight() < 0) {
            regenrate();
        }
    }
}
