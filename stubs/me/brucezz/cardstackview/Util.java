// Stands in for CardStackView (me.brucezz.cardstackview): screen width and dp to pixels.
package me.brucezz.cardstackview;

import android.content.Context;

public class Util {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
