/*
 * Drives the loading screen and the menu of the headless game through taps and key presses,
 * checking screen changes, GameMenu's static state and the calls recorded on the spied services.
 */
package com.allezo.game.speedrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;

import loadingScreen.LoadingScreen;

/** Loading, and the menu's buttons. */
public class MenuTest extends HeadlessGame {

	@Test
	public void loadingScreenWaitsForEveryAssetThenATapOpensTheMenu() {
		// A tap before the assets finish loading is ignored: the screen stays and the
		// play-services pulse is not shown yet.
		tap(WIDTH / 2, HEIGHT / 2);
		assertTrue(game.getScreen() instanceof LoadingScreen);
		verify(services, never()).showgooglepulse(true);

		reachMenu();
		assertTrue(game.getScreen() instanceof GameMenu);
		// Progress 1 means the manager has no asset left to load.
		assertEquals(1f, game.manager.getProgress(), 0f);
		verify(services).showgooglepulse(true);
	}

	@Test
	public void volumeButtonMutesAndUnmutesAndRestartsTheSplashMusic() {
		reachMenu();
		Music splash = mock(Music.class);
		// Swapping in a mock lets the test see stop on muting and play on unmuting.
		Assets.getInstance().splashMusic = splash;

		tap(game.getScreen(), "volumeButton");
		assertFalse(Assets.volumeison);
		verify(splash).stop();
		verify(splash, never()).play();

		tap(game.getScreen(), "volumeButton");
		assertTrue(Assets.volumeison);
		verify(splash).play();
	}

	@Test
	public void helpReturnsToTheMenuOnATapOrBack() {
		reachMenu();
		tap(game.getScreen(), "helpButton");
		assertSame(game.helpScreen, game.getScreen());

		tap(WIDTH / 2, HEIGHT / 2);
		assertSame(game.menuScreen, game.getScreen());
		// Each return from help resets the ad counter once, so the BACK route below brings the
		// total to two.
		verify(services).counterReset();

		tap(game.getScreen(), "helpButton");
		assertSame(game.helpScreen, game.getScreen());
		press(Keys.BACK);
		assertSame(game.menuScreen, game.getScreen());
		verify(services, times(2)).counterReset();
	}

	@Test
	public void exitPopupClosesOffTheBoardOrOnBackRatesAndExits() {
		reachMenu();
		GameMenu menu = (GameMenu) game.getScreen();
		java.lang.Object popup = field(menu, "exitpopup");

		tap(menu, "exitButton");
		assertEquals(GameMenu.stateexit, GameMenu.state);
		tap(popup, "rateme");
		verify(services).rateme();
		assertEquals(GameMenu.stateexit, GameMenu.state);
		// y is counted from the top, so this taps near the top edge, off the popup board, which
		// closes it.
		tap(WIDTH / 2, 10);
		assertEquals(GameMenu.statenormal, GameMenu.state);

		tap(menu, "exitButton");
		// BACK closes the popup as well, without exiting.
		press(Keys.BACK);
		assertEquals(GameMenu.statenormal, GameMenu.state);

		tap(menu, "exitButton");
		tap(popup, "exit");
		verify(services).exit();
	}

	@Test
	public void leaderboardAndAchievementButtonsOpenTheirServices() {
		reachMenu();
		tap(game.getScreen(), "board");
		verify(services).showLeaderBoard();
		tap(game.getScreen(), "plus");
		verify(services).showAchivement();
	}

	@Test
	public void shareButtonOpensTheShareSheet() {
		reachMenu();
		tap(game.getScreen(), "share");
		verify(services).share();
	}
}
