/*
 * Lets the tween engine animate a Sprite's alpha: getValues reports the current alpha as one value
 * and setValues applies each interpolated value.
 */
package obnoTix;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class ShowAccessor implements TweenAccessor<Sprite>{

	public static final int POSITION_fade = 1;
	
	@Override
	public int getValues(Sprite target, int tweenType, float[] Values) {
		int count;
		switch (tweenType) {
		case POSITION_fade: 
			Values[0] = target.getColor().a;
			count=1;
			break;
		// Any other type returns -1.
		default:
			assert false;
			count=-1;
			break;
		}
		return count;
	}

	@Override
	public void setValues(Sprite target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POSITION_fade:
			target.setAlpha(newValues[0]);
			break;
		default:
			assert false;
			break;
		}

	}

}
