/*
 * Holds a full-width bridge strip that scrolls down the screen and respawns three to nine screen
 * heights above it, with its height and type chosen by the selected world. posY is the scrolling
 * position, and move copies it into the rectangle on every call, so the random y given in the
 * constructor is replaced on the first move. getImage must be called before regenrate runs in
 * world 2, because that branch reshapes the texture region getImage creates.
 */
package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class Overbridge { 
    public TextureRegion overbridgeRegion; 
    public Rectangle overbridge;
    public float posY;
    public int type;
    
    public Overbridge(){
        posY=Gdx.graphics.getHeight()*2;
        overbridge=new Rectangle(0, MathUtils.random(Gdx.graphics.getHeight()*2, Gdx.graphics.getHeight()*9), Gdx.graphics.getWidth(), Gdx.graphics.getWidth()/4);
       
    }
    public void getImage(){
        overbridgeRegion=new TextureRegion(Assets.getInstance().overbridge[2]);
    }
    public void regenrate(){
        // random(0,10) includes both ends, so 0..4 out of 11 values give type 1, a 5 in 11 chance;
        // world 1 then sets type back to 0.
        if(MathUtils.random(0,10)<5){
            type=1;
        }
        else{
            type=0;
        }
        posY=MathUtils.random(Gdx.graphics.getHeight()*3, Gdx.graphics.getHeight()*9);
        
        if(Worlds.worldselect==2){
            overbridge.set(0, posY, Gdx.graphics.getWidth(), MathUtils.random(Gdx.graphics.getHeight()*3/2, Gdx.graphics.getHeight()*3));
            // show a random horizontal slice of the texture as wide as the bridge
            overbridgeRegion.setRegion(Assets.getInstance().overbridge[2], (int)MathUtils.random(0,Assets.getInstance().overbridge[2].getRegionWidth()-overbridge.getWidth()), 0, (int)(overbridge.getWidth()), Assets.getInstance().overbridge[2].getRegionHeight());
        }
        else if(Worlds.worldselect==1){
            overbridge.set(0, posY, Gdx.graphics.getWidth(), Gdx.graphics.getWidth()/3);
            type=0;
        }
        else{
            overbridge.set(0, posY,Gdx.graphics.getWidth(), Gdx.graphics.getWidth()/5);
        }
        
    }
    public float getY(){
        return overbridge.getY();
    }
    public float getX(){
        return overbridge.getX();
    }
    public void move(){
        posY-=GameScreen.speed*Gdx.graphics.getDeltaTime();
        // Respawns once the strip's top edge has passed the bottom of the screen.
        if(posY<=-overbridge.getHeight()){
            regenrate();
        }
        overbridge.setY(posY);
    }
    
    
  

}
