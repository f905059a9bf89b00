/*
 * A world-selection screen that shows one of three worlds at a time as a slowly spinning picture,
 * lets the player step between them with on-screen arrows or the left and right keys, and either
 * starts a race in an unlocked world or buys a locked one with coins. Unlock flags live in
 * ScoreBord.data under the keys "world0" to "world2", next to the "coin" balance. The constructor
 * seeds those flags, and show() builds the sprites that render() indexes by count, so show() must
 * run before the first render(). Tapping the picture of an unlocked world stores its index in the
 * static worldselect and hands control to game.gameMaintain.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import interfaces.Game_id;

public class Worlds implements Screen {
	
	JetSkiMain game;
	public SpriteBatch batch;
	public OrthographicCamera camera;
	public Rectangle coinback;
	public Rectangle level,detail;
	public Rectangle leftButton,rightbutton,play,back,coin;
	public Vector3 position;
	
	/**
	 * count is the world on display and worldselect the one last launched; both are static and
	 * reset to 0 by each construction.
	 */
	public static int count,worldselect;
	/**
	 * Coin price of the displayed world, count*8000, so 0, 8000 or 16000; render() recomputes it
	 * before handling input.
	 */
	public int scorRequaired;
	public final int maxworld=3;
	public boolean[] unlocked;
	public CoinAnimation animation;
	
	/**
	 * Captured once at construction; every layout rectangle derives from them and resize() is
	 * empty, so the layout never follows a resize.
	 */
	private final float width = Gdx.graphics.getWidth();
	private final float height = Gdx.graphics.getHeight();
	
	float angle=0,rotationSpeed=20;
	private Sprite levelSprite[];
	private ScoreBord scor;
	
	@SuppressWarnings("deprecation")
	public Worlds(JetSkiMain game) {
		levelSprite=new Sprite[maxworld];
		this.game=game;
		batch=new SpriteBatch();
		camera=new OrthographicCamera();
		coinback=new Rectangle();
		// For a 480x800 screen, level is a 240-pixel square at x=120, y≈470.6, and detail is a
		// 240-pixel square 288 pixels below it at y≈182.6.
		level=new Rectangle(width/2-width/4, height/1.7f,width/2,width/2);
		detail=new Rectangle(width/2-(width*0.5f)/2, level.getY()-width*0.6f,width*0.5f,width*0.5f);
		// Both arrows are width/7 squares centred vertically on level; the right one leaves the
		// same width/6-width/7 gap (about 11 pixels at width 480) as the left one.
		leftButton=new Rectangle(level.getX()-width/6, level.getY()+level.getHeight()/2-width/14,width/7,width/7);
		rightbutton=new Rectangle(level.getX()+level.getWidth()+(width/6-width/7), level.getY()+level.getHeight()/2-leftButton.getHeight()/2,width/7,width/7);
		play=new Rectangle(width/2-width/7, detail.getY()-width/6.5f,width/3.5f,width/7);
		back=new Rectangle(width-width/6,height-width/7,width/7,width/7);
		coin=new Rectangle(width/10,Gdx.graphics.getHeight()-width/10,width/15,width/15);
		position=new Vector3();
		count=0;
		worldselect=0;
		scorRequaired=count*8000;
		unlocked=new boolean[maxworld];

		// Starting at 1 keeps any saved flags for worlds 1 and 2 and only fills in missing ones as
		// locked, while world 0 is forced unlocked every time.
		for (int i = 1; i < maxworld; i++) {
			if(!ScoreBord.data.contains("world"+i))
			ScoreBord.data.putBoolean("world" + i, false);
		}
		ScoreBord.data.putBoolean("world0", true);
		ScoreBord.data.flush();
		animation=new CoinAnimation();
		game.font.setColor(Color.WHITE);
		scor=new ScoreBord(this.game.gameMaintain);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		// A y-up camera sized in screen pixels, so the unproject below puts touches in the same
		// coordinates as the rectangles.
		camera.setToOrtho(false,width,Gdx.graphics.getHeight());

		animation.preRender();
		// The backing block starts a quarter icon left of the coin and reaches half an icon past
		// the text, so it widens as the balance gains digits.
		coinback.set(coin.getX()-coin.getWidth()/4,coin.getY(),
				coin.getWidth()+game.font.getBounds("X "+scor.getCoin()).width+coin.getWidth()/2,coin.getHeight());

		batch.begin();
		// At 20 degrees per second one full turn takes 18 seconds; the angle wraps to 0 at 360.
		angle+=rotationSpeed*delta;
		
		if(angle>=360) 
			angle=0;
		
		levelSprite[count].setRotation(angle);
		batch.draw(Assets.getInstance().menuScreen, 0, 0, width,Gdx.graphics.getHeight());
		levelSprite[count].draw(batch);
		batch.draw(Assets.getInstance().levelImage.findRegion("world"+(count+1)+"properties"), detail.getX(),
				detail.getY(), detail.getWidth(),detail.getHeight());
		batch.draw(Assets.getInstance().backblock, coinback.getX(),coinback.getY(),coinback.getWidth(),coinback.getHeight());
		batch.draw(animation.currentFrame,coin.getX(),coin.getY(),coin.getWidth(),coin.getHeight());
		game.font.draw(batch, "X " + scor.getCoin(), coin.getX()+coin.getWidth(),
				 coin.getY()+game.font.getCapHeight()+game.font.getCapHeight()/4 );
		

		// A locked world gets a blurred cover, its price with a coin icon above the middle, and a
		// price tag over the play button.
		if(!ScoreBord.data.getBoolean("world"+count))
		{
			batch.draw(Assets.getInstance().levelImage.findRegion("blur"), level.getX(),
					level.getY(), level.getWidth(),level.getHeight());
			batch.draw(Assets.getInstance().levelImage.findRegion("doller3"), play.getX(),
					play.getY(), play.getWidth(),play.getHeight());
			game.font.draw(batch, ""+scorRequaired, level.getX()+level.getWidth()/2-game.font.getBounds(""+scorRequaired).width/2,
					level.getY()+level.getHeight()*3/4+game.font.getBounds(""+scorRequaired).height);
			batch.draw(animation.currentFrame,level.getX()+level.getWidth()/2-game.font.getBounds(""+scorRequaired).width/2-coin.getWidth(),
					level.getY()+level.getHeight()*3/4+game.font.getBounds(""+scorRequaired).height-coin.getHeight()*3/4,
					 coin.getWidth(),coin.getHeight());
		}

		batch.draw(Assets.getInstance().back, back.getX(), back.getY(),
									back.getWidth(), back.getHeight());
		// At either end the arrow is drawn in its inactive look, matching the bounds checks on
		// input.
		if (count == 0) 
			batch.draw(Assets.getInstance().leftnotworking, leftButton.getX(),
								leftButton.getY(), leftButton.getWidth(), leftButton.getHeight());
		else 
			batch.draw(Assets.getInstance().leftbutton, leftButton.getX(),
								leftButton.getY(), leftButton.getWidth(), leftButton.getHeight());
		if (count == maxworld-1)
			batch.draw(Assets.getInstance().rightnotworking, rightbutton.getX(),
								rightbutton.getY(), rightbutton.getWidth(), rightbutton.getHeight());
		else 
			batch.draw(Assets.getInstance().rightbutton, rightbutton.getX(),
								rightbutton.getY(), rightbutton.getWidth(), rightbutton.getHeight());
		batch.end();
		
		scorRequaired=count*8000;
		
		if(Gdx.input.justTouched()){
		camera.unproject(position.set(Gdx.input.getX(),Gdx.input.getY(),0));
		if(leftButton.contains(position.x,position.y) && count>0)
		{
			Assets.stop(Assets.getInstance().buttonclickSound);
			Assets.play(Assets.getInstance().buttonclickSound);
			count--;
		}
		if(rightbutton.contains(position.x,position.y) && count<maxworld-1)
		{
			Assets.stop(Assets.getInstance().buttonclickSound);
			Assets.play(Assets.getInstance().buttonclickSound);
			count++;
		}
		// Example: with 10000 coins and count 1, world 0 is always unlocked, so the balance drops
		// to 2000, world 1 is saved as unlocked, and the new-world achievement fires because 1 <
		// 2.
		if (level.contains(position.x, position.y)) {
			Assets.stop(Assets.getInstance().buttonclickSound);
			Assets.play(Assets.getInstance().buttonclickSound);
			if(ScoreBord.data.getBoolean("world"+count))
			{
				worldselect=count;
				// stopAll runs before the two play calls, so only the chosen world's music and the
				// race sound continue.
				game.setScreen(game.gameMaintain);
				game.gameMaintain.gameScreen.regenrate();
				game.services.bannerV(false);
				Assets.getInstance().stopAll();
				Assets.play(Assets.getInstance().gameMusic[worldselect]);
				Assets.play(Assets.getInstance().raceSound);
				dispose();
			}
			else if(ScoreBord.data.getInteger("coin")>=scorRequaired && ScoreBord.data.getBoolean("world"+(count-1)))
			{
				// buy the world with coins once the previous one is unlocked
				ScoreBord.data.putInteger("coin", ScoreBord.data.getInteger("coin")-scorRequaired);
				ScoreBord.data.putBoolean("world"+count, true);
				ScoreBord.data.flush();
				if(count<maxworld-1)
					game.services.Achivement(Game_id.achievement_unlockNewWorld);
				// The all-unlocked achievement also needs the separate "level2" flag to be true.
				if(ScoreBord.data.getBoolean("world"+(maxworld-1)) && ScoreBord.data.getBoolean("level2"))
					game.services.Achivement(Game_id.achievement_UnlockAll);
			}
			}
		// Leaves for game.levelScreen after telling game.services to go to its menu.
		if(back.contains(position.x,position.y)){
			
			Assets.stop(Assets.getInstance().buttonclickSound);
		  	Assets.play(Assets.getInstance().buttonclickSound);
			game.services.gotomenu();
			game.setScreen(game.levelScreen);
			}
		// Only acts on a locked world: world 1 always goes to the first purchase call, while world
		// 2 goes to the second only if world 1 is already unlocked.
		if(play.contains(position.x,position.y) && !ScoreBord.data.getBoolean("world"+count))
		{
			Assets.stop(Assets.getInstance().buttonclickSound);
			Assets.play(Assets.getInstance().buttonclickSound);
			if(count==1)
				game.services.buyWorld_1();
			else if(ScoreBord.data.getBoolean("world"+(count-1)))
				game.services.buyWorld_2();
			
		}
	}
		// Each press of a key steps one world, however long it is held.
		if(Gdx.input.isKeyJustPressed(Input.Keys.LEFT) && count>0)
			{
			count--;
		}
		// Key steps change the world without the click sound the on-screen arrows play.
		if(Gdx.input.isKeyJustPressed(Input.Keys.RIGHT) && count<maxworld-1)
		{
			count++;
		}
		
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		// Each sprite comes from region "mode1" to "mode3", is fitted to level and has its origin
		// centred so setRotation spins it in place; the coin texture is loaded anew on every
		// show().
		for (int i = 0; i < maxworld; i++) {
			levelSprite[i]=Assets.getInstance().levelImage.createSprite("mode"+(i+1));
			levelSprite[i].setSize(level.getWidth(),level.getHeight());
		levelSprite[i].setPosition(level.getX(),level.getY());
		levelSprite[i].setOriginCenter();}
		animation.getImage(new Texture("images/goodies.png"));
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {

	}

}
