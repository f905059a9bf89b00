/*
 * Root libGDX Game that owns the shared fonts, the asset manager and every screen, and passes the
 * platform services object on to them. create shows the loading screen first, then loads three
 * fonts and builds the menu, game, level, help and worlds screens, which reach back into these
 * public fields. dispose frees the fonts, the manager and each screen's SpriteBatch.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import interfaces.I_play_Event;

import loadingScreen.LoadingScreen;

import otherLink.LanguagesManager;
import otherLink.PlatformResolver;

public class JetSkiMain extends Game {
private static PlatformResolver _resolver = null;
	public Level levelScreen;
	public GameMaintain gameMaintain;
	public GameMenu menuScreen;
	public HelpScreen  helpScreen;
	public Worlds worldsScreen;
	public I_play_Event services;
	/**
	 * Ownership flags for three jet skis and three worlds; only index 0 of each starts out true.
	 */
	public boolean[] checkjetski = new boolean[3];
	public boolean[] checkworld = new boolean[3];
	public JetSkiMain(I_play_Event services){
	    this.services = services;
	    for(int i = 0; i < checkjetski.length;i++){
            checkjetski[i] = false;
            checkworld[i] = false;
        }
	    checkjetski[0] = true;
	    checkworld[0] = true;
	}
	
    public BitmapFont font;
    public BitmapFont fontNumber;
    public BitmapFont fontover;
    public AssetManager manager=new AssetManager();
    public LanguagesManager _languagesManager=null;
    
    @Override
    public void resize(int width, int height) {
    	super.resize(width, height);
    }
    
    public static PlatformResolver getPlatformResolver()
	{
		return _resolver;
	}
	
	public static void setPlatformResolver(PlatformResolver pResolver)
	{
		_resolver = pResolver;
	}

    public void loadGameTextures()
    {
    	_languagesManager=LanguagesManager.getInstance();
	    Assets.getInstance().loadGameTextures(manager);        
    }
    
    
    @Override
    public void render() {        
        super.render();
    }
    
    @Override
    public void dispose() {
        font.dispose();
        fontNumber.dispose();
        fontover.dispose();
        manager.dispose();
        menuScreen.batch.dispose();
        helpScreen.batch.dispose();
        levelScreen.batch.dispose();
        worldsScreen.batch.dispose();
        gameMaintain.batch.dispose();
    }
    
	@Override
	public void create() {
		// setScreen runs the loading screen's show and resize at once, before the fonts and
		// screens below exist, so that screen cannot use them at that point.
		setScreen(new LoadingScreen(this));
		font = new BitmapFont(Gdx.files.internal("font/font.fnt"));
		fontNumber=new BitmapFont(Gdx.files.internal("font/fontnumber.fnt"));
		fontover=new BitmapFont(Gdx.files.internal("font/fontover.fnt"));
		Gdx.input.setCatchBackKey(true);
		menuScreen = new GameMenu(this);
		// GameMaintain and the fonts must exist before Level is built, because the Level
		// constructor reads game.font and game.gameMaintain.
		gameMaintain = new GameMaintain(this);
		levelScreen = new  Level(this);
		helpScreen = new HelpScreen (this);
		worldsScreen = new Worlds(this);
	}
}
