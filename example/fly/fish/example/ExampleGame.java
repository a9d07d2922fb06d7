/*
 * Acts as the game on the bridge. onCreate builds a ThirdpartyResponseSupporter with this activity
 * as context and helper. send prints a request and passes it to the registered supporter, and
 * thirdpartyPlatformResponse prints each answer. The helper methods return a fixed IMEI, fixed
 * version values and the real screen size.
 */
package fly.fish.example;

import android.app.Activity;
import android.os.Bundle;

import com.valroza.support.ThirdpartyResponseSupporter;
import com.valroza.thirdparty.join.ThirdpartyHelper;
import com.valroza.thirdparty.join.ThirdpartySupporter;

/**
 * The game's part, and no more: it creates the bridge, sends it requests and prints each response.
 */
public class ExampleGame extends Activity implements ThirdpartyHelper {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new ThirdpartyResponseSupporter(this, null, this, null);
	}

	public void send(int request, String data) {
		System.out.println("request  " + request + " " + data);
		// Platform id is always 0, and getThirdpartySupporter is null until some supporter has run
		// create.
		ThirdpartySupporter.getThirdpartySupporter().handlePlatformRequest(0, request, data);
	}

	@Override
	public void thirdpartyPlatformResponse(int response, String text, int addInfo) {
		System.out.println("response " + response + " " + text + " " + addInfo);
	}

	@Override
	public String getIMEI() {
		return "860000000000001";
	}

	@Override
	public String[] getVersion() {
		return new String[] { "example", "1.0", "1" };
	}

	@Override
	public String getDisplayMetrics() {
		return getResources().getDisplayMetrics().widthPixels + "x" + getResources().getDisplayMetrics().heightPixels;
	}
}
