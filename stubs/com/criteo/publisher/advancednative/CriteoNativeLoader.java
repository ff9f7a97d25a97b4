/* Stand-in for the Criteo SDK: loads the native ad of a bid of the stand-in bidder for a native ad unit. */
package com.criteo.publisher.advancednative;

import com.criteo.publisher.Bid;
import com.criteo.publisher.CriteoErrorCode;
import com.criteo.publisher.model.NativeAdUnit;

public class CriteoNativeLoader {
    private final NativeAdUnit mAdUnit;
    private final CriteoNativeAdListener mListener;

    public CriteoNativeLoader(NativeAdUnit adUnit, CriteoNativeAdListener listener, CriteoNativeRenderer renderer) {
        mAdUnit = adUnit;
        mListener = listener;
    }

    public void loadAd(Bid bid) {
        if (bid != null) {
            mListener.onAdReceived(new CriteoNativeAd(mAdUnit.getAdUnitId()));
        } else {
            mListener.onAdFailedToReceive(CriteoErrorCode.ERROR_CODE_NO_FILL);
        }
    }
}
