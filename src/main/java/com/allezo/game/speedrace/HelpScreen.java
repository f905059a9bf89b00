/*
 * Shows one full-screen help image and waits for the player to leave. A tap inside the screen
 * rectangle, or the back key, notifies the platform services and switches back to the menu screen.
 * The rectangle is filled in resize, which libGDX's Game.setScreen calls right after show, so it
 * covers the current window by the first rendered frame.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class HelpScreen implements Screen {
    final JetSkiMain game;
    public SpriteBatch batch; 
    private Rectangle screen;  
    private OrthographicCamera camera;
    
    public HelpScreen(final JetSkiMain game){
        this.game = game;
        batch = new SpriteBatch(); 
        screen = new Rectangle(); 
        camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // Shifts the camera by half the window so world (0,0) sits at the bottom-left corner,
        // matching the rectangle that resize sets.
        camera.translate(Gdx.graphics.getWidth()/2, Gdx.graphics.getHeight()/2);
    }
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.draw(Assets
                .getInstance().help, screen.getX(), screen.getY(), screen.getWidth(), screen.getHeight());
        batch.end();
        move();
       
    }
    public void move(){
        if(Gdx.input.justTouched()){
            // Input y grows downward, so it is flipped before the test; on an 800-pixel-high
            // window a touch at y=100 is tested at 700.
            if(screen.contains(Gdx.input.getX(), Gdx.graphics.getHeight()-Gdx.input.getY())){
                game.services.showgooglepulse(true);
                game.setScreen(game.menuScreen);
                game.services.counterReset();
            }
        }
     
        if(Gdx.input.isKeyPressed(Keys.BACK)){
            game.services.showgooglepulse(true);
            game.setScreen(game.menuScreen);
            game.services.counterReset();
        }
        
    }

    @Override
    public void resize(int width, int height) {
        screen.set(0, 0, width, height);
    }

    @Override
    public void show() {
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
