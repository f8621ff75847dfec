package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Stand-in for AndEngine's DelayModifier (not AndEngine itself): only lets its seconds pass.
 */
public class DelayModifier extends DurationEntityModifier {
	public DelayModifier(final float pDuration) {
		super(pDuration, IEaseFunction.LINEAR);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage) {
	}
}
