// Stands in for the DisplayUtil helper of the QR code view package (com.zxing): dp to pixels.
package com.zxing;

import android.content.Context;

public class DisplayUtil {
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }
}
