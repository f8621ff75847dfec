package org.andengine.util.modifier;

/**
 * Stand-in for AndEngine's IModifier (not AndEngine itself): a change over time applied to an
 * item, update by update.
 */
public interface IModifier<T> {
	/** @return the seconds of pSecondsElapsed that this modifier used before it finished. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}
