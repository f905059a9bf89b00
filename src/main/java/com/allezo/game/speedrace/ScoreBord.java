/*
 * Keeps the session score, coins and a multiplier count, and draws them in a band at the top of
 * the screen. The per-world high score and a lifetime coin total are stored in the "ScoreBoard"
 * preferences. addcoin raises every GameScreen speed by 2 per 150 coins, and add tracks score both
 * with and without nos. move starts the game-over blast once fillRect's width can no longer cover
 * a frame's minSpeed step.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;

import interfaces.Game_id;

public class ScoreBord {
	private int score;
	private int highScore;
	private GameMaintain gamemaintain;
	public static Rectangle goodies;
	public Rectangle life, fillRect, nosRect, nosFillRect, backrect,
			upprRect;
	public static Preferences data;
	public int increment;
	public int scorwithoutnos, coin, temp;

	public ScoreBord(GameMaintain gamemaintain) {
		this.gamemaintain = gamemaintain;
		data = Gdx.app.getPreferences("ScoreBoard");
		// The top band is as tall as a fifth of the screen width: with width 480 it is 96 high,
		// life is a 48 square in its top-left corner and goodies is the 48 square below it.
		backrect = new Rectangle(0, Gdx.graphics.getHeight()
				- (Gdx.graphics.getWidth() *2) / 10, Gdx.graphics.getWidth(),
				Gdx.graphics.getWidth() * 2 / 10);
		life = new Rectangle(backrect.getX(), Gdx.graphics.getHeight()
				- backrect.height / 2, backrect.height / 2, backrect.height / 2);

		goodies = new Rectangle(backrect.getX(), life.getY()
				- backrect.height / 2, backrect.height / 2, backrect.height / 2);

		// The bar frame sits right of life at half the screen width; fillRect is inset 3 px from
		// its left and 1 px from its bottom, and is 2 px shorter.
		upprRect = new Rectangle(life.getWidth(), Gdx.graphics.getHeight()
				- life.getHeight() * 3 / 4, Gdx.graphics.getWidth() / 2,
				life.width / 2);

		fillRect = new Rectangle(life.getWidth() + 3,
				Gdx.graphics.getHeight() - life.getHeight() * 3 / 4 + 1,
				Gdx.graphics.getWidth() / 2, life.width / 2 - 2);

		increment = 0;
		highScore = 0;

	}

	public void regenrate() {
		coin = 0;
		score = 0;
		scorwithoutnos = 0;
		increment = 0;
		temp = 0;
		// A full bar is 4 px narrower than the frame.
		fillRect.width = upprRect.getWidth() - 4;
	}

	public void render() {
		gamemaintain.game.font.setColor(Color.WHITE);
		gamemaintain.game.font.draw(gamemaintain.batch, "X" + coin,
				goodies.getX() + goodies.getWidth(), goodies.getY()
						+ goodies.getHeight() * 3 / 4);
		// Right-aligns the score by measuring it with two trailing spaces as padding.
		gamemaintain.game.font.draw(
				gamemaintain.batch,
				"SCORE: " + score,
				Gdx.graphics.getWidth()
						- gamemaintain.game.font.getBounds("SCORE: " + score
								+ "  ").width, goodies.getY()
										+ goodies.getHeight() * 3 / 4);

		gamemaintain.game.font.setColor(Color.WHITE);
		gamemaintain.game.font.draw(gamemaintain.batch, "" + (increment + 1)
				+ "X", upprRect.getX() + upprRect.getWidth()
				+ upprRect.getWidth() / 4, upprRect.getY() + upprRect.getHeight());

	}

	public void increment() {
		GameScreen.maxspeed += 2;
		GameScreen.minSpeed += 2;
		GameScreen.nosSpeed += 2;
		GameScreen.speed += 2;
	}

	public void addcoin(int goodi) {
		coin += goodi;
		temp+=goodi;
		// These are equality checks, so a gain that skips past 500 or 1000 fires no achievement.
		if (coin == 500)
			gamemaintain.game.services
					.Achivement(Game_id.achievement_unlockNextLevel);
		// The surplus over 150 is dropped: temp 140 plus 20 gives 160, which resets to 0, not 10.
		if(temp>=150 ){
			temp=0;
			increment();
			increment++;
		}
		if (coin == 1000)
			gamemaintain.game.services
					.Achivement(Game_id.achievement_collectCoinInSingleGamePlay);
	}

	public void add(int score) {
		if (!gamemaintain.gameScreen.player.nosflag)
			scorwithoutnos += score;
		if (scorwithoutnos == 2500)
			gamemaintain.game.services
					.Achivement(Game_id.achievement_scoreWithoutNos);
		this.score += score;
		// Compares against the stored value for the current world; a missing key reads as 0, so
		// the first positive score is saved.
		if (getHighScore() < this.score) {
			highScore = this.score;
			data.putInteger("highscore" + Worlds.worldselect, highScore);
			data.flush();
		}
	}

	public int getScore() {
		return score;
	}

	public int getHighScore() {
		return data.getInteger("highscore" + Worlds.worldselect);
	}

	public void setCoin() {
		// Adds this session's coins to the stored total; each call adds them again.
		data.putInteger("coin", getCoin() + coin);
		data.flush();
	}

	public int getCoin() {
		return data.getInteger("coin");
	}

	public void move() {
		// The blast flag makes this fire once per game; it also plays the game-over sound unless
		// it is already playing, and resets gameovercount to 0.
		if (fillRect.getWidth() - Gdx.graphics.getDeltaTime() * GameScreen.minSpeed <= 0
				&& !gamemaintain.gameScreen.blast) {
			gamemaintain.gameScreen.blast = true;
			if (!Assets.getInstance().gameoverSound.isPlaying()) {
				Assets.play(Assets.getInstance().gameoverSound);

			}
			gamemaintain.gameScreen.gameovercount = 0;
		}
		fillRect.setWidth(fillRect.width);
	}
}
