// Stand-in for the Sky SNS platform SDK, which can't be had here (see standin.StandIn).
package com.skymobi.snssdknetwork.outfunction.keeplibs;

/** The ranking the platform answers; the stand-in ranks no one. */
public class RankingInfoResponse {
}
