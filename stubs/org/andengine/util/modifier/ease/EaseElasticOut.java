package org.andengine.util.modifier.ease;

/**
 * Stand-in for AndEngine's EaseElasticOut (not AndEngine itself): springs past the end and
 * swings in.
 */
public class EaseElasticOut implements IEaseFunction {
	private static final float PERIOD = 0.3f;
	private static final EaseElasticOut INSTANCE = new EaseElasticOut();

	public static EaseElasticOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return getValue(pSecondsElapsed / pDuration);
	}

	static float getValue(final float pPercentage) {
		if (pPercentage <= 0 || pPercentage >= 1) {
			return pPercentage <= 0 ? 0 : 1;
		}
		return (float) (Math.pow(2, -10 * pPercentage) * Math.sin((pPercentage - PERIOD / 4) * 2 * Math.PI / PERIOD) + 1);
	}
}
