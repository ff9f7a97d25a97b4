/* Stand-in for the Criteo SDK: the publisher's way of laying out a native ad. */
package com.criteo.publisher.advancednative;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CriteoNativeRenderer {
    @NonNull
    View createNativeView(@NonNull Context context, @Nullable ViewGroup parent);

    void renderNativeView(@NonNull RendererHelper helper, @NonNull View view, @NonNull CriteoNativeAd nativeAd);
}
