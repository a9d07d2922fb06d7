package fly.fish.aidl;

/**
 * Answer of a channel's init: code 0 on success, and whether the channel brings its own exit box.
 */
public interface CallBackListener {
	void callback(int code, boolean hasExitBox);
}
