// Stands in for Android-PickerView (com.bigkoo.pickerview): lets the caller wire its own picker layout's buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
