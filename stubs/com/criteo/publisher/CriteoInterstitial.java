/* Stand-in for the Criteo SDK: an interstitial loaded from a bid; nobody is there to close it. */
package com.criteo.publisher;

public class CriteoInterstitial {
    private CriteoInterstitialAdListener mListener;
    private boolean mLoaded;

    public void setCriteoInterstitialAdListener(CriteoInterstitialAdListener listener) {
        mListener = listener;
    }

    public void loadAd(Bid bid) {
        mLoaded = bid != null;
        if (mListener == null) {
            return;
        }
        if (mLoaded) {
            mListener.onAdReceived(this);
        } else {
            mListener.onAdFailedToReceive(CriteoErrorCode.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return mLoaded;
    }

    /**
     * Closes at once; Criteo's interstitial reports closing only when its shown ad is dismissed.
     */
    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        if (mListener != null) {
            mListener.onAdOpened();
            mListener.onAdClosed();
        }
    }
}
