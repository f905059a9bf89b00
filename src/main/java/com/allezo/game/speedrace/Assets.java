/*
 * Keeps the game's texture atlases, texture regions and sounds as public fields on one lazily
 * created shared instance. loadGameTextures fills those fields by fetching already loaded atlases
 * and audio from an AssetManager and slicing named regions out of the atlases. Other classes read
 * the fields through getInstance and start sounds through the static play helpers, which check the
 * shared volumeison flag. stopAll dereferences the sound fields, so it needs loadGameTextures to
 * have run first.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import otherLink.LanguagesManager;

public class Assets {
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static Assets INSTANCE;
	public BitmapFont mFont;
 public TextureAtlas buttonImage;
	public TextureAtlas holeImage,helpImage,levelImage,background,english;
	public TextureRegion  playbutton,leftbutton,rightbutton,lock,back,leftnotworking,rightnotworking;
	public TextureRegion life,goodies,scor,Splash, share, submit, boardpop, rateme,exitpop,die,touch;
	public TextureRegion menuScreen,button_volumeOn,button_volumeOff,fillBlock,block,backblock,flash;
	public TextureRegion button_start,button_exit,button_pause,button_resume,button_restart,button_menu;
	public TextureRegion button_pauseName,button_gameoverName;
	public TextureRegion button_pluse,button_board,help,helpbutton,blur;
	
	
	/**
	 * Global mute switch. It is static, so it is shared by every caller of play, and each
	 * construction of Assets turns it back on.
	 */
	public static boolean volumeison;
	
	/**
	 * The array sizes fix how many regions the loops below fetch, and the fetch names follow the
	 * index: ply0..ply2, enemy0..enemy8, ship0..ship6 and so on.
	 */
	public TextureRegion backGround[]=new TextureRegion[3];
	public TextureRegion sideright[]=new TextureRegion[3];
	public TextureRegion enemy[]=new TextureRegion[9];
	public TextureRegion player[]=new TextureRegion[3];
    public TextureRegion overbridge[]=new TextureRegion[3];

    public TextureRegion ship[]=new TextureRegion[7];
    public TextureRegion obj[]=new TextureRegion[3];
    
    
    public Music gameMusic[]=new Music[3];
    public Sound coinSound;
       public Music hitSound;
      public Music sideToch;
       public Music gameoverSound;
       public Music buttonclickSound;
              public Music splashMusic,raceSound,nosSound;

 
	
	public Assets() {
		  volumeison=true;
		}
		/**
		 * Synchronized so that two threads racing on the first call cannot create two instances.
		 */
		public static synchronized Assets getInstance() {
			if (INSTANCE == null) {
				INSTANCE = new Assets();
			}
			return INSTANCE;
		}

	/**
	 * AssetManager.get only returns assets that finished loading and throws for any path not yet
	 * loaded, so the manager must have loaded every atlas and sound named here before this call.
	 */
	public  synchronized void loadGameTextures(AssetManager m){
		 holeImage=m.get("images/gamePack.pack",TextureAtlas.class);
		 buttonImage=m.get("images/button.pack",TextureAtlas.class);
		 helpImage=m.get("images/help.pack",TextureAtlas.class);
		 levelImage=m.get("images/level.pack",TextureAtlas.class);
		 background=m.get("images/bg.pack",TextureAtlas.class);
		 // The language atlas file name is looked up through LanguagesManager. The splash, touch,
		 // submit and title regions taken from it can therefore come from a different atlas per
		 // language.
		 english=m.get("images/"+LanguagesManager.getInstance().getString("english.pack"),TextureAtlas.class);
  		 Splash=english.findRegion("splash");
		 menuScreen=background.findRegion("menu");
		 
		 // Index i maps to the region suffix, so player[2] is the region named ply2.
		 for(int i=0;i<3;i++){
			 player[i]=holeImage.findRegion("ply"+i);
		 }
		 // Background and side path share the same world index, so backGround[w] and sideright[w]
		 // come from one world's artwork.
		 for(int i=0;i<3;i++){
			 backGround[i]=background.findRegion("bg"+i);
			 sideright[i]=background.findRegion("sidepath"+i);
		 }
		 // Nine enemy regions. Enemy.boatchoose picks one of these indices by world.
		 for(int i=0;i<enemy.length;i++){
			 enemy[i]=holeImage.findRegion("enemy"+i);
		 }
		     flash=holeImage.findRegion("flash");
		 for(int i=0;i<overbridge.length;i++){
			 overbridge[i]=holeImage.findRegion("overbridge"+i);
		 }
		 		 block=buttonImage.findRegion("block");
		 fillBlock=buttonImage.findRegion("filled");
		 backblock=buttonImage.findRegion("backblock");
		 life=holeImage.findRegion("life");
		 scor=holeImage.findRegion("goodi");
		 for(int i=0;i<ship.length;i++){
			 ship[i]=holeImage.findRegion("ship"+i);
		 }
		 touch=english.findRegion("touch");
         submit=english.findRegion("submit");
		 boardpop=english.findRegion("boarpop");
		 rateme=buttonImage.findRegion("rateme");
		 exitpop=buttonImage.findRegion("exitpop");
		  die=background.findRegion("die");
		  for(int i=0;i<obj.length;i++){
			  obj[i]=holeImage.findRegion("obj"+i);
		  }
		
		  button_board=buttonImage.findRegion("board");
		  button_pluse=buttonImage.findRegion("achivement");
		  button_start=buttonImage.findRegion("start");
		  button_exit=buttonImage.findRegion("exit");
		  share=buttonImage.findRegion("share");
		  button_restart=buttonImage.findRegion("restart");
		  button_pause=buttonImage.findRegion("pause");
		  button_resume=buttonImage.findRegion("resume");
		  button_menu=buttonImage.findRegion("menu");
		  button_pauseName=english.findRegion("pause_name");
		  button_gameoverName=english.findRegion("gameover_name");
		  button_volumeOn=buttonImage.findRegion("volume");
		  button_volumeOff=buttonImage.findRegion("volumeOff");
		  blur=buttonImage.findRegion("blur");
		  help=helpImage.findRegion("help");
		  helpbutton=buttonImage.findRegion("help");
		  
		  leftbutton=levelImage.findRegion("left");
		  leftnotworking=levelImage.findRegion("leftnotworking");
		  rightbutton=levelImage.findRegion("right");
		  rightnotworking=levelImage.findRegion("rightnotworking");
		  
		  playbutton=levelImage.findRegion("play");
		  lock=levelImage.findRegion("lock");
		  back=levelImage.findRegion("back"); 
	 
	
		  // The coin is a Sound, so it can overlap itself and returns an instance id. The other
		  // effects are Music streams that play one at a time.
		  coinSound=m.get("sound/coin.WAV",Sound.class);
	      hitSound=m.get("sound/hit.mp3",Music.class);
	
	      sideToch=m.get("sound/side.mp3",Music.class);
	     
	      gameoverSound=m.get("sound/flame.mp3",Music.class);
	      buttonclickSound=m.get("sound/drip.mp3",Music.class);
	      splashMusic=m.get("sound/splash.mp3",Music.class);
	      // Looping is set once here, so later play calls repeat the track until stop is called.
	      splashMusic.setLooping(true);
	       
	           
	      // Loads gamemusic0.mp3 through gamemusic2.mp3, one looping track per slot.
	      for(int i=0;i<gameMusic.length;i++){
	    	  gameMusic[i]=m.get("sound/gamemusic"+i+".mp3",Music.class);
	      
	      gameMusic[i].setLooping(true);}
           raceSound=m.get("sound/water.mp3",Music.class);
	      raceSound.setLooping(true);
	      nosSound=m.get("sound/race.mp3",Music.class);
	      nosSound.setLooping(true);
		
	}
	
     /**
      * Returns the id from Sound.play when sound is on. It returns 0 when muted, so callers get no
      * live instance id in that case.
      */
     public static long play(Sound sound) {
      if(volumeison){  return sound.play();}else{return 0;}
      

}
     
     
     /**
      * This method act a antyhing play like coin,hit,game over etc
      * @param music
      * if volume is on then play the sound only
      */
 public static void play(Music music) {
  // When muted the call is simply skipped, and a track that is already playing keeps going.
  if(volumeison){music.play();}

}

     
	    /**
	     * Unlike play, the stop helpers ignore volumeison, so muting never leaves a sound stuck
	     * on.
	     */
	    public static void stop(Music sound) {
	  sound.stop();
	      }
	    public static void stop(Sound sound) {
	  sound.stop();
	      }
		
	    /**
	     * Stops the splash track, all three game tracks and every effect. Any field still null
	     * from a missing loadGameTextures call makes this throw.
	     */
	    public void stopAll(){
	    	 splashMusic.stop();
	    	for(int i=0;i<gameMusic.length;i++){
	    	  gameMusic[i].stop();
	         }
	    	buttonclickSound.stop();
	    	coinSound.stop();
		     hitSound.stop();
		     raceSound.stop();
		     nosSound.stop();
		     sideToch.stop();
		     gameoverSound.stop();
		   
	    }

	/**
	 * Only requests garbage collection. No atlas or sound is disposed here.
	 */
	public synchronized void unloadGameTextures() {  
	  
		System.gc();
	}
    
	public synchronized void loadMenuTextures() {
		
	}
	

	public  synchronized void unloadMenuTextures() {
	   
		System.gc();
	}
	public synchronized void loadSounds() {
	 
	}
	
	
}
