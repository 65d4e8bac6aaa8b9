// Stands in for Android-PickerView (com.bigkoo.pickerview): the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean isDialog;
    public boolean cancelable = true;
    public int bgColor = Color.WHITE;
    public int dividerColor = 0xffd5d5d5;
    public int textColorOut = 0xffa8a8a8;
    public int textColorCenter = 0xff2a2a2a;
    public int textSizeContent = 18;
    public String textContentCancel = "Cancel";
    public String textContentConfirm = "OK";
    public int textColorCancel = 0xff057dff;
    public int textColorConfirm = 0xff057dff;
    public boolean cyclic;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"", "", "", "", "", ""};
}
