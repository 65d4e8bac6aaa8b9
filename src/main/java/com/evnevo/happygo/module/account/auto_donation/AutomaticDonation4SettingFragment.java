/*
 * Sets up a monthly or yearly automatic point donation, with the mode chosen by the fragment's
 * type argument. In month mode, four preset point chips and a free-entry field feed a range check.
 * Startup fires asynchronous requests for the member's point balance and for the organizations of
 * the chosen period, plus the saved receipt settings when a type argument is present. Once the
 * organization list arrives, a picker is built from it. Every change to the organization or amount
 * re-runs isEnableToSend, and sending fires the receipt-type save and the donation save one after
 * the other without waiting.
 */
package com.evnevo.happygo.module.account.auto_donation;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.bigkoo.pickerview.view.OptionsPickerView;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AutoDonationListItem;
import com.evnevo.happygo.bean.AutoDonationOrganization;
import com.evnevo.happygo.bean.ExchangePointDefault;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.getDonateRcptTypeResponse;
import com.evnevo.happygo.event.AutoDonateEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DeviceUtils;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class AutomaticDonation4SettingFragment extends BaseFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    ShowTextView tvTitle;

    @BindView(R.id.donationPointLayout)
    LinearLayout donationPointLayout;
    @BindView(R.id.btnSend)
    ShowTextView btnSend;

    @BindView(R.id.exchangePointCount)
    CustomEditText exchangePointCount;
    @BindView(R.id.serviceChargeTv)
    ShowTextView serviceChargeTv; // 手續費
    @BindView(R.id.totalServiceChargeTv)
    ShowTextView totalServiceChargeTv; // 總計
    @BindView(R.id.pointFlowLayout)
    FlowLayout pointFlowLayout;
    @BindView(R.id.tv_point)
    ShowTextView tvPoint;
    @BindView(R.id.showPointTipLayout)
    RelativeLayout showPointTipLayout;

    @BindView(R.id.tvName)
    CustomEditText tvName;
    @BindView(R.id.tvEmail)
    CustomEditText tvEmail;
    @BindView(R.id.iv_check_paper)
    ImageView ivCheckPaper; //寄紙本發票
    @BindView(R.id.iv_chech_mail)
    ImageView ivChechMail; //寄電子郵件

    @BindView(R.id.organizationChoose)
    ShowTextView organizationChoose;
    @BindView(R.id.organizationLayout)
    LinearLayout organizationLayout;

    /**
     * Reassigned from the context before each inflation pass.
     */
    private LayoutInflater mInflater;
    /**
     * Preset chips; list index i matches child i of pointFlowLayout and the view tag set in
     * initPointFlowView.
     */
    private List<ExchangePointDefault> exchangeDefaultPoint = new ArrayList<>();
    /**
     * Raw balance string copied from the point response.
     */
    private String memberPoint = ""; //會員點數
    /**
     * Expected to equal MONTH or YEAR; any other value leaves givePeriod empty in both requests
     * and counts as the no-point branch in isEnableToSend.
     */
    private String type; //月捐或年捐
    /**
     * Set to S when paper is ticked and E when email is ticked; otherwise it holds whatever code
     * the server returned.
     */
    private String recpType = ""; //發票類型
    /**
     * The address actually submitted. It starts as the server default, is updated when the email
     * field loses focus, and is reset to defaultEmail when paper mode is sent.
     */
    private String sendEmail = ""; //email
    /**
     * Unmasked address from the server; the field itself only shows the masked form until it is
     * focused in email mode.
     */
    private String defaultEmail = "";
    /**
     * Result of the last pointVerify or parse failure; only consulted in month mode.
     */
    private boolean pointHasPass = false; //點數驗證通過

    /**
     * True while email receipts are selected; it decides whether send validates sendEmail.
     */
    private boolean mIsSelectEmail = false;

    public static final String AUTODONATIONTYPE = "type";  //接收月捐或年捐參數
    public static final String EDITBEAN = "autoDonationBean";
    public static final String MONTH = "month";
    public static final String YEAR = "year";
    /**
     * When present, the organization is prefilled and locked.
     */
    private AutoDonationListItem editItem;
    /**
     * Replaced wholesale by getOrgList; option indexes from the picker index into it.
     */
    private List<AutoDonationOrganization> orgListData = new ArrayList<>();
    /**
     * Stays null until a non-empty list arrives, so tapping the organization row does nothing
     * before then.
     */
    private OptionsPickerView orgOptions;
    /**
     * Serial sent with the donation; the matching name, not the serial, is what gates the send
     * button.
     */
    private String chooseOrgSn = "";
    private String chooseOrgName = "";

    /**
     * The bundle should carry AUTODONATIONTYPE and may carry EDITBEAN for editing an existing
     * item.
     */
    public static SupportFragment newInstance(Bundle bundle) {
        AutomaticDonation4SettingFragment fragment = new AutomaticDonation4SettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_automatic_donation4_setting;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            if (getArguments().containsKey(AUTODONATIONTYPE)) {
                type = getArguments().getString(AUTODONATIONTYPE);

                // Only month mode gets the presets and the visible point layout; year mode hides
                // it, so the amount is never required.
                if (type.equals(MONTH)) {
                    tvTitle.setText(getString(R.string.title_automatic_donation_month));
                    donationPointLayout.setVisibility(View.VISIBLE);
                    initData();
                    initPointFlowView();
                } else if (type.equals(YEAR)) {
                    tvTitle.setText(getString(R.string.title_automatic_donation_year));
                    donationPointLayout.setVisibility(View.GONE);
                }

                // In email mode, a focus change swaps the masked default for the real address so
                // the user edits the full text. On losing focus, the trimmed text becomes
                // sendEmail.
                tvEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (isVisible()) {
                            if (mIsSelectEmail) {
                                if (StringUtils.maskerEmail(defaultEmail).equals(tvEmail.getText().toString())) {
                                    tvEmail.setText(defaultEmail);
                                } else {
                                    tvEmail.setText(tvEmail.getText().toString());
                                }

                                if (!hasFocus) {
                                    sendEmail = tvEmail.getText().toString().trim();

                                }
                            }
                        }
                    }
                });

                getDonateRcptType();
            }

            // Editing locks the organization, so the arrow hint is removed; new entries show the
            // arrow.
            if (getArguments().containsKey(EDITBEAN)) {
                editItem = getArguments().getParcelable(EDITBEAN);
                organizationChoose.setCompoundDrawables(null, null, null, null);
                setEditData();
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right_gray);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its intrinsic minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                organizationChoose.setCompoundDrawables(null, null, drawable, null);
            }


        }

        // Attached after setEditData, so the prefilled amount bypasses the watcher; that is why
        // setEditData calls pointVerify itself.
        exchangePointCount.addTextChangedListener(textWatcher);
        requestMemberPoint();

        // orgListData is still empty here, so this returns at once; the picker is really built in
        // the getOrgList callback.
        initOrgOptionPicker();
        getOrgList();  //取得可捐贈單位清單


    }

    /**
     * Reformats the amount with thousands separators and re-runs the point check on every edit.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if( !TextUtils.isEmpty(s.toString()) ) {
                // The listener is removed around setText, because setting text would otherwise
                // fire this method again and recurse.
                exchangePointCount.removeTextChangedListener(this);
                exchangePointCount.setText(CommonUtil.addComma(s.toString()));
                exchangePointCount.setSelection(CommonUtil.addComma(s.toString()).length());
                exchangePointCount.addTextChangedListener(this);

                try {
                    // Commas are stripped before parsing, so "15,000" becomes 15000 and passes.
                    // Text that does not parse as an int, such as a value beyond the int range,
                    // marks the amount as failed.
                    int i = Integer.parseInt(s.toString().replace(",", ""));

                    pointVerify(i);
                } catch (NumberFormatException e) {
                    pointHasPass = false;
                }
            } else {
                pointHasPass = false;
            }
            isEnableToSend();
        }
    };


    /**
     * Copies the tapped chip's comma-formatted text into the amount field, which fires the
     * watcher. For example, position 2 puts in "1,500", which parses to 1500 and passes. Only the
     * tapped chip is marked checked and highlighted; all others are reset.
     */
    private void clickView(int position) {
        mInflater = LayoutInflater.from(context);
        for (int i = 0; i < pointFlowLayout.getChildCount(); i++) {
            View v = pointFlowLayout.getChildAt(i);
            RelativeLayout pointLayout = (RelativeLayout) v.findViewById(R.id.item_exchange_rel);
            ShowTextView point = v.findViewById(R.id.item_exchange_tv);

            if (position == i) {
                exchangePointCount.setText(point.getText().toString());
                exchangePointCount.setSelection(point.getText().toString().length());

                exchangeDefaultPoint.get(position).setCheck(true);
                pointLayout.setBackground(getResources().getDrawable(R.drawable.corner_blue_bg_line));

            } else {
                pointLayout.setBackground(getResources().getDrawable(R.drawable.corner_rec_white_line_gray));
                exchangeDefaultPoint.get(i).setCheck(false);
            }
        }
    }

    /**
     * Must run before initPointFlowView, which inflates one chip per entry; all four start
     * unchecked.
     */
    private void initData() {
        exchangeDefaultPoint.add(new ExchangePointDefault(500, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(1000, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(1500, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(2000, false));
    }

    /**
     * Does nothing while the list is empty. The picker has a single level, so only options1 is
     * used, as an index into orgListData. With outside taps disabled, the picker closes only
     * through a selection or the custom cancel view.
     */
    private void initOrgOptionPicker() {
        if (orgListData.size() == 0) return;
        orgOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                chooseOrgSn = orgListData.get(options1).getSn();
                // Storing the name is what satisfies the organization requirement in
                // isEnableToSend.
                chooseOrgName = orgListData.get(options1).getName();

                organizationChoose.setText(orgListData.get(options1).getName());
                isEnableToSend();
            }
        }).setLayoutRes(R.layout.layout_org_option_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                ShowTextView ivClose = (ShowTextView) v.findViewById(R.id.tv_cancel);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orgOptions.returnData();
                        orgOptions.dismiss();
                    }
                });
            }
        }).isDialog(false).setBgColor(context.getResources().getColor(R.color.colorAccent)).setDividerColor(Color.parseColor("#ABA9A2")).setOutSideCancelable(false).build();

        orgOptions.setPicker(orgListData);
    }

    /**
     * Clears old chips first, so calling it again does not duplicate them.
     */
    private void initPointFlowView() {
        pointFlowLayout.removeAllViews();

        mInflater = LayoutInflater.from(context);

        for (int i = 0; i < exchangeDefaultPoint.size(); i++) {
            View v = mInflater.inflate(R.layout.item_exchange_point, pointFlowLayout, false);

            RelativeLayout pointLayout = (RelativeLayout) v.findViewById(R.id.item_exchange_rel);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pointLayout.getLayoutParams();
            // 取得螢幕寬度
            int displayWidth = this.getResources().getDisplayMetrics().widthPixels;
            // Fits four chips per row. Whatever dp2px returns for 70 is subtracted from the screen
            // width and the rest is split by integer division, e.g. (1080 - 210) / 4 = 217 px.
            layoutParams.width = (displayWidth - com.zxing.BGAQRCodeUtil.dp2px(context, 70f)) / 4;
            // The four-per-row width from the comment above.
            pointLayout.setLayoutParams(layoutParams);

            ShowTextView point = v.findViewById(R.id.item_exchange_tv);
            point.setText(CommonUtil.addComma(exchangeDefaultPoint.get(i).getPoint() + ""));
            // The tag carries the index, so a click maps back to both the list entry and the child
            // position.
            pointLayout.setTag(i);
            pointLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickView((Integer) pointLayout.getTag());
                }
            });

            pointFlowLayout.addView(v);
        }
    }

    /**
     * Organization is always required. Month mode additionally needs pointHasPass; the year branch
     * needs nothing more.
     */
    private void isEnableToSend() {
        boolean isEnable = false;
        if (TextUtils.isEmpty(chooseOrgName)) {
            isEnable = false; // org is required
        } else {
            if (type.equals(MONTH)) {
                if (pointHasPass) {
                    isEnable = true;
                }
            } else {
                isEnable = true;
            }
        }
        btnSend.setEnabled(isEnable);
    }

    @OnClick({R.id.iv_back, R.id.organizationChoose, R.id.btnSend, R.id.tvEmail, R.id.iv_check_paper, R.id.tv_paper,
            R.id.tv_mail, R.id.iv_chech_mail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.organizationChoose:
                DeviceUtils.hideInputMethod(exchangePointCount);
                if (orgOptions != null) {
                    orgOptions.show();
                }
                break;

            case R.id.btnSend:
                // Making the focused email field unfocusable drops its focus. That runs the focus
                // listener, which copies the field into sendEmail before the checks below read it.
                tvEmail.setFocusable(false);
                // Email mode requires a non-empty, well-formed address and returns early with a
                // dialog that refocuses the field. Paper mode falls back to the server's default
                // address.
                if (mIsSelectEmail) {
                    if( TextUtils.isEmpty(sendEmail) ) {
                        CommonUtil.showDialog(getBaseActivity(), "請填寫電子郵件", "", false, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickCancel() {
                                getFocus();
                            }

                            @Override
                            public void clickConfirm() {
                                getFocus();
                            }
                        });
                        return;
                    } else if( !StringUtils.checkEmail(sendEmail) ) {
                        CommonUtil.showDialog(getBaseActivity(), getString(R.string.error_email_format), "", false, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickCancel() {
                                getFocus();
                            }

                            @Override
                            public void clickConfirm() {
                                getFocus();
                            }
                        });

                        return;
                    }
                } else {
                    sendEmail = defaultEmail;
                }

                // Both requests are started back to back; the donation does not wait for the
                // receipt save, and a receipt failure shows its own dialog.
                setDonateRcptType();

                setAutoDonate();

                break;

            // Tapping the email field only reactivates it in email mode; in paper mode it stays
            // disabled.
            case R.id.tvEmail:
                if (mIsSelectEmail) {
                    getFocus();
                }

                break;

            // Paper mode greys out the email field; sendEmail is only replaced with defaultEmail
            // at send time.
            case R.id.iv_check_paper:
            case R.id.tv_paper:
                mIsSelectEmail = false;
                ivCheckPaper.setImageResource(R.mipmap.ic_checkbox_full);
                ivChechMail.setImageResource(R.mipmap.ic_checkbox_empty);
                recpType = "S";

                //變灰
                tvEmail.setEnabled(false);

                break;

            // Email mode re-enables the field and moves focus into it, which triggers the
            // unmasking in the focus listener.
            case R.id.iv_chech_mail:
            case R.id.tv_mail:
                mIsSelectEmail = true;
                ivChechMail.setImageResource(R.mipmap.ic_checkbox_full);
                ivCheckPaper.setImageResource(R.mipmap.ic_checkbox_empty);
                recpType = "E";

                getFocus();

                break;
        }

    }

    /**
     * Re-enables the field as well as focusing it, because paper mode and the send click both
     * disable it.
     */
    private void getFocus() {
        //取得email的focus
        tvEmail.setEnabled(true);
        tvEmail.setFocusable(true);
        tvEmail.setFocusableInTouchMode(true);
        tvEmail.requestFocus();
        tvEmail.findFocus();
    }

    /**
     * Accepted range is 5 to 100000 inclusive. Zero fails and resets the button label to the
     * total-amount string. Values 1–4, values above 100000 and negatives fail and disable the
     * button at once; for example 3 and 100001 both fail. Callers then run isEnableToSend, which
     * recomputes the enabled state.
     */
    public void pointVerify(int i) {
        if (i == 0) {
            pointHasPass = false;
            btnSend.setText(getString(R.string.total_amount));
        } else if (i >= 5 && i <= 100000) {
            pointHasPass = true;
        } else {
            btnSend.setEnabled(false);
            pointHasPass = false;
        }
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    /**
     * Locks the organization to the edited item's serial and name, with a missing name becoming an
     * empty string, which keeps send disabled. An amount is prefilled only when giveType is "1"
     * and givePoint is non-empty, and it is checked directly since the watcher is not attached
     * yet.
     */
    public void setEditData() {
        if (editItem != null) {
            chooseOrgSn = editItem.getGiveSn();
            chooseOrgName = !TextUtils.isEmpty(editItem.getGiveSnName()) ? editItem.getGiveSnName() : "";

            organizationChoose.setText(chooseOrgName);
            organizationChoose.setEnabled(false);

            if (editItem.getGiveType().equals("1")) {
                if (!TextUtils.isEmpty(editItem.getGivePoint())) {
                    exchangePointCount.setText(CommonUtil.addComma(editItem.getGivePoint()));
                    exchangePointCount.setSelection(CommonUtil.addComma(editItem.getGivePoint()).length());
                    pointVerify(Integer.parseInt(editItem.getGivePoint()));
                }
            }
            isEnableToSend();

        } else {
            organizationChoose.setEnabled(true);
        }
    }

    /**
     * Month maps to period "1" and year to "2". On success the old list is cleared and replaced by
     * the server's list. Null data leaves it empty, and no picker is built.
     */
    public void getOrgList() {
        showLoading();

        String givePeriod = "";
        if (type.equals(MONTH)) {
            givePeriod = "1";
        } else if (type.equals(YEAR)) {
            givePeriod = "2";
        }

        WebServiceModel.getInstance().getOrgList(givePeriod, new HttpCallback<ResultResponse<List<AutoDonationOrganization>>>() {
            @Override
            public void onSuccess(ResultResponse<List<AutoDonationOrganization>> result) {
                hideLoading();
                orgListData.clear();
                if (result.getData() != null) {
                    orgListData = result.getData();

                    initOrgOptionPicker();
                }
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
            }
        });
    }

    /**
     * Uses the same period mapping as getOrgList, and strips commas from the amount, so "1,500" is
     * sent as "1500". In year mode, the hidden field's text is sent as it stands.
     */
    public void setAutoDonate() {
        showLoading();

        String givePeriod = "";

        if (type.equals(MONTH)) {
            givePeriod = "1";
        } else if (type.equals(YEAR)) {
            givePeriod = "2";
        }

        String point = exchangePointCount.getText().toString().replace(",", "");
        WebServiceModel.getInstance().setAutoDonate(givePeriod, chooseOrgSn, point, new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> result) {
                hideLoading();
                String message2 = "";
                if( type.equals(MONTH) ) {
                    message2 = getString(R.string.notice_auto_donation_month);
                } else if( type.equals(YEAR) ) {
                    message2 = getString(R.string.notice_auto_donation_year);
                }
                // Confirming the success dialog posts AutoDonateEvent before popping, so listeners
                // learn of the change while this screen closes.
                CommonUtil.showDialog(getActivity(), "確定", "", "自動捐點已設定完成！", message2, false, true, true, R.mipmap.ic_check, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {

                    }

                    @Override
                    public void clickConfirm() {
                        postEvent(new AutoDonateEvent());
                        pop();
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                // A failure arriving after the fragment is hidden is dropped, and no dialog is
                // shown.
                if( !isVisible() )
                    return;
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        });
    }

    /**
     * Skipped entirely when no member is logged in. The balance is saved both globally through
     * MemberHelper and locally.
     */
    private void requestMemberPoint() {
        if (!MemberHelper.isLogin())
            return;

        showLoading();

        WebServiceModel.getInstance().getMemberPoint(new HttpCallback<ResultResponse<MemberPointResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberPointResponse> response) {
                hideLoading();

                String point = response.getData().getBALANCE_AMOUT();

                MemberHelper.setMemberPoint(point);

                memberPoint = point;

                // Guards against the point view being gone when the response arrives.
                if (tvPoint != null) {
                    tvPoint.setText(CommonUtil.addComma(point));
                }
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        });
    }

    /**
     * Reads recpType and sendEmail when called, so it must run after the send handler has settled
     * sendEmail. Success is silent.
     */
    private void setDonateRcptType() {
        WebServiceModel.getInstance().setDonateRcptType(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> result) {
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        }, recpType, sendEmail);
    }

    /**
     * Fills in a masked name and locks that field, and stores the unmasked default email while
     * showing its masked form. Any receipt type other than S selects email mode, and S selects
     * paper mode with the email field disabled.
     */
    private void getDonateRcptType() {
        WebServiceModel.getInstance().getDonateRcptType(new HttpCallback<ResultResponse<getDonateRcptTypeResponse>>() {
            @Override
            public void onSuccess(ResultResponse<getDonateRcptTypeResponse> result) {
                hideLoading();
                if (result.getData() != null) {
                    tvName.setText(StringUtils.userNameReplaceWithStar(result.getData().getUser_name()));
                    tvName.setFocusable(false);
                    tvName.setEnabled(false);
                    defaultEmail = result.getData().getUser_email();
                    sendEmail = defaultEmail;
                    tvEmail.setText(StringUtils.maskerEmail(defaultEmail));
                    recpType = result.getData().getRecpt_type();
                    if (recpType.equals("S")) {
                        ivCheckPaper.setImageResource(R.mipmap.ic_checkbox_full);
                        ivChechMail.setImageResource(R.mipmap.ic_checkbox_empty);
                        mIsSelectEmail = false;
                        //變灰
                        tvEmail.setEnabled(false);
                    } else {
                        ivChechMail.setImageResource(R.mipmap.ic_checkbox_full);
                        ivCheckPaper.setImageResource(R.mipmap.ic_checkbox_empty);
                        mIsSelectEmail = true;
                        tvEmail.setFocusable(true);
                    }
                }

            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        });
    }


}
