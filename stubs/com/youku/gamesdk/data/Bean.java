// Stand-in for the Youku channel SDK, which can't be had here (see standin.StandIn).
package com.youku.gamesdk.data;

/** What a Youku call answers with. */
public class Bean {
}
