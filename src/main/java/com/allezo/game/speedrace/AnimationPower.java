package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

/**
 * The power pickup's animation: a 6x2 sheet cut and played as CoinAnimation does, drawn over the
 * Power circle.
 */
public class AnimationPower {
	GameMaintain gamemaintain;
	private CoinAnimation animation;

	public AnimationPower(GameMaintain gamemaintain) {
		this.gamemaintain = gamemaintain;
		animation = new CoinAnimation();
	}

	public void preRender() {
		animation.preRender();
	}

	public void render(Power power) {
		float radius = power.powerCircle.radius;
		gamemaintain.batch.draw(animation.currentFrame, power.getX() - radius,
				power.getY() - radius, radius * 2, radius * 2);
	}

	public void getimage() {
		animation.getImage(new Texture(Gdx.files.internal("images/power.png")));
	}
}
