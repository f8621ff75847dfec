package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Stand-in for AndEngine's IEntityModifier (not AndEngine itself).
 */
public interface IEntityModifier extends IModifier<IEntity> {
	void addModifierListener(IEntityModifierListener pModifierListener);

	interface IEntityModifierListener {
		void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem);

		void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem);
	}
}
