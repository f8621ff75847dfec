package org.andengine.util.modifier.ease;

/**
 * Stand-in for AndEngine's IEaseFunction (not AndEngine itself): how far, from 0 to 1, a modifier
 * has come after pSecondsElapsed of pDuration.
 */
public interface IEaseFunction {
	IEaseFunction LINEAR = (pSecondsElapsed, pDuration) -> pSecondsElapsed / pDuration;

	float getPercentage(float pSecondsElapsed, float pDuration);
}
