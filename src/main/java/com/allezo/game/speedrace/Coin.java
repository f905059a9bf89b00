/*
 * A collectible coin with a circle hitbox that follows coordinates given by its owner until it
 * touches the player. On pickup it adds one coin to the score, restarts the coin sound and starts
 * a one-second tween toward the score board's goodies icon.
 */
package com.allezo.game.speedrace;

import aurelienribon.tweenengine.TweenEquations;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;

import obnoTix.TweenClass;

public class Coin {
  public Circle coineCircle;
  public boolean coinCollsion;
 public float origine;
	GameScreen game;
	public TweenClass tween;

	public Coin(GameScreen game,float x,float y) {
		this.game=game;
		this.origine=y;
	 
		// Integer division sets the radius, so a 480-pixel-wide screen gives 19.
		coineCircle=new Circle(x,y,Gdx.graphics.getWidth()/25);
		coinCollsion=false;
		tween=new TweenClass();
		
	}
	public void offParticle() {
	  
		
	}
	public void genrate() {
	 // Clearing the flag lets move reposition the coin and detect a pickup again.
	 coinCollsion=false;
		
	}
	
	
	public void particle() {
		
	}
	
	public float getX() {
		return coineCircle.x;
	}
	public float getY() {
		return coineCircle.y;
	}
	
	public void move(float x,float y,float delta,int visiable) {
	    tween.update(delta);
	  
		// Once collected, the circle is no longer set from x and y. Only tween.update runs for it.
		if(!coinCollsion){
			coineCircle.setPosition( x, y);
		// A hit only counts when visiable is 1, so hidden coins pass through the player without
		// scoring.
		if(Intersector.overlaps(coineCircle,game.player.plyerRect) &&visiable==1){
			 game.scor.addcoin(1);
			// Stopping first cuts any coin chime still playing, so each pickup starts the sound
			// fresh.
			Assets.stop(Assets.getInstance().coinSound);
			Assets.play(Assets.getInstance().coinSound);
			coinCollsion=true;
			tween.tween(coineCircle, ScoreBord.goodies.getX()+coineCircle.radius,ScoreBord.goodies.getY()+coineCircle.radius, TweenEquations.easeInOutBack, 1.0f);
		}
		
	}
	}
	
	
	
}
