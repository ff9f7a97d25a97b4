/* Stand-in for the Criteo SDK: a native ad of the stand-in bidder, its texts naming the ad unit. */
package com.criteo.publisher.advancednative;

public class CriteoNativeAd {
    private final String mAdUnitId;

    CriteoNativeAd(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public String getTitle() {
        return "Title of " + mAdUnitId;
    }

    public String getDescription() {
        return "Description of " + mAdUnitId;
    }

    public String getPrice() {
        return "Price of " + mAdUnitId;
    }

    public String getLegalText() {
        return "Legal text of " + mAdUnitId;
    }

    public String getCallToAction() {
        return "Call to action of " + mAdUnitId;
    }

    public CriteoMedia getProductMedia() {
        return new CriteoMedia("https://bidder.invalid/product?adUnit=" + mAdUnitId);
    }

    public CriteoMedia getAdvertiserLogoMedia() {
        return new CriteoMedia("https://bidder.invalid/logo?adUnit=" + mAdUnitId);
    }
}
