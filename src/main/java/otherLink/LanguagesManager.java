package otherLink;

import java.util.MissingResourceException;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;

/**
 * Singleton giving the game's texts in the device's language. The bundle reads
 * lang/strings_<language>.properties for the default locale and falls back to lang/strings,
 * the English texts.
 */
public class LanguagesManager {
	private static LanguagesManager INSTANCE;
	private final I18NBundle strings;

	private LanguagesManager() {
		strings = I18NBundle.createBundle(Gdx.files.internal("lang/strings"));
	}

	public static synchronized LanguagesManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new LanguagesManager();
		}
		return INSTANCE;
	}

	/**
	 * Keys are the English texts themselves, so a key with no text is returned as it is.
	 */
	public String getString(String key) {
		try {
			return strings.get(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
