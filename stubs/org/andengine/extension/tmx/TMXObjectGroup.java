package org.andengine.extension.tmx;

import java.util.ArrayList;

/**
 * Stand-in for AndEngine's TMXObjectGroup (not AndEngine itself): an object group's properties
 * and objects.
 */
public class TMXObjectGroup {
	private final ArrayList<TMXObjectGroupProperty> mTMXObjectGroupProperties = new ArrayList<TMXObjectGroupProperty>();
	private final ArrayList<TMXObject> mTMXObjects = new ArrayList<TMXObject>();

	public ArrayList<TMXObjectGroupProperty> getTMXObjectGroupProperties() {
		return this.mTMXObjectGroupProperties;
	}

	public ArrayList<TMXObject> getTMXObjects() {
		return this.mTMXObjects;
	}
}
