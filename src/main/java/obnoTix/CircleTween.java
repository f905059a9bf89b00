package obnoTix;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.math.Circle;

/**
 * Exposes the circle's centre to the tween engine; POSITION_XY moves it to x, y.
 */
public class CircleTween implements TweenAccessor<Circle> {

	public static final int POSITION_XY = 3;

	@Override
	public int getValues(Circle target, int tweenType, float[] Values) {
		switch (tweenType) {
		case POSITION_XY:
			Values[0] = target.x;
			Values[1] = target.y;
			return 2;
		default:
			assert false;
			return -1;
		}
	}

	@Override
	public void setValues(Circle target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POSITION_XY:
			target.setPosition(newValues[0], newValues[1]);
			break;
		default:
			assert false;
			break;
		}
	}

}
