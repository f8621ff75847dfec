package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Stand-in for AndEngine's SingleValueSpanEntityModifier (not AndEngine itself): one value, eased
 * from its start to its end over the duration.
 */
public abstract class SingleValueSpanEntityModifier extends DurationEntityModifier {
	private final float mFromValue;
	private final float mToValue;

	protected SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue, final IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction);
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage) {
		this.onSetSpanValue(pItem, this.mFromValue + (this.mToValue - this.mFromValue) * pPercentage);
	}

	protected abstract void onSetSpanValue(IEntity pItem, float pValue);
}
