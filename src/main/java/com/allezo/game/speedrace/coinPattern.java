package com.allezo.game.speedrace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;

/**
 * The race's coins: GameScreen.totalcoin coins laid in a straight line, upright or slanting,
 * between the side paths. A pattern shows only the coins its row marks 1, and only those can be
 * collected. It scrolls down with the road and a new one is laid above the screen once it has
 * passed.
 */
public class coinPattern {
	private static final int[][] patterns = {
		{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 },
		{ 1, 0, 1, 0, 1, 0, 1, 0, 1, 0 },
		{ 1, 1, 1, 0, 0, 1, 1, 1, 0, 0 },
	};
	public Coin coins[];
	private CoinAnimation animation;
	private int visiable[];
	// First coin of the line, the step from one coin to the next.
	private float x, y, stepX, stepY;

	public coinPattern(GameScreen game) {
		coins = new Coin[game.totalcoin];
		for (int i = 0; i < coins.length; i++) {
			coins[i] = new Coin(game, 0, 0);
		}
		animation = new CoinAnimation();
		visiable = patterns[0];
	}

	/**
	 * Lays a new pattern up to a screen height above the top edge. A coin is drawn centred on its
	 * circle, so both ends of the line keep a radius clear of the side paths.
	 */
	public void update(float pathWidth) {
		float radius = coins[0].coineCircle.radius;
		float left = pathWidth + radius, right = Gdx.graphics.getWidth() - pathWidth - radius;
		visiable = patterns[MathUtils.random(patterns.length - 1)];
		x = MathUtils.random(left, right);
		stepX = (MathUtils.random(left, right) - x) / (coins.length - 1);
		stepY = radius * 3;
		y = Gdx.graphics.getHeight() + MathUtils.random(0, Gdx.graphics.getHeight());
		for (int i = 0; i < coins.length; i++) {
			coins[i].genrate();
		}
	}

	public void move(float pathWidth, float delta) {
		y -= GameScreen.speed * Gdx.graphics.getDeltaTime();
		for (int i = 0; i < coins.length; i++) {
			coins[i].move(x + stepX * i, y + stepY * i, delta, visiable[i]);
		}
		// The last coin is the highest; once it is below the bottom edge the pattern has passed.
		if (y + stepY * (coins.length - 1) + coins[0].coineCircle.radius * 2 < 0) {
			update(pathWidth);
		}
	}

	public void preRender() {
		animation.preRender();
	}

	/**
	 * Draws the shown coins, and a collected coin while its tween flies it to the counter.
	 */
	public void render(SpriteBatch batch) {
		for (int i = 0; i < coins.length; i++) {
			if (coins[i].coinCollsion ? coins[i].tween.manager1.size() > 0 : visiable[i] == 1) {
				animation.render(coins[i], batch);
			}
		}
	}

	public void getimage() {
		animation.getImage(new Texture(Gdx.files.internal("images/goodies.png")));
	}
}
