/* Stand-in for the Criteo SDK: one bid of the stand-in bidder for one ad unit. */
package com.criteo.publisher;

import com.criteo.publisher.model.AdUnit;

public class Bid {
    private final AdUnit mAdUnit;
    private final double mPrice;

    Bid(AdUnit adUnit, double price) {
        mAdUnit = adUnit;
        mPrice = price;
    }

    public double getPrice() {
        return mPrice;
    }

    /** Names the ad unit; nothing is served there. */
    String getDisplayUrl() {
        return "https://bidder.invalid/display?adUnit=" + mAdUnit.getAdUnitId();
    }
}
