/* Stand-in for the Criteo SDK: the events of a banner view. */
package com.criteo.publisher;

import androidx.annotation.NonNull;

public interface CriteoBannerAdListener {
    void onAdReceived(@NonNull CriteoBannerView view);

    void onAdFailedToReceive(CriteoErrorCode code);

    void onAdLeftApplication();

    void onAdClicked();
}
