package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's LoopEntityModifier (not AndEngine itself): runs its modifier
 * pLoopCount times, or forever for -1. A listener of each single loop is not supported.
 */
public class LoopEntityModifier extends EntityModifier {
	private final IEntityModifier mEntityModifier;
	private final int mLoopCount;
	private int mLoop;

	/**
	 * pLoopModifierListener goes unused in this stub, while AndEngine calls that listener as each
	 * single loop starts and finishes.
	 */
	public LoopEntityModifier(final IEntityModifierListener pEntityModifierListener, final int pLoopCount, final IEntityModifierListener pLoopModifierListener, final IEntityModifier pEntityModifier) {
		this.mEntityModifier = pEntityModifier;
		this.mLoopCount = pLoopCount;
		if (pEntityModifierListener != null) {
			this.addModifierListener(pEntityModifierListener);
		}
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float secondsUsed = 0;
		while (secondsUsed < pSecondsElapsed) {
			secondsUsed += this.mEntityModifier.onUpdate(pSecondsElapsed - secondsUsed, pItem);
			if (!this.mEntityModifier.isFinished()) {
				break;
			}
			if (++this.mLoop == this.mLoopCount) {
				this.mFinished = true;
				break;
			}
			this.mEntityModifier.reset();
		}
		return secondsUsed;
	}

	@Override
	public void reset() {
		super.reset();
		this.mLoop = 0;
		this.mEntityModifier.reset();
	}
}
