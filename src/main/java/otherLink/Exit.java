/*
 * Works out a square board and two equal buttons from the screen size once, draws them every
 * frame, and handles taps in move(). Touch y is flipped as height minus y, because input counts
 * from the top while the rectangles count from the bottom. A tap on a button calls the services'
 * exit or rateme.
 */
package otherLink;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.allezo.game.speedrace.Assets;
import com.allezo.game.speedrace.GameMenu;
import com.allezo.game.speedrace.JetSkiMain;

/**
 * Exit dialog drawn over a blurred full-screen image. A touch outside the board closes it by
 * setting GameMenu.state to statenormal.
 */
public class Exit {
	
	JetSkiMain game;
	/**
	 * The screen size is captured when the object is built, so a later resize does not move the
	 * layout.
	 */
	private float  width = Gdx.graphics.getWidth();
	private float  height = Gdx.graphics.getHeight();

	Texture background;
	Rectangle rateme; 
	Rectangle exit; 
	Rectangle board; 
	
	
	public Exit(JetSkiMain game) {
		
		this.game=game;
		board = new Rectangle();
		exit = new Rectangle(); 
		rateme = new Rectangle();
		// The board side is width/1.2, centred on the screen; a 1200 by 700 screen gives a 1000
		// square at (100, -150).
		board.set(width/2-width/2.4f, height/2-width/2.4f, width/1.2f,width/1.2f);
		rateme.set(board.getX()+board.width/8, board.getY()+board.width/6,board.width/4,board.width/4);
		// Each button is a quarter of the board wide and sits a sixth of it up. rateme is inset an
		// eighth from the left and exit an eighth from the right, giving x 225 and 725 for that
		// board.
		exit.set(board.getX()+board.width-board.width/8-board.width/4, board.getY()+board.width/6,board.width/4,board.width/4);

	}

	public void render (SpriteBatch batch){
		batch.draw(Assets.getInstance().blur,0,0,width,height);
		batch.draw(Assets.getInstance().boardpop, board.getX(), board.getY(),board.getWidth(),board.getHeight());
		batch.draw(Assets.getInstance().exitpop, exit.getX(), exit.getY(),exit.getWidth(),exit.getHeight());
		batch.draw(Assets.getInstance().rateme, rateme.getX(), rateme.getY(),rateme.getWidth(),rateme.getHeight());

	}
	
	public void move (float delta){
		
		if (Gdx.input.justTouched()){
			if(board.contains(Gdx.input.getX(), height-Gdx.input.getY())){
				if(exit.contains(Gdx.input.getX(), height-Gdx.input.getY())){
					game.services.exit();
				}
				if(rateme.contains(Gdx.input.getX(), height-Gdx.input.getY())){
					game.services.rateme();
					System.out.println("rateme");

				}
			}else{
				GameMenu.state=GameMenu.statenormal;
				// Leaving the dialog shows the pulse again through the services.
				game.services.showgooglepulse(true);
		}	
	}
	}
}
