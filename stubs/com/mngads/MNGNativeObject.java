/* Stand-in for the host ad SDK: a native ad as the host shows it, filled by the adapter. */
package com.mngads;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mngads.listener.MNGNativeObjectListener;
import com.mngads.views.MAdvertiseNativeContainer;

public class MNGNativeObject {
    private final Context mContext;
    private final MNGNativeObjectListener mListener;
    private String mTitle;
    private String mBody;
    private String mPriceText;
    private String mSocialContext;
    private String mCallToAction;
    private Bitmap mBadge;

    public MNGNativeObject(Context context, MNGNativeObjectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /** The small "Ad" mark shown beside a native ad. */
    public static View getBadge(Context context) {
        TextView badge = new TextView(context);
        badge.setText("Ad");
        return badge;
    }

    /** Adds a view showing the cover to the container. */
    public void displayCover(ViewGroup container) {
        container.addView(new ImageView(mContext));
    }

    public void registerViewForInteraction(MAdvertiseNativeContainer adContainer, ViewGroup mediaContainer, ImageView icon, View adClickView) {
        mListener.registerViewForInteraction(adContainer, mediaContainer, icon, adClickView);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public String getPriceText() {
        return mPriceText;
    }

    public void setPriceText(String priceText) {
        mPriceText = priceText;
    }

    public String getSocialContext() {
        return mSocialContext;
    }

    public void setSocialContext(String socialContext) {
        mSocialContext = socialContext;
    }

    public String getCallToAction() {
        return mCallToAction;
    }

    public void setCallToAction(String callToAction) {
        mCallToAction = callToAction;
    }

    public Bitmap getBadge() {
        return mBadge;
    }

    public void setBadge(Bitmap badge) {
        mBadge = badge;
    }
}
