/*
 * Shows a progress bar while the shared asset manager loads the game's atlases, sounds and music,
 * then waits for a touch to open the menu. show() loads the loading atlas at once, builds the
 * stage and queues every other asset. resize() lays out the bar parts relative to the frame.
 * render() advances loading each frame and eases the knob toward the reported progress. After
 * loading ends, a touch switches to GameMenu, starts the splash music and disposes this screen,
 * and hide() unloads the loading atlas.
 */
package loadingScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.allezo.game.speedrace.Assets;
import com.allezo.game.speedrace.GameMenu;
import com.allezo.game.speedrace.JetSkiMain;

import otherLink.LanguagesManager;

public class LoadingScreen implements Screen {

	JetSkiMain game;
	private Stage stage;
	private Image logo;
	private Image loadingFrame;
	private Image loadingBarHidden;
	private Image screenBg;
	private Image loadingBg;
	private Image loadingBar;

	private float startX, endX;
	private float percent;

	public LoadingScreen(JetSkiMain game) {
		this.game = game;
	}

	@Override
	public void show() {
		game.manager.load("loading.pack", TextureAtlas.class);
		// finishLoading blocks so the atlas can be read on the next lines; the assets queued below
		// load step by step in render instead.
		game.manager.finishLoading();
		stage = new Stage();
		TextureAtlas atlas = game.manager.get("loading.pack",TextureAtlas.class);
		/* images for the loading screen */
		logo = new Image(new Texture(Gdx.files.internal("tap.png")));
		screenBg = new Image(atlas.findRegion("bg"));
		loadingBg = new Image(atlas.findRegion("fill"));
		loadingBar = new Image(atlas.findRegion("bar"));
		loadingFrame = new Image(atlas.findRegion("backframe"));
		loadingFrame.setWidth(Gdx.graphics.getWidth());
		loadingBarHidden = new Image(atlas.findRegion("frount"));
		stage.addActor(screenBg);
		// Actors draw in the order they are added, so the frame added last sits on top of the bar
		// and fill.
		stage.addActor(loadingBar);
		stage.addActor(loadingBg);
		stage.addActor(loadingBarHidden);
		stage.addActor(loadingFrame);
		
		// here we load all the assets for our game
		game.manager.load("images/gamePack.pack", TextureAtlas.class);
		game.manager.load("images/button.pack", TextureAtlas.class);
		game.manager.load("images/help.pack", TextureAtlas.class);
		game.manager.load("images/level.pack", TextureAtlas.class);
		game.manager.load("images/bg.pack", TextureAtlas.class);
		// for Languages
		game.manager.load("images/"+ LanguagesManager.getInstance().getString("english.pack"),TextureAtlas.class);

		game.manager.load("sound/coin.WAV", Sound.class);
		game.manager.load("sound/splash.mp3", Music.class);
		// Queues gamemusic0.mp3 through gamemusic2.mp3.
		for (int i = 0; i < 3; i++) {
			game.manager.load("sound/gamemusic" + i + ".mp3", Music.class);
		}
		game.manager.load("sound/hit.mp3", Music.class);
		game.manager.load("sound/water.mp3", Music.class);
		game.manager.load("sound/race.mp3", Music.class);
		game.manager.load("sound/side.mp3", Music.class);
		game.manager.load("sound/flame.mp3", Music.class);
		game.manager.load("sound/drip.mp3", Music.class);
	}

	@Override
	public void resize(int width, int height) {
		int mWidth = Gdx.graphics.getWidth();
		int mHeight = Gdx.graphics.getHeight();
		screenBg.setSize(mWidth, mHeight);
		// mHeight / 14 is integer division, so the bar height drops any fraction before it becomes
		// a float.
		loadingFrame.setSize(mWidth / 1.2f, mHeight / 14);
		loadingBar.setSize(mWidth / 1.2f , mHeight / 14);
		loadingBarHidden.setSize(mHeight / 14,mHeight / 14);
		logo.setX((mWidth - logo.getWidth()) / 2);
		logo.setY((mHeight - logo.getHeight()) / 2 - 100);
		// The frame is centred horizontally, and dividing the spare height by 1.5 places it two
		// thirds of the way up.
		loadingFrame.setX((stage.getWidth() - loadingFrame.getWidth()) / 2);
		loadingFrame.setY((stage.getHeight() - loadingFrame.getHeight()) / 1.5f);
		loadingBar.setX(loadingFrame.getX());
		loadingBar.setY(loadingFrame.getY());
		loadingBarHidden.setX(loadingBar.getX());
		loadingBarHidden.setY(loadingBar.getY());
		startX = loadingBarHidden.getX();
		// render adds endX times percent to startX, so endX is the travel distance that ends the
		// knob at the frame's right edge. For example, a 1200x700 screen gives a 1000-wide frame
		// at x=100, a 50-pixel knob and endX=950.
		endX = loadingFrame.getWidth() - loadingBarHidden.getWidth();
		loadingBg.setSize(loadingFrame.getWidth() - loadingBarHidden.getWidth(),loadingFrame.getHeight());
		loadingBg.setX(loadingBarHidden.getX());
		loadingBg.setY(loadingBarHidden.getY());
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// update() loads part of the queue and returns true only once every asset is loaded; from
		// then on each frame calls loadGameTextures and addActor again while it waits for a touch.
		if (game.manager.update()) {
			game.loadGameTextures();
			stage.addActor(logo);
			if (Gdx.input.isTouched()) {
				game.setScreen(new GameMenu(game));
				game.services.showgooglepulse(true);
				Assets.play(Assets.getInstance().splashMusic);
			}
		}
		// Moves percent 5% of the way toward the manager's progress on each frame, so the knob
		// eases instead of jumping; for example, percent 0.2 and progress 0.6 give 0.22.
		percent = Interpolation.linear.apply(percent, game.manager.getProgress(), 0.05f);
		loadingBarHidden.setX(startX + endX * percent);
		// The fill starts at the knob's right edge and takes the rest of the frame. With a
		// 1000-wide frame at x=100 and the knob at 575, the fill is 475 wide and ends at 1100.
		loadingBg.setX(loadingBarHidden.getX() + loadingBarHidden.getWidth());
		loadingBg.setWidth(loadingFrame.getWidth()	- (loadingBarHidden.getX() - loadingFrame.getX())- loadingBarHidden.getWidth());
		loadingBg.invalidate();
		stage.act();
		stage.draw();
		// Once a touch has opened the menu, this screen is done with its stage and logo.
		if (game.getScreen() != this)
			dispose();
	}
	@Override
	public void pause() {

	}
	@Override
	public void resume() {

	}
	@Override
	public void hide() {
		// Only the loading atlas is unloaded; the game assets stay in the manager for the screens
		// that follow.
		game.manager.unload("loading.pack");
	}

	@Override
	public void dispose() {  
		// Both the stage and the logo texture, which was created outside the manager, are released
		// here.
		stage.dispose();
		((TextureRegionDrawable) logo.getDrawable()).getRegion().getTexture().dispose();
	}

}
