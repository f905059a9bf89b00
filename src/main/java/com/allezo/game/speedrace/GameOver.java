/*
 * Game-over overlay drawn into the maintaining object's shared batch: a blurred backdrop, a title,
 * restart and menu buttons, an animated coin with the run's coin count, the score, and either the
 * stored high score or a new-high-score message. move checks for a fresh touch: restart
 * regenerates the run and sets the global state back to play, while menu leaves for the menu
 * screen. Each path bumps its own persistent counter in preferences, which calls the services'
 * counterReset on every fifth use and gameOver on every use.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;

import otherLink.LanguagesManager;

public class GameOver{
	final GameMaintain gamemaintain;
	private Rectangle bg;
	private Rectangle name;
    private Rectangle restart,menu;
	 private Rectangle coin;
	 private CoinAnimation animation;

	public GameOver(final GameMaintain gameMaintain) {
		gamemaintain=gameMaintain;
		animation = new CoinAnimation();
		// Positions use the live screen size at construction and are not recomputed later.
		bg = new Rectangle(0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		// A title band across the top, as tall as half the screen width; the coin and both buttons
		// hang below its bottom edge.
		name = new Rectangle(0, Gdx.graphics.getHeight() - Gdx.graphics.getWidth()/2, Gdx.graphics.getWidth(), Gdx.graphics.getWidth()/2);
	    coin = new Rectangle(Gdx.graphics.getWidth()/4, name.getY()-Gdx.graphics.getWidth()/15, Gdx.graphics.getWidth()/15,Gdx.graphics.getWidth()/15);
		// With width 720, both buttons are about 102.9 square: menu at x 102.9 and restart at x
		// 720-205.7=514.3, each 120 below the title's bottom edge.
		restart=new Rectangle(Gdx.graphics.getWidth()-Gdx.graphics.getWidth()/3.5f,name.getY()-Gdx.graphics.getWidth()/6, Gdx.graphics.getWidth()/7, Gdx.graphics.getWidth()/7);
		menu=new Rectangle(Gdx.graphics.getWidth()/7,name.getY()-Gdx.graphics.getWidth()/6, Gdx.graphics.getWidth()/7, Gdx.graphics.getWidth()/7);
		 }
	/**
	 * Forwards to the coin animation; render then draws that animation's currentFrame.
	 */
	public void prerender() {
		animation.preRender();
	}
	public void render(float delta) {
		gamemaintain.batch.draw(Assets.getInstance().blur, bg.getX(),bg.getY(),bg.getWidth(),bg.getHeight());
	
		gamemaintain.batch.draw(Assets.getInstance().button_gameoverName,name.getX(),name.getY(),name.getWidth(),name.getHeight());
	
		gamemaintain.batch.draw(Assets.getInstance().button_restart,restart.getX(),restart.getY(),restart.getWidth(),restart.getHeight());
		gamemaintain.batch.draw(Assets.getInstance().button_menu,menu.getX(),menu.getY(),menu.getWidth(),menu.getHeight());
		// The coin's x is recomputed each frame from the width of the score text: half the screen,
		// minus half the text, plus half a coin. For example, with screen 720, text 300 and coin
		// 48: 360-150+24=234, so the coin starts 24 to the right of where the centered score text
		// begins.
		coin.setX(bg.getWidth() / 2
				- gamemaintain.game.fontover.getBounds(
						LanguagesManager.getInstance().getString("Score :")
								+ gamemaintain.gameScreen.scor.getScore()).width / 2
				+ coin.getWidth() / 2);
		gamemaintain.batch.draw(animation.currentFrame, coin.getX(),
				coin.getY(), coin.getWidth(), coin.getHeight());
		gamemaintain.game.fontNumber.setColor(Color.WHITE);
		gamemaintain.game.fontover.setColor(Color.WHITE);
		// The coin count is drawn right after the coin image, at the coin's top edge.
		gamemaintain.game.fontover.draw(gamemaintain.batch, " :"
				+ gamemaintain.gameScreen.scor.coin, coin.getX()
				+ coin.getWidth(), coin.getY() + coin.getHeight());
		// The score is centered by its measured width and drawn one cap height of font below the
		// coin.
		gamemaintain.game.fontover.draw(gamemaintain.batch,
				LanguagesManager.getInstance().getString("Score :")
						+ gamemaintain.gameScreen.scor.getScore(), bg.getX()
						+ (bg.getWidth()
						/ 2
						- gamemaintain.game.fontover.getBounds(LanguagesManager
								.getInstance().getString("Score :")
								+ gamemaintain.gameScreen.scor.getScore()).width / 2),
				coin.getY() - gamemaintain.game.font.getCapHeight());
		// The test is strictly greater, so a score equal to the stored high score takes the
		// congratulations branch.
		if (gamemaintain.gameScreen.scor.getHighScore() > gamemaintain.gameScreen.scor
				.getScore()) {
			// The label and the value are each centered separately, 3.5 and 5 cap heights of
			// fontNumber below the coin.
			gamemaintain.game.fontover.draw(gamemaintain.batch,
					LanguagesManager.getInstance().getString("Highscore"),
					bg.getX()
							+ (bg.getWidth()
							/ 2
							- gamemaintain.game.fontover.getBounds(LanguagesManager.getInstance()
									.getString("Highscore")).width / 2),
					coin.getY() - gamemaintain.game.fontNumber.getCapHeight() * 3.5f);
			gamemaintain.game.fontover.draw(
					gamemaintain.batch,
					"" + gamemaintain.gameScreen.scor.getHighScore(),
				bg.getX() + bg.getWidth() / 2
							- gamemaintain.game.fontover.getBounds(""+ gamemaintain.gameScreen.scor
											.getHighScore()).width / 2,
					coin.getY() - gamemaintain.game.fontNumber.getCapHeight() * 5);
		} else {
			// Both messages use fontNumber and are centered on the live screen width rather than
			// on bg.
			gamemaintain.game.fontNumber.draw(gamemaintain.batch,
					LanguagesManager.getInstance().getString("Congrats"),
					Gdx.graphics.getWidth()
							/ 2
							- gamemaintain.game.fontNumber.getBounds(LanguagesManager
									.getInstance().getString("Congrats")).width / 2,
					coin.getY() -gamemaintain.game.fontNumber.getCapHeight() * 3.5f);
			gamemaintain.game.fontNumber.draw(
					gamemaintain.batch,
					LanguagesManager.getInstance().getString("New Highscore"),
					Gdx.graphics.getWidth() / 2
							- gamemaintain.game.fontNumber.getBounds(
									LanguagesManager.getInstance()
											.getString("New Highscore")).width / 2,
					coin.getY() - gamemaintain.game.fontNumber.getCapHeight() * 5.6f);
		}
		gamemaintain.game.fontNumber.setColor(Color.WHITE);
	}

	public void move() {
		if (Gdx.input.justTouched()) {
			gamemaintain.gameScreen.vcter.set(Gdx.input.getX(), Gdx.graphics.getHeight()
					- Gdx.input.getY(), 0);
			// Restart is checked first; the menu branch runs only when the touch missed restart.
			if (restart.contains(gamemaintain.gameScreen.vcter.x,
					gamemaintain.gameScreen.vcter.y)) {

				Assets.stop(Assets.getInstance().buttonclickSound);
				Assets.play(Assets.getInstance().buttonclickSound);
				// The run is regenerated before the state goes back to state_game, so play resumes on
				// fresh data.
				gamemaintain.gameScreen.regenrate();
				GameMaintain.state = GameMaintain.state_game;
				gamemaintain.game.services.bannerV(false);
				Assets.getInstance().stopAll();
				Assets.play(Assets.getInstance().gameMusic[Worlds.worldselect]);
				Assets.play(Assets.getInstance().raceSound);
				counterReserForAds();
			}
			else if ((menu.contains(gamemaintain.gameScreen.vcter.x,
			gamemaintain.gameScreen.vcter.y))) {
	    		Assets.stop(Assets.getInstance().buttonclickSound);
                Assets.play(Assets.getInstance().buttonclickSound);
			// The static state is reset before leaving, but this branch does not regenerate the
			// run.
			GameMaintain.state = GameMaintain.state_game;
			gamemaintain.game.services.gotomenu();
			gamemaintain.game.services.bannerV(true);
			gamemaintain.game.setScreen(gamemaintain.game.menuScreen);
			gamemaintain.game.services.showgooglepulse(true);
			counterReserForAds_();
			}

		}
	}

	// counts restarts; every fifth one resets the ad counter
	void counterReserForAds() {
		// Preferences return 0 for a missing key, so the first restart stores 1; the count runs
		// from 1 to 5 and goes back to 0 on the fifth.
		ScoreBord.data.putInteger("gameover", ScoreBord.data.getInteger("gameover") + 1);
		if (ScoreBord.data.getInteger("gameover") == 5) {
			ScoreBord.data.putInteger("gameover", 0);
			gamemaintain.game.services.counterReset();
		}
		// This runs on every restart, including the fifth one after the reset.
		gamemaintain.game.services.gameOver();
	}

	/**
	 * The same scheme under its own key, counting exits to the menu separately from restarts.
	 */
	void counterReserForAds_() {
		ScoreBord.data.putInteger("gameover_", ScoreBord.data.getInteger("gameover_") + 1);
		if (ScoreBord.data.getInteger("gameover_") == 5) {
			ScoreBord.data.putInteger("gameover_", 0);
			gamemaintain.game.services.counterReset();
		}
		gamemaintain.game.services.gameOver();
	}

	public void getimage() {
		// Loads a new texture from images/goodies.png on each call and hands it to the coin
		// animation.
		animation.getImage(new Texture("images/goodies.png"));
	}

}
