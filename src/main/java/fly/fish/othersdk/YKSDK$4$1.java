package fly.fish.othersdk;

import android.app.Activity;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.act.YKPlatform;
import com.youku.gamesdk.data.Bean;

class YKSDK$4$1 implements YKCallBack {
	final YKSDK$4 outer;
	private final Activity activity;

	YKSDK$4$1(final YKSDK$4 outer, final Activity activity) {
		this.outer = outer;
		this.activity = activity;
	}

	@Override
	public void onFailed(String msg) {
		System.out.println("sdk退出框调用失败:" + msg);
	}

	@Override
	public void onSuccess(Bean data) {
		System.out.println("sdk退出框调用成功");
		YKPlatform.closeYKFloat(this.activity);
		System.exit(0);
	}
}
