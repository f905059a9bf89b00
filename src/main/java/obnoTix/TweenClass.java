package obnoTix;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.TimeUtils;

/**
 * Moves and zooms run on manager1 and fades run on manager2; both advance only when update is
 * called.
 */
public class TweenClass {
	
	long startTime;
	public TweenManager manager1;
	public TweenManager manager2;


	public TweenClass(){
		
		// Accessors are registered in the tween engine's global table, so each new instance
		// replaces the previous registrations.
		Tween.registerAccessor(Rectangle.class, new ActorAccessor());
		Tween.registerAccessor(Sprite.class, new ShowAccessor());		
	    Tween.registerAccessor(Circle.class, new CircleTween());		

		manager1=new TweenManager();
		manager2=new TweenManager();
	}

	/**
	 * Must be called every frame with the frame delta, or all tweens freeze.
	 */
	public void update(float delta){
		manager1.update(delta);
		manager2.update(delta);
		
	}
    //---------------------------------------------------------------------
	/*
	 * position and xy of 
	 * the object to which you want to move
	 */
	public void tween(Rectangle rect1 ,float x, float y, TweenEquation ease, float duration ) {
		
		Tween.to(rect1, ActorAccessor.POSITION_XY, duration)
		.target(x,y)
		.ease(ease)
		.start(manager1);
       
		startTime = TimeUtils.millis();
	}
	
	// moves the circle to x, y
	public void tween(Circle circle ,float x, float y, TweenEquation ease, float duration ) {
		
		Tween.to(circle, CircleTween.POSITION_XY, duration)
		.target(x,y)
		.ease(ease)
		.start(manager1);
       
		startTime = TimeUtils.millis();
	}

	
	/*
	 * grows the rectangle to its original
	 * width and height plus size over three seconds
	 */
	public void tween(Rectangle rect1 ,float size, float origanlwidth, float orignalheight, TweenEquation ease ) {
		// The target is absolute, not relative to the current size: 100x50 with size 20 ends at
		// 120x70, however often it is called.
		Tween.to( rect1,ActorAccessor.ZOOM_IN, 3)
		.target(origanlwidth+size,orignalheight+size)
		.ease(ease)
		.start(manager1);
	}
	
	
	
	 //--------------------------------------------------------------------- 
	public void tween( Sprite region) {
		// After a one-second delay, fades out to alpha 0 over one second.
		Tween.to(region, ShowAccessor.POSITION_fade, 1f)
		.target(0f)
		.delay(1f)
		.start(manager2);
		
	}

}
