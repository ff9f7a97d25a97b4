/* Stand-in for the host ad SDK: its view helpers. */
package com.mngads.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class MNGUtils {
    /** Draws the view into a bitmap of its measured size, at least 1x1. */
    public static Bitmap getBitmapFromView(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
