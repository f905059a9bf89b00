/*
 * Connects the game to PhoneServices on the desktop. exit closes the application. Each purchase
 * asks phone and ORs the answer into JetSkiMain.checkjetski or checkworld at index 1 or 2. Every
 * other service call goes to phone.log as its name and arguments. game is null until
 * DesktopLauncher.createGame sets it, so processPurchases and the buy methods may only run after
 * that.
 */
package com.allezo.game.speedrace.desktop;

import com.allezo.game.speedrace.JetSkiMain;
import com.badlogic.gdx.Gdx;

import interfaces.I_play_Event;
import phoneservices.PhoneServices;

/**
 * The desktop's services: exit ends the program, every phone service goes to the PhoneServices
 * stand-in, and a paid level or world is marked in the game's checkjetski or checkworld, which
 * the menu's start button applies.
 */
public class DesktopServices implements I_play_Event {
	final PhoneServices phone;
	/**
	 * Set by createGame after construction, because the game itself is built with these services
	 * and so cannot exist when the constructor runs.
	 */
	JetSkiMain game;

	public DesktopServices(PhoneServices phone) {
		this.phone = phone;
	}

	@Override
	public void exit() {
		Gdx.app.exit();
	}

	@Override
	public void processPurchases() {
		// The OR keeps a flag that is already true, so an unowned product never relocks what
		// another path unlocked; index 0 is never touched here.
		game.checkjetski[1] |= phone.owns(SKU_JET_1);
		game.checkjetski[2] |= phone.owns(SKU_JET_2);
		game.checkworld[1] |= phone.owns(WORLD_1);
		game.checkworld[2] |= phone.owns(WORLD_2);
	}

	@Override
	public void buySki_1() {
		game.checkjetski[1] |= phone.purchase(SKU_JET_1);
	}

	@Override
	public void buySki_2() {
		game.checkjetski[2] |= phone.purchase(SKU_JET_2);
	}

	@Override
	public void buyWorld_1() {
		game.checkworld[1] |= phone.purchase(WORLD_1);
	}

	@Override
	public void buyWorld_2() {
		game.checkworld[2] |= phone.purchase(WORLD_2);
	}

	@Override
	public void bannerV(boolean visible) {
		phone.log("bannerV", visible);
	}

	@Override
	public void gameOver() {
		phone.log("gameOver");
	}

	@Override
	public void levelUp() {
		phone.log("levelUp");
	}

	@Override
	public void counterReset() {
		phone.log("counterReset");
	}

	@Override
	public void gotomenu() {
		phone.log("gotomenu");
	}

	@Override
	public void share() {
		phone.log("share");
	}

	@Override
	public void rateme() {
		phone.log("rateme");
	}

	@Override
	public void Login() {
		phone.log("Login");
	}

	@Override
	public void LogOut() {
		phone.log("LogOut");
	}

	@Override
	public void showLeaderBoard() {
		phone.log("showLeaderBoard");
	}

	@Override
	public void showAchivement() {
		phone.log("showAchivement");
	}

	@Override
	public void submitScore(int high, String Id) {
		phone.log("submitScore", high, Id);
	}

	@Override
	public boolean getSignedIn() {
		phone.log("getSignedIn");
		// Always reports signed out, after logging the query.
		return false;
	}

	@Override
	public void showgooglepulse(boolean show) {
		phone.log("showgooglepulse", show);
	}

	@Override
	public void Achivement(String id) {
		phone.log("Achivement", id);
	}

	@Override
	public void Achivement(String id, int steps) {
		phone.log("Achivement", id, steps);
	}
}
