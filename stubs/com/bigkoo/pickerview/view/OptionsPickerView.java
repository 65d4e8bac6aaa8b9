// Stands in for Android-PickerView (com.bigkoo.pickerview): picks one item of a list on a wheel ("options1"; the
// second and third wheels are hidden) and hands its position to OnOptionsSelectListener on submit.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        View content = initContent("options1", "options2", "options3");
        wheel1 = wheel(content, "options1");
        for (String id : new String[]{"options2", "options3"}) {
            WheelView w = wheel(content, id);
            if (w != null) {
                w.setVisibility(View.GONE);
            }
        }
    }

    public void setPicker(List<T> optionsItems) {
        if (wheel1 != null) {
            wheel1.setItems(optionsItems);
            wheel1.setCurrentItem(0);
        }
    }

    public void setSelectOptions(int option1) {
        if (wheel1 != null) {
            wheel1.setCurrentItem(option1);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int option1 = wheel1 != null ? wheel1.getCurrentItem() : 0;
            mPickerOptions.optionsSelectListener.onOptionsSelect(option1, 0, 0, clickView);
        }
    }
}
