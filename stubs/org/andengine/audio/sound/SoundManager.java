package org.andengine.audio.sound;

/**
 * Stand-in for AndEngine's SoundManager (not AndEngine itself): there is no sound pool to hold.
 */
public class SoundManager {
}
