/*
 * Lets a user enter a referral code and an optional group code, and locks both once the server
 * reports that a code is already recorded. The flow starts in init, which fetches the user's
 * current code. If that code is non-empty, both fields are filled with it, disabled, and the send
 * button is switched to a disabled done state. Otherwise the launch extras are placed in editable
 * fields. Pressing send checks that the code is non-empty, asks for confirmation, logs the pair
 * and submits it. The fetch callbacks read mInviteCode and mGroupCode, which onCreate sets from
 * the intent extras.
 */
package com.evnevo.happygo.module.account.invite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.InviteCodeResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenTncPolicyEvent;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推薦碼輸入頁面.
 */

public class InputInviteCodeActivity extends BaseActivity {
    @BindView(R.id.mTvRecommendText)
    ShowTextView mTvRecommendText;
    @BindView(R.id.tv_aty_detail)
    ShowTextView mTvAtyDetail;
    /**
     * Sized by CommonUtil.setHolderViewParameter in init.
     */
    @BindView(R.id.mHolderViews)
    View mHolderViews;
    @BindView(R.id.mEtInviteCode)
    EditText mEtInviteCode;
    @BindView(R.id.mEtGroupCode)
    EditText mEtGroupCode;
    @BindView(R.id.btn_send)
    ShowTextView btn_send;
    @BindView(R.id.mRecommendInputTitle)
    ShowTextView mRecommendInputTitle;
    /**
     * Both start empty. onCreate replaces mInviteCode with the inviteCode extra, which is null if
     * no such extra was given. mGroupCode is replaced only when a groupCode extra exists, so
     * otherwise it keeps the empty default.
     */
    private String mInviteCode = "";
    private String mGroupCode = "";
    /**
     * Written by the fetch's success callback and read only inside that same callback.
     */
    private InviteCodeResponse mInviteCodeResponse;

    /**
     * Source page tag passed to each saveRecorder call on this screen.
     */
    private final String SOURCEPAGE = "RecommendCode_KeyRecommendCode";

    /**
     * start Activity.
     */
    public static void startActivity(Context context, String inviteCode) {
        // Puts no groupCode extra, so mGroupCode keeps its empty default.
        Intent intent = new Intent(context, InputInviteCodeActivity.class);
        intent.putExtra("inviteCode", inviteCode);
        context.startActivity(intent);
    }

    /**
     * start Activity.
     */
    public static void startActivity(Context context, String inviteCode, String groupCode) {
        Intent intent = new Intent(context, InputInviteCodeActivity.class);
        // A null groupCode still counts as present for hasExtra, so in that case mGroupCode
        // becomes null.
        intent.putExtra("inviteCode", inviteCode);
        intent.putExtra("groupCode", groupCode);
        context.startActivity(intent);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.aty_input_invite_code;
    }

    @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    /**
     * 點擊空白處時收起鍵盤.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down, hides the keyboard when CommonUtil.isShouldHideInput returns true for
        // the focused view and this event, then dispatches the event as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (CommonUtil.isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Reached only for non-down events that no view in the window consumed.
        return onTouchEvent(ev);
    }

    @Override
    protected void init() {
        super.init();
        CommonUtil.setHolderViewParameter(context, mHolderViews);
        // The code fields are filled only from this fetch's callbacks, whether it succeeds or
        // fails.
        requestInviteCode();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTvAtyDetail.setAlpha(0.5f);
        // Dims the terms link and underlines it by adding the underline flag to the paint's
        // existing flags.
        mTvAtyDetail.getPaint().setFlags(mTvAtyDetail.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        mInviteCode = getIntent().getStringExtra("inviteCode");
        if (getIntent().hasExtra("groupCode")) {
            mGroupCode = getIntent().getStringExtra("groupCode");
        }

        AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        // A null or empty configured title falls back to an empty string.
        mRecommendInputTitle.setText(!TextUtils.isEmpty(appSystemConfig.getRecommendInputTitle()) ? appSystemConfig.getRecommendInputTitle() : "");

        String recommendInputText = appSystemConfig.getRecommendInputText();
        if (!TextUtils.isEmpty(recommendInputText)) {
            mTvRecommendText.setText(recommendInputText);
        } else {
            mTvRecommendText.setText("");
        }

        boolean offConditionLink = appSystemConfig.isRecommendClauseSwitch();
        // When the clause switch is off the link is INVISIBLE rather than GONE, so it still takes
        // up its layout space.
        mTvAtyDetail.setVisibility(offConditionLink ? View.VISIBLE : View.INVISIBLE);

        Typeface typeface = ResourcesCompat.getFont(context, R.font.jyt);
        mEtInviteCode.setTypeface(typeface);
        mEtGroupCode.setTypeface(typeface);

    }

    /**
     * 提交輸入的邀請碼.
     */
    private void inputInviteCode(final String inviteCode, String groupCode) {
        // The progress dialog is hidden in both callbacks.
        showProgressDialog();
        WebServiceModel.getInstance().inputInviteCode(new HttpCallback<ResultResponse<InviteCodeResponse>>() {
            @Override
            public void onSuccess(ResultResponse<InviteCodeResponse> victoryToolsResponseResultResponse) {
                hideProgressDialog();
                // Success locks both fields at once, but the send button changes only in
                // clickConfirm; clickCancel does nothing, so that path leaves the button as it
                // was.
                mEtInviteCode.setEnabled(false);
                mEtGroupCode.setEnabled(false);
                CommonUtil.showDialog(InputInviteCodeActivity.this, "確定", "",
                        "已成功輸入推薦碼！",
                        "", false, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickCancel() {

                            }

                            @SuppressLint("UseCompatLoadingForDrawables")
                            @Override
                            public void clickConfirm() {
                                // Same disabled done look that requestInviteCode gives an already
                                // recorded code.
                                btn_send.setVisibility(View.VISIBLE);
                                btn_send.setEnabled(false);
                                btn_send.setText(getString(R.string.label_invite_done));
                                btn_send.setBackground(getResources().getDrawable(R.drawable.shape_round_disable_btn));
                            }
                        });
            }

            @Override
            public void onFailed(String code) {
                hideProgressDialog();
                // The fields stay editable on failure, so the user can correct the code and send
                // again.
                CommonUtil.showFailedDialog(context, code, getSupportFragmentManager());
            }
        }, inviteCode, groupCode);
    }

    @OnClick({R.id.tv_back, R.id.tv_aty_detail, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                AmazonEventHelper.getInstance(context).back();
                finish();
                break;
            case R.id.tv_aty_detail:
                // Logs the tap, then posts an OpenTncPolicyEvent for whatever subscribes to it.
                AmazonEventHelper.getInstance(context).saveRecorder("RK_2_RecommendDetail", SOURCEPAGE, "");
                postEvent(new OpenTncPolicyEvent(context, 2));
                break;
            case R.id.btn_send:
                // The tap is logged and the analytics event sent before validation, so empty
                // submissions are recorded too.
                AmazonEventHelper.getInstance(context).saveRecorder("RK_0_10", SOURCEPAGE, "");
                String code = mEtInviteCode.getText().toString().trim();
                // 接受推薦
                FcmAnalytics.getInstance().sendInviteCodeEvent(null, "接受推薦", code);
                String groupCode = mEtGroupCode.getText().toString().trim();
                // Only the invite code is required; an empty group code is sent as it is. A
                // confirmation dialog then warns that the code can be entered only once and cannot
                // be changed after sending.
                if (TextUtils.isEmpty(code)) {
                    CommonUtil.showFailedDialog(this, getString(R.string.le_broadcast_invitation_error), getSupportFragmentManager());
                    return;
                }
                // 送出前確認 Dialog
                CommonUtil.showDialog(this, "確定送出", "再檢查一次",
                        "溫馨提醒", "每一位被推薦者僅能輸入一次推薦人的推薦碼，送出後即無法修改或變更", true, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickCancel() {
                                AmazonEventHelper.getInstance(context).saveRecorder("RK_2_Cancel", SOURCEPAGE, "");
                            }

                            @Override
                            public void clickConfirm() {
                                // The pair is logged as JSON only after confirmation. A
                                // JSONException skips only this log; the submission below still
                                // runs.
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("invitationCode", code);
                                    jsonObject.put("groupCode", groupCode);
                                    AmazonEventHelper.getInstance(context).saveRecorder("RK_0_20", SOURCEPAGE, jsonObject.toString());

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // code and groupCode were captured at the tap, so edits made while
                                // the dialog is open do not change what is sent.
                                inputInviteCode(code, groupCode);
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * 请求邀请码.
     */
    private void requestInviteCode() {
        // Unlike submission, this fetch uses a cancelable progress dialog.
        showCancelableProgressDialog();
        WebServiceModel.getInstance().getInviteCode(new HttpCallback<ResultResponse<InviteCodeResponse>>() {
            @Override
            public void onSuccess(ResultResponse<InviteCodeResponse> victoryToolsResponseResultResponse) {
                hideProgressDialog();
                mInviteCodeResponse = victoryToolsResponseResultResponse.getData();
                String inviteCode = mInviteCodeResponse.getBeivtCode();
                String groupCode = mInviteCodeResponse.getGroupCode();
                // A non-empty recorded code takes precedence over the launch extras and puts the
                // screen in the done state. The send button is made visible in both branches.
                if (!TextUtils.isEmpty(inviteCode)) {
                    /*
                     * 查詢到此使用者有推薦碼時 推薦碼欄位:
                     * 1. 將查詢到的推薦碼填入該欄位 2. 此欄位為不可編輯狀態
                     * */
                    mEtInviteCode.setText(inviteCode);
                    mEtGroupCode.setText(groupCode);
                    mEtInviteCode.setEnabled(false);
                    mEtGroupCode.setEnabled(false);
                    btn_send.setVisibility(View.VISIBLE);
                    btn_send.setEnabled(false);
                    btn_send.setText(getString(R.string.label_invite_done));
                    btn_send.setBackground(getResources().getDrawable(R.drawable.shape_round_disable_btn));
                } else {
                /*
                查詢到此使用者沒有推薦碼時 推薦碼欄位:
                 1. 將傳遞值填入該欄位 2. 此欄位為可編輯狀態
                 */
                    mEtInviteCode.setText(mInviteCode);
                    mEtGroupCode.setText(mGroupCode);
                    mEtInviteCode.setEnabled(true);
                    mEtGroupCode.setEnabled(true);
                    btn_send.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailed(String code) {
                hideProgressDialog();

                // On failure the launch extras are still shown, and the fields' enabled state is
                // left as the layout sets it.
                mEtInviteCode.setText(mInviteCode);
                mEtGroupCode.setText(mGroupCode);
                CommonUtil.showFailedDialog(context, code, getSupportFragmentManager());
            }
        });
    }

}
