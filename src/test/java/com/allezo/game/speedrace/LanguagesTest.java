/*
 * Reaches the menu and checks two things through LanguagesManager: that it names the atlas that
 * was loaded, and that a key it has no text for comes back unchanged.
 */
package com.allezo.game.speedrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.utils.I18NBundle;

import otherLink.LanguagesManager;

/** The texts and the language atlas come from LanguagesManager. */
public class LanguagesTest extends HeadlessGame {

	@Test
	public void textsComeFromTheStringsFileAndAMissingTextIsItsKey() {
		LanguagesManager languages = LanguagesManager.getInstance();
		reachMenu();
		assertTrue(game.manager.isLoaded("images/" + languages.getString("english.pack")));
		assertEquals("english.pack", languages.getString("english.pack"));
		// I18NBundle.get throws for a missing key, so reading the bundle directly proves Score :
		// is really in the strings file and is not the fallback.
		assertEquals("Score :", LanguagesTest.<I18NBundle>field(languages, "strings").get("Score :"));
		assertEquals("New Highscore", languages.getString("New Highscore"));
		assertEquals("No such text", languages.getString("No such text"));
	}
}
