package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

// Spinning coin animation cut from a 6x2 sprite sheet
public class CoinAnimation{

	GameScreen game;
    float stateTime ;
	private static final int FRAME_COLS =6;
	private static final int FRAME_ROWS = 2;

	TextureRegion      currentFrame;
	Animation          walkAnimation;
	TextureRegion[]    walkFrames ;
 
	
	private static Texture coin;
	


  public CoinAnimation() {
	  // Holds 12 frames, 6 columns by 2 rows.
	  walkFrames = new TextureRegion[FRAME_COLS * FRAME_ROWS];
	  
  }

  /**
   * getImage must run first, or walkAnimation is null. This runs once per frame, and all coins
   * draw the same frame, so they spin in step.
   */
  public void preRender() {
		stateTime += Gdx.graphics.getDeltaTime(); 
		currentFrame = walkAnimation.getKeyFrame(stateTime, true);
 
	}
	public void render(Coin coin,SpriteBatch batch) {
		
 	    coin.particle();
 	    
		// The sprite is centred on the collision circle.
		batch.draw(currentFrame, coin.getX()-coin.coineCircle.radius, coin.getY()-coin.coineCircle.radius,coin.coineCircle.radius*2,coin.coineCircle.radius*2);
	}
	
	 
	 
	public void getImage(Texture img) {
		 // Each caller loads a new sheet, so the one this animation cut before is released.
		 if (walkAnimation != null)
			 walkFrames[0].getTexture().dispose();
	     coin=img;
			// Frame size uses integer division, so a 600x200 sheet gives 100x100 frames and any
			// leftover pixels are dropped.
			TextureRegion[][] tmp = TextureRegion.split(coin, 
	                coin.getWidth() /FRAME_COLS,
	                  coin.getHeight() /FRAME_ROWS);
			int index = 0;
			// Frames are taken in row-major order.
			for (int i = 0; i < FRAME_ROWS; i++) {
				for (int j = 0; j < FRAME_COLS; j++) {
					walkFrames[index++] = tmp[i][j];
				}
			}
			// At 0.05 s per frame, the 12 frames loop every 0.6 s.
			walkAnimation = new Animation(0.05f, walkFrames);
			stateTime = 0f;
		
	}
}
