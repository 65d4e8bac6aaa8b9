// Stands in for the ScreenUtil helper of the QR code view package (com.zxing): dp to pixels.
package com.zxing;

import android.content.Context;

public class ScreenUtil {
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
