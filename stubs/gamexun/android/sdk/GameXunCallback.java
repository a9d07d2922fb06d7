// Stand-in for the ShengXun (GameXun) channel SDK, which can't be had here (see standin.StandIn).
package gamexun.android.sdk;

/** Told each result: 1 switched account, 2 logged in, 3 bought. */
public interface GameXunCallback {
	void onResult(int requestCode, Config config);
}
