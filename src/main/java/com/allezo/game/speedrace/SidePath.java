/*
 * Builds two screen-tall strips on each side, each a tenth of the screen wide: "right" at x 0 and
 * "left" at the far edge, with the second strip of each side one screen height below the first.
 * move scrolls them down by the game speed and wraps the first strip to the top, so each pair
 * keeps its screen edge covered. Player and Ship test against them through Rightcollides and
 * Leftcollides.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;

public class SidePath {

	Rectangle rightPath1;
	Rectangle leftPath1;
	Rectangle rightPath2;
	Rectangle leftPath2;

	public SidePath(float y) {
		rightPath1 = new Rectangle(0, y, Gdx.graphics.getWidth() / 10,
				Gdx.graphics.getHeight());
		leftPath1 = new Rectangle(Gdx.graphics.getWidth() - rightPath1.getWidth(),y ,
				Gdx.graphics.getWidth() / 10, Gdx.graphics.getHeight());

		rightPath2 = new Rectangle(0, y - Gdx.graphics.getHeight(),
				Gdx.graphics.getWidth() / 10, Gdx.graphics.getHeight());
		leftPath2 = new Rectangle(Gdx.graphics.getWidth() - rightPath1.getWidth(), y
				- Gdx.graphics.getHeight(), Gdx.graphics.getWidth() / 10,
				Gdx.graphics.getHeight());

	}

	public float right1X() {
		return rightPath1.getX();
	}

	public float right2X() {
		return rightPath2.getX();
	}

	public float right1Y() {
		return rightPath1.getY();
	}

	public float right2Y() {
		return rightPath2.getY();
	}

	public float left1X() {
		return leftPath1.getX();
	}

	public float left2X() {
		return leftPath2.getX();
	}

	public float left1Y() {
		return leftPath1.getY();
	}

	public float left2Y() {
		return leftPath2.getY();
	}

	/**
	 * True if the box overlaps either strip at x 0.
	 */
	public boolean Rightcollides(Rectangle rect) {
		return Intersector.overlaps(rightPath1, rect)
				|| Intersector.overlaps(rightPath2, rect);
	}

	public boolean Leftcollides(Rectangle rect) {
		return Intersector.overlaps(leftPath1, rect)
				|| Intersector.overlaps(leftPath2, rect);
	}

	public void move() {
		
		// Wraps before moving: with height 800, a strip at y -3 jumps to 800 and then drops by
		// this frame's step, leaving path2 at about 0.
		if (rightPath1.getY() <= 0)
			rightPath1.setY(Gdx.graphics.getHeight());
		rightPath1.set(0,
				rightPath1.getY()
						- (GameScreen.speed * Gdx.graphics.getDeltaTime()),
				Gdx.graphics.getWidth() / 10, Gdx.graphics.getHeight());
		// leftPath1 takes the already-moved rightPath1 y and subtracts one more step, so it sits
		// one frame's step lower.
		leftPath1.set(Gdx.graphics.getWidth() - rightPath1.getWidth(), rightPath1.getY()
				- (GameScreen.speed * Gdx.graphics.getDeltaTime()),
				Gdx.graphics.getWidth() / 10, Gdx.graphics.getHeight());

		// The second strips are placed from rightPath1, one screen height lower.
		rightPath2.set(0, rightPath1.getY() - Gdx.graphics.getHeight(),
				Gdx.graphics.getWidth() / 10, Gdx.graphics.getHeight());
		leftPath2.set(Gdx.graphics.getWidth() - rightPath1.getWidth(), rightPath1.getY()
				- Gdx.graphics.getHeight(), Gdx.graphics.getWidth() / 10,
				Gdx.graphics.getHeight());

	}

}
