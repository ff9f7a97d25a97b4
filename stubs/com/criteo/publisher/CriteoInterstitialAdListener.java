/* Stand-in for the Criteo SDK: the events of an interstitial. */
package com.criteo.publisher;

import androidx.annotation.NonNull;

public interface CriteoInterstitialAdListener {
    void onAdReceived(@NonNull CriteoInterstitial interstitial);

    void onAdFailedToReceive(CriteoErrorCode code);

    void onAdLeftApplication();

    void onAdClicked();

    void onAdOpened();

    void onAdClosed();
}
