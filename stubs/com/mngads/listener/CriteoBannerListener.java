/* Stand-in for the host ad SDK: the events of a banner or infeed ad; the host implements it. */
package com.mngads.listener;

import android.view.View;

public interface CriteoBannerListener {
    void bannerCriteoDidLoad(View view);

    void bannerCriteoDidFail(Exception e);

    void bannerCriteoDidClicked();
}
