/* Stand-in for the host ad SDK: the header-bidding debug trace of one request. */
package com.mngads.util;

import android.util.Log;

public class MNGStackHB {
    private static final String TAG = "MNGStackHB";
    private final String mSdk;

    public MNGStackHB(String sdk) {
        mSdk = sdk;
    }

    public void onStart(String value) {
        Log.d(TAG, mSdk + " start " + value);
    }

    public void onEnd(String value) {
        Log.d(TAG, mSdk + " end " + value);
    }
}
