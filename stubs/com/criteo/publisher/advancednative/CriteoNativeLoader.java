/* Stand-in for the Criteo SDK: loads one native ad of the stand-in bidder for a native ad unit. */
package com.criteo.publisher.advancednative;

import com.criteo.publisher.model.NativeAdUnit;

public class CriteoNativeLoader {
    private final NativeAdUnit mAdUnit;
    private final CriteoNativeAdListener mListener;

    public CriteoNativeLoader(NativeAdUnit adUnit, CriteoNativeAdListener listener, CriteoNativeRenderer renderer) {
        mAdUnit = adUnit;
        mListener = listener;
    }

    public void loadAd() {
        mListener.onAdReceived(new CriteoNativeAd(mAdUnit.getAdUnitId()));
    }
}
