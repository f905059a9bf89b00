package interfaces;

/**
 * Every service the screens call through JetSkiMain.services: the one-way events, the play
 * services and the purchases, plus the two achievement calls.
 */
public interface I_play_Event extends I_Events, I_playServices, IabInterface {

	/**
	 * Unlocks the achievement with this id.
	 */
	public void Achivement(String id);

	/**
	 * Adds steps to the incremental achievement with this id.
	 */
	public void Achivement(String id, int steps);

}
