/*
 * Declares the sign-in, leaderboard, achievement and score calls that a platform play-services
 * class implements.
 */
package interfaces;

public interface I_playServices {
	
	 public void Login();

	 public void LogOut();
	 
	 public void showLeaderBoard();
	 
	 public void showAchivement();
	 
	 public void submitScore(int high,String Id);
	 
	 public boolean getSignedIn();
	 
	 public void showgooglepulse(boolean show);

}
