/*
 * Pause overlay drawn into the shared batch: a blurred backdrop, a pause title, a resume button
 * and a menu button stacked above it. move checks for a fresh touch. Resume sets the global state
 * back to play and restarts the world's music and race sound without touching the run. The menu
 * button regenerates the run, leaves for the menu screen and bumps a persistent counter that
 * resets the services' ad counter on every fifth use.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;

public class GamePause {
	final GameMaintain gamemaintain;
	private Rectangle bg;
	private Rectangle name;
    private Rectangle restart,goToMenu;
 
	public GamePause(final GameMaintain gameMaintain) {
		gamemaintain=gameMaintain;
		 
		bg = new Rectangle(0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		
		name = new Rectangle(0, Gdx.graphics.getHeight() - Gdx.graphics.getWidth()/2, Gdx.graphics.getWidth(), Gdx.graphics.getWidth()/2);
	  
		// The buttons are centered and a fifth of the width wide. For example, with width 720 they
		// are 144 square at x 288, with resume at y 360 and menu 216 higher at y 576.
		restart=new Rectangle(Gdx.graphics.getWidth()/2-Gdx.graphics.getWidth()/10, bg.getY()+ Gdx.graphics.getWidth()/2, Gdx.graphics.getWidth()/5, Gdx.graphics.getWidth()/5);
		goToMenu=new Rectangle(Gdx.graphics.getWidth()/2-Gdx.graphics.getWidth()/10, restart.getY()+restart.height+restart.height/2, Gdx.graphics.getWidth()/5, Gdx.graphics.getWidth()/5);
		
	 
		 
	}
	public void render(float delta) {
		gamemaintain.batch.draw(Assets.getInstance().blur, bg.getX(),bg.getY(),bg.getWidth(),bg.getHeight());
		gamemaintain.batch.draw(Assets.getInstance().button_pauseName,name.getX(),name.getY(),name.getWidth(),name.getHeight());
		// The button named restart is drawn with the start texture and resumes the current run
		// rather than regenerating it.
		gamemaintain.batch.draw(Assets.getInstance().button_start,restart.getX(),restart.getY(),restart.getWidth(),restart.getHeight());
		gamemaintain.batch.draw(Assets.getInstance().button_menu,goToMenu.getX(),goToMenu.getY(),goToMenu.getWidth(),goToMenu.getHeight()); 
	}

	public void move() {
		if (Gdx.input.justTouched()) {
			gamemaintain.gameScreen.vcter.set(Gdx.input.getX(), Gdx.graphics.getHeight()- Gdx.input.getY(), 0);
			if (restart.contains(gamemaintain.gameScreen.vcter.x,
					gamemaintain.gameScreen.vcter.y)) {
				Assets.stop(Assets.getInstance().buttonclickSound);
				Assets.play(Assets.getInstance().buttonclickSound);
				GameMaintain.state = GameMaintain.state_game;
				gamemaintain.game.services.bannerV(false);
				Assets.getInstance().stopAll();
				Assets.play(Assets.getInstance().gameMusic[Worlds.worldselect]);
				Assets.play(Assets.getInstance().raceSound);
			} else if (goToMenu.contains(gamemaintain.gameScreen.vcter.x,
					gamemaintain.gameScreen.vcter.y)) {
				Assets.stop(Assets.getInstance().buttonclickSound);
				Assets.play(Assets.getInstance().buttonclickSound);
				// The run is regenerated before leaving, so the paused run is not kept.
				gamemaintain.gameScreen.regenrate();
				GameMaintain.state = GameMaintain.state_game;
				gamemaintain.game.services.gotomenu();
				gamemaintain.game.services.bannerV(true);
				gamemaintain.game.setScreen(gamemaintain.game.menuScreen);
				gamemaintain.game.services.showgooglepulse(true);
				counterReserForAds();
			}
		}
		
	}
	/*
	 * Counts returns to the menu; every fifth one resets the ad counter.
	 */
	void counterReserForAds() {
		// A missing key reads as 0, so counting starts at 1 and goes back to 0 on the fifth
		// return.
		ScoreBord.data.putInteger("goToMenu", ScoreBord.data.getInteger("goToMenu") + 1);
		if (ScoreBord.data.getInteger("goToMenu") == 5) {
			ScoreBord.data.putInteger("goToMenu", 0);
			gamemaintain.game.services.counterReset();
		}
		gamemaintain.game.services.gotomenu();

	}

}
