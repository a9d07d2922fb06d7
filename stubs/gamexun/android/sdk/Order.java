// Stand-in for the ShengXun (GameXun) channel SDK, which can't be had here (see standin.StandIn).
package gamexun.android.sdk;

public class Order {
	public final String desc, orderId;
	public final float value;

	public Order(String desc, String orderId, float value) {
		this.desc = desc;
		this.orderId = orderId;
		this.value = value;
	}
}
