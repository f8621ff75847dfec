package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Stand-in for AndEngine's duration modifiers (not AndEngine itself): sets a value on the entity
 * at each update, from the eased share of its duration that has passed; 1 at the end.
 */
public abstract class DurationEntityModifier extends EntityModifier {
	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;

	protected DurationEntityModifier(final float pDuration, final IEaseFunction pEaseFunction) {
		this.mDuration = pDuration;
		this.mEaseFunction = pEaseFunction;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		final float secondsUsed = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		if (secondsUsed == this.mDuration - this.mSecondsElapsed) {
			this.mSecondsElapsed = this.mDuration;
			this.mFinished = true;
			this.onSetValue(pItem, 1);
		} else {
			this.mSecondsElapsed += secondsUsed;
			this.onSetValue(pItem, this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration));
		}
		return secondsUsed;
	}

	@Override
	public void reset() {
		super.reset();
		this.mSecondsElapsed = 0;
	}

	protected abstract void onSetValue(IEntity pItem, float pPercentage);
}
