/*
 * Holds the string ids for three leaderboards and eight achievements as public static fields that
 * other code reads by name. None of them is final, so any class can reassign them at run time.
 */
package interfaces;

public class Game_id {
			
	//----------------------------------------------ids----------------------
	public static String leaderBoard_id0				="YOUR_LEADERBOARD_ID_0";
	public static String leaderBoard_id1				="YOUR_LEADERBOARD_ID_1";
	public static String leaderBoard_id2				="YOUR_LEADERBOARD_ID_2";
	
	/**
	 * Achievement ids are plain Strings, which fits the String Id parameter that
	 * I_playServices.submitScore takes.
	 */
	public static String achievement_unlockNextLevel			="YOUR_ACHIEVEMENT_ID_UNLOCK_NEXT_LEVEL";
	public static String achievement_collectCoinInSingleGamePlay="YOUR_ACHIEVEMENT_ID_COLLECT_COIN";
	public static String achievement_unlockNewWorld				="YOUR_ACHIEVEMENT_ID_UNLOCK_NEW_WORLD";
	public static String achievement_scoreWithoutNos			="YOUR_ACHIEVEMENT_ID_SCORE_WITHOUT_NOS";
	public static String achievement_collectPowersInSingleGamePlay="YOUR_ACHIEVEMENT_ID_COLLECT_POWERS";
	public static String achievement_playSomeTimes				="YOUR_ACHIEVEMENT_ID_PLAY_SOME_TIMES";
	public static String achievement_hitAnotherJetskyNumberOfTime="YOUR_ACHIEVEMENT_ID_HIT_ANOTHER_JETSKY";
	public static String achievement_UnlockAll					="YOUR_ACHIEVEMENT_ID_UNLOCK_ALL";
	
}
