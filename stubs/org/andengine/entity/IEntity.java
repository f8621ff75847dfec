package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;

/**
 * Stand-in for AndEngine's IEntity (not AndEngine itself): what modifiers and their listeners
 * change on an entity.
 */
public interface IEntity {
	void setPosition(float pX, float pY);

	void setScale(float pScale);

	void setRotation(float pRotation);

	void setRotationCenter(float pRotationCenterX, float pRotationCenterY);

	void setAlpha(float pAlpha);

	void setVisible(boolean pVisible);

	void registerEntityModifier(IEntityModifier pEntityModifier);
}
