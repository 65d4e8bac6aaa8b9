/*
 * A dialog that shows a progress bar on a transparent window, which touches outside it do not
 * close; callers update it through setProgress.
 */
package com.evnevo.happygo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.evnevo.happygo.R;

public class DataUpdateProgressDialog extends Dialog {

    // Views
    private ProgressBar numberProgressBar;

    public DataUpdateProgressDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        initLayout();
    }

    /**
     * The theme argument is not used, and both constructors apply AlertDialogStyle.
     */
    public DataUpdateProgressDialog(Context context, int theme) {
        super(context, R.style.AlertDialogStyle);
        initLayout();
    }

    private void initLayout() {
        setContentView(R.layout.progress_data_update);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        numberProgressBar = (ProgressBar) findViewById(R.id.number_progress_bar);

        setCanceledOnTouchOutside(false);
    }

    /**
     * Passes the value straight to the ProgressBar, which clamps it to its own range.
     */
    public void setProgress(int progress) {
        numberProgressBar.setProgress(progress);
    }
}
