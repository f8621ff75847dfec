package org.andengine.util.modifier.ease;

/**
 * Stand-in for AndEngine's EaseBackOut (not AndEngine itself): overshoots the end, then settles.
 */
public class EaseBackOut implements IEaseFunction {
	static final float OVERSHOOT = 1.70158f;
	private static final EaseBackOut INSTANCE = new EaseBackOut();

	public static EaseBackOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return getValue(pSecondsElapsed / pDuration, OVERSHOOT);
	}

	static float getValue(final float pPercentage, final float pOvershoot) {
		final float t = pPercentage - 1;
		return t * t * ((pOvershoot + 1) * t + pOvershoot) + 1;
	}
}
