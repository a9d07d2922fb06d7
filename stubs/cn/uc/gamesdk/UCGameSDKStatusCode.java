// Stand-in for the UC channel SDK, which can't be had here (see standin.StandIn).
package cn.uc.gamesdk;

public class UCGameSDKStatusCode {
	public static final int SUCCESS = 0;
	public static final int NO_INIT = -10;
	public static final int NO_LOGIN = -11;
	public static final int INIT_FAIL = -100;
	public static final int PAY_FAIL = -500;
	public static final int LOGIN_EXIT = -600;
	public static final int SDK_EXIT = -702;
	public static final int SDK_EXIT_CONTINUE = -703;
}
