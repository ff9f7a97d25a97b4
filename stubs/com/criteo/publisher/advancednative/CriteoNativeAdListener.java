/* Stand-in for the Criteo SDK: the events of a native ad. */
package com.criteo.publisher.advancednative;

import androidx.annotation.NonNull;

import com.criteo.publisher.CriteoErrorCode;

public interface CriteoNativeAdListener {
    void onAdReceived(@NonNull CriteoNativeAd nativeAd);

    void onAdFailedToReceive(@NonNull CriteoErrorCode code);

    void onAdImpression();

    void onAdClicked();

    void onAdLeftApplication();

    void onAdClosed();
}
