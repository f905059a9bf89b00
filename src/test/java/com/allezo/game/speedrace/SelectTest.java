/*
 * Walks the level and world select screens with taps and arrow keys. It checks which entry is
 * shown, the coin prices, the unlock flags in ScoreBord.data and the achievements. It also follows
 * the paid-product path through the spied services and PhoneServices.
 */
package com.allezo.game.speedrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;

import interfaces.Game_id;
import interfaces.IabInterface;

/** Level and world select, their prices and purchases. */
public class SelectTest extends HeadlessGame {

	private void openLevels() {
		reachMenu();
		tap(game.getScreen(), "StartButton");
		assertSame(game.levelScreen, game.getScreen());
	}

	private void openWorlds() {
		openLevels();
		tap(game.levelScreen.level);
		assertSame(game.worldsScreen, game.getScreen());
	}

	@Test
	public void levelArrowsBrowseThreeLevelsAnUnlockedOneOpensWorldsBackReturns() {
		openLevels();
		tap(game.levelScreen.leftButton);
		// Left at the first level stays at 0, and three rights stop at 2, so there are three
		// levels.
		assertEquals(0, Level.count);
		for (int i = 0; i < 3; i++) {
			tap(game.levelScreen.rightbutton);
		}
		assertEquals(2, Level.count);
		tap(game.levelScreen.leftButton);
		tap(game.levelScreen.leftButton);

		tap(game.levelScreen.level);
		assertEquals(0, Level.levelselect);
		// Tapping an unlocked level records it in Level.levelselect and opens world select.
		assertSame(game.worldsScreen, game.getScreen());
		tap(game.worldsScreen.back);
		assertSame(game.levelScreen, game.getScreen());
		tap(game.levelScreen.back);
		assertSame(game.menuScreen, game.getScreen());
		verify(services, times(2)).gotomenu();
	}

	@Test
	public void levelCostsCountTimes10000CoinsOnceThePreviousIsUnlocked() {
		openLevels();
		ScoreBord.data.putInteger("coin", 25000);
		tap(game.levelScreen.rightbutton);
		tap(game.levelScreen.rightbutton);
		// Level 2 costs 2 × 10000 = 20000, which 25000 covers, but it stays locked and nothing is
		// charged while level 1 is locked.
		tap(game.levelScreen.level);
		assertFalse("level 1 is still locked", ScoreBord.data.getBoolean("level2"));
		assertEquals(25000, ScoreBord.data.getInteger("coin"));

		tap(game.levelScreen.leftButton);
		tap(game.levelScreen.level);
		assertTrue(ScoreBord.data.getBoolean("level1"));
		// Level 1 costs 10000, so 25000 - 10000 = 15000 are left, and buying keeps the level
		// screen open instead of picking the level.
		assertEquals(15000, ScoreBord.data.getInteger("coin"));
		assertSame("bought, not picked", game.levelScreen, game.getScreen());

		tap(game.levelScreen.rightbutton);
		tap(game.levelScreen.level);
		// Level 2's 20000 is now more than the 15000 left.
		assertFalse("too few coins", ScoreBord.data.getBoolean("level2"));
		assertEquals(15000, ScoreBord.data.getInteger("coin"));

		tap(game.levelScreen.leftButton);
		tap(game.levelScreen.level);
		// Once bought, tapping level 1 picks it.
		assertEquals(1, Level.levelselect);
	}

	@Test
	public void worldCostsCountTimes8000CoinsAndBuyingUnlocksAchievements() {
		openWorlds();
		ScoreBord.data.putInteger("coin", 20000);
		// Arrow keys move the world choice as the arrow buttons do.
		press(Keys.RIGHT);
		press(Keys.RIGHT);
		tap(game.worldsScreen.level);
		assertFalse("world 1 is still locked", ScoreBord.data.getBoolean("world2"));

		press(Keys.LEFT);
		tap(game.worldsScreen.level);
		assertTrue(ScoreBord.data.getBoolean("world1"));
		// World 1 costs 8000, so 20000 - 8000 = 12000 are left, and buying it fires
		// unlockNewWorld.
		assertEquals(12000, ScoreBord.data.getInteger("coin"));
		verify(services).Achivement(Game_id.achievement_unlockNewWorld);

		press(Keys.RIGHT);
		tap(game.worldsScreen.level);
		// World 2 costs 2 × 8000 = 16000, more than the 12000 left.
		assertFalse("too few coins", ScoreBord.data.getBoolean("world2"));

		ScoreBord.data.putInteger("coin", 16000);
		ScoreBord.data.putBoolean("level2", true);
		tap(game.worldsScreen.level);
		assertTrue(ScoreBord.data.getBoolean("world2"));
		// With 16000 coins and level2 marked, buying world 2 fires UnlockAll, and unlockNewWorld
		// is still counted only once.
		verify(services).Achivement(Game_id.achievement_UnlockAll);
		verify(services, times(1)).Achivement(Game_id.achievement_unlockNewWorld);
	}

	@Test
	public void anUnlockedWorldStartsTheRaceWithItsMusic() {
		openWorlds();
		ScoreBord.data.putBoolean("world1", true);
		Music music = mock(Music.class);
		// The mocked track for world 1 shows that starting the race plays that world's music.
		Assets.getInstance().gameMusic[1] = music;
		tap(game.worldsScreen.rightbutton);
		tap(game.worldsScreen.level);

		assertSame(game.gameMaintain, game.getScreen());
		assertEquals(1, Worlds.worldselect);
		assertEquals(GameMaintain.stat_rest, GameMaintain.state);
		verify(music).play();
		// Starting a race hides the banner and leaves the race at its touch prompt.
		verify(services).bannerV(false);
	}

	@Test
	public void theThirdWorldStartsTheFirstRaceOfARun() {
		openWorlds();
		ScoreBord.data.putBoolean("world2", true);
		press(Keys.RIGHT);
		press(Keys.RIGHT);
		tap(game.worldsScreen.level);

		assertSame(game.gameMaintain, game.getScreen());
		assertEquals(2, Worlds.worldselect);
		// The third world loads its overbridge region for the race.
		assertNotNull(game.gameMaintain.gameScreen.overbridge.overbridgeRegion);
		tap(WIDTH / 2, HEIGHT / 2);
		for (int i = 0; i < 60; i++) {
			frame();
		}
		// After the prompt and 60 frames the first race is still running.
		assertEquals(GameMaintain.state_game, GameMaintain.state);
	}

	@Test
	public void priceButtonsBuyThroughBillingAndTheMenuStartAppliesWhatIsPaid() {
		phone.setPaid(IabInterface.SKU_JET_1);
		phone.setPaid(IabInterface.WORLD_1);
		openLevels();
		tap(game.levelScreen.rightbutton);
		// Price buttons call the buy methods, whose answers only set the game's flags;
		// ScoreBord.data is unchanged until the menu's start applies them.
		tap(game.levelScreen.play);
		verify(services).buySki_1();
		tap(game.levelScreen.rightbutton);
		tap(game.levelScreen.play);
		verify(services).buySki_2();
		assertFalse("locked until the menu's start", ScoreBord.data.getBoolean("level1"));

		tap(game.levelScreen.leftButton);
		tap(game.levelScreen.leftButton);
		tap(game.levelScreen.level);
		tap(game.worldsScreen.rightbutton);
		tap(game.worldsScreen.play);
		verify(services).buyWorld_1();
		tap(game.worldsScreen.rightbutton);
		tap(game.worldsScreen.play);
		tap(game.worldsScreen.back);
		tap(game.levelScreen.back);

		phone.setPaid(IabInterface.WORLD_2);
		// Paying for world 2 afterwards and calling processPurchases sets its flag, as createGame
		// does at start.
		services.processPurchases();
		tap(game.menuScreen, "StartButton");
		assertTrue(ScoreBord.data.getBoolean("level1"));
		assertFalse("car_2 is unpaid", ScoreBord.data.getBoolean("level2"));
		assertTrue(ScoreBord.data.getBoolean("world1"));
		assertTrue("owned before", ScoreBord.data.getBoolean("world2"));
	}
}
