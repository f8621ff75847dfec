package org.andengine.input.sensor.acceleration;

/**
 * Stand-in for AndEngine's AccelerationData (not AndEngine itself): no sensor sends any.
 */
public class AccelerationData {
}
