/*
 * Starts MyRemoteService directly with the extras of each flag and records what reaches
 * OutFace.callback. This shows how each flag's extras map onto the payback and loginback
 * arguments, including the gamelogin check against a local AccountServer that first accepts and
 * then refuses.
 */
package fly.fish.aidl;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Intent;

import fly.fish.server.AccountServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyRemoteServiceTest {
	private final List<String> calls = new ArrayList<String>();

	/**
	 * Extras come as name and value pairs, so their count must be even.
	 */
	private void start(String... extras) {
		Intent intent = new Intent();
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		// Robolectric does not start the service itself, so it is built and started here. Settle
		// then runs posted work and waits for a gamelogin check thread.
		Robolectric.buildService(MyRemoteService.class, intent).create().startCommand(0, 1);
		Game.settle();
	}

	@Test
	public void eachFlagReachesTheRightCall() throws Exception {
		OutFace.callback = new OutFace.FlyFishSDK() {
			public void queryback(String status, String sum, String chargetype, String custom) {
			}

			public void payback(String msg, String status, String sum, String chargetype, String order, String custom) {
				calls.add("payback " + msg + " " + status + " " + sum + " " + chargetype + " " + order + " " + custom);
			}

			public void loginback(String sessionid, String accountid, String status, String custom) {
				calls.add("loginback " + sessionid + " " + accountid + " " + status + " " + custom);
			}

			public void initback(String status) {
			}
		};
		AccountServer server = new AccountServer(0);
		// Built the way ChannelResult.gamelogin builds it from the stored account server.
		String check = server.getAddress() + "gameparam=othersdkloginvalid";
		start("flag", "login", "sessionid", "s", "accountid", "a", "status", "2", "custominfo", "c");
		start("flag", "pay", "msg", "m", "status", "1", "sum", "6", "chargetype", "pay", "customorderid", "o", "custominfo", "c");
		// sec_confirmation reads the pay request's own extras and answers payback status 0 with
		// chargetype pay: "payback d 0 6 pay o c".
		start("flag", "sec_confirmation", "desc", "d", "account", "6", "merchantsOrder", "o", "callBackData", "c");
		// An accepted check gives the session id first, the username as account id and status 0.
		// The refused one gives 0, 0 and status 1, keeping custominfo c.
		start("flag", "gamelogin", "username", "u1", "sessionid", "t1", "callBackData", "c", "server", check);
		server.refuse = true;
		start("flag", "gamelogin", "username", "u1", "sessionid", "t1", "callBackData", "c", "server", check);
		server.stop();
		assertEquals(asList("loginback s a 2 c", "payback m 1 6 pay o c", "payback d 0 6 pay o c", "loginback t1 u1 0 c",
				"loginback 0 0 1 c"), calls);
	}
}
