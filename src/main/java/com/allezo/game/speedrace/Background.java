/*
 * Scrolls the current world's background downward as two stacked full-screen copies, so the screen
 * is always covered. move lowers posy by GameScreen.speed each second and wraps it back to the
 * screen height, and render draws one copy just below posy and one starting at posy.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;

public class Background {
	public float posy;
	private GameMaintain gamemaintain;
	

	public Background(GameMaintain gamemaintain) {
		 this.gamemaintain=gamemaintain;
		posy=Gdx.graphics.getHeight();
		
	}

	public void render() {
		
		gamemaintain.batch.draw(Assets.getInstance().backGround[Worlds.worldselect], 0, posy-Gdx.graphics.getHeight(),Gdx.graphics.getWidth(),Gdx.graphics.getHeight()+2);
		// Each copy is drawn 2 pixels taller than the screen so that the seam overlaps. With
		// height 800 and posy 300, the copies start at y -500 and y 300.
		gamemaintain.batch.draw(Assets.getInstance().backGround[Worlds.worldselect], 0, posy,Gdx.graphics.getWidth(),Gdx.graphics.getHeight()+2);
		
	}

	public void move() {
		posy-=GameScreen.speed*Gdx.graphics.getDeltaTime();
		// The reset happens once the upper copy reaches the bottom. At that point the lower copy
		// is a full screen below, so the jump looks seamless.
		if(posy<=0)posy=Gdx.graphics.getHeight();
		
		
	}

	public void getimage() {
		
	}
}
