/*
 * Plays races on the headless game frame by frame, each frame being 1/60 s of mocked time. It
 * checks scoring, coins, collisions, the bar, game over, pause and achievements. The helpers reach
 * a race through level and world select, empty the bar, or move an enemy or the power onto the
 * car. Tests also set fields of GameScreen, ScoreBord and Power directly, to reach a case in one
 * frame instead of playing up to it.
 */
package com.allezo.game.speedrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;

import interfaces.Game_id;

/** The race, game over, pause and achievements, and the rules they rest on. */
public class RaceTest extends HeadlessGame {
	private GameScreen race;

	private void startRace(int world) {
		reachMenu();
		enterRace(game.getScreen(), world);
	}

	/** Plays from the menu into the race in the world given, and taps the touch prompt. */
	private void enterRace(java.lang.Object menu, int world) {
		// Marking the world owned lets the world screen start it instead of offering it for sale;
		// each right tap then moves the choice one world on from world 0.
		ScoreBord.data.putBoolean("world" + world, true);
		tap(menu, "StartButton");
		tap(game.levelScreen.level);
		for (int i = 0; i < world; i++) {
			tap(game.worldsScreen.rightbutton);
		}
		tap(game.worldsScreen.level);
		race = game.gameMaintain.gameScreen;
		assertEquals(GameMaintain.stat_rest, GameMaintain.state);
		tap(WIDTH / 2, HEIGHT / 2);
	}

	private void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	/** Empties the bar and plays until the game-over overlay shows. */
	private void endRun() {
		race.scor.fillRect.width = 0;
		// The 300-frame bound turns a run that never ends into a failed assertion rather than a
		// hang.
		for (int i = 0; i < 300 && GameMaintain.state != GameMaintain.state_GameOver; i++) {
			frame();
		}
		assertEquals(GameMaintain.state_GameOver, GameMaintain.state);
	}

	private void hitByEnemy() {
		race.enemy[0].enemyRect.setPosition(race.player.getX() + 10, race.player.getY() + 20);
		frame();
	}

	private void pickPower() {
		Power power = field(race, "power");
		power.position.set(race.player.getX() + 20, race.player.getY() + 50);
		frame();
	}

	@Test
	public void touchPromptStartsARaceThatScrollsScoresSteersAndFiresNos() {
		startRace(0);
		assertEquals(GameMaintain.state_game, GameMaintain.state);
		assertEquals(1, ScoreBord.data.getInteger("gameplay"));
		verify(services).Achivement(Game_id.achievement_playSomeTimes, 1);

		float enemyY = race.enemy[0].getY();
		frames(60);
		assertTrue(race.enemy[0].getY() < enemyY);
		// Sixty frames make one second of race, which scores 6 and already stores it as world 0's
		// best.
		assertEquals(6, race.scor.getScore());
		assertEquals(6, ScoreBord.data.getInteger("highscore0"));

		float x = race.player.getX();
		press(Keys.LEFT);
		frame();
		// Steering moves half the screen width per second: 480 / 2 / 60 = 4 pixels for the single
		// frame the key is held.
		assertEquals(x - WIDTH / 2 / 60f, race.player.getX(), 0.01f);

		// Holding a touch fires nos and sets the speed to nosSpeed; releasing it ends nos on the
		// next frame.
		when(input.isTouched()).thenReturn(true);
		frame();
		assertTrue(race.player.nosflag);
		assertEquals(GameScreen.nosSpeed, GameScreen.speed, 0f);
		when(input.isTouched()).thenReturn(false);
		frame();
		assertFalse(race.player.nosflag);
	}

	private int collectedCoins() {
		int collected = 0;
		for (Coin coin : race.coin.coins) {
			collected += coin.coinCollsion ? 1 : 0;
		}
		return collected;
	}

	@Test
	public void coinsTheCarTouchesCountOnceAndFlyToTheCounter() {
		startRace(0);
		Coin coin = race.coin.coins[0];
		do {
			frame();
		} while (coin.getY() > HEIGHT / 2);
		race.player.position.set(coin.getX(), coin.getY());
		frame();
		assertTrue(coin.coinCollsion);
		// The counter is compared with every coin flagged collected, since a car placed on one
		// coin may also take its neighbours.
		assertEquals(collectedCoins(), race.scor.coin);

		// After 90 frames the tween has carried the coin's centre to one radius inside the
		// counter's corner, and the count has not grown again.
		frames(90);
		assertEquals(ScoreBord.goodies.x + coin.coineCircle.radius, coin.getX(), 0.01f);
		assertEquals(ScoreBord.goodies.y + coin.coineCircle.radius, coin.getY(), 0.01f);
		assertEquals(collectedCoins(), race.scor.coin);
	}

	@Test
	public void every150CoinsRaiseTheSpeedsAndTheMultiplierDroppingTheExcess() {
		startRace(0);
		float minSpeed = GameScreen.minSpeed;
		race.scor.addcoin(140);
		race.scor.addcoin(20);
		// 140 + 20 = 160 crosses 150 once, so increment becomes 1 and minSpeed rises by 2. The 10
		// over are dropped, so the next 140 stay short of another 150 while the total reaches 300.
		assertEquals(1, race.scor.increment);
		assertEquals(minSpeed + 2, GameScreen.minSpeed, 0f);
		race.scor.addcoin(140);
		assertEquals(1, race.scor.increment);
		assertEquals(300, race.scor.coin);
	}

	@Test
	public void anEnemyHitDrainsATwelfthAndPushesBackOncePerHitDelay() {
		startRace(0);
		float full = race.scor.fillRect.width;
		float x = race.player.position.x;
		hitByEnemy();
		// A hit takes a twelfth of the full bar width and pushes the car left.
		float drained = full - race.scor.upprRect.width / 12f;
		assertEquals(drained, race.scor.fillRect.width, 0.01f);
		assertTrue(race.player.position.x < x);
		assertTrue(race.flagCollisionPlayerDelay);
		assertEquals(1, race.hitenemy);

		hitByEnemy();
		// A second hit inside the delay changes nothing; after 60 frames, one second, the next hit
		// counts.
		assertEquals(drained, race.scor.fillRect.width, 0.01f);
		frames(60);
		hitByEnemy();
		assertEquals(2, race.hitenemy);
	}

	@Test
	public void aPowerRefillsASixthOnlyWhileTheBarStaysSixShortOfFull() {
		startRace(0);
		float sixth = race.scor.upprRect.width / 6f;
		race.scor.fillRect.width = 100;
		pickPower();
		assertEquals(100 + sixth, race.scor.fillRect.width, 0.01f);
		assertEquals(1, Power.numberPower);

		// Here a sixth would leave the bar only 5 short of full, under the 6 the rule keeps, so
		// the power neither refills the bar nor counts.
		race.scor.fillRect.width = race.scor.upprRect.width - sixth - 5;
		pickPower();
		assertEquals(race.scor.upprRect.width - sixth - 5, race.scor.fillRect.width, 0.01f);
		assertEquals(1, Power.numberPower);
	}

	@Test
	public void touchingTheSidePathDrainsTheBarAtMinSpeed() {
		startRace(0);
		race.player.position.x = 0;
		frames(2);
		assertTrue(race.bangpath);
		float before = race.scor.fillRect.width;
		frame();
		// At the side path each frame drains minSpeed / 60, the loss at minSpeed for 1/60 s.
		assertEquals(before - GameScreen.minSpeed / 60f, race.scor.fillRect.width, 0.01f);
	}

	@Test
	public void anEmptyBarBlastsAndGameOverFollowsTwoSecondsLaterThenRestartOrMenu() {
		startRace(0);
		ScoreBord.data.putInteger("coin", 100);
		// 100 stored coins plus the 7 from this run give 107 once game over saves them.
		race.scor.addcoin(7);
		race.scor.fillRect.width = 0;
		frame();
		assertTrue(race.blast);
		// The blast lasts about two seconds: the race is still on after 111 frames and over by
		// 131.
		frames(110);
		assertEquals(GameMaintain.state_game, GameMaintain.state);
		frames(20);
		assertEquals(GameMaintain.state_GameOver, GameMaintain.state);
		assertEquals(107, ScoreBord.data.getInteger("coin"));
		verify(services).submitScore(race.scor.getScore(), Game_id.leaderBoard_id0);
		verify(services).bannerV(true);

		tap(game.gameMaintain.gameoverScreen, "restart");
		assertEquals(GameMaintain.state_game, GameMaintain.state);
		assertEquals(0, race.scor.getScore());
		assertFalse(race.blast);
		verify(services).gameOver();

		endRun();
		tap(game.gameMaintain.gameoverScreen, "menu");
		assertSame(game.menuScreen, game.getScreen());
		verify(services).gotomenu();
	}

	@Test
	public void theHighScoreIsKeptPerWorldAndOnlyANewBestIsSubmitted() {
		// A stored best of 1000 is not beaten in 30 frames, so nothing is submitted and the key
		// keeps its value.
		ScoreBord.data.putInteger("highscore0", 1000);
		startRace(0);
		frames(30);
		endRun();
		verify(services, never()).submitScore(anyInt(), anyString());
		assertEquals(1000, ScoreBord.data.getInteger("highscore0"));

		tap(game.gameMaintain.gameoverScreen, "menu");
		// World 1 keeps its best under highscore1 and submits to its own leaderboard, leaving
		// world 0's best untouched.
		enterRace(game.menuScreen, 1);
		frames(30);
		endRun();
		verify(services).submitScore(race.scor.getScore(), Game_id.leaderBoard_id1);
		assertEquals(race.scor.getScore(), ScoreBord.data.getInteger("highscore1"));
		assertEquals(1000, ScoreBord.data.getInteger("highscore0"));
	}

	@Test
	public void adCountersResetTheirServiceEveryFifthTimeEachOnItsOwnKey() {
		reachMenu();
		GameOver over = game.gameMaintain.gameoverScreen;
		for (int i = 0; i < 4; i++) {
			over.counterReserForAds();
			over.counterReserForAds_();
		}
		verify(services, never()).counterReset();
		over.counterReserForAds();
		verify(services).counterReset();
		assertEquals(0, ScoreBord.data.getInteger("gameover"));
		assertEquals(4, ScoreBord.data.getInteger("gameover_"));
		// All nine counter calls report gameOver. Only the fifth call on the gameover key resets
		// the service and that count, while gameover_ stands at 4.
		verify(services, times(9)).gameOver();

		for (int i = 0; i < 5; i++) {
			// The pause screen's counter keeps its own goToMenu key and resets on its fifth call
			// too.
			game.gameMaintain.gamepauseScreen.counterReserForAds();
		}
		verify(services, times(2)).counterReset();
		assertEquals(0, ScoreBord.data.getInteger("goToMenu"));
	}

	@Test
	public void pauseFreezesTheRaceStartResumesMenuReturnsToAFreshRace() {
		startRace(0);
		frames(30);
		Music splash = mock(Music.class);
		Assets.getInstance().splashMusic = splash;
		tap(race.pauseRect);
		assertEquals(GameMaintain.state_Pause, GameMaintain.state);
		verify(services).bannerV(true);
		verify(splash).play();
		int score = race.scor.getScore();
		float enemyY = race.enemy[0].getY();
		frames(30);
		assertEquals(score, race.scor.getScore());
		assertEquals(enemyY, race.enemy[0].getY(), 0f);

		tap(game.gameMaintain.gamepauseScreen, "restart");
		assertEquals(GameMaintain.state_game, GameMaintain.state);
		press(Keys.BACK);
		assertEquals(GameMaintain.state_Pause, GameMaintain.state);

		tap(game.gameMaintain.gamepauseScreen, "goToMenu");
		assertSame(game.menuScreen, game.getScreen());
		assertEquals(0, race.scor.getScore());
		assertEquals(1, ScoreBord.data.getInteger("goToMenu"));
	}

	@Test
	public void achievementsFireAtTheirThresholds() {
		startRace(0);
		// 499 coins stay short of 500 and the next coin reaches it; 500 more make 1000 and fire
		// the single-game coin achievement.
		race.scor.addcoin(499);
		verify(services, never()).Achivement(Game_id.achievement_unlockNextLevel);
		race.scor.addcoin(1);
		verify(services).Achivement(Game_id.achievement_unlockNextLevel);
		race.scor.addcoin(500);
		verify(services).Achivement(Game_id.achievement_collectCoinInSingleGamePlay);

		int withoutNos = race.scor.scorwithoutnos;
		// The no-nos score is brought to 2499. A point scored with nos on is not counted toward
		// it, so only the next point without nos reaches 2500.
		race.scor.add(2499 - withoutNos);
		race.player.nosflag = true;
		race.scor.add(1);
		verify(services, never()).Achivement(Game_id.achievement_scoreWithoutNos);
		race.player.nosflag = false;
		race.scor.add(1);
		verify(services).Achivement(Game_id.achievement_scoreWithoutNos);

		race.scor.fillRect.width = 100;
		// Counters set to 49 and 99 make this pick the 50th power and the hit below the 100th.
		Power.numberPower = 49;
		pickPower();
		verify(services).Achivement(Game_id.achievement_collectPowersInSingleGamePlay);

		race.hitenemy = 99;
		hitByEnemy();
		verify(services).Achivement(Game_id.achievement_hitAnotherJetskyNumberOfTime);
	}
}
