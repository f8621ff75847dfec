package org.andengine.util.modifier.ease;

/**
 * Stand-in for AndEngine's EaseElasticIn (not AndEngine itself): swings out before it springs to
 * the end.
 */
public class EaseElasticIn implements IEaseFunction {
	private static final EaseElasticIn INSTANCE = new EaseElasticIn();

	public static EaseElasticIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return 1 - EaseElasticOut.getValue(1 - pSecondsElapsed / pDuration);
	}
}
