/*
 * Moves one enemy rectangle down at a fraction of the game speed. Once it clears the bottom, it
 * respawns above the screen with a random x and a random shipchoose index. It is snapped back
 * inside the road whenever it touches either side strip.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class Ship {

	Rectangle shipRect;
	long lastDropTime;
	final GameMaintain gamemaintain;
	public int shipchoose;
	public static float lastposition;

	public Ship(GameMaintain gamemaintain) {
		this.gamemaintain = gamemaintain;
		shipRect = new Rectangle();
		lastposition = 0;
		shipchoose=0;
		regenrate();
	}

	public void resize() {

	}

	public void regenrate() {
		lastposition = 0;
		// The range grows with the world: world 0 gives 0 to 2, world 1 gives 0 to 4 and world 2
		// gives 4 to 6, both ends inclusive.
		shipchoose = MathUtils.random(Worlds.worldselect
				* (Worlds.worldselect - 1) * 2,
				(Worlds.worldselect + 1) * 2);

		// Respawns between 7/4 of the screen height and that plus 5 screen heights divided by
		// totalenemy, so more enemies means a tighter spawn band.
		shipRect.set(
				MathUtils.random(
						Gdx.graphics.getWidth() / 10,
						Gdx.graphics.getWidth()
								- ((Gdx.graphics.getWidth() / 10) + 3 * shipRect
										.getWidth() / 2)),
				(Gdx.graphics.getHeight() * 7)/4+ (Gdx.graphics.getHeight() * 5)/GameScreen.totalenemy,
				Gdx.graphics.getWidth() * (1f / 6),
				Gdx.graphics.getWidth() * (13f / 30));

	}

	public float getY() {
		return shipRect.getY();
	}

	public boolean collides(Rectangle rect) {
		return Intersector.overlaps(shipRect, rect);
	}

    public float getX() {
        return shipRect.getX();
    }
    
	public void move() {      
		// Falls at speed/1.8, slower than the side strips scroll.
		shipRect.setY(shipRect.getY() - (GameScreen.speed/1.8f)
				* Gdx.graphics.getDeltaTime());
		if (shipRect.getY() + shipRect.getHeight() < 0)
			regenrate();

		// Touching the far-edge strips pushes it flush against them; touching the x-0 strips puts
		// it just right of them.
		if (gamemaintain.gameScreen.path.Leftcollides(shipRect))
			shipRect.setX(Gdx.graphics.getWidth()
					- gamemaintain.gameScreen.path.rightPath1.getWidth()
					- shipRect.getWidth());

		if (gamemaintain.gameScreen.path.Rightcollides(shipRect))
			shipRect.setX(gamemaintain.gameScreen.path.leftPath1.getWidth());
	}

}
