package fly.fish.othersdk;

import static org.junit.Assert.*;

import android.content.Intent;

import com.wandoujia.sdk.LogoutFinishType;

import fly.fish.aidl.Game;
import fly.fish.aidl.OutFace;
import fly.fish.asdk.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

/**
 * The channels whose bodies were written anew, through the bridge (Game.play: login signed in,
 * failed, cancelled; role info; recharge paid, unpaid, cancelled; exit; lifecycle).
 */
@RunWith(RobolectricTestRunner.class)
public class RestoredChannelsTest {
	private static final String ALL_ANSWERED = "[initback 0, loginback 0 10001, loginback 1 0, loginback 1 0, "
			+ "payback 0 6 order6, payback 1 6 order6, payback 1 6 order6]";

	/** The exit that the bridge's own confirm dialog makes on OK, where the channel has no box. */
	private static void quit(Game game) {
		OutFace.getInstance(game.activity).outQuit(game.activity);
		Game.settle();
	}

	private static String lastResult(Game game) {
		return game.results.get(game.results.size() - 1);
	}

	@Test
	public void sogou() throws Exception {
		Game game = Game.check("sogousdk_1_1", ALL_ANSWERED, "[SogouGamePlatform.init , SogouGamePlatform.setPushEnable false, "
				+ "SogouGamePlatform.login, FloatMenu.show true, SogouGamePlatform.login, SogouGamePlatform.login, "
				+ "SogouGamePlatform.pay 6 60 gems order6, SogouGamePlatform.pay 6 60 gems order6, "
				+ "SogouGamePlatform.pay 6 60 gems order6]");
		quit(game);
		SOGOUSDK.showMyDilog(game.activity);
		StandIn.login = StandIn.Result.FAIL;
		SOGOUSDK.swishSDK(game.activity, new Intent());
		Game.settle();
		assertEquals("[SogouGamePlatform.exit, FloatMenu.show true, SogouGamePlatform.switchUser]",
				StandIn.calls.subList(9, 12).toString());
		assertEquals("loginback 2 0", lastResult(game));
	}

	@Test
	public void oppo() throws Exception {
		Game.check("opposdk_1_1", ALL_ANSWERED, "[GameCenterApi.init false, GameCenterApi.login, GameCenterApi.login, "
				+ "GameCenterApi.login, GameCenterApi.submitRoleInfo 7 player1 12, GameCenterApi.pay order6 order6 600 60 gems, "
				+ "GameCenterApi.pay order6 order6 600 60 gems, GameCenterApi.pay order6 order6 600 60 gems, "
				+ "GameCenterApi.showSprite, GameCenterApi.hideSprite]");
	}

	@Test
	public void wdj() throws Exception {
		Game game = Game.check("wdjsdk_1_1", ALL_ANSWERED, "[WandouGamesApi.init , WandouGamesApi.login, WandouGamesApi.login, "
				+ "WandouGamesApi.login, WandouGamesApi.pay 60 gems 600 order6, WandouGamesApi.pay 60 gems 600 order6, "
				+ "WandouGamesApi.pay 60 gems 600 order6, WandouGamesApi.onResume, WandouGamesApi.onPause]");
		quit(game);
		assertEquals("WandouGamesApi.logout", StandIn.calls.get(StandIn.calls.size() - 1));
		MyApplication.getWandouGamesApi().logoutListener.onLogoutFinished(LogoutFinishType.LOGOUT);
		Game.settle();
		assertEquals("loginback 2 0", lastResult(game));
	}

	@Test
	public void sy07073() throws Exception {
		Game.check("sy07073sdk_1_1", ALL_ANSWERED, "[SY07073API.init false, SY07073API.login, SY07073API.login, "
				+ "SY07073API.login, SY07073API.pay 6 60 gems order6 7, SY07073API.pay 6 60 gems order6 7, "
				+ "SY07073API.pay 6 60 gems order6 7, SY07073API.exit]");
	}
}
