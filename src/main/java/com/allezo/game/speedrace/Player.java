/*
 * Tracks the player as a box that follows a position vector. Each frame, arrow keys or tilt move
 * it, and collision tests against gamemaintain.gameScreen.path keep it off the side strips. move
 * reads input, adjusts position, toggles the nos flag and sound, and only then rebuilds both
 * rectangles from position. Position is the source, so the rectangles stay stale until move or
 * regenrate runs.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Player {

	public Rectangle plyerRect, playerflash;
	public Vector2 position;
	final GameMaintain gamemaintain;
	public boolean nosflag;

	public Player(GameMaintain gamemaintain) {

		this.gamemaintain = gamemaintain;
		// Starts at half the screen width and a seventh of its height, which is the same spot
		// regenrate restores.
		position = new Vector2(Gdx.graphics.getWidth() / 2,
				Gdx.graphics.getHeight() / 7);
		// Size scales with screen width only: on a 960 px wide screen the box is 100 by 200.
		plyerRect = new Rectangle(position.x, position.y,
				Gdx.graphics.getWidth() * (10f / 96),
				Gdx.graphics.getWidth() * (20f / 96));
		// Shares the player's origin but is twice as tall, reaching the box's height again above
		// it.
		playerflash = new Rectangle(position.x, position.y, plyerRect.width,
				plyerRect.height * 2);
		nosflag = false;

	}

	public void regenrate() {
		position.x = Gdx.graphics.getWidth() / 2;
		position.y = Gdx.graphics.getHeight() / 7;
		nosflag = false;
		plyerRect.set(position.x, position.y,
				Gdx.graphics.getWidth() * (10f / 96),
				Gdx.graphics.getWidth() * (20f / 96));
		playerflash.set(position.x, position.y, plyerRect.width,
				plyerRect.height * 2);
	}

	public float getX() {
		return plyerRect.getX();
	}

	public float getY() {
		return plyerRect.getY();
	}

	public void getimage() {
	}

	public void move() {

		// Left is blocked while the box overlaps the strips at x 0 (tested by Rightcollides) and
		// once the box has dropped below the screen bottom. The speed is half the screen width per
		// second.
		if (Gdx.input.isKeyPressed(Input.Keys.LEFT)
				&& gamemaintain.gameScreen.path.Rightcollides(plyerRect) == false
				&& plyerRect.getY() > 0) {
			position.x -= (Gdx.graphics.getWidth() / 2)
					* Gdx.graphics.getDeltaTime();
		}
		if (Gdx.input.isKeyPressed(Input.Keys.RIGHT)
				&& gamemaintain.gameScreen.path.Leftcollides(plyerRect) == false
				&& plyerRect.getY() > 0) {
			position.x += (Gdx.graphics.getWidth() / 2)
					* Gdx.graphics.getDeltaTime();
		}

		if (Gdx.input.isPeripheralAvailable(Input.Peripheral.Accelerometer)) {

			// A non-negative tilt moves left, because the step is negated, and only while the box
			// sits right of the x-0 strip. At width 960, tilt 3, level 0 and delta 0.016: 3/1.5 =
			// 2, times 480, times 0.016 = 15.36 px left.
			if (Gdx.input.getAccelerometerX() >= 0
					&& gamemaintain.gameScreen.path.Rightcollides(plyerRect) == false
					&& plyerRect.getX() > gamemaintain.gameScreen.path.rightPath2
							.getX()
							+ gamemaintain.gameScreen.path.rightPath2
									.getWidth()) {
				// Levels 0, 1 and 2 scale tilt by a half, a third and a fifth of the width; any
				// other level value gives no tilt movement.
				if (Level.levelselect == 0) {

					position.x += (-Gdx.input.getAccelerometerX() / 1.5)
							* (Gdx.graphics.getWidth() / 2)
							* Gdx.graphics.getDeltaTime();

				}
				if (Level.levelselect == 1) {

					position.x += (-Gdx.input.getAccelerometerX() / 1.5)
							* (Gdx.graphics.getWidth() / 3)
							* Gdx.graphics.getDeltaTime();

				}
				if (Level.levelselect == 2) {

					position.x += (-Gdx.input.getAccelerometerX() / 1.5)
							* (Gdx.graphics.getWidth() / 5)
							* Gdx.graphics.getDeltaTime();

				}
			}

			else if (Gdx.input.getAccelerometerX() <= 0
					&& gamemaintain.gameScreen.path.Leftcollides(plyerRect) == false
					&& plyerRect.getX() + plyerRect.getWidth() < gamemaintain.gameScreen.path.leftPath2
							.getX()) {
				// Same formula as above; with negative tilt the negated step moves right, allowed
				// only while the box's right edge is left of the far strip.
				if (Level.levelselect == 0) {
					position.x += (-Gdx.input.getAccelerometerX() / 1.5)
							* (Gdx.graphics.getWidth() / 2)
							* Gdx.graphics.getDeltaTime();

				}
				if (Level.levelselect == 1) {

					position.x += (-Gdx.input.getAccelerometerX() / 1.5)
							* (Gdx.graphics.getWidth() / 3)
							* Gdx.graphics.getDeltaTime();

				}
				if (Level.levelselect == 2) {

					position.x += (-Gdx.input.getAccelerometerX() / 1.5)
							* (Gdx.graphics.getWidth() / 5)
							* Gdx.graphics.getDeltaTime();

				}
			}
		}

		// Nos switches on only on a touch in state_game while the sound is not already playing.
		// Releasing or leaving state_game clears the flag and pauses the sound, but speed is not
		// changed here.
		if ((Gdx.input.isTouched() && GameMaintain.state == GameMaintain.state_game)) {
			if (!Assets.getInstance().nosSound.isPlaying()) {
				Assets.play(Assets.getInstance().nosSound);
				nosflag = true;
				GameScreen.speed = GameScreen.nosSpeed;
			}

		}

		else {
			nosflag = false;
			Assets.getInstance().nosSound.pause();
		}
		// Pulls the player back up at 100 px per second once below a seventh of the height; there
		// is no clamp, so it may overshoot by one step.
		if (position.y < Gdx.graphics.getHeight() / 7)
			position.y += 100 * Gdx.graphics.getDeltaTime();
		// Being pushed below the bottom edge resets the game screen's timedelay.
		if(plyerRect.getY()<0)
			gamemaintain.gameScreen.timedelay=0;
		// Rectangles are rebuilt last so collision checks from here on use the updated position.
		plyerRect.set(position.x, position.y,
				Gdx.graphics.getWidth() * (10f / 96),
				Gdx.graphics.getWidth() * (20f / 96));
		playerflash.set(position.x, position.y, plyerRect.width,
				plyerRect.height * 2);
	}
}
