// Stand-in for the Sky SNS platform SDK, which can't be had here (see standin.StandIn).
package com.skymobi.snssdknetwork.outfunction.keeplibs;

public interface GetRankingListener {
	void onFailedByServerCallBack(int errorCode);

	void onSuccessByServerCallBack(RankingInfoResponse response);
}
