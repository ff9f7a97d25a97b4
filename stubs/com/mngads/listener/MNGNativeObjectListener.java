/* Stand-in for the host ad SDK: what a native object hands its view registration on to. */
package com.mngads.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mngads.views.MAdvertiseNativeContainer;

public interface MNGNativeObjectListener {
    void registerViewForInteraction(MAdvertiseNativeContainer adContainer, ViewGroup mediaContainer, ImageView icon, View adClickView);
}
