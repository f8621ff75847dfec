/*
 * Keeps one shared instance that loads and unloads the game's textures, font, sounds and music
 * through AndEngine. prepareManager must run first to fill engine, activity, camera, vbom and
 * context, because every loader reads them. Each loader sets a factory asset path, creates
 * atlases, registers regions from image files, then builds and loads the atlases. The public
 * region, font and audio fields expose the results. The unload methods release textures but keep
 * the region objects, so atlases can later be loaded again without being rebuilt.
 */
package com.belvevik.worm.manager;

import android.content.Context;
import android.graphics.Color;

import com.belvevik.worm.GameActivity;
import com.belvevik.worm.ShakeCamera;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {

	/**
	 * Created eagerly when the class loads; its fields stay null until prepareManager fills them.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public GameActivity activity;
	public ShakeCamera camera;
	public VertexBufferObjectManager vbom;
	public Context context;

	//--------------------------------------
	// SPLASH SCREEN
	//--------------------------------------

	private BitmapTextureAtlas splashTextureAtlas;
	/**
	 * Set by loadSplashScreen and cleared by unloadSplashScreen.
	 */
	public ITextureRegion splash_region;

	//--------------------------------------
	// MENU SCREEN
	//--------------------------------------
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	public ITextureRegion menu_background_region;
	public BuildableBitmapTextureAtlas Background1Atlas;
	public ITextureRegion BackgroundTextureRegion;
	public BuildableBitmapTextureAtlas LaunchersAtlas;
	public ITextureRegion ReadyTextureRegion;
	public ITextureRegion GoTextureRegion;

	/**
	 * Holds a tiled region with two columns from loadNewGameGraphics, but is typed as a plain
	 * region, so code needing the tiles must cast it.
	 */
	public ITextureRegion mResetRegion;
	public ITextureRegion mbubblesRegion;

	public Font font;

	//menu
	public static ITiledTextureRegion buttonTiledTextureRegion;
	/**
	 * This field and buttonTiledTextureRegion are static and filled by loadNewGameGraphics from
	 * sharedAtlas, so they exist only after loadToothResources.
	 */
	public static ITextureRegion cloudTextureRegion;

	// game
	public ITextureRegion ShakeBKRegion;

	// Txure
	public BuildableBitmapTextureAtlas ToothTextureAtlas;
	public ITextureRegion RightEyeRegion;
	public ITextureRegion LeftEyeRegion;
	/**
	 * Created as a 1x1 tiled region, so its single tile covers the whole image.
	 */
	public ITiledTextureRegion EnemyAllRegion;
	
	public BuildableBitmapTextureAtlas EnemyTextureAtlas;

	public ITiledTextureRegion SoundMenu;
	/**
	 * Split into one column and three rows.
	 */
	public ITiledTextureRegion BloodEyeRegion;
	public ITiledTextureRegion HammerRegion;
    public ITextureRegion bombiconRegion;
    public ITextureRegion UpZRegion;
    public ITextureRegion DownZRegion;
    public ITextureRegion Part1Region;
    public ITextureRegion Part2Region;
    public ITextureRegion Part3Region;
    public ITextureRegion Part4Region;
    public ITextureRegion handRegion;
    public ITextureRegion Billboard01;
    public ITextureRegion Billboard02;
    public ITextureRegion LightRegion;
    
    public  ITextureRegion NewTooth1Region;
    public  ITextureRegion NewTooth2Region;
    public  ITextureRegion NewTooth3Region;
    public  ITextureRegion NewTooth4Region;
    
	public BuildableBitmapTextureAtlas newToothAtlas;
	
	public BuildableBitmapTextureAtlas GuyTextureAtlas;
	public BuildableBitmapTextureAtlas newBombAtlas;
	/**
	 * Created in loadNewGameGraphics, but loadMenuTextures also loads it, so that method needs the
	 * tooth resources loaded at least once.
	 */
	public BuildableBitmapTextureAtlas sharedAtlas;

	public Sound sSuccessSound;
	public Sound sCrashSound;
	public Sound sAppearSound;
	public Sound sClickSound;
	
	/**
	 * Stays null if creating the music throws.
	 */
	public Music backgroundMusic;


	//--------------------------------------
	// LOAD AND UNLOAD METHODS
	//--------------------------------------

	public void loadMenuResources()
	{
		// loadMenuAudio is empty, so only the menu atlas and the font are loaded.
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
		
	}
    
	/**
	 * Graphics come first. loadGameFonts is empty, and loadToothAudio fills the sound and music
	 * fields.
	 */
	public void loadToothResources()
	{
		loadNewGameGraphics();
		loadGameFonts();
		loadToothAudio();
	}
	

	//--------------------------------------
	// GRAPHICS
	//--------------------------------------

	private void loadMenuGraphics(){
		// The base path is static state in the factory and other loaders change it, so it must be
		// set right before these createFromAsset calls.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		menuTextureAtlas  = new BuildableBitmapTextureAtlas( activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA ); 

		menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset( menuTextureAtlas, activity, "menu_background.png" );
		
        ShakeBKRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset( menuTextureAtlas  , activity, "sahkebk.png" );

		try {
			// The builder arguments are atlas border spacing 0, source spacing 0 and padding 1. If
			// the images do not fit in 1024x1024, build throws and load is skipped.
			menuTextureAtlas.build( new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>( 0, 0, 1 ) );
			menuTextureAtlas.load();
		} catch( final ITextureAtlasBuilder.TextureAtlasBuilderException e ) {
			// The failure is only logged, so the regions above stay unusable and callers get no
			// other sign of it.
			Debug.e( e );
		}		
	}

	//--------------------------------------
	// AUDIO
	//--------------------------------------

	private void loadMenuAudio(){

	}

	//--------------------------------------
	// FONTS
	//--------------------------------------

	private void loadMenuFonts()
	{
	
		FontFactory.setAssetBasePath("font/");
		// A plain atlas is used here because the font manager fills it with glyphs as needed.
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The font is 48 px and antialiased, white with a 2 px black stroke.
		font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(),"font.ttf",48f,true, Color.WHITE,2,Color.BLACK);
		font.load();
	}

	
	private void loadNewGameGraphics(){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Tooth/"); 
		
		// Some atlases use the engine's texture manager and some use the activity's, and regions
		// load through either context or activity. All of these come from prepareManager.
		Background1Atlas = new BuildableBitmapTextureAtlas( engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA );
		BackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Background1Atlas, context, "newback.png");
		
		LaunchersAtlas = new BuildableBitmapTextureAtlas( engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA );
		ReadyTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(LaunchersAtlas, context, "ready.png");
		GoTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(LaunchersAtlas, context, "go.png");
		
		 ToothTextureAtlas = new BuildableBitmapTextureAtlas( activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA );
		 // The image is split into 2 columns and 1 row, so each tile is half the image width.
		 mResetRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(ToothTextureAtlas, activity, "reset.png", 2, 1);
		 
		 EnemyTextureAtlas = new BuildableBitmapTextureAtlas( activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA );	
		EnemyAllRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( EnemyTextureAtlas  , activity,  "zb.png",  1, 1 );
		 
		
		
		GuyTextureAtlas = new  BuildableBitmapTextureAtlas (activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA );
		SoundMenu = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( GuyTextureAtlas   , activity,  "menu_sound.png",  2, 1 );
		
		newToothAtlas = new BuildableBitmapTextureAtlas( activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA );
		
		NewTooth1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(newToothAtlas, activity, "tooth1.png");
		NewTooth2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(newToothAtlas, activity, "tooth2.png");
		NewTooth3Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(newToothAtlas, activity, "tooth3.png");
		NewTooth4Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(newToothAtlas, activity, "tooth4.png");

		Part1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(newToothAtlas, activity, "part1.png");
		Part2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(newToothAtlas, activity, "part2.png");
		Part3Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(newToothAtlas, activity, "part3.png");
		Part4Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(newToothAtlas, activity, "part4.png");
		
		HammerRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(newToothAtlas, activity, "hammer.png", 2, 1);
		UpZRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(newToothAtlas, activity, "upz2.png");
		DownZRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(newToothAtlas, activity, "downz2.png");
		
		
		
		
		newBombAtlas = new BuildableBitmapTextureAtlas( activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA );
		
		bombiconRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(newBombAtlas, activity, "bomb.png");
		
		// This region goes onto GuyTextureAtlas, not newBombAtlas. Call order does not matter
		// because each atlas is packed only when it is built below.
		BloodEyeRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtlas, activity, "bloodeye.png", 1, 3);
		
		handRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(newBombAtlas, activity, "hand.png");

		Billboard01 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(newBombAtlas, activity, "billboard01.png");
		Billboard02 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(newBombAtlas, activity, "billboard02.png");
		LightRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtlas, activity, "light.png");
		
		RightEyeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtlas, activity, "righteye.png");
		LeftEyeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtlas, activity, "lifteye.png");

		
		/////================================ shared atlas
		
		sharedAtlas  = new BuildableBitmapTextureAtlas( engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA );
		
	    // Split into 2 columns and 1 row.
	    buttonTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sharedAtlas,  context, "button01.png", 2, 1);
	    cloudTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(sharedAtlas, context, "cloud.png");

		


		// All builds and loads share one try block, so if one build throws, every atlas after it
		// in the block is neither built nor loaded.
		try {
			// Border 0, source spacing 1 and padding 2 give each image a wider margin than the
			// other atlases get.
			Background1Atlas.build( new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>( 0, 1, 2 ) );
			LaunchersAtlas.build( new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>( 0, 1, 2 ) );
			LaunchersAtlas.load();
			Background1Atlas.load();

			// Padding 4, the largest used here.
			sharedAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 4));
			sharedAtlas.load();
			
			// These five atlases are all built before any of them is loaded.
			ToothTextureAtlas.build( new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>( 0, 0, 1 ) );
			EnemyTextureAtlas.build( new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>( 0, 0, 1 ) );
			GuyTextureAtlas.build( new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>( 0, 0, 1 ) );
			newToothAtlas.build( new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>( 0, 0, 1 ) );
			newBombAtlas.build( new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>( 0, 0, 1 ) );

			ToothTextureAtlas.load();
			EnemyTextureAtlas.load();
			GuyTextureAtlas.load();
			newToothAtlas.load();
			newBombAtlas.load();

		} catch( final ITextureAtlasBuilder.TextureAtlasBuilderException e ) {
			Debug.e( e );
		}
	}
	
	private void loadGameFonts()
	{
	}

	//--------------------------------------
	// SOUND
	//--------------------------------------
	
	public void loadToothAudio() {

		// Sounds are registered with the engine's SoundManager, which the engine releases.
		SoundManager soundManager = getInstance().engine.getSoundManager();
		SoundFactory.setAssetBasePath( "sfx/" );
		// An IOException on any file ends the block, so the sounds after it keep their old value,
		// which is null on the first load.
		try
		{
			sSuccessSound = SoundFactory.createSoundFromAsset( soundManager, getInstance().context, "success.ogg" );
			sCrashSound = SoundFactory.createSoundFromAsset(soundManager,getInstance().context,"crash.ogg");
			sAppearSound = SoundFactory.createSoundFromAsset(soundManager,getInstance().context,"appear.ogg");
			sClickSound = SoundFactory.createSoundFromAsset(soundManager,getInstance().context,"sound.ogg");
		}catch (final IOException e)
		{


		}
		// Music has its own factory and base path, so the path must be set again even though it is
		// the same folder.
		MusicFactory.setAssetBasePath( "sfx/" );

		try {
			// The music loops at full volume once played.
			backgroundMusic =MusicFactory.createMusicFromAsset(getInstance().engine.getMusicManager(), getInstance().context, "music.mp3");
			backgroundMusic.setVolume(1f);
			backgroundMusic.setLooping(true);

		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	//--------------------------------------
	// SPLASH SCREEN AND TEXTURES
	//--------------------------------------

	public void loadSplashScreen()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// This is a fixed 256x256 atlas with the image placed at 0,0, so splash.png must fit
		// within it.
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0, 0);
		splashTextureAtlas.load();
	}

	public void unloadSplashScreen()
	{
		// Requires loadSplashScreen to have run first, or splashTextureAtlas is still null.
		splashTextureAtlas.unload();
		splash_region = null;
	}
	// Unload method and Load Methodes


	public void unloadToothTextures() 
	{
		// Every atlas here is created only in loadNewGameGraphics, so this needs
		// loadToothResources to have run first. sharedAtlas is unloaded too and is reloaded by
		// loadMenuTextures.
		ToothTextureAtlas.unload();
		EnemyTextureAtlas.unload();
		GuyTextureAtlas.unload();
		newToothAtlas.unload();
		newBombAtlas.unload();
		Background1Atlas.unload();
		LaunchersAtlas.unload();
		sharedAtlas.unload();
		// Only asks the JVM to collect garbage; it does not free the GPU textures, which the
		// unload calls release.
		System.gc();
	}
	/**
	 * Requires loadMenuGraphics to have run first. The built atlas is kept, so loadMenuTextures
	 * can reload it without rebuilding; loadMenuTextures also reloads the shared atlas, which
	 * holds the menu's button and clouds.
	 */
	public void unloadMenuTextures()
	{
        menuTextureAtlas.unload();
	}

	public void loadMenuTextures() 
	{
		// Loads the already built atlases again without packing them. Both loadMenuGraphics and
		// loadNewGameGraphics must have run before, or a field is null.
		menuTextureAtlas.load();
		sharedAtlas.load();
	}

	/**
	 * Must run before any loader or scene constructor, since they read these fields. Calling it
	 * again replaces all five fields.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, ShakeCamera camera,Context context,VertexBufferObjectManager vbom)
	{
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
		getInstance().context = context;
	}
	public static ResourcesManager getInstance()
	{
		// Always returns the same object, so instance fields set by one caller are seen by every
		// caller.
		return INSTANCE;
	}
}
