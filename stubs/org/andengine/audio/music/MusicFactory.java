package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for AndEngine's MusicFactory (not AndEngine itself): a music is made when its asset
 * can be opened; a missing asset throws as a load would.
 */
public class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Music();
	}
}
