package org.andengine.util.modifier.ease;

/**
 * Stand-in for AndEngine's EaseBackInOut (not AndEngine itself): backs off at the start,
 * overshoots at the end.
 */
public class EaseBackInOut implements IEaseFunction {
	private static final float OVERSHOOT = EaseBackOut.OVERSHOOT * 1.525f;
	private static final EaseBackInOut INSTANCE = new EaseBackInOut();

	public static EaseBackInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = 2 * pSecondsElapsed / pDuration;
		if (t < 1) {
			return 0.5f - 0.5f * EaseBackOut.getValue(1 - t, OVERSHOOT);
		}
		return 0.5f + 0.5f * EaseBackOut.getValue(t - 1, OVERSHOOT);
	}
}
