/*
 * Shows a coupon write-off dialog that collects an authorization code, a second amount or text
 * field and, in mode 1, an activity chosen from a wheel picker, then reports the entries to a
 * DialogListener. Callers pick the mode in the constructor and set the voucher strings, event
 * response and listener before the dialog is created. onCreateDialog inflates the layout, binds
 * the views and calls init, which reads those fields once. In mode 1, init keeps only type "4"
 * events and builds the picker, and picking one stores its index in mSelectPosition. Mode 2 hides
 * the voucher and activity rows and presets the position to 0.
 */
package com.evnevo.happygo.view.dialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.bigkoo.pickerview.view.OptionsPickerView;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.MyBarcodeFindEventResponse;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CouponWriteOffDialogFragment extends DialogFragment {
    /**
     * Gets the cancel and confirm results; while null, the buttons only close the dialog.
     */
    private DialogListener mOnDialogListener;

    @BindView(R.id.tv_title)
    ShowTextView mTvTitle;
    @BindView(R.id.tv_voucher_name)
    ShowTextView mTvVoucherName;
    @BindView(R.id.tv_voucher_info)
    ShowTextView mTvVoucherInfo;
    @BindView(R.id.tv_voucher_info2)
    ShowTextView mTvVoucherInfo2;
    @BindView(R.id.ll_voucher_activity)
    LinearLayout mLlVoucherActivity;
    @BindView(R.id.tv_voucher_activity)
    ShowTextView mTvVoucherActivity;
    @BindView(R.id.et_authorize_code)
    CustomEditText mEtAuthorizeCode;
    @BindView(R.id.et_point)
    CustomEditText mEtPoint;
    @BindView(R.id.btn_cancel)
    ShowTextView mBtnCancel;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.btn_confirm)
    ShowTextView mBtnConfirm;

    /**
     * Filled by the setters and read only in init, so they must be set before the dialog is
     * created.
     */
    private String mVoucherName;
    private String mVoucherInfo;
    private String mVoucherInfo2;
    /**
     * Read from the inputs on confirm and used only for that callback.
     */
    private String mAuthorizeCode;
    private String mPoint;

    private View rootView;
    Unbinder unbinder;
    /**
     * Stays null unless mode 1 has at least one type "4" event, and a click on the activity row
     * then does nothing.
     */
    private OptionsPickerView orgOptions;
    /**
     * -1 means no activity chosen, and confirm refuses it; mode 2 sets 0 because it has no picker.
     */
    private int mSelectPosition = -1;
    /**
     * 1 selects the code, amount and activity layout and 2 selects the password layout; with 0
     * from the no-argument constructor, neither branch in init runs and the inflated layout is
     * shown as is.
     */
    private int mPosType = 0;
    private MyBarcodeFindEventResponse mMyBarcodeFindEventResponse = new MyBarcodeFindEventResponse();
    /**
     * Filtered events in picker order, so a picker index is also an index into this list.
     */
    private List<MyBarcodeFindEventResponse.MyBarcodeFindEvent> orgListData = new ArrayList<>();
    /**
     * Name followed by content of the chosen event, shown in the activity row.
     */
    private String chooseOrgContent = "";

    public CouponWriteOffDialogFragment(int mPosType) {
        this.mPosType = mPosType;
    }

    public CouponWriteOffDialogFragment() {
    }

    @Override
    public void dismiss() {
        // Closing with state loss allowed means a dismiss after the host's state is saved does not
        // throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The tag argument is ignored: the fragment is always added as "WriteOffDialog", and
        // commit runs later, so the dialog is not created on return.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, "WriteOffDialog");
        ft.commit();
    }

    /**
     * Touches bound views, so it must run after ButterKnife.bind.
     */
    private void init() {
        if (mPosType == 1) {
            mTvTitle.setText("輸入驗證碼及交易金額");
            mTvVoucherName.setText(mVoucherName);
            mTvVoucherInfo.setText("(" + mVoucherInfo + ")");
            mTvVoucherInfo2.setText("(" + mVoucherInfo2 + ")");
            // INVISIBLE rather than GONE keeps the row's space when there is no second info text.
            if (!TextUtils.isEmpty(mVoucherInfo2)) {
                mTvVoucherInfo2.setVisibility(View.VISIBLE);
            } else {
                mTvVoucherInfo2.setVisibility(View.INVISIBLE);
            }

            // Only events of type "4" are offered in the activity picker
            orgListData.clear();
            if (mMyBarcodeFindEventResponse.getEvents() != null) {
                for (int i = 0; i < mMyBarcodeFindEventResponse.getEvents().size(); i++) {
                    MyBarcodeFindEventResponse.MyBarcodeFindEvent event = mMyBarcodeFindEventResponse.getEvents().get(i);
                    if ("4".equals(event.getType())) {
                        orgListData.add(event);
                    }
                }
            }

            initOrgOptionPicker();
        } else if (mPosType == 2) {
            mSelectPosition = 0;
            mTvTitle.setText("請輸入密碼核銷");
            mTvVoucherName.setText("請店員輸入密碼完成票券使用！");
            mLlVoucherActivity.setVisibility(View.GONE);
            mTvVoucherInfo.setVisibility(View.GONE);
            mTvVoucherInfo2.setVisibility(View.GONE);
            mEtAuthorizeCode.setHint("必填：請輸入密碼");
            mEtPoint.setHint("選填：交易金額或發票號碼");
        }

        // Length filters are reapplied on each focus change: mode 1 limits the code to 3
        // characters, mode 2 to 10, and other modes set no limit.
        mEtAuthorizeCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mPosType == 1) {
                    mEtAuthorizeCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                } else if (mPosType == 2) {
                    mEtAuthorizeCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                }
                // Hide the hint while focused and restore it from the tag afterwards
                String hint = mEtAuthorizeCode.getHint().toString();
                if (hasFocus) {
                    mEtAuthorizeCode.setTag(hint);
                    mEtAuthorizeCode.setHint("");
                } else {
                    // The tag is set only when focus is gained, so a focus loss always finds the
                    // hint stored by the gain before it.
                    String tag = mEtAuthorizeCode.getTag().toString();
                    mEtAuthorizeCode.setHint(tag);
                }
            }
        });
        mEtPoint.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String hint = mEtPoint.getHint().toString();
                if (mPosType == 1) {
                    // Mode 1 limits the amount to 6 characters on a numeric keyboard with a
                    // decimal point, e.g. "123.50"; mode 2 allows 10 characters of any text.
                    mEtPoint.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    mEtPoint.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                } else if (mPosType == 2) {
                    mEtPoint.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                }
                if (hasFocus) {
                    mEtPoint.setTag(hint);
                    mEtPoint.setHint("");
                } else {
                    String tag = mEtPoint.getTag().toString();
                    mEtPoint.setHint(tag);
                }
            }
        });
    }

    /**
     * Builds nothing for an empty list, so orgOptions stays null and the activity row stays inert.
     */
    private void initOrgOptionPicker() {
        if (orgListData.size() == 0)
            return;

        orgOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes orgListData directly because the picker was given that same
                // list.
                mSelectPosition = options1;
                chooseOrgContent = orgListData.get(options1).getName() + orgListData.get(options1).getContent();

                mTvVoucherActivity.setText(chooseOrgContent);
                // Switches the row text from its placeholder color to black once a choice exists.
                mTvVoucherActivity.setTextColor(getContext().getResources().getColor(R.color.text_black_color));
            }
        }).setLayoutRes(R.layout.dialog_activity_list,
                new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        ShowTextView tvSubmit = (ShowTextView) v.findViewById(R.id.tv_submit);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onOptionsSelect with the wheel's current
                                // position, so pressing submit is how a selection is made.
                                orgOptions.returnData();
                                orgOptions.dismiss();
                            }
                        });
                    }
                }).isDialog(true).setDividerColor(getContext().getResources().getColor(R.color.button_gray_color)).setTextColorOut(Color.parseColor("#ABA9A2")).setOutSideCancelable(true).build();

        orgOptions.setPicker(orgListData);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // The view is inflated with no parent because the AlertDialog supplies the container;
        // binding must happen before init uses the fields.
        rootView = inflater.inflate(R.layout.dialog_write_off, null);
        unbinder = ButterKnife.bind(this, rootView);

        init();

        alertdialogbuilder.setView(rootView);
        alertdialogbuilder.setCancelable(false);
        AlertDialog alertDialog = alertdialogbuilder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout draw its own shape; requireNonNull
        // throws if the dialog has no window.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        this.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm, R.id.ll_voucher_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_voucher_activity:
                if (orgOptions != null) {
                    orgOptions.show();

                    Dialog dialog = orgOptions.getDialog();

                    // Zero side margins on the picker content let it reach both screen edges,
                    // together with the MATCH_PARENT width below.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) orgOptions.getContentContainer().getLayoutParams();
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    orgOptions.getContentContainer().setLayoutParams(params);

                    // Show the picker dialog full width at the bottom of the screen
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams wl = window.getAttributes();
                            wl.dimAmount = 0.3F;
                            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
                            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            wl.gravity = Gravity.BOTTOM;
                            window.setAttributes(wl);
                        }
                    }
                }
                break;
            case R.id.btn_cancel:
                // The dialog closes before the listener is told, so the caller sees it already
                // dismissed.
                dismiss();
                if (mOnDialogListener != null) {
                    mOnDialogListener.clickCancel();
                }
                break;
            case R.id.btn_confirm:
                // The dialog closes before any check, so failure messages show in new dialogs and
                // the user must reopen this one to retry.
                dismiss();
                if (mOnDialogListener != null) {
                    mAuthorizeCode = mEtAuthorizeCode.getText().toString();
                    mPoint = mEtPoint.getText().toString();

                    // In mode 1 with no selection, which includes the case where the picker was
                    // never built, no callback is made.
                    if (mSelectPosition == -1) {
                        CommonUtil.showFailedDialog(getContext(), "請選擇活動", getFragmentManager());
                        return;
                    }

                    // Only the code is required; the amount can be empty, e.g. clickConfirm("",
                    // "123", 0) in mode 2.
                    if (!TextUtils.isEmpty(mAuthorizeCode)) {
                        mOnDialogListener.clickConfirm(mPoint, mAuthorizeCode, mSelectPosition);
                    } else if (mPosType == 1) {
                        // The message is the field's own hint, and while the field has focus the
                        // hint is blank, so the copy kept in the tag is used.
                        CommonUtil.showFailedDialog(getContext(), mEtAuthorizeCode.hasFocus() ? mEtAuthorizeCode.getTag().toString() : mEtAuthorizeCode.getHint().toString(), getFragmentManager());
                    } else if (mPosType == 2) {
                        CommonUtil.showFailedDialog(getContext(), "請輸入店家驗證碼", getFragmentManager());
                    }

                }
                break;
        }
    }

    /**
     * Passes through to DialogFragment.setCancelable.
     */
    public void setDialogCancel(boolean isCancel) {
        setCancelable(isCancel);
    }

    public void setOnDialogListener(DialogListener listener) {
        mOnDialogListener = listener;
    }

    /**
     * Read only in init, so a later call does not rebuild the picker.
     */
    public void setMyBarcodeFindEventResponse(MyBarcodeFindEventResponse myBarcodeFindEventResponse) {
        mMyBarcodeFindEventResponse = myBarcodeFindEventResponse;
    }

    public void setVoucherName(String name) {
        mVoucherName = name;
    }

    public void setVoucherInfo(String info) {
        mVoucherInfo = info;
    }

    public void setVoucherInfo2(String info) {
        mVoucherInfo2 = info;
    }

    /**
     * position is an index into the type "4" events in mode 1 and 0 in mode 2.
     */
    public interface DialogListener {
        void clickCancel();

        void clickConfirm(String point, String authorizeCode, int position);
    }
}
