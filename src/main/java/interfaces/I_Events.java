package interfaces;

public interface I_Events {
	
	// event to check if visible banner in screen 
	 public void bannerV(boolean visible);
	 /**
	  * Every event is a one-way notification; none can return a result to the caller.
	  */
	 public void gameOver();
	 public void levelUp();
	 public void counterReset();
	 public void gotomenu();
	 public void exit();
	 public void share();
	 public void rateme();

}
