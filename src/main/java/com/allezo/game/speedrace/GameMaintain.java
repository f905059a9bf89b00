/*
 * The game's screen that owns the shared SpriteBatch and the play, pause and game-over
 * sub-screens, which each receive this object. Each frame it clears the screen and switches on the
 * static state field: it draws the play field in every state and calls the matching sub-screen's
 * prerender, render and move steps in order. Showing or resizing the screen puts it into the rest
 * state, which draws the field and calls firstmove instead of move.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class GameMaintain implements Screen {
	public JetSkiMain game;
	public SpriteBatch batch;

	public static final int state_game= 0;
	/**
	 * Static, so any class can switch the mode, and the next render call follows it.
	 */
	public static int state=state_game;
	public static final int state_Pause = 1;
	public static final int stat_rest = 2;
	public static final int state_GameOver = 3;

	 public GameScreen gameScreen;
	 public GamePause gamepauseScreen;
	 public GameOver gameoverScreen;
	 public final Color color ;
	 public Color colorTint;
	 
	
	
	
	public GameMaintain(JetSkiMain game) {
		this.game = game;
		batch = new SpriteBatch();
	
	
		gameScreen = new GameScreen(this);
		gameoverScreen = new GameOver(this);
		gamepauseScreen=new GamePause(this);
		
		color=batch.getColor();
		colorTint=color;
		colorTint.a=color.a-5;
		
		 
	}

 
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 2);
		Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
	     
		// Each case keeps the same order: update before batch.begin, drawing inside begin/end, and
		// movement after end.
		switch (state) {
		 
		case state_game:
			
			gameScreen.preRender();
			batch.begin();
			gameScreen.render(delta);
			batch.end();
			gameScreen.move(delta);
			break;
			
		 
	     // Pause draws the play field without preRender or move, so the field stays frozen under
	     // the pause overlay.
	     case state_Pause:
	    	  
	    	 batch.begin();
	    	 gameScreen.render(delta);
	         gamepauseScreen.render(delta);
	    	 batch.end();
	    	 gamepauseScreen.move();
	 
	      break; 
	      // Like the play state, except that firstmove replaces move.
	      case stat_rest:
			gameScreen.preRender();
			batch.begin();
			gameScreen.render(delta);
			batch.end();
			gameScreen.firstmove();
			break;
			
	       // The game-over overlay is drawn after the play field inside the same batch, so it
	       // appears on top.
	       case state_GameOver:
			 gameoverScreen.prerender();
            batch.begin();
	        gameScreen.render(delta);
	        
			gameoverScreen.render(delta);
			batch.end();
			gameoverScreen.move();
			break;	
		}
	
	}

	@Override
	public void resize(int width, int height) {
		
		// Any resize drops back to the rest state, even mid-game.
		state = stat_rest;
		
	}
 

	@Override
	public void show() {
		 // Images are fetched before regenrate, so that the reset uses loaded regions.
		 gameScreen.getImage();
		 gameoverScreen.getimage();
		state = stat_rest;
    	gameScreen.regenrate();
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		
	}

}
