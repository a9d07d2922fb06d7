// Stand-in for the 07073 channel SDK, which can't be had here (see standin.StandIn).
package sy07073.sdk;

/** Told a result as JSON: "code" 0 on success (1 failed, 2 cancelled or stayed), and its data. */
public interface SDKCallBack {
	void callback(String result);
}
