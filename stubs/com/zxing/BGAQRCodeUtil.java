// Stands in for the BGAQRCode library's BGAQRCodeUtil (package renamed com.zxing in this code): dp to pixels.
package com.zxing;

import android.content.Context;
import android.util.TypedValue;

public class BGAQRCodeUtil {
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
