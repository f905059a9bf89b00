/*
 * Main menu screen. Each frame it draws the splash background and its buttons, then checks for a
 * fresh touch and passes it to whichever button rectangles contain it, which switches screens or
 * calls the services object on the main game. The button rectangles are laid out once in the
 * constructor from the screen size at that moment, in the same pixel units the camera projects, so
 * touch points compare directly with them. A static state chooses between normal menu input and an
 * exit popup: while the popup is open its own move handles touches, and the back key returns to
 * normal. Pressing start first copies unlock flags from the game into persistent preferences.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import otherLink.Exit;

public class GameMenu implements Screen {
   final JetSkiMain game;
   /**
    * These are read once when the object is built, so later window size changes do not move the
    * buttons; resize is empty.
    */
   private float width=Gdx.graphics.getWidth(),height=Gdx.graphics.getHeight();
   private OrthographicCamera camera;
   private Rectangle StartButton,exitButton,volumeButton,helpButton,plus,board;
   Vector3 positon;
   private Rectangle share;
   public SpriteBatch batch;
	private Exit exitpopup;
 
	/**
	 * Static, so it outlives this instance; the constructor resets it to statenormal.
	 */
	public static int  state=0;
	public final static int  statenormal=0; 
	public final static int  stateexit=1; 

	public GameMenu(final JetSkiMain gam) {
		game = gam;
		// The viewport is screen width by height, shifted by half each way so that world (0,0) is
		// the bottom-left corner and one unit equals one pixel, matching the flipped touch
		// coordinates.
		camera = new OrthographicCamera(width,height);
		camera.translate(width/2,height/2);
		StartButton = new Rectangle();
		exitButton= new Rectangle();
		volumeButton= new Rectangle();
		helpButton = new Rectangle();
		plus = new Rectangle();
		board= new Rectangle();
		positon = new Vector3();
		share = new Rectangle();
		batch = new SpriteBatch();
		exitpopup=new Exit(gam);
		GameMenu.state=GameMenu.statenormal;
		// Sizes come from the width only, so the buttons stay square. For example, with width 720
		// and height 1280, start is 180 square at x 270, y 640-150=490, and board sits at x 120, y
		// 490+90-51.4≈528.6.
		StartButton.set(width / 2 - width / 8, height / 2 - width/4.8f,width/4, width/4);
		board.set(width/6, StartButton.getY()+StartButton.getHeight()/2-width/14, width/7,width/7);
		// Plus sits one button width left of board's x and half a button lower; help and volume
		// mirror this pair on the right side.
		plus.set(width/6-width/7, board.getY()-width/14, width/7,width/7);
		helpButton.set(width-width/3, StartButton.getY()+StartButton.getHeight()/2-width/14,width/7,width/7);
		volumeButton.set(width-width/3+width/7, helpButton.getY()-width/14,width/7,width/7);
		// Exit sits in the top-right corner; share is placed one and a half button widths further
		// left on the same row.
		exitButton.set(width-width/7, height-width/7,width/7,width/7);
		share.set(width - width/7 - exitButton.getWidth()*3/2, height -  width/7, width/7, width/7);
		 
		}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		 // The background uses the live screen size rather than the stored width and height.
		 batch.draw(Assets.getInstance().Splash, 0, 0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		 batch.draw(Assets.getInstance().button_start,StartButton.getX(), StartButton.getY(), StartButton.getWidth(),StartButton.getHeight());
		 batch.draw(Assets.getInstance().button_exit,exitButton.getX(), exitButton.getY(), exitButton.getWidth(),exitButton.getHeight());
		 
		 batch.draw(Assets.getInstance().share,share.getX(), share.getY(), share.getWidth(),share.getHeight());
		 if(Assets.volumeison) batch.draw(Assets.getInstance().button_volumeOn,volumeButton.getX(), volumeButton.getY(),volumeButton.getWidth(),volumeButton.getHeight());
			else batch.draw(Assets.getInstance().button_volumeOff,volumeButton.getX(), volumeButton.getY(),volumeButton.getWidth(),volumeButton.getHeight());
		batch.draw(Assets.getInstance().helpbutton,helpButton.getX(), helpButton.getY(),helpButton.getWidth(),helpButton.getHeight());
		batch.draw(Assets.getInstance().button_pluse,plus.getX(), plus.getY(),plus.getWidth(),plus.getHeight());
		batch.draw(Assets.getInstance().button_board,board.getX(), board.getY(),board.getWidth(),board.getHeight());
		// The popup is drawn inside the same batch after every button, so it appears on top of
		// them.
		if(state==stateexit){
			exitpopup.render(batch);
		}
		batch.end();
		if (Gdx.input.justTouched()) {
			 // screen coordinates have y pointing down; flip to world coordinates
			 positon.set(Gdx.input.getX(), Gdx.graphics.getHeight() - Gdx.input.getY(), 0);
			 // Buttons are tested only in normal state. The checks are independent ifs, so a touch
			 // inside overlapping rectangles triggers each of them unless an earlier branch
			 // returns.
			 if(state==statenormal){
	        if (StartButton.contains(positon.x, positon.y)){
	        	Assets.stop(Assets.getInstance().buttonclickSound);
	        	Assets.play(Assets.getInstance().buttonclickSound);
	        	// Only ever sets "level"+i from checkjetski and "world"+i from checkworld to true
	        	// and never clears a key. It flushes only when a key actually changes.
	        	for (int i = 0; i < game.checkjetski.length; i++) {
	        		// This indexes checkworld with checkjetski's length, so checkworld must be at
	        		// least as long.
	        		if(game.checkjetski[i]&&!ScoreBord.data.getBoolean("level"+i)){
	        			ScoreBord.data.putBoolean("level"+i,true);
	        			ScoreBord.data.flush();
	        		}
	        		if(game.checkworld[i]&&!ScoreBord.data.getBoolean("world"+i)){
	        			ScoreBord.data.putBoolean("world"+i,true);
	        			ScoreBord.data.flush();
	        		}
	        	}
	          // Level.count is zeroed before the level screen is shown.
	          Level.count=0;
	          game.services.showgooglepulse(false);
	          game.setScreen(game.levelScreen);
	          }
	        if (volumeButton.contains(positon.x, positon.y)) {
	        	Assets.stop(Assets.getInstance().buttonclickSound);
	        	Assets.play(Assets.getInstance().buttonclickSound);
	        	// Flips the flag, then stops all audio and starts the splash music again.
	        	Assets.volumeison=!Assets.volumeison;
	        	Assets.getInstance().stopAll();
	        	Assets.play(Assets.getInstance().splashMusic);
                }
	        if (exitButton.contains(positon.x, positon.y)){
	        	game.services.showgooglepulse(false);
	        	Assets.stop(Assets.getInstance().buttonclickSound);
	        	Assets.play(Assets.getInstance().buttonclickSound);
	        	// Only the state changes here; from the next frame the popup is drawn and receives
	        	// touches instead of the buttons.
	        	state=stateexit;
	        }
                if (helpButton.contains(positon.x, positon.y)){
                	game.services.showgooglepulse(false);
                	Assets.stop(Assets.getInstance().buttonclickSound);
                	Assets.play(Assets.getInstance().buttonclickSound);
    	         game.setScreen(game.helpScreen);
    	        
                }
 				
	        if (board.contains(positon.x, positon.y)){
	        	Assets.stop(Assets.getInstance().buttonclickSound);
	        	Assets.play(Assets.getInstance().buttonclickSound);
	        	 game.services.showLeaderBoard();
	        	 // Returning ends render for this frame, skipping the back-key check and the
	        	 // rectangle updates below.
	        	 return;
                }	
	        
	        if (plus.contains(positon.x, positon.y)){
	        	Assets.stop(Assets.getInstance().buttonclickSound);
	        	Assets.play(Assets.getInstance().buttonclickSound);
	        	game.services.showAchivement();
	        	 return;
                }

 				if (share.contains(positon.x, positon.y)) {
					Assets.stop(Assets.getInstance().buttonclickSound);
					Assets.play(Assets.getInstance().buttonclickSound);
					game.services.share();
					return;
				}

			} else {
				// While the popup is open, each fresh touch is passed to it along with the frame
				// delta.
				exitpopup.move(delta);
			}
		}
		 
		// This is checked every frame, not only on a touch; closing the popup also calls the
		// services method with true.
		if ((state == stateexit) && Gdx.input.isKeyPressed(Keys.BACK)) {
			state = statenormal;
			game.services.showgooglepulse(true);

				}

			// Each rectangle is set to its own current values, so the positions stay as laid out
			// in the constructor.
			helpButton.set(helpButton.getX(), helpButton.getY(),
		    helpButton.getWidth(), helpButton.getHeight());
			volumeButton.set(volumeButton.getX(), volumeButton.getY(),
		    volumeButton.getWidth(), volumeButton.getHeight());
			exitButton.set(exitButton.getX(), exitButton.getY(),
		    exitButton.getWidth(), exitButton.getHeight());
			StartButton.set(StartButton.getX(), StartButton.getY(),
		    StartButton.getWidth(), StartButton.getHeight());

	}

	@Override
	public void resize(int width, int height) {}

	@Override
	public void show() {
		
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
