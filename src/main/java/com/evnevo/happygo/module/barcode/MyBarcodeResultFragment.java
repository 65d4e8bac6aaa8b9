/*
 * Collects a trade for one store: the user picks one of the store's events, enters a coupon code
 * (for type "4") or an amount, plus the store authorization code, and submits after confirming.
 * init reads storeId from the arguments and wires the event list, the amount field's focus
 * handling and the auth-code dialog. findMerchantEvent then fills the list and the shared group
 * and branch names. A confirm click goes through onClick validation to showDialog, and only its
 * confirm path calls mposTrade, which opens MyBarcodeSuccessfulFragment on success. The auth-code
 * row instead leads through the dialog to getHistoryList, which opens MyBarcodeRefundFragment.
 */
package com.evnevo.happygo.module.barcode;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.MyBarcodeEventAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.MyBarcodeFindEventResponse;
import com.evnevo.happygo.bean.MyBarcodeTradeResponse;
import com.evnevo.happygo.bean.RefundResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.BarCodeAreaType;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.AuthCodeDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

public class MyBarcodeResultFragment extends BaseFragment {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.tv_right)
    ShowTextView tv_right;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.iv_my_barcode_point)
    ImageView iv_my_barcode_point;
    @BindView(R.id.ll_my_barcode_coupon)
    LinearLayout ll_my_barcode_coupon;
    @BindView(R.id.et_my_barcode_coupon)
    CustomEditText et_my_barcode_coupon;
    @BindView(R.id.et_my_barcode_point)
    CustomEditText et_my_barcode_point;
    @BindView(R.id.et_my_barcode_store)
    CustomEditText et_my_barcode_store;

    /**
     * Created once in init. Its listener reads getAuthCode() on confirm, and getHistoryList reads
     * it again after the request succeeds, so this same instance must stay in place for the whole
     * history flow.
     */
    private AuthCodeDialogFragment authCodeDialogFragment;

    private String storeId = "";
    /**
     * Type of the event last tapped in the list, empty until a tap. "4" switches onClick
     * validation to the coupon field and switches showDialog's summary line to the coupon code.
     */
    private String clickType = "";
    /**
     * Raw amount typed in the point field, kept while the field shows the formatted text so that
     * regaining focus can restore it. It is cleared whenever another event is tapped.
     */
    private String moneyContent = "";
    private String group_name = "";
    private String branch_name = "";
    /**
     * Stripped amount of the latest mposTrade call, copied into that trade's response before the
     * success screen opens.
     */
    private String fee = "";

    private MyBarcodeEventAdapter mAdapter;

    /**
     * Event response for storeId. It is null until findMerchantEvent succeeds with data, and
     * mposTrade returns early while it is null.
     */
    private MyBarcodeFindEventResponse mMyBarcodeFindEventResponse;

    /**
     * Puts storeId into the arguments, where init reads it back; a fragment created any other way
     * keeps an empty store id.
     */
    public static SupportFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        MyBarcodeResultFragment fragment = new MyBarcodeResultFragment();
        args.putString("storeId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_barcode_result;
    }

    @Override
    protected void setUp(View view) {

    }

    private void updateView() {

    }

    @Override
    protected void init() {
        // A missing bundle or key leaves storeId at its empty default, which is then passed to
        // every request.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("storeId")) {
                storeId = bundle.getString("storeId");
            }

        }
        tv_right.setVisibility(View.GONE);
        title.setText("請將手機交給店員，輸入資料");
        rv_type.setLayoutManager(new LinearLayoutManager(context));

        mAdapter = new MyBarcodeEventAdapter();
        rv_type.setAdapter(mAdapter);

        // Selecting an event resets the entry. The coupon row is shown and cleared only for type
        // "4", and for every type the amount text and its saved raw value are cleared, so an
        // amount typed for one event is not carried over to another.
        mAdapter.setItemClick(new MyBarcodeEventAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                MyBarcodeFindEventResponse.MyBarcodeFindEvent myBarcodeFindEvent = mAdapter.getItem(position);
                clickType = myBarcodeFindEvent.getType();
                if ("4".equals(myBarcodeFindEvent.getType())) {
                    ll_my_barcode_coupon.setVisibility(View.VISIBLE);
                    et_my_barcode_coupon.setText("");
                } else {
                    ll_my_barcode_coupon.setVisibility(View.GONE);
                }
                et_my_barcode_point.setText("");
                moneyContent = "";
            }
        });

        // Runs after the adapter is attached so the response can fill it directly.
        findMerchantEvent();

        // On blur the field keeps the raw value in moneyContent and shows CommonUtil.addComma's
        // result with a " 元" suffix; on focus it shows the raw value again. The length limit is 6
        // while editing and 9 while displaying, so the longer formatted text still fits.
        et_my_barcode_point.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                et_my_barcode_point.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                if (!hasFocus) {
                    if (et_my_barcode_point != null) {
                        et_my_barcode_point.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                        // Saves the raw input before the text is replaced; an empty value is left
                        // as is, with no suffix added.
                        moneyContent = et_my_barcode_point.getText().toString();
                        if (!TextUtils.isEmpty(moneyContent)) {
                            et_my_barcode_point.setText(CommonUtil.addComma(et_my_barcode_point.getText().toString()) + " 元");
                        }
                    }
                } else {
                    if (et_my_barcode_point != null) {
                        et_my_barcode_point.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    }
                    // Restores the raw value so editing starts from the typed digits rather than
                    // the formatted text.
                    et_my_barcode_point.setText(moneyContent);
                }
            }
        });

        authCodeDialogFragment = new AuthCodeDialogFragment();
        authCodeDialogFragment.setOnDialogListener(new AuthCodeDialogFragment.OnDialogListener() {
            @Override
            public void clickCancel() {
            }

            @Override
            public void clickConfirm() {
                // An empty code only shows a toast and keeps the dialog open; the dialog is
                // dismissed only after the history request succeeds.
                if (TextUtils.isEmpty(authCodeDialogFragment.getAuthCode())) {
                    Toast.makeText(getActivity(), "請輸入店家驗證碼", Toast.LENGTH_SHORT).show();
                    return;
                }
                getHistoryList(authCodeDialogFragment.getAuthCode());
            }
        });

    }

    private void findMerchantEvent() {
        showLoading();
        WebServiceModel.getInstance().findMerchantEvent(new HttpCallback<ResultResponse<MyBarcodeFindEventResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MyBarcodeFindEventResponse> response) {
                hideLoading();
                // Null data leaves the list unfilled and the group and branch names at their
                // previous values, but updateView runs either way.
                mMyBarcodeFindEventResponse = response.getData();
                if (mMyBarcodeFindEventResponse != null) {
                    mAdapter.setDataList(mMyBarcodeFindEventResponse.getEvents());
                    group_name = mMyBarcodeFindEventResponse.getGroup_name();
                    branch_name = mMyBarcodeFindEventResponse.getBranch_name();
                }
                updateView();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                CommonUtil.showFailedDialog(context,errorMsg,getFragmentManager());
            }
        }, storeId);
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        RelativeLayout topBarView = (RelativeLayout) inflater.inflate(R.layout.topbar_name, null, false);
        topbarContainer.addView(topBarView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected int setTopBarType() {
        return 0;
    }


    @OnClick({R.id.iv_back, R.id.btn_confirm, R.id.ll_auth_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).back();
                pop();
                break;
            case R.id.ll_auth_code:
                if (authCodeDialogFragment != null)
                    authCodeDialogFragment.show(getFragmentManager(), "");
                break;
            case R.id.btn_confirm:
                // -1 means no event is checked in the adapter.
                int checkPosition = mAdapter.getCheckPosition();
                if (checkPosition == -1) {
                    CommonUtil.showFailedDialog(context,"請選擇活動",getFragmentManager());
                    return;
                }
                // All three fields are read, but only the one matching the event type is required
                // besides the store code. If the amount field has lost focus, its text is the
                // formatted form, which showDialog and mposTrade strip later.
                String coupon = et_my_barcode_coupon.getText().toString();
                String point = et_my_barcode_point.getText().toString();
                String store = et_my_barcode_store.getText().toString();
                if ("4".equals(clickType)) {
                    if (TextUtils.isEmpty(coupon)) {

                        // The field's hint text doubles as the error message.
                        CommonUtil.showFailedDialog(context,et_my_barcode_coupon.getHint().toString(),getFragmentManager());
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(point)) {
                        CommonUtil.showFailedDialog(context,et_my_barcode_point.getHint().toString(),getFragmentManager());
                        return;
                    }
                }
                // The store authorization code is required for every event type.
                if (TextUtils.isEmpty(store)) {
                    CommonUtil.showFailedDialog(context,et_my_barcode_store.getHint().toString(),getFragmentManager());
                    return;
                }
                showDialog(coupon, point, store, checkPosition);
                break;
        }
    }

    /**
     * Fetches the store's transaction history using the dialog's code. On success, an absent list
     * becomes an empty one, the dialog is dismissed, and the refund screen opens with storeId, the
     * code, the group and branch names and the list. The cast requires the transaction elements to
     * be Parcelable.
     */
    public void getHistoryList(String authCode) {
        showLoading();
        WebServiceModel.getInstance().getMPosHistory(new HttpCallback<ResultResponse<RefundResponse>>() {
            @Override
            public void onSuccess(ResultResponse<RefundResponse> response) {
                hideLoading();
                List list = response.getData().getTransactions() != null ? response.getData().getTransactions() : new ArrayList();
                if (authCodeDialogFragment != null) {
                    authCodeDialogFragment.dismiss();
                }

                Bundle bundle = new Bundle();
                bundle.putString("storeId", storeId);
                bundle.putString("authorizeCode", authCodeDialogFragment.getAuthCode());
                bundle.putString("group_name", group_name);
                bundle.putString("branch_name", branch_name);
                bundle.putParcelableArrayList("dataList", (ArrayList<? extends Parcelable>) list);
                start(MyBarcodeRefundFragment.newInstance(bundle));
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                CommonUtil.showFailedDialog(context,errorMsg,getFragmentManager());
            }
        }, storeId, authCode);
    }


    /**
     * Asks the user to confirm the trade before anything is sent. showLoading runs before the
     * dialog is shown; cancel hides the loading and records a cancel event. Confirm passes the
     * original, unstripped arguments on to mposTrade.
     */
    private void showDialog(final String coupon, final String point, final String store, final int checkPosition) {
        MyBarcodeFindEventResponse.MyBarcodeFindEvent myBarcodeFindEvent = mAdapter.getItem(checkPosition);
        String dialogMassage = new String();
        // For non-coupon events this is "交易金額 " followed by the amount exactly as the field shows
        // it, for example "12,345 元". For type "4" it is the coupon code.
        String mode = !clickType.equals("4") ? "交易金額 " + et_my_barcode_point.getText().toString() : et_my_barcode_coupon.getText().toString();
        String money = point;
        if (!TextUtils.isEmpty(money)) {
            money.replace("元", "");
            money = money.replace(",", "").trim();
        }


        showLoading();

        //組參數
        Map<String, Object> map = new HashMap<>();
        map.put("eventId", myBarcodeFindEvent.getId());
        map.put("tierCode", mMyBarcodeFindEventResponse.getTier_code());
        map.put("eventBasicId", myBarcodeFindEvent.getEvent_basic_id());
        if ("4".equals(myBarcodeFindEvent.getType())) {
            map.put("couponCode", coupon);
        }
        map.put("fee", money);
        map.put("authorizeCode", store);
        map.put("storeId", storeId);
        map.put("mposType", Integer.valueOf(myBarcodeFindEvent.getType()));
        try {
            JSONObject json = new JSONObject(map);
            AmazonEventHelper.getInstance(context).saveRecorder("BC_0_30", "Barcode_BarcodeKeyin", "");
        } catch (Exception e) {
            e.printStackTrace();
        }


        CommonUtil.showDialog(getActivity(),"確定要進行交易？",myBarcodeFindEvent.getName() + myBarcodeFindEvent.getContent() + "\n" + mode, true, new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickConfirm() {
                mposTrade(coupon, point, store, checkPosition);
            }

            @Override
            public void clickCancel() {
                hideLoading();
                AmazonEventHelper.getInstance(context).saveRecorder("BC_2_Cancel", "Barcode_BarcodeKeyin", "");
            }
        });
    }


    /**
     * Builds the trade request from the checked event and the loaded response. Coupon events also
     * send couponCode, and mposType is the event type parsed with Integer.valueOf, so a
     * non-numeric type throws before the request is sent.
     */
    private void mposTrade(String coupon, String point, String store, final int checkPosition) {
        if (mMyBarcodeFindEventResponse == null) {
            return;
        }
        MyBarcodeFindEventResponse.MyBarcodeFindEvent myBarcodeFindEvent = mAdapter.getItem(checkPosition);
        String money = point;
        if (!TextUtils.isEmpty(money)) {
            // Strips the display formatting, so "12,345 元" becomes "12345"; an already raw value
            // passes through unchanged.
            money = money.replace("元", "");
            money = money.replace(",", "").trim();
        }
        // fee is set on every trade, so a coupon trade with an empty amount records an empty fee.
        fee = money;


        showLoading();
        //組參數
        Map<String, Object> map = new HashMap<>();
        map.put("eventId", myBarcodeFindEvent.getId());
        map.put("tierCode", mMyBarcodeFindEventResponse.getTier_code());
        map.put("eventBasicId", myBarcodeFindEvent.getEvent_basic_id());
        if ("4".equals(myBarcodeFindEvent.getType())) {
            map.put("couponCode", coupon);
        }
        map.put("fee", money);
        map.put("authorizeCode", store);
        map.put("storeId", storeId);
        map.put("mposType", Integer.valueOf(myBarcodeFindEvent.getType()));
        try {
            JSONObject json = new JSONObject(map);
            // keep the store's authorization code out of the log
            json.remove("authorizeCode");
            Log.d("jsonString", json.toString() + "");
            AmazonEventHelper.getInstance(context).saveRecorder("BC_0_40", "Barcode_BarcodeKeyin", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On success, the stripped amount is set on the response data and the success screen opens
        // with the group and branch names from the loaded response and the event type; on failure,
        // the server message is shown.
        WebServiceModel.getInstance().mposTrade(new HttpCallback<ResultResponse<MyBarcodeTradeResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MyBarcodeTradeResponse> response) {
                hideLoading();

                // Sends an analytics event for the exchange, tagged with storeId.
                FcmAnalytics.getInstance().sendBarCodeEvent(BarCodeAreaType.ScanArea, "兌換", storeId);

                MyBarcodeTradeResponse data = response.getData();
                // Reads the fee field set just before the request, so a second trade started
                // before this callback would overwrite it.
                data.setFee(fee);
                start(MyBarcodeSuccessfulFragment.newInstance(mMyBarcodeFindEventResponse.getGroup_name(),
                        mMyBarcodeFindEventResponse.getBranch_name(),
                        data,
                        myBarcodeFindEvent.getType()));
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                CommonUtil.showFailedDialog(context,errorMsg,getFragmentManager());

            }
        }, map);
    }
}
