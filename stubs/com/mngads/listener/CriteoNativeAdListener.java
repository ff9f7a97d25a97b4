/* Stand-in for the host ad SDK: the events of a native ad; the host implements it. */
package com.mngads.listener;

import com.mngads.MNGNativeObject;

public interface CriteoNativeAdListener {
    void nativeCriteoDidLoad(MNGNativeObject nativeObject);

    void nativeCriteoDidFail(Exception e);
}
