package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Stand-in for AndEngine's ScaleModifier (not AndEngine itself).
 */
public class ScaleModifier extends SingleValueSpanEntityModifier {
	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		this(pDuration, pFromScale, pToScale, IEaseFunction.LINEAR);
	}

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale, final IEaseFunction pEaseFunction) {
		super(pDuration, pFromScale, pToScale, pEaseFunction);
	}

	@Override
	protected void onSetSpanValue(final IEntity pItem, final float pScale) {
		pItem.setScale(pScale);
	}
}
