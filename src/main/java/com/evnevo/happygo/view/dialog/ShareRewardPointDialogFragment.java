/*
 * Shows a dialog in which the user picks how many points to give for a ThemeJoinRecordVo: four
 * preset radio buttons (5, 10, 15, 20), a typed amount, or minus/plus steps on an EditText.
 * onCreateDialog inflates the layout, binds the views with ButterKnife and then runs init, which
 * reads the member's point balance and wires a text watcher and a radio listener. The watcher
 * comma-formats the typed text and enables the reward button only for amounts from 5 up to the
 * balance. Each button click dismisses the dialog and then reports either cancel, or the stored
 * record plus the integer amount, to the OnDialogListener.
 */
package com.evnevo.happygo.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ThemeJoinRecordVo;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;

public class ShareRewardPointDialogFragment extends DialogFragment {
    private Context mContext;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.share_title)
    ShowTextView shareTitle;
    @BindView(R.id.share_content)
    ShowTextView shareContent;
    @BindView(R.id.five_point_rb)
    RadioButton fivePointRb;
    @BindView(R.id.ten_point_rb)
    RadioButton tenPointRb;
    @BindView(R.id.fifteen_point_rb)
    RadioButton fifteenPointRb;
    @BindView(R.id.tw_point_rb)
    RadioButton twPointRb;
    @BindView(R.id.point_select_layout)
    LinearLayout pointSelectLayout;
    @BindView(R.id.point_reduce)
    ImageView pointReduce;
    @BindView(R.id.share_point)
    EditText sharePoint;
    @BindView(R.id.point_add)
    ImageView pointAdd;
    @BindView(R.id.point_operation_layout)
    LinearLayout pointOperationLayout;
    @BindView(R.id.cancel_tv)
    ShowTextView cancelTv;
    @BindView(R.id.reward_tv)
    ShowTextView rewardTv;
    @BindView(R.id.point_rg)
    RadioGroup pointRg;
    /**
     * Record handed back unchanged to clickShareRewardConfirm; it is null unless setRecordVo was
     * called before the reward tap.
     */
    private ThemeJoinRecordVo bean;
    /**
     * Balance that typed amounts are checked against. It stays 0 when MemberHelper returns an
     * empty string, and then every amount fails the check, because anything above 0 exceeds it and
     * anything below 5 is too small.
     */
    private int ownerPoint = 0;

    public ShareRewardPointDialogFragment(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The no-argument constructor lets the fragment framework recreate the dialog itself.
     */
    public ShareRewardPointDialogFragment() {
    }

    /**
     * Must run after ButterKnife.bind, because every line here uses bound views.
     */
    private void init(){
        // Puts the cursor after any text the layout already placed in the field.
        sharePoint.setSelection(sharePoint.getText().toString().length());

        String point = MemberHelper.getMemberPoint();
        Log.d("poiiii",point);
        if (!TextUtils.isEmpty(point)){
            ownerPoint = Integer.parseInt(point);
        }

        if (sharePoint != null){
            // Every change to the field, whether typed, preset or stepped, passes through this
            // watcher, so the enable rule lives in one place.
            sharePoint.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        // The watcher is removed before setText, so that writing the formatted
                        // text does not call afterTextChanged again and again. It is added back at
                        // the end.
                        sharePoint.removeTextChangedListener(this);
                        String newText = CommonUtil.addComma(editable.toString());
                        sharePoint.setText(newText);
                        // Commas are stripped before parsing, so "1,200" is compared as 1200. With
                        // a balance of 1000: 1200 disables the button, 800 enables it, and 3
                        // disables it for being below 5.
                        double pointD = Double.parseDouble(editable.toString().replace(",",""));
                        if (pointD > ownerPoint){
                            rewardTv.setEnabled(false);
                        }else if (pointD < 5){
                            rewardTv.setEnabled(false);
                        }else {
                            rewardTv.setEnabled(true);
                        }
                        // setText puts the cursor at the start; moving it to the end lets typing
                        // keep appending digits.
                        sharePoint.setSelection(newText.length());
                        sharePoint.addTextChangedListener(this);
                    } else {
                        // An emptied field always disables the reward button.
                        rewardTv.setEnabled(false);
                    }
                }
            });
        }
        // A preset only writes its number into the field, and the watcher then decides the button
        // state. For example, picking 20 with a balance of 15 leaves reward disabled.
        pointRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.five_point_rb:
                        sharePoint.setText("5");
                        break;
                    case R.id.ten_point_rb:
                        sharePoint.setText("10");
                        break;
                    case R.id.fifteen_point_rb:
                        sharePoint.setText("15");
                        break;
                    case R.id.tw_point_rb:
                        sharePoint.setText("20");
                        break;
                }
            }
        });

    }

    /**
     * Dismissal is routed through dismissAllowingStateLoss, so closing after the host has saved
     * its state does not throw.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialogfragment_share_reward_point, null);
        ButterKnife.bind(this, dialogLayout);
        init();
        dialog.setView(dialogLayout);
        // Back presses and outside touches do not close the dialog at the builder level; only the
        // cancel and reward buttons dismiss it.
        dialog.setCancelable(false);
        Dialog dialogs = dialog.create();
        dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout's own shapes visible.
        dialogs.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
        return dialogs;
    }

    /**
     * Adds the fragment under the given tag in a transaction of its own and commits it.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commit();
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.mOnDialogListener = listener;
    }

    public void setDialogCancel(boolean isCancel) {
        setCancelable(isCancel);
    }

    /**
     * May be null; each callback site checks it before calling.
     */
    private OnDialogListener mOnDialogListener;

    public void setRecordVo(ThemeJoinRecordVo vo){
        this.bean = vo;
    }

    @OnClick({R.id.cancel_tv, R.id.reward_tv,  R.id.point_reduce,R.id.point_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The dialog is dismissed before the listener runs, on both the cancel and the reward
            // path.
            case R.id.cancel_tv://取消
                dismiss();
                if (mOnDialogListener != null) mOnDialogListener.clickShareCancel();
                break;
            case R.id.reward_tv:
                dismiss();
                if (mOnDialogListener != null){
                    // Commas are stripped before parsing. The watcher enables this button only for
                    // amounts from 5 to ownerPoint.
                    mOnDialogListener.clickShareRewardConfirm(bean,Integer.parseInt(sharePoint.getText().toString().replace(",","")));
                }
                break;
            case R.id.point_reduce:
                if (sharePoint != null && !TextUtils.isEmpty(sharePoint.getText().toString())){
                    int point = Integer.parseInt(sharePoint.getText().toString().replace(",",""));
                    // Minus stops at 5: 6 becomes 5, and a further tap leaves 5 unchanged. An
                    // empty field is ignored.
                    if (point > 5) {
                        point--;
                        sharePoint.setText(String.valueOf(point));
                    }
                }
                break;
            case R.id.point_add:
                if (sharePoint != null){
                    if (TextUtils.isEmpty(sharePoint.getText().toString())){
                        // Plus on an empty field starts at 1, which the watcher keeps disabled
                        // because it is below 5.
                        sharePoint.setText("1");
                    }else {
                        // "1,000" is parsed as 1000, becomes 1001, and the watcher then re-formats
                        // it with commas.
                        int point = Integer.parseInt(sharePoint.getText().toString().replace(",",""));
                        point++;
                        sharePoint.setText(String.valueOf(point));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both callbacks fire only after the dialog has been dismissed.
     */
    public interface OnDialogListener {
        void clickShareCancel();

        void clickShareRewardConfirm(ThemeJoinRecordVo vo,int point);
    }
}
