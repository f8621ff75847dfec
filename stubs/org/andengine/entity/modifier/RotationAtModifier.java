package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Stand-in for AndEngine's RotationAtModifier (not AndEngine itself): rotates about the given
 * rotation centre, relative to the entity's size.
 */
public class RotationAtModifier extends RotationModifier {
	private final float mRotationCenterX;
	private final float mRotationCenterY;

	public RotationAtModifier(final float pDuration, final float pFromRotation, final float pToRotation, final float pRotationCenterX, final float pRotationCenterY, final IEaseFunction pEaseFunction) {
		super(pDuration, pFromRotation, pToRotation, pEaseFunction);
		this.mRotationCenterX = pRotationCenterX;
		this.mRotationCenterY = pRotationCenterY;
	}

	@Override
	protected void onSetSpanValue(final IEntity pItem, final float pRotation) {
		pItem.setRotationCenter(this.mRotationCenterX, this.mRotationCenterY);
		super.onSetSpanValue(pItem, pRotation);
	}
}
