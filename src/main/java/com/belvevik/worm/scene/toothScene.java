/*
 * Runs one round of a tooth-hitting game. A TMX map fills the scene with entities, and a Ready/Go
 * intro unlocks play. Each tooth hit goes through TouchEffect, which swings the hammer, breaks the
 * tooth into physics fragments and counts the hit. After the second hit, the per-frame handler
 * draws a hidden dead tooth that differs from both hits; hitting that tooth runs BombEffect and
 * then UpDownEffect, which closes the jaws and drops in the reset icon. The fields isStart,
 * CouldTouch, TouchCount, deadkeyNo and currentTouchTooth are shared by touch callbacks, modifier
 * listeners and the update loop, so moving where any of them is set changes the round's flow.
 */
package com.belvevik.worm.scene;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.belvevik.worm.NewToothSprite;
import com.belvevik.worm.TiledTest.Entities;
import com.belvevik.worm.TiledTest.SpritePool;
import com.belvevik.worm.ToothSprite;
import com.belvevik.worm.base.BaseScene;
import com.belvevik.worm.base.GameData;
import com.belvevik.worm.manager.ResourcesManager;
import com.belvevik.worm.manager.SceneManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.extension.tmx.TMXLayer;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXObjectGroup;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackInOut;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.andengine.util.modifier.ease.EaseBounceInOut;
import org.andengine.util.modifier.ease.EaseElasticOut;
import org.andengine.util.modifier.ease.EaseStrongIn;
import org.andengine.util.modifier.ease.EaseStrongOut;

public  class toothScene extends BaseScene implements IOnSceneTouchListener,IAccelerationListener{
	public   Sprite background;
	public   Sprite reseticon;
	public   AnimatedSprite SoundMenu;
	public   AnimatedSprite BloodEye,BloodEyeDown;
	private static final String MYPREFS = "Tooth";

	public   AnimatedSprite enemy;
	public   Sprite UpZ;
	public   Sprite DownZ;
	public   Sprite RightEye;
	public   Sprite LeftEye;
	public   Sprite Hand;
	public   Sprite bomb;
	public   Random bScale;
	public   Random bAl;
	public   Random bx;
	public   Random by;
	public   SpritePool bubbles_pool;
	public   ArrayList<Sprite> mbubbles;

	public    FixedStepPhysicsWorld mPhysicsWorld;
	/**
	 * Density, elasticity and friction are all 0; this one definition is shared by every fragment
	 * body that addExplodeObject creates.
	 */
	public static final FixtureDef OBJECTBOMB_FIXTURE_DEF = PhysicsFactory.createFixtureDef(0, 0f, 0f);
	private ContactListener mContactListener;

	private TMXTiledMap mTMXTiledMap;
	/**
	 * Teeth are matched by getToothnumber across these lists: SetKey and UpDownEffect walk
	 * mNewTooths, and TouchEffect hides the same-numbered entries of mDownTooths and mUpTooths.
	 */
	public   ArrayList<NewToothSprite> mNewTooths;
	public   ArrayList<NewToothSprite> mDownTooths;
	public   ArrayList<NewToothSprite> mUpTooths;
	public  ArrayList<ToothSprite> mTooths;
	public AnimatedSprite hammer;
	public   Sprite billboard01;
	public   Sprite billboard02;

	private Random ToothRandom;

	/**
	 * Becomes true only when the Go animation finishes; until then the per-frame handler does
	 * nothing.
	 */
	private boolean isStart =false;
	public boolean SoundStatus;

	private int mLevel=0;
	private int mChapter=0;
	/**
	 * TouchEffect raises this on every hit and resetGame zeroes it; the update loop reads 2 to
	 * draw the dead tooth and 2, 4 and 8 to choose blood eye frames.
	 */
	public int TouchCount=0;
	public boolean isSetKey=false;
	public int  TouchFirst=0;
	public int  TouchSecond=0;
	public Random key;
	private int currentTouchTooth=0;
	/**
	 * Stays 100 until SetKey runs; the win check compares currentTouchTooth against it.
	 */
	private int deadkeyNo=100;
	/**
	 * Position of the dead tooth recorded by SetKey, where BombEffect later places the bomb.
	 */
	private float bombx;
	private float bomby;
	/**
	 * Gates the win check in the update loop: set when Go finishes and after each hammer swing,
	 * cleared when the win fires.
	 */
	public boolean CouldTouch=false;
	public boolean EffectOn=true;




	/**
	 * Builds the scene in a fixed order: tooth lists and jaws, the UI sprites, the TMX entities,
	 * the physics world, and then the intro, hammer, bomb and eyes. InitTwoEye and the
	 * enemy.setVisible call below attach to and use enemy, so enemy must already be non-null by
	 * then.
	 */
	@Override
	public void createScene() {
		resourcesManager.activity.hideBannerAds();

		key=new Random();
		mTooths=new ArrayList<ToothSprite>();
		mNewTooths=new   ArrayList<NewToothSprite>();
		mDownTooths =new   ArrayList<NewToothSprite>();
		mUpTooths=new   ArrayList<NewToothSprite>();
		createBackground();
		InitUpDown();

		bubbles_pool = new SpritePool(resourcesManager.mbubblesRegion,ResourcesManager.getInstance().activity,this);

		mbubbles=new   ArrayList<Sprite> ();
		bScale=new Random ();		
		bx=new Random ();
		by=new Random ();
		bAl=new Random ();
		ToothRandom=new Random ();


		// Parked off-screen and hidden until UpDownEffect drops it in; a touch-up on it reloads
		// the scene through resetGame.
		reseticon = new Sprite(-1000f, -1000f, ResourcesManager.getInstance().mResetRegion, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionUp())
				{	
					resetGame();

				}

				return true;
			}
		};
		registerTouchArea(reseticon);
		reseticon.setZIndex(5);
		reseticon.setVisible(false);
		attachChild(reseticon);
		sortChildren();



		// Tile 0 means sound on and tile 1 means off; each touch-up flips the tile, pauses or
		// resumes the music (and stops the success sound when muting), stores the index in
		// GameData.sound and saves it.
		SoundMenu = new AnimatedSprite(60f, 48f, ResourcesManager.getInstance().SoundMenu, vbom)
		{	
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionUp())
				{
					if (getCurrentTileIndex()==0){
						this.setCurrentTileIndex(1);
						ResourcesManager.getInstance().backgroundMusic.pause(); 
						ResourcesManager.getInstance().sSuccessSound.stop();
					} else {this.setCurrentTileIndex(0);

					ResourcesManager.getInstance().backgroundMusic.play();}
					GameData.sound=getCurrentTileIndex();
					resourcesManager.activity.savePreferences();


				}
				return true;
			}
		};
		// Uses the scaled size to put the right edge at x=790 and the bottom edge at y=10.
		SoundMenu.setPosition(790-SoundMenu.getWidth()*SoundMenu.getScaleX()/2, SoundMenu.getHeight()*SoundMenu.getScaleY()/2+10);


		// Starts with sound on; the preferences loaded just below override this.
		SoundMenu.setCurrentTileIndex(0);
		ResourcesManager.getInstance().backgroundMusic.play(); 
		ResourcesManager.getInstance().backgroundMusic.setVolume(1f);


		registerTouchArea(SoundMenu);
		SoundMenu.setZIndex(9);
		attachChild(SoundMenu);
		sortChildren();

		// Preferences are read after the default play so the saved tile wins; with tile 1 the
		// music started above is paused again.
		resourcesManager.activity.loadPreferences();
		SoundMenu.setCurrentTileIndex(GameData.sound);
		if (SoundMenu.getCurrentTileIndex()==0) {
			ResourcesManager.getInstance().backgroundMusic.play(); 

		} else { 

			ResourcesManager.getInstance().backgroundMusic.pause(); 
		}



		// Fixed to chapter 1, level 1, so the asset loaded is tmx/Chapter1/Level1.tmx.
		mChapter=1;
		mLevel=1;


		try {
			final TMXLoader tmxLoader = new TMXLoader(ResourcesManager.getInstance().context, ResourcesManager.getInstance().engine.getTextureManager(), TextureOptions.BILINEAR_PREMULTIPLYALPHA, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
			mTMXTiledMap = tmxLoader.loadFromAsset("tmx/Chapter"+mChapter+"/Level"+mLevel+".tmx");
		} catch (final TMXLoadException e) {
		}

		// Each layer is detached from the map before it is attached here at z-index 8, because an
		// AndEngine entity may have only one parent.
		float layer_width=0.0f;
		float layer_height=0.0f;
		for(final TMXLayer tmxLayer : mTMXTiledMap.getTMXLayers()){
			if (layer_width==0.0f && layer_height==0.0f) {
				layer_width=tmxLayer.getWidth();
				layer_height=tmxLayer.getHeight();
			}
			tmxLayer.detachSelf();
			attachChild(tmxLayer);
			tmxLayer.setZIndex(8);
		}


		for (final TMXObjectGroup group : mTMXTiledMap.getTMXObjectGroups()) {
			for(final TMXObject tmxObject : group.getTMXObjects())	{
				// The name defaults to the value of the group's first property, and the object's
				// own type property overrides it; it stays empty when neither is present.
				String entity_name = "";
				if( group.getTMXObjectGroupProperties().size()>0){
					entity_name = group.getTMXObjectGroupProperties().get(0).getValue();
				}        	        	

				HashMap<String, String> properties_objects = new HashMap<String, String>();			
				int n = tmxObject.getTMXObjectProperties().size();			
				for (int t = 0; t < n; t++){
					properties_objects.put(tmxObject.getTMXObjectProperties().get(t).getName(),tmxObject.getTMXObjectProperties().get(t).getValue());

				}						
				if ( properties_objects.containsKey("type"))
					entity_name = properties_objects.get("type");										
				Entities.addEntity(ResourcesManager.getInstance().activity, this, tmxObject.getX(), tmxObject.getY(), tmxObject.getWidth(), tmxObject.getHeight(),entity_name,properties_objects);						


			}		
		}



		// Runs 60 fixed steps per second with gravity -19.6133 on y (twice standard gravity,
		// pointing down in this y-up scene), no sleeping, and 8 velocity and 3 position
		// iterations.
		mPhysicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, -19.6133f), false,8,3);

		// The collision listener is given the activity and this scene.
		mContactListener = new WorldContact(ResourcesManager.getInstance().activity,this);
		mPhysicsWorld.setContactListener(mContactListener);
		registerUpdateHandler(mPhysicsWorld);


		InitAndShowGo();
		InitHammer();
		InitBomb();
		InitTwoEye();

		// These run after InitAndShowGo has only registered its modifiers, so play stays locked
		// until the Go listener sets isStart and CouldTouch, about 1.93 s later.
		EffectOn=true;
		CouldTouch=false;



		enemy.setVisible(true);
		setOnSceneTouchListener(this);

		this.registerUpdateHandler(new IUpdateHandler() {

			float paddingtime=0;
			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				if(isStart) {

					// From the second hit on, a dead tooth is drawn each frame until the draw
					// differs from both hits; isSetKey then stops further draws.
					if(TouchCount==2&&isSetKey==false){
						if (RandomDeadTooth()){
							isSetKey=true;
						}

					}
					// Win check: the most recently hit tooth is the dead one. Clearing CouldTouch
					// makes the following frames skip this check until a hammer swing sets it
					// again.
					if (CouldTouch) {
						if(currentTouchTooth==deadkeyNo) {
							System.out.println("win");
							CouldTouch=false;
							BombEffect(bombx, bomby);	

						}
						// Keeps the music in step with the sound toggle on every frame while
						// CouldTouch is set.
						if (SoundMenu.getCurrentTileIndex()==1)
						{	ResourcesManager.getInstance().backgroundMusic.pause();

						} else { 

							ResourcesManager.getInstance().backgroundMusic.play();}


					}
					// paddingtime grows only while isStart is set and is never reset. After the
					// first half second of play the eye frames follow TouchCount: 2 shows frame 0,
					// 4 frame 1 and 8 frame 2, and any other count keeps the last frame.
					paddingtime+=pSecondsElapsed;
					if(paddingtime>=0.5f) { 
						switch(TouchCount) {
						case 2:
							BloodEye.setVisible(true);
							BloodEye.setCurrentTileIndex(0);
							BloodEyeDown.setCurrentTileIndex(0);
							break;
						case 4:
							BloodEye.setCurrentTileIndex(1);
							BloodEyeDown.setCurrentTileIndex(1);
							break;
						case 8:
							BloodEye.setCurrentTileIndex(2);
							BloodEyeDown.setCurrentTileIndex(2);
							break;
						}
					}												

				} 
			}
		});


	}


	/**
	 * Saves preferences and pauses the music before SceneManager switches to the menu, the same
	 * first steps resetGame takes.
	 */
	@Override
	public void onBackKeyPressed() {
		resourcesManager.activity.savePreferences();
		ResourcesManager.getInstance().backgroundMusic.pause(); 

		SceneManager.getInstance().createMenuFromToothScene(engine); 
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return null;
	}

	@Override
	public void disposeScene() {

	}

	// ===========================================================
	// Methods
	// ===========================================================



	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Reports every touch on the scene as handled without acting on it.
		return true;
	}

	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {

	}

	@Override
	public void onAccelerationChanged(AccelerationData pAccelerationData) {

	}




	/**
	 * The background sprite is centred at (400,240) and used as the scene background rather than
	 * as a child.
	 */
	private void createBackground()
	{
		background = new Sprite(400, 240, ResourcesManager.getInstance().BackgroundTextureRegion, vbom);

		SpriteBackground back = new SpriteBackground(background);

		setBackground(back);
		setBackgroundEnabled(true);

	}


	public void InitAndShowGo() {	


		final Sprite ReadyIcon = new Sprite(400f, 240f,
				ResourcesManager.getInstance().ReadyTextureRegion,
				ResourcesManager.getInstance().engine.getVertexBufferObjectManager());

		ReadyIcon.setZIndex(999);
		attachChild(ReadyIcon);

		// Ready slides from x=-250 to the centre in 0.7 s, holds for 0.4 s, then jumps off-screen,
		// 1.11 s in all, which is the delay that the Go sequence waits.
		final	SequenceEntityModifier ReadyshowmodifierIcon = new SequenceEntityModifier(
				new MoveModifier(0.7f,-250f,240f,400f,240f,EaseStrongOut.getInstance()),
				new DelayModifier(0.4f),
				new MoveModifier(0.01f,1000f,-100f, 1000f,-100f)
				);

		ReadyIcon.registerEntityModifier(ReadyshowmodifierIcon);



		final Sprite GoIcon = new Sprite(1000f, -100f, 
				ResourcesManager.getInstance().GoTextureRegion,
				ResourcesManager.getInstance().engine.getVertexBufferObjectManager());			


		GoIcon.setZIndex(999);
		attachChild(GoIcon);


		// Go appears at the centre at 1.11 s and grows from 0.4 to 1.5 over 0.8 s while fading out
		// in 0.5 s; it is then parked off-screen, with the whole sequence ending near 1.93 s.
		final IEntityModifier GoModifier = new SequenceEntityModifier(
				new DelayModifier(1.11f),
				new MoveModifier(0.01f,400f,240f, 400f,240f),
				new ParallelEntityModifier(
						new ScaleModifier(0.8f, 0.4f,1.5f,EaseStrongOut.getInstance() ),
						new AlphaModifier(0.5f,1,0)
						),
				new MoveModifier(0.01f,1000f,-100f, 1000f,-100f)
				);


		final IEntityModifier.IEntityModifierListener GoListener = new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pItem) {



			}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
				// Ending the intro unlocks both the update loop and the win check.
				isStart=true;
				EffectOn=false;
				CouldTouch=true;

			}
		};



		GoModifier.addModifierListener(GoListener);		



		GoIcon.registerEntityModifier(GoModifier);


	}


	/**
	 * Returns true and calls SetKey only when the draw differs from both teeth hit so far. For
	 * example, with TouchFirst 3 and TouchSecond 5 a draw of 3 returns false, and the update loop
	 * draws again on the next frame.
	 */
	public boolean RandomDeadTooth() {
		int maxKey=mNewTooths.size()-1;

		// Picks the dead tooth number in 1..size-1; with 6 teeth maxKey is 5, so OKey is 1 to 5.
		// Random.nextInt needs a positive bound, so mNewTooths must hold at least two teeth when
		// this runs.
		int OKey= key.nextInt(maxKey)+1;




		System.out.println("OKey "+OKey);

		System.out.println("First "+TouchFirst);

		System.out.println("Second "+TouchSecond);

		if ((OKey!=TouchFirst) &&(OKey!=TouchSecond)){
			SetKey(OKey);

			System.out.println("DeadKey "+OKey);

			return true;
		}
		else return false;
	}

	/**
	 * Zeroes TouchCount, saves preferences and pauses the music, then SceneManager reloads the
	 * scene; banner ads are hidden again because BombEffect may have shown one.
	 */
	public void resetGame() { 


		TouchCount=0;


		resourcesManager.activity.savePreferences();
		ResourcesManager.getInstance().backgroundMusic.pause(); 

		SceneManager.getInstance().loadToothSceneResetGame(engine);
		resourcesManager.activity.hideBannerAds();

	}


	/**
	 * Handles one tooth hit: it hides every up and down tooth with the same number, counts the hit
	 * and records the first two tooth numbers for RandomDeadTooth, then moves the hammer beside
	 * the tooth and swings it. currentTouchTooth is set right away, so the win check can see it
	 * before the swing ends.
	 */
	public void TouchEffect(float pX, float pY, boolean isdead,NewToothSprite tooth){

		currentTouchTooth = tooth.getToothnumber();
		for(int i=0; i<mDownTooths.size(); i++)
		{ if(mDownTooths.get(i).getToothnumber() == currentTouchTooth) mDownTooths.get(i).setVisible(false);

		}

		for(int i=0; i<mUpTooths.size(); i++)
		{ if(mUpTooths.get(i).getToothnumber() == currentTouchTooth) 

			mUpTooths.get(i).setVisible(false);

		}





		TouchCount+=1;

		if (TouchCount==1) 
			TouchFirst=tooth.getToothnumber(); 

		if (TouchCount==2)
			TouchSecond=tooth.getToothnumber(); 	


		// Clearing first drops any swing or return move still running from an earlier hit.
		hammer.clearEntityModifiers();
		// The hammer moves from (200,100) to just left of the tooth at mid-height in 0.4 s, which
		// UseHammer's 0.4 s delay waits out. For example, a tooth at (300,200) that is 40 wide and
		// 60 high gives (255,230).
		hammer.registerEntityModifier(
				new MoveModifier(0.4f,
						200f,100f
						, tooth.getX()-tooth.getWidth()-5   ,tooth.getY()+tooth.getHeight()/2
						,EaseStrongOut.getInstance())				
				);
		UseHammer(tooth);



	}


	/**
	 * The eyes are children of enemy, so their coordinates are local to it; BloodEye stays hidden
	 * until the update loop sees TouchCount 2.
	 */
	public  void InitTwoEye()
	{

		RightEye = new Sprite(540f, 575f, 
				ResourcesManager.getInstance().RightEyeRegion,
				ResourcesManager.getInstance().engine.getVertexBufferObjectManager());

		RightEye.setZIndex(999);
		enemy.attachChild(RightEye);


		LeftEye = new Sprite(280f, 588f, 
				ResourcesManager.getInstance().LeftEyeRegion,
				ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		LeftEye.setRotationCenter(0.5f,1);
		LeftEye.setZIndex(999);
		enemy.attachChild(LeftEye);

		BloodEye= new AnimatedSprite(406f, 573f, 
				ResourcesManager.getInstance().BloodEyeRegion,
				ResourcesManager.getInstance().engine.getVertexBufferObjectManager()); 
		BloodEye.setCurrentTileIndex(0);
		BloodEye.setVisible(false);

		BloodEye.setZIndex(997);
		enemy.attachChild(BloodEye);

		enemy.sortChildren();	


	}

	public void EyeMove(float targetX)
	{
		float FminX=475;
		float FmaxX=590;
		float FsubX=FmaxX-FminX;
		// Maps a screen x in 0..800 linearly to 475..590 with no clamping; for example, targetX
		// 400 gives 0.5*115+475 = 532.5, and 800 gives 590.
		float setX=(targetX/800f)*FsubX+FminX;

		float currentx=RightEye.getX();
		float currenty=RightEye.getY();





		RightEye.clearEntityModifiers();
		RightEye.registerEntityModifier(new MoveModifier(0.5f,currentx,currenty
				,   setX  ,currenty
				,EaseBackOut.getInstance()));


		float FminRotation=-43;
		float FmaxRotation=43;

		float FsubRotation=FmaxRotation-FminRotation;

		// Turns the left eye from +43 degrees at x=0 to -43 at x=800; for example, 400 gives
		// -0.5*86+43 = 0.
		float TargetRotation= -(targetX/800f)*FsubRotation+FmaxRotation;
		float currentRotation=LeftEye.getRotation();




		LeftEye.clearEntityModifiers();
		LeftEye.registerEntityModifier(new RotationModifier(0.5f,currentRotation, 
				TargetRotation,				
				EaseBackOut.getInstance()));


	}
	/**
	 * Marks every tooth in mNewTooths that has number i as the dead key and stores its position
	 * for BombEffect. If several teeth match, the last one's position is kept; if none match,
	 * bombx and bomby keep their old values.
	 */
	public void SetKey(int i) {
		deadkeyNo=i;

		for(int j=0; j<mNewTooths.size(); j++)	{
			if 	(mNewTooths.get(j).getToothnumber()==i) {
				mNewTooths.get(j).setDeadkey(true);

				bombx=mNewTooths.get(j).getX();
				bomby=mNewTooths.get(j).getY();
			}

		}

	}
	public void InitHammer(){

		hammer=new AnimatedSprite(160f,100f
				,ResourcesManager.getInstance().HammerRegion
				,ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		// Shows a new frame every 160 ms and loops forever; the hammer rests tilted -48 degrees
		// about its bottom-left pivot, the same pivot UseHammer swings around.
		hammer.animate(160,true);
		attachChild(hammer);
		hammer.setZIndex(9);

		// The hammer rests tilted -48° about its bottom-left corner, the same pivot UseHammer
		// swings around.
		hammer.setRotationCenter(0,0);
		hammer.setRotation(-48);



		Sprite Light = new Sprite(1000f,-1000f,ResourcesManager.getInstance().LightRegion
				,ResourcesManager.getInstance().engine.getVertexBufferObjectManager()){

			float timecal=0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);				

				timecal+=pSecondsElapsed;
				// Every 0.66 s the spark jumps to a random spot in hammer-local space (x 138..142,
				// y 10..79), grows from 0.2 to 0.8 while turning up to 179 degrees, and then parks
				// off-screen. The flash lasts about 0.14 s, so it ends before the next one starts.
				if(timecal>0.66f)
				{
					float x=ToothRandom.nextInt(5)+138;
					float y=ToothRandom.nextInt(70)+10;
					float rotation=ToothRandom.nextInt(180);

					registerEntityModifier(	new SequenceEntityModifier(
							new MoveModifier(0.01f,x,y, x,y)
							,
							new ParallelEntityModifier(
									new ScaleModifier(
											0.12f, 0.2f, 0.8f,EaseBackOut.getInstance())
									,new RotationModifier(0.06f, 0, rotation,EaseBounceInOut.getInstance())
									),						
									new MoveModifier(0.01f,1000f,-1000f, 1000f,-1000f)

							));
					timecal=0;

				}

			}};

			Light.setZIndex(99);
			hammer.attachChild(Light);
			sortChildren();





			billboard01 = new Sprite(1000f, -1000f,ResourcesManager.getInstance().Billboard01
					,ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
			billboard01.setZIndex(1001);
			attachChild(billboard01);


			billboard02 = new Sprite(1000f, -1000f,ResourcesManager.getInstance().Billboard02
					,ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
			billboard02.setZIndex(1001);
			attachChild(billboard02);

			// billboard01 shows at (670,160) for 3 s and is then parked off-screen; billboard02
			// stays parked until UpDownEffect calls BillboardEffect.
			billboard01.setPosition(670F,160f);

			billboard01.registerEntityModifier(
					new SequenceEntityModifier(
							new DelayModifier(3f)
							,new MoveModifier(0.01f,1000f,-1000f, 1000f,-1000f)
							)
					);



	}

	public void UseHammer(NewToothSprite tooth)
	{


		// The position is saved now because the finish listener moves the tooth to (1000,-1000)
		// before spawning fragments at this spot.
		final float currentX=tooth.getX();
		final float currentY=tooth.getY();




		// Waits 0.4 s for the approach move started in TouchEffect, then swings twice from -48 to
		// 0 degrees and back about the pivot (0,0), 0.1 s each way, 0.8 s in all.
		final IEntityModifier hammermodifier = new SequenceEntityModifier(

				new DelayModifier(0.4f)
				,new LoopEntityModifier(null,2,null,
						new SequenceEntityModifier(   
								new RotationAtModifier(0.1f, -48f,0f,   0f, 0f, EaseStrongIn.getInstance())
								,new RotationAtModifier(0.1f, 0f,-48f,  0f, 0f, EaseStrongOut.getInstance())


								)

						)

				);



		final IEntityModifier.IEntityModifierListener hammerListener = new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pItem) {



				// With sound on, the crash plays 0.36 s after the sequence starts, just before the
				// first strike; stopping it first restarts it if it is still playing.
				if (SoundMenu.getCurrentTileIndex()==0) {


					ResourcesManager.getInstance().engine.registerUpdateHandler(new TimerHandler(0.36f, new ITimerCallback()
					{
						public void onTimePassed(final TimerHandler pTimerHandler)
						{

							ResourcesManager.getInstance().sCrashSound.stop();
							ResourcesManager.getInstance().sCrashSound.setLoopCount(1); 
							ResourcesManager.getInstance().sCrashSound.play();

						}
					}));	


				}



			}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier, 
					IEntity pItem) {
				// Each finished swing turns the win check back on. The tooth is hidden and parked,
				// and at its saved spot four fragments are spawned and an impulse of at most 10 is
				// applied within 20 units of a point 5 px above it.
				CouldTouch=true;

				tooth.clearEntityModifiers();
				tooth.setVisible(false);
				tooth.setPosition(1000f, -1000f);

				addExplodeObject(currentX, currentY, ResourcesManager.getInstance().Part1Region,ResourcesManager.getInstance().Part2Region,
						ResourcesManager.getInstance().Part3Region,ResourcesManager.getInstance().Part4Region);
				launchBomb( currentX,currentY+5,10,20);
				// pItem is the hammer; it returns from wherever the swing left it to its rest spot
				// at (160,100).
				pItem.registerEntityModifier(
						new MoveModifier(0.4f,
								hammer.getX()  
								,hammer.getY()
								,160f,100f
								,EaseStrongOut.getInstance())	
						);

			}
		};



		hammermodifier.addModifierListener(hammerListener);
		hammer.registerEntityModifier(hammermodifier);
		// The eyes turn toward the struck tooth's x while the hammer swings.
		EyeMove(currentX);

	}

	/**
	 * Both jaws start off-screen, UpZ above at y=750 and DownZ below at y=-210. UpZ carries its
	 * own copies of the eyes and a second blood eye, whose frame the update loop keeps in step
	 * with BloodEye.
	 */
	public   void InitUpDown() {
		UpZ= new Sprite(400f, 750f,ResourcesManager.getInstance().UpZRegion	,ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		UpZ.setZIndex(999);
		DownZ= new Sprite(400f, -210f,ResourcesManager.getInstance().DownZRegion,ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		DownZ.setZIndex(999);


		Sprite  RightE= new Sprite(530f, 270f, ResourcesManager.getInstance().RightEyeRegion,ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		UpZ.attachChild(RightE);

		Sprite  LeftE= new Sprite(275f, 275f, ResourcesManager.getInstance().LeftEyeRegion,ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		UpZ.attachChild(LeftE);


		attachChild(UpZ);
		attachChild(DownZ);

		BloodEyeDown= new AnimatedSprite(401f, 267f, 
				ResourcesManager.getInstance().BloodEyeRegion,
				ResourcesManager.getInstance().engine.getVertexBufferObjectManager()); 
		UpZ.attachChild(BloodEyeDown);
		BloodEyeDown.setCurrentTileIndex(0);
		sortChildren();	
	}



	public   void UpDownEffect()
	{

		enemy.setVisible(false);
		hammer.setVisible(false);

		for(int i=0; i<mNewTooths.size(); i++)	{


			mNewTooths.get(i).setVisible(false);

		}
		// Hides the enemy, the hammer and every tooth in mNewTooths, then shakes the camera before
		// the jaws close over the empty spot.
		ResourcesManager.getInstance().camera.shake(0.8f, 12f);

		// Both jaws close in 0.6 s with an elastic ease, UpZ to y=300 and DownZ to y=-20; DownZ
		// then holds 0.5 s more before billboard02 pops at (587,195) for 4 s.
		UpZ.registerEntityModifier(new MoveModifier(0.6f,400,750,400,300,EaseElasticOut.getInstance()));	
		final IEntityModifier DownModifier =new SequenceEntityModifier(	new MoveModifier(0.6f,400,-210,400,-20,EaseElasticOut.getInstance()),new DelayModifier(0.5f));





		final IEntityModifier.IEntityModifierListener DownListener = new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
			}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
				BillboardEffect(billboard02,587f, 195f,4f) ; 				
			}
		};
		DownModifier.addModifierListener(DownListener);
		DownZ.registerEntityModifier(DownModifier);

		reseticon.setVisible(true);


		// Half the scaled size, so centring the icon at (x,y) puts its bottom-left corner at the
		// scene origin. After a 0.8 s wait it drops from 490 px higher while shrinking from 2.6 to
		// 1.
		float x= reseticon.getWidth()*reseticon.getScaleX()/2;
		float y = reseticon.getHeight()*reseticon.getScaleY()/2;


		reseticon.registerEntityModifier(

				new SequenceEntityModifier(
						new MoveModifier(0.01f,1000f,-1000f, 1000f,-1000f),
						new DelayModifier(0.8f),
						new ParallelEntityModifier(
								new MoveModifier(0.8f,x,y+490, x,y,EaseElasticOut.getInstance()),
								new ScaleModifier(0.8f, 2.6f,1f,EaseElasticOut.getInstance() ))


						));





		if (SoundMenu.getCurrentTileIndex()==0) {

			ResourcesManager.getInstance().sSuccessSound.play();
		}

		resourcesManager.activity.savePreferences();

	}

	/**
	 * The bomb waits off-screen; Hand is its child and rotates about a pivot at 75% of its width
	 * and 20% of its height.
	 */
	public   void InitBomb(){
		bomb= new Sprite(-1000f, -1000f,ResourcesManager.getInstance().bombiconRegion,ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		attachChild(bomb);
		bomb.setZIndex(14);

		Hand= new Sprite(0f, 38f,ResourcesManager.getInstance().handRegion
				,ResourcesManager.getInstance().engine.getVertexBufferObjectManager());		
		bomb.attachChild(Hand);

		Hand.setRotationCenter(0.75f, 0.2f);

		sortChildren();

	}

	/**
	 * The bomb jumps to (x,y), pops from scale 0.2 to 2 and back to 1 in 0.4 s, then holds for
	 * 1.66 s. When it finishes, the bomb is hidden and UpDownEffect closes the jaws.
	 */
	public   void BombEffect(float x,float y) {


		final IEntityModifier bombModifier = new SequenceEntityModifier(
				new MoveModifier(0.01f,x,y,x,y)
				,
				new ScaleModifier(0.2f, 0.2f,2.0f,EaseBackInOut.getInstance() )
				,new ScaleModifier(0.2f, 2.0f,1f,EaseBackInOut.getInstance() )
				,new DelayModifier(1.66f)
				);


		final IEntityModifier.IEntityModifierListener bombListener = new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
			}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
				pItem.setVisible(false);

				UpDownEffect();	


			}
		};
		bombModifier.addModifierListener(bombListener);
		bomb.registerEntityModifier(bombModifier);

		// The hand waves four times, from -5 to 45 degrees and back in 0.4 s each, about 1.6 s in
		// all, during the bomb's pop and hold.
		Hand.registerEntityModifier(
				new LoopEntityModifier(null,4,null,
						new SequenceEntityModifier(
								new RotationModifier(0.2f, -5f,45f)
								,new RotationModifier(0.2f, 45f,-5f)
								)

						)
				);




		if (SoundMenu.getCurrentTileIndex()==0) {

			ResourcesManager.getInstance().sAppearSound.play();

		}





		// nextInt(10) gives 0..9, so the values 0, 1 and 2 (three chances in ten) show an
		// interstitial and the rest show a banner.
		if (ToothRandom.nextInt(10)<3) {
			ResourcesManager.getInstance().activity.showInterstitialAds();
		} else {
			ResourcesManager.getInstance().activity.showBannerAds();
		}


	}


	/**
	 * Places four fragments in a 2 by 2 grid offset from (x,y) by 10 px across and 15 px up. The
	 * first gets a circle body and the others get boxes; all are dynamic and share one user-data
	 * map tagged bodyobject. Each connector copies its body's position and rotation back to the
	 * sprite.
	 */
	private void addExplodeObject(final float x, final float y, final ITextureRegion pTexture1,final ITextureRegion pTexture2,final ITextureRegion pTexture3,final ITextureRegion pTexture4)
	{
		float xs1=x+0;
		float ys1=y+0;
		float xs2=x+10;
		float ys2=y+0;
		float xs3=x+0;
		float ys3=y+15;
		float xs4=x+10;
		float ys4=y+15;


		final HashMap<String, String> userData = new HashMap<String, String>();
		userData.put("type", "bodyobject");

		final Sprite face1 = new Sprite(xs1, ys1,pTexture1,ResourcesManager.getInstance().engine.getVertexBufferObjectManager());

		final Body body1 = PhysicsFactory.createCircleBody(mPhysicsWorld, face1, BodyDef.BodyType.DynamicBody,OBJECTBOMB_FIXTURE_DEF);
		body1.setUserData(userData);
		attachChild(face1);

		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(face1, body1, true, true));


		final Sprite face2 = new Sprite(xs2, ys2,pTexture2,ResourcesManager.getInstance().engine.getVertexBufferObjectManager());

		final Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld, face2, BodyDef.BodyType.DynamicBody,OBJECTBOMB_FIXTURE_DEF);
		body2.setUserData(userData);
		attachChild(face2);

		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(face2, body2, true, true));

		final Sprite face3 = new Sprite(xs3, ys3,pTexture3,ResourcesManager.getInstance().engine.getVertexBufferObjectManager());

		final Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld, face3, BodyDef.BodyType.DynamicBody,OBJECTBOMB_FIXTURE_DEF);
		body3.setUserData(userData);
		attachChild(face3);

		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(face3, body3, true, true));

		final Sprite face4 = new Sprite(xs4, ys4,pTexture4,ResourcesManager.getInstance().engine.getVertexBufferObjectManager());

		final Body body4 = PhysicsFactory.createBoxBody(mPhysicsWorld, face4, BodyDef.BodyType.DynamicBody,OBJECTBOMB_FIXTURE_DEF);
		body4.setUserData(userData);
		attachChild(face4);

		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(face4, body4, true, true));


		// One second later, every fragment body is moved to (-12.5, 31.25) in physics units with
		// angle 0. At the 32 pixels per unit that launchBomb uses, that is (-400, 1000) pixels,
		// and the sprites follow their bodies there.
		ResourcesManager.getInstance().engine.registerUpdateHandler ( new TimerHandler (1f, new ITimerCallback ()
		{
			public void onTimePassed (final TimerHandler pTimerHandler )
			{
				if (mPhysicsWorld!=null) {
					if(body1!=null) {
						final   Vector2 v = Vector2Pool.obtain( -10f/0.8f,25f/0.8f );
						body1.setTransform(  v,0  );
						Vector2Pool.recycle(v);


					}

				}

				if (mPhysicsWorld!=null) {
					if(body2!=null) {
						final   Vector2 v = Vector2Pool.obtain( -10f/0.8f,25f/0.8f );
						body2.setTransform(  v,0  );
						Vector2Pool.recycle(v);


					}


				}

				if (mPhysicsWorld!=null) {
					if(body3!=null) {
						final   Vector2 v = Vector2Pool.obtain( -10f/0.8f,25f/0.8f );
						body3.setTransform(  v,0  );
						Vector2Pool.recycle(v);


					}

				}
				if (mPhysicsWorld!=null) {
					if(body4!=null) {
						final   Vector2 v = Vector2Pool.obtain( -10f/0.8f,25f/0.8f );
						body4.setTransform(  v,0  );
						Vector2Pool.recycle(v);


					}

				}


			}
		} ));

	}



	  /**
	   * Applies a radial impulse to every body in the world, earlier fragments included. The bomb
	   * point is converted from pixels by dividing by 32, and only bodies closer than maxDistance
	   * are pushed, with the force falling linearly to zero at that distance.
	   */
	  public  void launchBomb(final float x, final float y, final float maxForce,
		        final float maxDistance) {

		    for (final Iterator<Body> i = mPhysicsWorld
		            .getBodies(); i.hasNext();) {
		        final Body b = i.next();
		        
		        Log.d("removeAll()", "While body: " + b);

		        

		        float bx=b.getPosition().x;
		        float by=b.getPosition().y;


		        float ax=x/32.f;
		        float ay=y/32.f;



		        try {

		            final   Vector2 bombPosition = Vector2Pool.obtain(ax, ay);
		            final  Vector2 position = Vector2Pool
		                    .obtain(bx, by);
		 
		            Random mRandom=new Random ();

		            // Apply explosion here
		            final float dist = getDistance(position, bombPosition);

		            if (dist < maxDistance) {
		                // For example, maxForce 10, maxDistance 20 and a body 5 units away give a
		                // percentage of 0.75 and a force of 7.5.
		                float percentage = (maxDistance - dist) / maxDistance;
		                float force = percentage * maxForce;
		                // rot points from the body to the bomb; dividing both components by -1
		                // reverses it, so the impulse pushes the body away. The spin impulse is a
		                // random whole number from -10 to 9.
		                final float rot = (float) Math.atan2(bombPosition.y - position.y,
		                        bombPosition.x - position.x);

		                b.applyAngularImpulse(mRandom.nextInt(20)-10, true);
		                b.applyLinearImpulse(new Vector2((float) Math
		                        .cos(rot) * force / -1, (float) Math.sin(rot) * force
		                        / -1), b.getPosition(), true);


		            }




		            	Vector2Pool.recycle(bombPosition);
				        Vector2Pool.recycle(position);
		            
		        } catch (final Exception e) {

		        	
		        	
		            // A body that throws is logged, and the loop continues with the next body.
		            Log.d("removeAll()", "Exception: " + e.getMessage() + "\t"
		                    + b);
		            e.printStackTrace();
		        }
		    }

		}


	  /**
	   * After 0.5 s the board jumps to (x,y), pops from scale 0.2 to 2 and back to 1 in 0.4 s, and
	   * stays for time seconds; it is then hidden and parked at (1000,-1000).
	   */
	  public void BillboardEffect(final Sprite board,float x,float y,float time) {


			final IEntityModifier boardModifier = new SequenceEntityModifier(
					new DelayModifier(0.5f)
					,new MoveModifier(0.01f,x,y,x,y)
					,
					new ScaleModifier(0.2f, 0.2f,2.0f,EaseBackInOut.getInstance() )
					,new ScaleModifier(0.2f, 2.0f,1f,EaseBackInOut.getInstance() )
					,new DelayModifier(time)
					);



			final IEntityModifier.IEntityModifierListener boardListener = new IEntityModifier.IEntityModifierListener() {

				@Override
				public void onModifierStarted(
						IModifier<IEntity> pModifier,
						IEntity pItem) {
				}

				@Override
				public void onModifierFinished(
						IModifier<IEntity> pModifier,
						IEntity pItem) {
					pItem.setVisible(false);
					pItem.setPosition(1000f,-1000f);
				}
			};
			boardModifier.addModifierListener(boardListener);
			board.registerEntityModifier(boardModifier);
		}
	  /**
	   * Euclidean distance between the two points; for example, (0,0) to (3,4) gives 5.
	   */
	  public static float getDistance(final Vector2 src, final Vector2 des) {
	        return (float) Math.sqrt((des.x - src.x) * (des.x - src.x) + (des.y - src.y) * (des.y - src.y));
	    }



}
