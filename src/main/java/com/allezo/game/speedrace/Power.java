/*
 * Moves one collectible circle down the screen at the game speed and respawns it at a random x far
 * above the screen once it passes below the bottom. Once powerCollsion is set elsewhere, it
 * instead moves upward until it leaves the top, then respawns. collides tests the circle against a
 * rectangle.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Power {

	public static int numberPower;
	public float temp;
	GameMaintain game;
	public Vector2 position;
	public Circle powerCircle;
	public float posx, posy;
	public boolean powerCollsion;

	public Power(GameMaintain game) {
		this.game = game;
		position = new Vector2();
		powerCircle = new Circle(position, Gdx.graphics.getWidth() / 25);
		powerCollsion = false;
		posx = 0;
		posy = 0;

	}

	public void genrate() {
		// x spans from a tenth of the width to a fifth short of the right edge, for example 96 to
		// 768 on a 960 px screen.
		position.x = MathUtils.random(
				Gdx.graphics.getWidth() / 10,
				Gdx.graphics.getWidth()
						- ((Gdx.graphics.getWidth() * 2) / 10));
		// spawn far above the visible screen
		position.y = Gdx.graphics.getHeight() * 30;
		powerCollsion = false;
		powerCircle.set(position, Gdx.graphics.getWidth() / 25);
	}

	public boolean collides(Rectangle rect) {
		return Intersector.overlaps(powerCircle, rect);
	}

	public float getX() {
		return powerCircle.x;
	}

	public float getY() {
		return powerCircle.y;
	}

	public void move(float delta) {

		if (powerCollsion) {
			
			if (position.y < Gdx.graphics.getHeight())
				position.y +=  GameScreen.speed * Gdx.graphics.getDeltaTime();
			else
				genrate();
		}

		else {
			position.y -= GameScreen.speed * Gdx.graphics.getDeltaTime();
			posy = position.y;
			posx = position.x;
			temp = posx;
			// Respawns once the circle's center is two radii below the bottom, so the whole circle
			// is off screen.
			if (position.y <= 0 - powerCircle.radius * 2)
				genrate();
			powerCircle.set(position, Gdx.graphics.getWidth() / 25);
	}
	}

}
