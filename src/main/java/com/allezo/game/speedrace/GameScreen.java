/*
 * Runs one race: it builds the player, enemies, ship, power pickup, coins, bridge, side paths,
 * particles and score board, then updates them in move and draws them in render each frame.
 * getImage loads the images and flipped regions and ends with regenrate, which resets all parts
 * and the static speeds for a new run. firstmove waits for a tap to switch GameMaintain.state to
 * state_game. In move, hits from the ship, enemies or side paths drain the fill bar. A hit that
 * comes when the bar cannot pay sets blast, and timegameover seconds later the state turns to game
 * over.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import interfaces.Game_id;

public class GameScreen {
	 /**
	  * Length of the enemy array, so it also caps every enemy loop.
	  */
	 public final static int totalenemygame = 5;
	 /**
	  * Every enemy loop runs up to totalenemy, so it must never exceed totalenemygame, the length
	  * of the enemy array. regenrate puts it back to totalenemygame.
	  */
	 public static int totalenemy = totalenemygame;
	 public final int totalcoin = 10;
	 /**
	  * Seconds since the last hit. While it is below delay the player is in a grace period
	  * (flagCollisionPlayerDelay): further hits are ignored and speed is held at reusableSpeed.
	  */
	 public float timedelay = 0f;
	private float delay = 1.0f;
	private float timegameover = 2f;
	/**
	 * Counts seconds after blast is set; move ends the run once it reaches timegameover.
	 */
	public float gameovercount = 0f;
	/**
	 * The score gains 1 every scortimer calls of move, so at 60 frames per second that is 6 points
	 * a second.
	 */
	private final int scortimer = 10;
	private int scorcount = 0;
	/**
	 * Set in regenrate as fractions of the screen height; with height 800 they are speed 320,
	 * maxspeed 720, minSpeed 560, reusableSpeed 568 and nosSpeed 880.
	 */
	public static float speed, maxspeed, minSpeed, reusableSpeed,nosSpeed;
	GameMaintain gamemaintain;
	public int hitenemy;
	/**
	 * Six roadside objects, alternating between the left and right paths.
	 */
	private Object obj[] = new Object[6];
	public static boolean flageshoweffect;
	/**
	 * bang stays true for a few frames after a hit: each hit sets bangcount to 0, and move raises
	 * it and keeps bang true while it is at most bangdelay.
	 */
	public boolean blast, bang ;
	public int bangdelay = 8;
	public int bangcount = 0;
	public boolean flagCollisionPlayerDelay;
	public TextureRegion[] overbridgeRegion = new TextureRegion[2];
	public TextureRegion[] sideleft = new TextureRegion[3];
	public Color c;//player Color
	/**
	 * Alpha of the batch colour read at construction, used to undo the flicker alpha after the
	 * player is drawn.
	 */
	public final float alfa;
	/**
	 * True in a frame where the player touches a side path during play; drawSidePath clears it and
	 * then sets it again each frame.
	 */
	public boolean bangpath;
	//Object
	public Background background;
	public CoinAnimation animation;

	public Player player;
	public playerparticle particleplayer;

	// Over bridge
	public Overbridge overbridge;
	// Enemy
	public Enemy enemy[] = new Enemy[totalenemygame];
	// Coin Pattern
	public coinPattern coin;

	public Particle2 particle2;// showEffect

	public Particle3 particle3;// blast and smoke jet.

	// for power
	private Power power;
	private AnimationPower animationpower;

	private Ship ship;
	ScoreBord scor;
	

	/**
	 * Reused in move to hold the touch point in bottom-left screen coordinates.
	 */
	Vector3 vcter;
	public SidePath path;
	public Rectangle pauseRect;
	public Rectangle touch;
	// constructor.
	public GameScreen(GameMaintain g) {
		this.gamemaintain = g;
		background = new Background(g);
		animation = new CoinAnimation();
		c = g.batch.getColor();
		alfa = c.a;
		bang = false;
		// Starting at bangdelay means the first move raises it past the limit, so bang begins
		// false.
		bangcount = bangdelay;
		player = new Player(g);
		particleplayer = new playerparticle(g);
		overbridge = new Overbridge();

		coin = new coinPattern(this);

		particle2 = new Particle2(g.game);

		particle3 = new Particle3(g);

		power = new Power(g);
		animationpower = new AnimationPower(g);

		for (int i = 0; i < enemy.length; i++) {
			enemy[i] = new Enemy(g, Gdx.graphics.getWidth(), Gdx
					.graphics.getHeight(),i);

		}

		ship = new Ship(g);

		scor = new ScoreBord(g);

		vcter = new Vector3(Gdx.graphics.getWidth(), Gdx.graphics
				.getHeight(), 0);

		path = new SidePath(Gdx.graphics.getHeight());

		for (int i = 0; i < obj.length; i++) {

			// Even indices go on the left path and odd ones on the right. y = (i+1)*height/6, so
			// with height 600 they sit at 100, 200 … 600. Each is a square as wide as the left
			// path.
			if (i % 2 == 0) {
				obj[i] = new Object(g, path.left1X(), ((i + 1) * Gdx.graphics.getHeight()) / obj.length,path.leftPath1.getWidth(), path.leftPath1.getWidth());
			} else {
				obj[i] = new Object(g, path.right1X(), ((i + 1) * Gdx.graphics.getHeight())/ obj.length,path.leftPath1.getWidth(), path.leftPath1.getWidth());
			}
		}

		// Square of side width/10 in the top-right corner; with width 480 it is 48x48 at x 432, y
		// height-48.
		pauseRect = new Rectangle(Gdx.graphics.getWidth()- Gdx.graphics.getWidth() / 10,Gdx.graphics.getHeight()-Gdx.graphics.getWidth() / 10,Gdx.graphics.getWidth() / 10, Gdx.graphics.getWidth() / 10);
		
		// Square of side 0.53333336×width, centred on the screen; with width 480 the side is 256
		// and x is 112.
		touch = new Rectangle(Gdx.graphics.getWidth()/2-Gdx.graphics.getWidth()* 0.53333336f/2f,
				Gdx.graphics.getHeight()/2-Gdx.graphics.getWidth()* 0.53333336f/2f,Gdx.graphics.getWidth()* 0.53333336f,
				Gdx.graphics.getWidth()* 0.53333336f);
	}

	// Restart...
	public void regenrate() {
		// Restored before the loop so every enemy slot is reset and later loops cover the whole
		// array.
		totalenemy = totalenemygame;
		for (int i = 0; i < totalenemy; i++) {
			enemy[i].regenrate(i);
		}
		ship.regenrate();
		player.regenrate();
		blast = false;
		bang = false;
		bangcount = bangdelay;
		// Setting timedelay to delay means the run starts outside the grace period.
		timedelay = delay;
		speed = (float) (Gdx.graphics.getHeight() * 0.4);
		maxspeed = (float)(Gdx.graphics.getHeight() * 0.9);
		minSpeed = (float)(Gdx.graphics.getHeight() * 0.7);
		reusableSpeed = (float)(Gdx
				.graphics.getHeight() * 0.71);
		nosSpeed = Gdx.graphics.getHeight() * 1.1f;
		scor.regenrate();
		flagCollisionPlayerDelay = false;
		timegameover = 2f;
		// blast is false here, so gameovercount reaching timegameover does not end the run; only a
		// new blast, which sets the count to 0, starts the countdown.
		gameovercount = timegameover;
		power.genrate();
		particleplayer.regenrate();
		particle2.regenrate(Worlds.worldselect);
		overbridge.regenrate();
		particle3.regenrate();
		hitenemy=0;
		Power.numberPower=0;
		coin.update(path.leftPath1.getWidth());
	}
	
	public void regenratenemy(){

	}

	public void firstmove() {
		if (Gdx.input.justTouched()) {
			// Each tap that starts a run adds one to the stored play count and flushes it at once.
			// The run starts by setting the state to state_game.
			if(ScoreBord.data.getInteger("gameplay")==0){
				gamemaintain.game.services.Achivement(Game_id.achievement_playSomeTimes,1);
				ScoreBord.data.putInteger("gameplay", 1);
				ScoreBord.data.flush();
			}else{
				gamemaintain.game.services.Achivement(Game_id.achievement_playSomeTimes,1);
				ScoreBord.data.putInteger("gameplay", ScoreBord.data.getInteger("gameplay")+1);
				ScoreBord.data.flush();
			}
			GameMaintain.state=GameMaintain.state_game;
		}
	}
	public void preRender(){
		coin.preRender();
		animation.preRender();
		animationpower.preRender();
	}
	// Render
	public void render(float delta) {
		// Draw order sets layering: side paths and jets under the player, enemies and coins over
		// it, then the bridge, then the HUD on top.
		background.render();

		drawSidePath();

		// During the grace period the jet effects are reset so they do not show while the player
		// flickers.
		if (flagCollisionPlayerDelay) {
			particle3.jetEffect.reset();
			particle3.jetside.reset();
			particle3.jetside2.reset();
		}

		if (player.nosflag && !flagCollisionPlayerDelay) {
			// Level 2 draws two side jets a quarter of the player's width in from each edge; level
			// 1 uses jet2, and other levels use the centred jet.
			if(Level.levelselect==2){
				particle3.jetsideRender(player.getX()
						+ player.plyerRect.getWidth() / 4f,
						player.getY());
				particle3.jetside2Render(player.getX()
						+ player.plyerRect.getWidth() - player.plyerRect.getWidth() / 4f- particle3.jetside.getEmitters().size,
						player.getY());
			}else if(Level.levelselect==1){
				particle3.jet2render(
						player.getX() + player.plyerRect.width / 2f,
						player.getY() + player.plyerRect.getHeight() / 5f);
			}
			else{
				
				particle3.jetrender(
						player.getX() + player.plyerRect.width / 2f,
						player.getY() + player.plyerRect.getHeight() / 5f);
			}
		}
		
		drawPlayer();

		// The player particle shows only while the fill bar is under 20% of the bar frame's width.
		if (scor.fillRect.getWidth() < scor.upprRect.getWidth() * 0.2) {
			particleplayer.render(
					player.getX() + player.plyerRect.width / 2f,
					player.getY()+ 3f*player.plyerRect.getHeight() / 4f);
		}
		animationpower.render(power);
		drawEnemy();
		coin.render(gamemaintain.batch);
		
		drawOverBridge();

		renderScor(delta);
		// The tap prompt appears only in the stat_rest state.
		if(GameMaintain.state==GameMaintain.stat_rest){
			gamemaintain.batch.draw(Assets.getInstance().touch,touch.getX(),touch.getY(),touch.getWidth(),touch.getHeight());
		}
	}

	private void drawPlayer() {
		// In world 2 a flash is drawn when the player's flash rect overlaps the bridge.
		if(Worlds.worldselect==2  && player.playerflash.overlaps(overbridge.overbridge)){
			gamemaintain.batch.draw(Assets.getInstance().flash,player.playerflash.getX(),player.playerflash.getY(),player.playerflash.getWidth(),player.playerflash.getHeight());
		}
		
		// Flicker during grace: a random alpha for this draw only, then alfa is restored so later
		// draws are not faded.
		if (flagCollisionPlayerDelay) {
			c.a = MathUtils.random(0f, 1f);
			gamemaintain.batch.setColor(c);
			gamemaintain.batch.draw(Assets.getInstance().player[Level.levelselect],
					player.getX(), player.getY(),
					player.plyerRect.getWidth(),
					player.plyerRect.getHeight());
			c.a = alfa;
			gamemaintain.batch.setColor(c);
		} else {

			c.a = alfa;
			gamemaintain.batch.setColor(c);
			gamemaintain.batch.draw(Assets.getInstance().player[Level.levelselect],
					player.getX(), player.getY(),
					player.plyerRect.getWidth(),
					player.plyerRect.getHeight());
		}
		// The blast effect is centred on the player; when blast is false it is reset so the next
		// blast starts fresh.
		if (blast) {
			particle3.render(player.plyerRect.getX()
					+ player.plyerRect.getWidth() / 2f,
					player.plyerRect.getY()
							+ player.plyerRect.getHeight() / 2f);
		} else {
			particle3.blast.reset();
		}
	}

	private void drawEnemy() {
		// Botenemy
		for (int i = 0; i < totalenemy; i++) {
			gamemaintain.batch
					.draw(Assets.getInstance().enemy[enemy[i].boatchoose],
							enemy[i].enemyRect.getX(),
							enemy[i].enemyRect.getY(),
							enemy[i].enemyRect.getWidth(),
							enemy[i].enemyRect.getHeight());
		}

		// The ship is drawn an eighth of its width wider on each side than its collision rect;
		// with width 80 it is drawn from x-10 at width 100.
		gamemaintain.batch.draw(Assets.getInstance().ship[ship.shipchoose],
				ship.shipRect.getX()
						- (ship.shipRect.getWidth() / 8f),
				ship.shipRect.getY(),
				ship.shipRect.getWidth()
						+ (ship.shipRect.getWidth() / 4f),
				ship.shipRect.getHeight());
	}

	private void drawSidePath() {
		// side path
		gamemaintain.batch.draw(Assets.getInstance().sideright[Worlds.worldselect],
				path.left1X(), path.left1Y(), path.leftPath1
						.getWidth(), path.leftPath1.getHeight());
		gamemaintain.batch.draw(sideleft[Worlds.worldselect],
				path.right1X(), path.right1Y(), path.rightPath1.getWidth(),
				path.rightPath1.getHeight());
		gamemaintain.batch.draw(Assets.getInstance().sideright[Worlds.worldselect],
				path.left2X(), path.left2Y(), path.leftPath2.getWidth(),
				path.leftPath2.getHeight());
		gamemaintain.batch.draw(sideleft[Worlds.worldselect],
				path.right2X(), path.right2Y(), path.rightPath2.getWidth(),
				path.rightPath2.getHeight());

		for (int i = 0; i < obj.length; i++) {
			// Objects are drawn only in world 0, though move updates them in every world.
			if (Worlds.worldselect == 0) {
				gamemaintain.batch.draw(Assets.getInstance().obj[obj[i].rendom],
						obj[i].objrect.getX(),
						obj[i].objrect.getY(),
						obj[i].objrect.getWidth(),
						obj[i].objrect.getHeight());
			}

		}
		// Cleared first so it only reports contact in this frame; contact counts only during play
		// and while the player's y is above 0.
		bangpath=false;
		if (path.Leftcollides(player.plyerRect)&& GameMaintain.state==GameMaintain.state_game && player.plyerRect.getY()>0){
			bangpath=true;
			if(!flagCollisionPlayerDelay){
				// The sound starts only if it is not already playing, so steady contact does not
				// restart it each frame.
				if(!Assets.getInstance().sideToch.isPlaying()){
					Assets.play(Assets.getInstance().sideToch);
				}
				particle2.render(
						path.leftPath1.getX(),
						player.getY() + player.plyerRect.getHeight()
								* 3f / 4f,Worlds.worldselect);
				// Tells move to drain the bar and slow down this frame; move clears it again.
				flageshoweffect = true;
			}
		}
		
		if (path.Rightcollides(player.plyerRect)&& GameMaintain.state==GameMaintain.state_game && player.plyerRect.getY()>0) {
			bangpath=true;
			if(!flagCollisionPlayerDelay){
				if(!Assets.getInstance().sideToch.isPlaying()){
					Assets.play(Assets.getInstance().sideToch);
				}
				particle2.render(
						player.getX(),
						player.getY() + player.plyerRect.getHeight()
								* 3f / 4f,Worlds.worldselect);
				flageshoweffect = true;
			}
		}
	}

	private void drawOverBridge() {
		// World 2 uses the bridge's own region. Other worlds pick by type: type 0 uses the asset
		// image, and other types use the vertically flipped copy from getImage, indexed by world
		// (0 or 1 here, matching its length of 2).
		if(Worlds.worldselect==2){
			gamemaintain.batch.draw(overbridge.overbridgeRegion,
					overbridge.getX(), overbridge.getY(),
					(int) overbridge.overbridge.getWidth(),
					(int) overbridge.overbridge.getHeight());
		}else{
		if (overbridge.type == 0) {
			gamemaintain.batch.draw(Assets.getInstance().overbridge[Worlds.worldselect],
					overbridge.getX(), overbridge.getY(),
					(int) overbridge.overbridge.getWidth(),
					(int) overbridge.overbridge.getHeight());
		} else {
			gamemaintain.batch.draw(overbridgeRegion[Worlds.worldselect],
					overbridge.getX(), overbridge.getY(),
					(int) overbridge.overbridge.getWidth(),
					(int) overbridge.overbridge.getHeight());
		}
		}
	}

	private void renderScor(float delta) {

		// The full-screen hit image is drawn first so the HUD stays visible over it.
		renderOutLine(delta);
		gamemaintain.batch.draw(Assets.getInstance().backblock,
				scor.backrect.getX(), scor.backrect.getY(),
				scor.backrect.getWidth(), scor.backrect.getHeight());

		gamemaintain.batch.draw(Assets.getInstance().life, scor.life.getX(), scor.life.getY(),
				scor.life.getWidth(), scor.life.getHeight());
		
		gamemaintain.batch.draw(animation.currentFrame,
				ScoreBord.goodies.getX(),
				ScoreBord.goodies.getY(),
				ScoreBord.goodies.getWidth(),
				scor.life.getHeight());
		// The fill bar is drawn before the block frame so the frame covers its edges.
		gamemaintain.batch.draw(Assets.getInstance().fillBlock,
				scor.fillRect.getX(), scor.fillRect.getY(),
				scor.fillRect.getWidth(), scor.fillRect.getHeight());
		gamemaintain.batch.draw(Assets.getInstance().block,
				scor.upprRect.getX(), scor.upprRect.getY(),
				scor.upprRect.getWidth(), scor.upprRect.getHeight());
		scor.render();

		// Pause button
		gamemaintain.batch.draw(Assets.getInstance().button_pause,
				pauseRect.getX(),
				pauseRect.getY(),
				pauseRect.getWidth(), pauseRect.getHeight());
	}
	public void renderOutLine(float delta) {
		if (bang || bangpath) {
			gamemaintain.batch.draw(Assets.getInstance().die, 0, 0,
					Gdx.graphics.getWidth(),
					Gdx.graphics.getHeight());
		}
	}

	// update
	public void move(float delta) {

		background.move();
		path.move();
		player.move();
		ship.move();
		
		flashmove();
		// Raised before the collision checks, so a hit in this frame sets bangcount to 0 and bang
		// shows from the next frame.
		bangcount++;
		if (bangcount <= bangdelay) {
			bang = true;
		} else {
			bang = false;
		}

		for (int i = 0; i < totalenemy; i++) {
			enemy[i].move();
		}
		// Speed falls by 4 per frame (not per second) while above minSpeed.
		if (speed > minSpeed) {
			speed -= 4f;
		}

		timedelay += Gdx.graphics.getDeltaTime();
		coin.move(path.leftPath1.getWidth(), delta);
		power.move(delta);
		for (int i = 0; i < obj.length; i++) {
			obj[i].move();
		}

		// Nos forces nosSpeed during play; without it, the jet effect for the current level is
		// reset.
		if (player.nosflag && GameMaintain.state==GameMaintain.state_game) {
			speed = nosSpeed;

			if(Level.levelselect==2){
				particle3.jetsideMove(delta);
				particle3.jetside2Move(delta);
			}else if(Level.levelselect==1){
				particle3.jet2move(delta);
			}
			else{
			particle3.jetmove(delta);// Power Effect.
			}
		} else {
			if(Level.levelselect==2){
				particle3.jetside.reset();
				particle3.jetside2.reset();
			}else if(Level.levelselect==1){
				particle3.jetEffect2.reset();
			}else{
				particle3.jetEffect.reset();
			}
		}

		if (power.collides(player.plyerRect)) {
			// A pickup grows the bar by a sixth of the frame width only if that leaves at least 6
			// units spare; with a 300-wide frame the step is 50 and is allowed while fill ≤ 244.
			// Only accepted pickups count toward the achievement at exactly 50.
			if (scor.fillRect.getWidth() + scor.upprRect.getWidth()/ 6f <= scor.upprRect.getWidth() - 6) {
				scor.fillRect.width+=scor.upprRect.getWidth()/ 6f;
				Power.numberPower++;
			}
			if(Power.numberPower==50){
				gamemaintain.game.services.Achivement(Game_id.achievement_collectPowersInSingleGamePlay);
			}
			power.genrate();
			
		}

		// A ship hit costs a twelfth of the bar. With a 300-wide frame the step is 25, so at fill
		// 20 the bar is left alone and blast is set instead. blast is set only once, and zeroing
		// gameovercount starts the countdown.
		if (ship.collides(player.plyerRect) && !flagCollisionPlayerDelay) {
			Assets.play(Assets.getInstance().hitSound);
			bangcount = 0;
			Assets.getInstance().nosSound.pause();
			if (scor.fillRect.getWidth()
					- (scor.upprRect.width / 12f) >= 0) {
				scor.fillRect.width -= scor.upprRect.width / 12f;
			} else {
				
				if(!blast){
					blast = true;
					if (!Assets.getInstance().gameoverSound.isPlaying()) {
					Assets.play(Assets.getInstance().gameoverSound);
					}
					gameovercount = 0f;
				}
			}
			// Grace starts only when the player's top is below the ship's lower quarter line.
			if (player.getY() + player.plyerRect.getHeight() < ship.getY()+ (ship.shipRect.getHeight() / 4f)) {
				timedelay = 0;
			}
			// The player is pushed away from the ship's centre by minSpeed per second.
			if(player.getX()<ship.getX()+(ship.shipRect.getWidth() / 2f)){
				player.position.x-=minSpeed * Gdx.graphics.getDeltaTime();
			}else{
				player.position.x+=minSpeed * Gdx.graphics.getDeltaTime();
			}
		}
		for (int j = 0; j < totalenemy; j++) {
		
			// Enemies touching the ship are nudged sideways at half speed, away from the side the
			// ship is on. When the x values are exactly equal and the ship's y is within the
			// enemy's height, the enemy jumps to one side of the ship, chosen by which half of the
			// screen the ship is in.
			if (ship.collides(enemy[j].enemyRect)) {
				if (ship.getY() + ship.shipRect.getHeight() < enemy[j].getY()) {
					enemy[j].enemyRect.setY(ship.getY()+ ship.shipRect.getHeight());
				}

				if (ship.getX() < (enemy[j].getX() + (enemy[j].enemyRect.getWidth() / 2f))) {
					enemy[j].enemyRect.setX(enemy[j].enemyRect.getX() + speed/2f * Gdx.graphics.getDeltaTime());
				}
				if (ship.getX() > (enemy[j].getX() + (enemy[j].enemyRect.getWidth() / 2f))) {
					enemy[j].enemyRect.setX(enemy[j].enemyRect.getX() - speed/2f * Gdx.graphics.getDeltaTime());
				}
				if (ship.getX() == enemy[j].enemyRect.getX() && ship.getY()<= (enemy[j].enemyRect.getY()+enemy[j].enemyRect.getHeight()) && ship.getY() >=enemy[j].enemyRect.getY() ) {
					if(ship.getX()<Gdx.graphics.getWidth()/2){
						enemy[j].enemyRect.setX(ship.getX()+3f*ship.shipRect.getWidth()/2f);
					}else{
						enemy[j].enemyRect.setX(ship.getX()-ship.shipRect.getWidth()/2f);
					}
					
				}
				
			}
		}

		// Ends the run timegameover seconds after blast: it stops sounds, changes state and stores
		// coins. A score at least equal to the high score goes to the current world's leaderboard,
		// with any world other than 0 or 1 using the third board.
		if (blast&&gameovercount >= timegameover) {
			Assets.getInstance().stopAll();
			GameMaintain.state = GameMaintain.state_GameOver;
			scor.setCoin();
			if (gamemaintain.gameScreen.scor.getHighScore() <=gamemaintain.gameScreen.scor.getScore()) {
				if(Worlds.worldselect==0){
				gamemaintain.game.services.submitScore(gamemaintain.gameScreen.scor.getScore(), Game_id.leaderBoard_id0);
				}else if(Worlds.worldselect==1){
					gamemaintain.game.services.submitScore(gamemaintain.gameScreen.scor.getScore(), Game_id.leaderBoard_id1);
				}else
					gamemaintain.game.services.submitScore(gamemaintain.gameScreen.scor.getScore(), Game_id.leaderBoard_id2);
			}
			gamemaintain.game.services.bannerV(true);
			Assets.play(Assets.getInstance().splashMusic);
		}
		// Grows every frame, blast or not; only the zeroing on blast gives it meaning.
		gameovercount += Gdx.graphics.getDeltaTime();
		scor.move();
		// Score
		collisionWithPlayer(delta);
		scorcount++;
		if (scorcount >= scortimer) {
			scor.add(1);
			scorcount = 0;
		}

		// For delay seconds after a hit, speed is held at reusableSpeed; after that, an active nos
		// restores nosSpeed.
		if (timedelay < delay) {
			flagCollisionPlayerDelay = true;
			speed = reusableSpeed;
		} else {
			flagCollisionPlayerDelay = false;
			if(player.nosflag){
				speed = nosSpeed;
			}
		}

		overbridge.move();
		particleplayer.moveplayer(delta);

		particle3.blast.update(delta);

		// On side contact the bar drains by minSpeed per second unless that would take it below
		// zero. Speed above minSpeed drops by a quarter of itself per second. The flag is then
		// cleared, so the effect lasts only while contact continues.
		if (flageshoweffect) {
			particle2.move(delta,Worlds.worldselect);
			if (scor.fillRect.getWidth()- (Gdx.graphics.getDeltaTime() * minSpeed) >= 0) {
				scor.fillRect.width-= (Gdx.graphics.getDeltaTime() * minSpeed);
			}
			if (speed > minSpeed) {
				speed -= (speed / 4f) * Gdx.graphics.getDeltaTime();
				}
			flageshoweffect = false;

		} else {
			particle2.regenrate(Worlds.worldselect);
		}
		
		// Input y counts from the top, so it is flipped to match pauseRect's bottom-left
		// coordinates.
		if(Gdx.input.justTouched()){
			vcter.set(Gdx.input.getX(), Gdx.graphics.getHeight()
					- Gdx.input.getY(), 0);
			if (pauseRect.contains(vcter.x, vcter.y)) {

				Assets.getInstance().buttonclickSound.play();
				gamemaintain.pause();
				GameMaintain.state = GameMaintain.state_Pause;
				gamemaintain.game.services.bannerV(true);
				Assets.getInstance().stopAll();
				Assets.play(Assets.getInstance().splashMusic);

			}
		}

		// isKeyPressed is true on every frame the key is held, so this pause sequence repeats
		// while Back is down.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			Assets.getInstance().buttonclickSound.play();
			gamemaintain.pause();
			GameMaintain.state = GameMaintain.state_Pause;
			gamemaintain.game.services.bannerV(true);
			Assets.getInstance().stopAll();
			Assets.play(Assets.getInstance().splashMusic);
		}

	
	}
	private void flashmove(){
		
	}
	private void collisionWithPlayer(float delta) {
		// Collision
		for (int i = 0; i < totalenemy; i++) {
			// Same cost and blast rule as a ship hit, plus a count of enemy hits toward the
			// achievement at exactly 100.
			if (enemy[i].collides(player.plyerRect)	&& !flagCollisionPlayerDelay) {
				Assets.getInstance().nosSound.pause();

				bangcount = 0;
				Assets.play(Assets.getInstance().hitSound);
				hitenemy++;

				if (scor.fillRect.getWidth()- (scor.upprRect.width / 12f) >= 0) {
					scor.fillRect.width-= scor.upprRect.width / 12f;
				} else {
						if(!blast){
							blast = true;
							if (!Assets.getInstance().gameoverSound
									.isPlaying()) {
							Assets.play(Assets.getInstance().gameoverSound);
							}
							gameovercount = 0f;
						}
					}
						
					// A player whose top is below the enemy's lower quarter line is placed just
					// under the enemy.
					if (player.getY()+ player.plyerRect.getHeight() < enemy[i].getY()+ (enemy[i].enemyRect.getHeight() / 4f)) {
						player.position.y= enemy[i].getY()-player.plyerRect.getHeight();
					}
					// Player and enemy are pushed apart: the player at full speed and the enemy at
					// half, by which side of the enemy's centre the player is on.
					if(player.getX()<enemy[i].getX()+(enemy[i].enemyRect.getWidth() / 2f)){
						enemy[i].enemyRect.setX(enemy[i].enemyRect.getX() + speed/2f * Gdx.graphics.getDeltaTime());
						player.position.x-=speed * Gdx.graphics.getDeltaTime();
					}
					else{
						enemy[i].enemyRect.setX(enemy[i].enemyRect.getX() - speed/2f * Gdx.graphics.getDeltaTime());
						player.position.x+=speed * Gdx.graphics.getDeltaTime();
					}
					// Every counted enemy hit starts the grace period, which then blocks the
					// remaining enemies in this loop.
					timedelay = 0f;
				}
		}
		
		if(hitenemy==100){
			gamemaintain.game.services.Achivement(Game_id.achievement_hitAnotherJetskyNumberOfTime);
		}
	}

	public void getImage() {
		
		// Each call creates a new Texture from the goodies image.
		animation.getImage(new Texture(Gdx.files.internal("images/goodies.png")));
		animationpower.getimage();
		background.getimage();
		coin.getimage();
		for (int i = 0; i < enemy.length; i++) {
			enemy[i].getimage();
		}
		overbridge.getImage();
		player.getimage();

		// sideleft holds horizontally flipped copies of regions sidepath0 to sidepath2.
		for (int i = 0; i < sideleft.length; i++) {
			sideleft[i] = new TextureRegion(Assets.getInstance().background.findRegion("sidepath"+ i));
			sideleft[i].flip(true, false);
		}

		for (int i = 0; i < overbridgeRegion.length; i++) {
			overbridgeRegion[i] = new TextureRegion(Assets.getInstance().overbridge[i]);
			overbridgeRegion[i].flip(false, true);
		}
		// Called last so the first run starts from a full reset once all images are loaded.
		regenrate();
	}
}
