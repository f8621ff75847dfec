package org.andengine.util.math;

import java.util.Random;

/**
 * Stand-in for AndEngine's MathUtils (not AndEngine itself).
 */
public class MathUtils {
	private static final Random RANDOM = new Random();

	/** @return a number from pMin up to pMax. */
	public static float random(final float pMin, final float pMax) {
		return pMin + RANDOM.nextFloat() * (pMax - pMin);
	}
}
