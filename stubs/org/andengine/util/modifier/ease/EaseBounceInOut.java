package org.andengine.util.modifier.ease;

/**
 * Stand-in for AndEngine's EaseBounceInOut (not AndEngine itself): bounces away from the start,
 * then onto the end.
 */
public class EaseBounceInOut implements IEaseFunction {
	private static final EaseBounceInOut INSTANCE = new EaseBounceInOut();

	public static EaseBounceInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = 2 * pSecondsElapsed / pDuration;
		if (t < 1) {
			return 0.5f - 0.5f * bounceOut(1 - t);
		}
		return 0.5f + 0.5f * bounceOut(t - 1);
	}

	private static float bounceOut(float pPercentage) {
		if (pPercentage < 1 / 2.75f) {
			return 7.5625f * pPercentage * pPercentage;
		} else if (pPercentage < 2 / 2.75f) {
			pPercentage -= 1.5f / 2.75f;
			return 7.5625f * pPercentage * pPercentage + 0.75f;
		} else if (pPercentage < 2.5f / 2.75f) {
			pPercentage -= 2.25f / 2.75f;
			return 7.5625f * pPercentage * pPercentage + 0.9375f;
		}
		pPercentage -= 2.625f / 2.75f;
		return 7.5625f * pPercentage * pPercentage + 0.984375f;
	}
}
