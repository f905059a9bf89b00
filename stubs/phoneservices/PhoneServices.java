package phoneservices;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the phone services behind the game (Play Games sign-in, leaderboards,
 * achievements, the pulse button, ads, store page, share sheet and billing), which a desktop
 * does not have. Each call is only logged with its arguments. Billing answers unpaid: a product
 * counts as paid only after a test's own call to setPaid.
 */
public class PhoneServices {
	private final Set<String> paid = new HashSet<String>();

	public void log(String call, Object... args) {
		System.out.println("[phone services stand-in] " + call + Arrays.toString(args));
	}

	/**
	 * Asks the store for the product; true only if it is paid.
	 */
	public boolean purchase(String sku) {
		boolean isPaid = owns(sku);
		log("purchase", sku, isPaid ? "paid" : "unpaid");
		return isPaid;
	}

	public boolean owns(String sku) {
		return paid.contains(sku);
	}

	public void setPaid(String sku) {
		paid.add(sku);
	}
}
