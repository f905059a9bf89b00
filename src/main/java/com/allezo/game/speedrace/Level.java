/*
 * Level picker screen where the player steps through three levels with arrow buttons and sees the
 * selected level's artwork spinning over a counter-rotating backdrop. From here a locked level can
 * be bought with coins and an unlocked one started. Unlock state lives in ScoreBord.data under
 * keys level0 to level2 and the balance under coin, and every change is flushed at once. The
 * static count is the level on view and levelselect the one last started, both readable by other
 * screens. show must run before render, because it creates the sprites that render draws.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Level implements Screen {

  
    /**
     * Index of the level on view; the arrow handlers keep it within 0..2.
     */
    public static int count;
    /**
     * Level chosen when the player last started an unlocked level; it is set only on that tap.
     */
    public static int levelselect;
    public SpriteBatch batch;
    public OrthographicCamera camera;  
    public Rectangle coinback;
    public Rectangle level;
    public Rectangle detail;
    public Rectangle leftButton;
    public Rectangle rightbutton;
    public Rectangle play;
    public Rectangle back; 
    public Rectangle coin;
    public Vector3 position; 
    /**
     * Coin price of the level on view, count*10000, so 0, 10000 or 20000.
     */
    public int scorRequaired;
    public boolean[] unlocked;
    public CoinAnimation animation;
    private ScoreBord scor;
    /**
     * Window size taken once when the screen is built; the layout and the camera use these values
     * and do not follow later resizes.
     */
    private final float width = Gdx.graphics.getWidth();
    private final float height = Gdx.graphics.getHeight();
    public static final int  maxlevel= 3;
    float angle = 0;
    float rotationSpeed = 20.0f;
    private Sprite[] levelSprite=new Sprite[maxlevel];
    private Sprite levelbackSprite;
    JetSkiMain game;

  
    public Level(final JetSkiMain game) {
        this.game = game; 

        batch = new SpriteBatch();
        camera = new OrthographicCamera();
        coinback = new Rectangle();
        // Layout is derived from the window width so its proportions hold across devices; on a
        // 480x800 window the level square is 240 wide at x=120, y≈470.6, and the detail panel
        // below it is 384x144 at x=48, y≈278.6.
        level = new  Rectangle((width / 2) - (width / 4), height / 1.7f,
                width / 2, width/2);
        detail = new Rectangle((width / 2) - ((width*0.8f) / 2), level.getY()-width * 0.4f,
                (width*0.8f), width * 0.3f);
        // The arrows are squares width/7 on a side, centred vertically on the level square; with
        // width 480 they are about 68.6 wide and the left one starts at x=40.
        leftButton = new Rectangle(level.getX() - width / 6, level.getY() +level.getHeight()/2 - width / 14, width / 7, width / 7);
        rightbutton = new Rectangle(level.getX()+level.getWidth()+(width / 6-width/7), level.getY() + level.getHeight()/2-leftButton.getHeight()/2, width / 7, width / 7);
        play = new Rectangle(width/2 - width / 7, detail.getY()-width / 6.5f, width / 3.5f, width / 7);
        back = new Rectangle(width - width / 6, height - width / 7, width / 7,
                width / 7);
        coin = new Rectangle(width/ 10,
                Gdx.graphics.getHeight() - width / 10, width / 15,
                width / 15); 
        position = new Vector3();
        count = 0;
        levelselect = 0;
        scorRequaired = count*10000;
        unlocked = new boolean[maxlevel];
        // Creates missing unlock keys for levels 1 and 2 as locked without overwriting earlier
        // purchases, while level0 is set to unlocked every time.
        for(int i = 1;i < maxlevel;i++){
            if(!ScoreBord.data.contains("level"+i)){
                ScoreBord.data.putBoolean("level"+i, false);
            }
        }
        ScoreBord.data.putBoolean("level0", true);
        ScoreBord.data.flush();
        animation = new CoinAnimation();
        game.font.setColor(Color.WHITE);
        scor = new ScoreBord(game.gameMaintain);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        camera.setToOrtho(false, width, Gdx.graphics.getHeight());
        animation.preRender();
        // The backing block starts a quarter coin width left of the icon and spans the icon, the
        // coin text and half a coin width, which leaves a quarter-width margin on both sides.
        coinback.set(coin.getX() - (coin.getWidth() / 4),
                coin.getY(), (coin.getWidth()) + game.font.getBounds("X " + scor.getCoin()).width
                        + (coin.getWidth() / 2), (coin.getHeight()));
        batch.begin();
        // The angle grows by 20 degrees per second of frame time and wraps to 0 at 360; the level
        // sprite and its backdrop get opposite signs, so they turn in opposite directions.
        angle+=rotationSpeed*delta;
        if(angle>=360f)
            angle = 0f; 
        levelSprite[count].setRotation(angle);
        levelbackSprite.setRotation(-angle);
        batch.draw(Assets.getInstance().menuScreen, 0,
                0, width, Gdx.graphics.getHeight()); 
        levelbackSprite.draw(batch);
        levelSprite[count].draw(batch);
        batch.draw(Assets.getInstance().levelImage.
                findRegion("level"+(count+1)+"properties"), detail.getX(), detail.getY(), detail.getWidth(), detail.getHeight());
        batch.draw(Assets.getInstance().backblock, coinback.getX(),
                coinback.getY(), coinback.getWidth(), coinback.getHeight());
        batch.draw(animation.currentFrame, coin.getX(), coin.getY(),
                coin.getWidth(), coin.getHeight());
        game.font.draw(batch, "X "+scor.getCoin(), (coin.getX()+coin.getWidth()),
                (coin.getY() + game.font.getCapHeight()+ (game.font.getCapHeight()/4)));
        // For a locked level, a lock covers the artwork and the play button shows the level's
        // price image. The price is centred three quarters of the way up the level square, with a
        // coin icon just left of it.
        if(!ScoreBord.data.getBoolean("level"+count)){
            batch.draw(Assets.getInstance().levelImage.
                    findRegion("lock"), level.getX(), level.getY(), level.getWidth(), level.getHeight());
            batch.draw(Assets.getInstance().levelImage.
                    findRegion("doller"+count), play.getX(), play.getY(), play.getWidth(), play.getHeight());
            game.font.draw(batch, ""+scorRequaired, level.getX() +level.getWidth()/ 2 - (game.font.getBounds(""+
                    scorRequaired).width) / 2, level.getY()
                    + (level.getHeight() * 3) / 4 + game.font.getBounds(""+scorRequaired).height);
            batch.draw(animation.currentFrame, level.getX() +level.getWidth() / 2 - (game.font.getBounds(""+scorRequaired).width) / 2-coin.getWidth(), level.getY()
                    + (level.getHeight() * 3) / 4 + game.font.getBounds(""+scorRequaired).height-(coin.getHeight()* 3) / 4, coin.getWidth(),coin.getHeight());
        }
        batch.draw(Assets.getInstance().back, back.getX(), back.getY(),
                back.getWidth(), back.getHeight());
        // The arrows are drawn greyed at the ends of the range, index 0 and index 2.
        if(count==0){
            batch.draw(Assets.getInstance().leftnotworking, leftButton.getX(), leftButton.getY(), leftButton.getWidth(),
                    leftButton.getHeight());
        }
        else{
            batch.draw(Assets.getInstance().leftbutton, leftButton.getX(), leftButton.getY(), leftButton.getWidth(),
                    leftButton.getHeight());
        }
        if(count==2){
            batch.draw(Assets.getInstance().rightnotworking, rightbutton.getX(), rightbutton.getY(),
                    rightbutton.getWidth(),rightbutton.getHeight());
        }
        else{
            batch.draw(Assets.getInstance().rightbutton, rightbutton.getX(), rightbutton.getY(),
                    rightbutton.getWidth(),rightbutton.getHeight());
        }
       
        batch.end();
        // Recomputed from count each frame, before the purchase check below reads it.
        scorRequaired=count * 10000;
        if (Gdx.input.justTouched()) {
            // unproject maps the touch from window pixels, with y pointing down, into the camera's
            // y-up world so it can be tested against the layout rectangles.
            camera.unproject(position
                    .set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (leftButton.contains(position.x, position.y)) {
                if (count > 0) {
                    Assets.stop(Assets.getInstance().buttonclickSound);
                    Assets.play(Assets.getInstance().buttonclickSound);
                    count--;
                }
            }
            if (rightbutton.contains(position.x, position.y)) {
                if (count < 2) {
                    Assets.stop(Assets.getInstance().buttonclickSound);
                    Assets.play(Assets.getInstance().buttonclickSound);
                    count++;
                }
            }
            if (level.contains(position.x, position.y)) {
                Assets.stop(Assets.getInstance().buttonclickSound);
                Assets.play(Assets.getInstance().buttonclickSound);
                
                // Starting an unlocked level stores its index, regenerates the game screen, zeroes
                // Worlds.count and shows the worlds screen.
                if(ScoreBord.data.getBoolean("level"+count)){
                    levelselect=count;                   
                    game.gameMaintain.gameScreen.regenrate();
                    Worlds.count=0;                   
                    game.setScreen(game.worldsScreen);  
                    // dispose is empty in this class, so the batch stays usable when the screen is
                    // shown again; JetSkiMain.dispose frees it.
                    dispose();
                  
                }else if (ScoreBord.data
                        .getInteger("coin") >= scorRequaired
                        && ScoreBord.data.getBoolean("level"
                                + (count - 1))) {
                    // Buying needs enough coins and the previous level unlocked. With 25000 coins,
                    // count 2 and level1 owned, the balance drops to 5000 and level2 becomes
                    // unlocked. Count 0 does not reach this branch while level0 is stored as
                    // unlocked.
                    ScoreBord.data.putInteger("coin", ScoreBord.data
                            .getInteger("coin") - scorRequaired);
                    ScoreBord.data.putBoolean("level" + count, true);
                    ScoreBord.data.flush();
                }
                
            }
            if (back.contains(position.x, position.y)) { 
                    Assets.stop(Assets.getInstance().buttonclickSound);
                    Assets.play(Assets.getInstance().buttonclickSound);
                    game.services.gotomenu();
                    game.setScreen(game.menuScreen);
                    game.services.showgooglepulse(true);
            }
            if(play.contains(position.x, position.y)){
                // The play button acts only on a locked level and passes the purchase to the
                // platform services: count 1 calls buySki_1 and any other count calls buySki_2,
                // which with level0 stored as unlocked means count 2.
                if (!ScoreBord.data
                        .getBoolean("level" + count)) {
                    Assets.stop(Assets.getInstance().buttonclickSound);
                    Assets.play(Assets.getInstance().buttonclickSound);
                    if(count==1){
                        game.services.buySki_1();
                    }
                    else{
                        game.services.buySki_2();
                    }
                }
            }

        }
    }

    @Override
    public void resize(int width, int height) {
        
    }

    @Override
    public void show() {
        // Sprites are rebuilt from the atlas on every show and sized to the level square, with a
        // centred origin so setRotation spins them in place.
        levelbackSprite=Assets.getInstance().levelImage.createSprite("level");
        levelbackSprite.setSize(level.getWidth(), level.getHeight());
        levelbackSprite.setPosition(level.getX(), level.getY());
        levelbackSprite.setOriginCenter();
        for(int i=0;i<maxlevel;i++){
            levelSprite[i]=Assets.getInstance().levelImage.createSprite("level"+(i+1));
            levelSprite[i].setSize(level.getWidth(), level.getHeight());
            levelSprite[i].setPosition(level.getX(), level.getY());
            levelSprite[i].setOriginCenter();
        }        
        // Hands a newly loaded goodies texture to the coin animation on each show.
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
