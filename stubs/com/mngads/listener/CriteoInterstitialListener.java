/* Stand-in for the host ad SDK: the events of an interstitial ad; the host implements it. */
package com.mngads.listener;

public interface CriteoInterstitialListener {
    void interstitialCriteoDidLoad();

    void interstitialCriteoDidFail(Exception e);

    void interstitialCriteoClicked();

    void interstitialCriteoShown();

    void interstitialCriteoDisappear();
}
