/*
 * Declares in-app purchase calls, with one buy method per world or jet item, plus request codes
 * and product ids for an implementing class.
 */
package interfaces;

public interface IabInterface {

	/**
	 * Interface fields are implicitly static and final, so these four distinct codes are shared
	 * constants.
	 */
	public final int RC_REQUEST_1 = 10001; // Unique code
	public final int RC_REQUEST_2 = 10002; // Unique code
	public final int RC_REQUEST_3 = 10003; // Unique code
	public final int RC_REQUEST_4 = 10004; // Unique code

	public final String WORLD_1 = "world_1";
	public final String WORLD_2 = "world_2";
	public final String SKU_JET_1 = "car_1";
	public final String SKU_JET_2 = "car_2";

	public void processPurchases();

	public void buyWorld_1();

	public void buyWorld_2();

	public void buySki_1();

	public void buySki_2();

}
