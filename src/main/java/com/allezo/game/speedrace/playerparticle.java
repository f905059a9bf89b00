package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;

/**
 * The smoke behind the player, loaded from effects/smoke. GameScreen draws it while the bar is
 * low.
 */
public class playerparticle {
    ParticleEffect smoke;
    GameMaintain gamemaintain;
   public playerparticle(final GameMaintain gamemaintain){
       this.gamemaintain=gamemaintain;
       smoke=new ParticleEffect();
       smoke.load(Gdx.files.internal("effects/smoke"), Gdx.files.internal("effects"));
       smoke.start();
   }
   public void regenrate(){
       smoke.reset();
   }
   /**
    * Draws into gamemaintain.batch, so it must be called inside that batch's begin and end.
    */
   public void render(float x,float y){
       smoke.setPosition(x, y);
       smoke.draw(gamemaintain.batch);
   }
   public void moveplayer(float delta){
       smoke.update(delta);
   }
}
