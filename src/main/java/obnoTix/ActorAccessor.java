/*
 * Lets the tween engine read and write a Rectangle's x, its y, both together, or its width and
 * height, chosen by the tween type constants. getValues fills the array and returns how many slots
 * it used, and setValues writes the interpolated values back in the same slot order.
 */
package obnoTix;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.math.Rectangle;

public class ActorAccessor implements TweenAccessor<Rectangle>{
	
	public static final int POSITION_X = 1;
	public static final int POSITION_Y = 2;
	public static final int POSITION_XY = 3;
	public static final int ZOOM_IN = 4;

	
	@Override
	public int getValues(Rectangle target, int tweenType, float[] Values) {
		int count;
		switch (tweenType) {
		case POSITION_X: 
			Values[0] = target.getX();
			count=1;
			break;
		case POSITION_Y: 
			Values[0] = target.getY();
			count=1;
			break;
		case POSITION_XY: 
			Values[0] = target.getX();
			Values[1] = target.getY();
			count=2;
			break;
		// ZOOM_IN tweens the size, not the position.
		case ZOOM_IN: 
			Values[0] = target.getWidth();
			Values[1] = target.getHeight();
			count=2;
			break;
		// An unknown type returns -1 and trips the assert only when assertions are enabled.
		default:
			assert false;
			count=-1;
			break;
		}	
		return count;
	}
	@Override
	public void setValues(Rectangle target, int tweenType, float[] newValues) {

		switch (tweenType) {
		case POSITION_X:
			target.setX(newValues[0]);
			break;
		case POSITION_Y:
			target.setY(newValues[0]);
			break;
		case POSITION_XY:
			target.setX(newValues[0]);
			target.setY(newValues[1]);
			break;
		case ZOOM_IN:
			target.setWidth(newValues[0]);
			target.setHeight(newValues[1]);
			break;
			
		default:
			assert false;
			break;
		}
		
	}
	

}
