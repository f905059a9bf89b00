/*
 * An obstacle boat with a rectangle hitbox that falls down the screen, respawns above it and is
 * pushed off the side paths. The world index sets which enemy image range boatchoose can take.
 * Index i staggers the first spawn heights.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class Enemy {

	final GameMaintain gamemaintain;
	Rectangle enemyRect;

	public int boatchoose;
	public int i;

	

	public Enemy(GameMaintain gamemaintain, float x, float y,int i) {
		this.gamemaintain = gamemaintain;
		// Sizes scale with screen width only: 480 pixels gives about 50 by 100.
		enemyRect=new Rectangle(x,y,Gdx.graphics.getWidth()*0.104166666667f,Gdx.graphics.getWidth()*0.2083333333f);
		boatchoose=0;
		regenrate(i);

	}

	public void regenrate(int i) {
		this.i=i;
		// The range of image indices grows with the world: world 0 gives 0..2, world 1 gives 0..5
		// and world 2 gives 3..8, all inside the nine enemy regions.
		boatchoose=MathUtils.random((int) (Worlds.worldselect*(Worlds.worldselect-1)*1.5f),Worlds.worldselect*3+2);
		// x stays between a tenth of the width and a margin of one and a half boat widths from the
		// right, which is 48..357 on a 480-pixel screen. y places boat i a further i shares of
		// nine screen heights above the top.
		enemyRect.set(MathUtils.random(Gdx.graphics.getWidth()/10,Gdx.graphics.getWidth()-(Gdx.graphics.getWidth()/10+enemyRect.getWidth()*3/2)), Gdx.graphics.getHeight()+Gdx.graphics.getHeight()*9/GameScreen.totalenemy*i, Gdx.graphics.getWidth()*0.104166666667f,Gdx.graphics.getWidth()*0.2083333333f);		
		
	}

	/**
	 * Used on respawn. It keeps boatchoose, so the boat keeps its image, and sends it nine screen
	 * heights up.
	 */
	public void regenrate() {

		 enemyRect.setX(MathUtils.random(Gdx.graphics.getWidth()/10,Gdx.graphics.getWidth()-(Gdx.graphics.getWidth()/10+enemyRect.getWidth()*3/2)));

		enemyRect.setY(Gdx.graphics.getHeight()*9);
	}

	public void resize() {
	
		
	}	

	public float getY() {
		return  enemyRect.getY();
	}

	public boolean collides(Rectangle player){
		return Intersector.overlaps(enemyRect, player);
	}

	public float getX() {
		return enemyRect.getX() ;
	}

	public void move() {
		 
			// Enemies fall at speed/1.8 per second, slower than the background scroll.
			enemyRect.setY(enemyRect.getY() - GameScreen.speed/1.8f*Gdx.graphics.getDeltaTime());
		// The respawn waits until the whole rectangle, top edge included, has left the bottom.
		if (enemyRect.getY() + enemyRect.getHeight() < 0)

			regenrate();

		// After touching the left path, the boat is moved flush against the inner edge of the
		// right path.
		if (gamemaintain.gameScreen.path.Leftcollides(enemyRect))
			enemyRect.setX(Gdx.graphics.getWidth()
					- gamemaintain.gameScreen.path.rightPath1.getWidth()
					- enemyRect.getWidth());

		// After touching the right path, the boat is moved to the inner edge of the left path.
		if (gamemaintain.gameScreen.path.Rightcollides(enemyRect))
			enemyRect.setX(gamemaintain.gameScreen.path.leftPath1.getWidth());

	}

	public void getimage() {
		
	}

}
