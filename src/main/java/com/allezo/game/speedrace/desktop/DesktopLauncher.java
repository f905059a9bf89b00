package com.allezo.game.speedrace.desktop;

import com.allezo.game.speedrace.JetSkiMain;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import phoneservices.PhoneServices;

/**
 * Starts the game in a portrait desktop window.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Speed Race";
		config.width = 480;
		config.height = 800;
		config.forceExit = false;
		new LwjglApplication(createGame(new DesktopServices(new PhoneServices())), config);
	}

	/**
	 * Joins the game and its services, and applies the products already bought.
	 */
	public static JetSkiMain createGame(DesktopServices services) {
		JetSkiMain game = new JetSkiMain(services);
		services.game = game;
		services.processPurchases();
		return game;
	}
}
