/* Stand-in for the host ad SDK: the outcome of a Criteo bid request; the host implements it. */
package com.mngads.listener;

import com.mngads.util.MNGStackHB;

public interface BluestackCriteoListener {
    void loadCriteo(String tokenKey, String displayUrl, MNGStackHB stackHB, String adUnitId, String price, String bidId, Object bid);

    void failCriteo(String tokenKey, String displayUrl, String price, MNGStackHB stackHB);
}
