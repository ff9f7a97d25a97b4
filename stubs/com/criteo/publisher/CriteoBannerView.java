/* Stand-in for the Criteo SDK: a plain view that shows the banner of a bid. */
package com.criteo.publisher;

import android.content.Context;
import android.view.View;

import com.criteo.publisher.model.BannerAdUnit;

public class CriteoBannerView extends View {
    private CriteoBannerAdListener mListener;

    public CriteoBannerView(Context context, BannerAdUnit adUnit) {
        super(context);
        setContentDescription(String.valueOf(adUnit));
        setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onAdClicked();
            }
        });
    }

    public void setCriteoBannerAdListener(CriteoBannerAdListener listener) {
        mListener = listener;
    }

    public void loadAd(Bid bid) {
        if (mListener == null) {
            return;
        }
        if (bid != null) {
            mListener.onAdReceived(this);
        } else {
            mListener.onAdFailedToReceive(CriteoErrorCode.ERROR_CODE_NO_FILL);
        }
    }

    /** Stops the events: a later click reports nothing. */
    public void destroy() {
        mListener = null;
    }
}
