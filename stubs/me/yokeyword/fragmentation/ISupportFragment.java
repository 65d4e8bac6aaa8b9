// Stands in for Fragmentation X (me.yokeyword.fragmentation): the screen type that the navigation stacks.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onSupportVisible();

    void onSupportInvisible();

    void onLazyInitView(Bundle savedInstanceState);

    boolean isSupportVisible();

    boolean onBackPressedSupport();
}
