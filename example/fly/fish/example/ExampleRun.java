package fly.fish.example;

import fly.fish.aidl.Game;
import fly.fish.server.AccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the example game under Robolectric for the publisher given as -Dpublisher, on the account
 * server stand-in: login, role info, recharge and exit. It prints and asserts nothing more.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

	@Test
	public void run() throws Exception {
		AccountServer accountServer = new AccountServer(0);
		String publisher = System.getProperty("publisher", "xysdk_1001_1");
		RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().putString("publisher", publisher)
				.putString("accountserver", accountServer.getAddress()).commit();
		System.out.println("publisher " + publisher + ", account server " + accountServer.getAddress());
		ExampleGame game = Robolectric.buildActivity(ExampleGame.class).setup().get();
		Game.settle();
		game.send(10, "");
		Game.settle();
		game.send(3000, "player1|0|12|1|Server One|0|3");
		Game.settle();
		game.send(40, "order" + System.currentTimeMillis() + "|6|60 gems|0|0|0|0|0|0|1");
		Game.settle();
		game.send(2602, "");
		Game.settle();
		accountServer.stop();
	}
}
