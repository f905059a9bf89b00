/*
 * Loads three particle effects from effects/p2 to effects/p4, addressed by index 0 to 2, and draws
 * them into the gameMaintain batch, so render must run between that batch's begin and end. move
 * advances one effect by the frame delta and regenrate resets it.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;

public class Particle2 {
    ParticleEffect[] screch=new ParticleEffect[3];
    JetSkiMain game;
   public Particle2(final JetSkiMain game){
       this.game=game;
       for(int i=0;i<screch.length;i++){
           screch[i]=new ParticleEffect();
           screch[i].load(Gdx. files.internal("effects/p"+(i+2)) , Gdx.files.internal("effects"));
       }
   }
   public void regenrate(int i){
       screch[i].reset();    
   }
   public void render(float x,float y,int i){
       screch[i].setPosition(x, y);
       screch[i].draw(game.gameMaintain.batch);
   }
   public void move(float delta,int i){
       screch[i].update(delta);    
   }

}
