package org.andengine.entity.modifier;

import java.util.ArrayList;

import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's EntityModifier (not AndEngine itself): tells its listeners when its
 * first update starts it and when an update finishes it.
 */
public abstract class EntityModifier implements IEntityModifier {
	private final ArrayList<IEntityModifierListener> mModifierListeners = new ArrayList<IEntityModifierListener>();
	private boolean mStarted;
	protected boolean mFinished;

	@Override
	public void addModifierListener(final IEntityModifierListener pModifierListener) {
		this.mModifierListeners.add(pModifierListener);
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public void reset() {
		this.mStarted = false;
		this.mFinished = false;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			for (final IEntityModifierListener listener : this.mModifierListeners) {
				listener.onModifierStarted(this, pItem);
			}
		}
		final float secondsUsed = this.onManagedUpdate(pSecondsElapsed, pItem);
		if (this.mFinished) {
			for (final IEntityModifierListener listener : this.mModifierListeners) {
				listener.onModifierFinished(this, pItem);
			}
		}
		return secondsUsed;
	}

	/** Sets mFinished once done. @return the seconds used. */
	protected abstract float onManagedUpdate(float pSecondsElapsed, IEntity pItem);
}
