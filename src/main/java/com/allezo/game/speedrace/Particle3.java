/*
 * Owns six particle effects for the game screen (blast, coin, two jet and two side effects),
 * loaded from the effects folder with emitter speeds scaled to the window. Each effect pairs a
 * render method with a move method. The render method positions the effect and draws it into
 * gamemaintain.batch, so it must be called between that batch's begin and end. The move method
 * advances the effect by the frame delta. regenrate resets the blast, coin, first jet and both
 * side effects together, while coineffectOff resets only the coin.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;

public class Particle3 {

    ParticleEffect blast,coin,jetEffect,jetEffect2,jetside,jetside2;
    GameMaintain gamemaintain;
   public Particle3(final GameMaintain gamemaintain){
       this.gamemaintain=gamemaintain;       
       blast = new ParticleEffect();
       blast.load(Gdx.files.internal("effects/blaste"), Gdx.files.internal("effects"));
       // The first emitter's upper speed range becomes 0.1625 to about 0.833 of the window width,
       // 78 to 400 units per second on a 480-wide window.
       blast.getEmitters().get(0).getVelocity().setHighMin((float) (Gdx.graphics.getWidth()*0.1625));                
       blast.getEmitters().get(0).getVelocity().setHighMax((float) (Gdx.graphics.getWidth()*0.8333333333333334));
       coin = new ParticleEffect();
       coin.load(Gdx.files.internal("effects/coin"), Gdx.files.internal("effects"));
       jetEffect = new ParticleEffect();
       jetEffect.load(Gdx.files.internal("effects/jet"), Gdx.files.internal("effects"));
       // setLow and setHigh each set both ends of their range, so the jet speed scales between a
       // fixed -0.035 and -0.4 of the window height; on an 800-high window that is -28 and -320.
       jetEffect.getEmitters().get(0).getVelocity().setLow((float) -(Gdx.graphics.getHeight()*0.035));
       jetEffect.getEmitters().get(0).getVelocity().setHigh((float) -(Gdx.graphics.getHeight()*0.4));
       jetEffect2 = new ParticleEffect();
       jetEffect2.load(Gdx.files.internal("effects/jet2"), Gdx.files.internal("effects"));
       jetEffect2.getEmitters().get(0).getVelocity().setLow((float) -(Gdx.graphics.getHeight()*0.035));
       jetEffect2.getEmitters().get(0).getVelocity().setHigh((float) -(Gdx.graphics.getHeight()*0.4));
       jetside = new ParticleEffect();
       jetside.load(Gdx.files.internal("effects/nos"), Gdx.files.internal("effects"));
       // Both side effects use a constant speed of -0.5 of the window height, -400 on an 800-high
       // window.
       jetside.getEmitters().get(0).getVelocity().setLow((float) -(Gdx.graphics.getHeight()*0.5));
       jetside.getEmitters().get(0).getVelocity().setHigh((float) -(Gdx.graphics.getHeight()*0.5));
       jetside2 = new ParticleEffect();
       jetside2.load(Gdx.files.internal("effects/nos"), Gdx.files.internal("effects"));
       jetside2.getEmitters().get(0).getVelocity().setLow((float) -(Gdx.graphics.getHeight()*0.5));
       jetside2.getEmitters().get(0).getVelocity().setHigh((float) -(Gdx.graphics.getHeight()*0.5));
       jetEffect.start();
       blast.start();
       coin.start();
       jetside.start();
       jetside2.start();
   }
   public void regenrate(){
       blast.reset();  
       jetEffect.reset();
       jetside.reset();
       jetside2.reset();
       coin.reset();
   }
   public void render(float x,float y) {
       blast.setPosition(x, y);
       blast.draw(gamemaintain.batch);
   }
   public void coinrender(float x,float y){
       coin.setPosition(x, y);
       coin.draw(gamemaintain.batch);
   }
   public void jetrender(float x,float y){
       jetEffect.setPosition(x, y);
       jetEffect.draw(gamemaintain.batch);
   }
   public void jetmove(float delta){
       jetEffect.update(delta);
   }
   public void jet2render(float x,float y){
       jetEffect2.setPosition(x, y);
       jetEffect2.draw(gamemaintain.batch);
   }
   public void jet2move(float delta){
       jetEffect2.update(delta);
   }
   public void jetsideRender(float x,float y){
       jetside.setPosition(x, y);
       jetside.draw(gamemaintain.batch);
   }
   public void jetsideMove(float delta){
       jetside.update(delta);
   }
   public void jetside2Render(float x,float y){
       jetside2.setPosition(x, y);
       jetside2.draw(gamemaintain.batch);
   }
   public void jetside2Move(float delta){
       jetside2.update(delta);
   }   
   public void coinMove(float delta) {
       coin.update(delta);
   }
   public void coineffectOff() {
       coin.reset();
   }
   public void move(float delta) {
       blast.update(delta);
   }
}
