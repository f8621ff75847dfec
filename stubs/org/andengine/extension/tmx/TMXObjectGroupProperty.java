package org.andengine.extension.tmx;

/**
 * Stand-in for AndEngine's TMXObjectGroupProperty (not AndEngine itself): a property of an object
 * group.
 */
public class TMXObjectGroupProperty extends TMXProperty {
	public TMXObjectGroupProperty(final String pName, final String pValue) {
		super(pName, pValue);
	}
}
