package org.andengine.audio.music;

/**
 * Stand-in for AndEngine's MusicManager (not AndEngine itself): there is no player to hold.
 */
public class MusicManager {
}
