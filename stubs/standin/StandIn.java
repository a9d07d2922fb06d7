package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Not a vendor's class: the shared control of the vendor stand-ins in stubs/. It says what the next
 * init, sign-in, payment and exit box answer, and logs the vendor calls that the project makes.
 */
public final class StandIn {
	public enum Result { OK, FAIL, CANCEL }

	/** Init succeeds unless set to false. */
	public static volatile boolean init = true;
	/** Sign-in signs in the stand-in user unless set to FAIL or CANCEL. */
	public static volatile Result login = Result.OK;
	/** Billing answers unpaid (FAIL) unless set to OK (paid) or CANCEL. */
	public static volatile Result pay = Result.FAIL;
	/** Exit boxes answer "stay" unless set. */
	public static volatile boolean exit = false;
	/** The vendor calls made, e.g. "XYSDKGames.initSDK". */
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	/** The stand-in user that sign-ins sign in. */
	public static final String USER = "10001";

	public static void call(String name) {
		calls.add(name);
	}

	/** A fresh session token for a sign-in. */
	public static String token() {
		return UUID.randomUUID().toString();
	}

	public static void reset() {
		init = true;
		login = Result.OK;
		pay = Result.FAIL;
		exit = false;
		calls.clear();
	}
}
