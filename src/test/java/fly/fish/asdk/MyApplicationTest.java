/*
 * Checks that MyApplication fills user_info from its shipped settings without overwriting keys
 * already set.
 */
package fly.fish.asdk;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

	@Test
	public void startLoadsShippedSettingsWithoutOverwriting() {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		assertSame(app, MyApplication.getAppContext());
		SharedPreferences prefs = app.getSharedPreferences("user_info", 0);
		assertEquals("xysdk_1001_1", prefs.getString("publisher", null));
		// After the second onCreate, the changed publisher stays, while the removed accountserver
		// comes back with a value ending in "?".
		prefs.edit().putString("publisher", "wansdk_1_1").remove("accountserver").commit();
		app.onCreate();
		assertEquals("wansdk_1_1", prefs.getString("publisher", null));
		assertTrue(prefs.getString("accountserver", "").endsWith("?"));
	}
}
