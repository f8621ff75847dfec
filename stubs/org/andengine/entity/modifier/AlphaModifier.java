package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Stand-in for AndEngine's AlphaModifier (not AndEngine itself).
 */
public class AlphaModifier extends SingleValueSpanEntityModifier {
	/**
	 * Always eases linearly in this stub; AndEngine's AlphaModifier also has constructors that
	 * take an ease function.
	 */
	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		super(pDuration, pFromAlpha, pToAlpha, IEaseFunction.LINEAR);
	}

	@Override
	protected void onSetSpanValue(final IEntity pItem, final float pAlpha) {
		pItem.setAlpha(pAlpha);
	}
}
