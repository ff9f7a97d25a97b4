/*
 * Stand-in for the Criteo SDK and its bidding server (an ad service, not rebuilt here). Once
 * initialised with a publisher id it answers each bid request with one bid at a single plain CPM;
 * before that, or after an init that failed, it answers no bid.
 */
package com.criteo.publisher;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.criteo.publisher.model.AdUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Criteo {
    private static final String TAG = "Criteo";
    private static final double CPM = 1.5;
    private static Criteo sInstance = new Criteo(false);

    private final boolean mInitialised;

    private Criteo(boolean initialised) {
        mInitialised = initialised;
    }

    public static Criteo getInstance() {
        return sInstance;
    }

    /** Answers once, posted on the main looper as a network reply would be. */
    public void loadBid(AdUnit adUnit, BidResponseListener listener) {
        final Bid bid = mInitialised ? new Bid(adUnit, CPM) : null;
        new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(bid));
    }

    @SuppressWarnings("unchecked")
    public void enrichAdObjectWithBid(Object object, Bid bid) {
        if (object instanceof Map) {
            Map<String, String> keywords = (Map<String, String>) object;
            keywords.put("crt_displayUrl", bid.getDisplayUrl());
            keywords.put("crt_cpm", String.valueOf(bid.getPrice()));
        }
    }

    public static class Builder {
        private final String mPublisherId;
        private List<AdUnit> mAdUnits = new ArrayList<>();

        public Builder(Application application, String publisherId) {
            mPublisherId = publisherId;
        }

        public Builder adUnits(List<AdUnit> adUnits) {
            mAdUnits = adUnits;
            return this;
        }

        public Criteo init() {
            if (mPublisherId == null || mPublisherId.isEmpty()) {
                sInstance = new Criteo(false);
                throw new IllegalArgumentException("Criteo publisher id is empty");
            }
            for (AdUnit adUnit : mAdUnits) {
                Log.i(TAG, "registered " + adUnit + " for " + mPublisherId);
            }
            sInstance = new Criteo(true);
            return sInstance;
        }
    }
}
