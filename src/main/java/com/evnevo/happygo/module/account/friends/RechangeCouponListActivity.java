/*
 * Lets the user pick one of their vouchers and transfer it to a friend, who is passed in the
 * launching Intent under "data". onCreate reads that friend, subscribes to PwdVerifyEvent and
 * calls initView, which fills in the fixed texts, wires the adapter and loads the voucher list
 * from WebServiceModel. Tapping a row stores its uuid and name in fields and enables the send
 * button. The send button shows a confirm dialog, and confirming opens LoginPwdActivity. Only when
 * a PwdVerifyEvent comes back does rechangeCoupon post the transfer. On success it broadcasts a
 * COUPONCHANGE FriendChangeEvent and closes the screen.
 */
package com.evnevo.happygo.module.account.friends;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.RechangeCouponsAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.VoucherListResponse;
import com.evnevo.happygo.event.FriendChangeEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RechangeCouponListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    ShowTextView mTitle;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.iv_empty_icon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tv_empty_desc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.btn_empty)
    ShowTextView btnEmpty;
    @BindView(R.id.ll_btn_empty)
    LinearLayout llBtnEmpty;
    @BindView(R.id.ll_empty_layout)
    LinearLayout mEmptyLayout;
    /**
     * Page size and offset passed to getVoucherList; an offset of 0 makes the result replace the
     * adapter data instead of being appended.
     */
    private int count = 20;
    private int startIndex = 0;
    /**
     * voucherId is set by a row tap and is the voucher sent in the transfer; name is the friend's
     * display name shown on the send button and in the confirm dialog.
     */
    private String voucherId="",name="";
    /**
     * Name of the tapped voucher, used only in the confirm dialog text.
     */
    private String checkCouponName = "";
    @BindView(R.id.btn_send)
    ShowTextView btnSend;
    /**
     * Read from the "data" extra in onCreate; initView and rechangeCoupon dereference it, so the
     * screen needs it to be supplied.
     */
    FriendsResponse friendBean;
    private RechangeCouponsAdapter mCouponsAdapter;


    @OnClick({R.id.iv_back, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).back();
                finish();
                break;
            case R.id.btn_send:
                // The analytics record is saved on every tap of send, before the dialog appears
                // and whether or not the user confirms.
                AmazonEventHelper.getInstance(context).saveRecorder("FV_0_10","FriendVoucher_FriendVoucher","");
                showInfo();
                break;
        }
    }

    /**
     * 显示弹框
     * */
    public void showInfo(){
        // dialog_tansferinfo is formatted with the voucher name first and the friend name second.
        // Confirming does not transfer anything yet; it only opens the password screen, and the
        // transfer waits for the PwdVerifyEvent.
        CommonUtil.showDialog(this, "確定", "取消", "確定轉贈票券？",
                String.format(this.getString(R.string.dialog_tansferinfo),  checkCouponName, name),
                true, true, true, R.drawable.bg_alpha30, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        LoginPwdActivity.startActivity(context, true);
                    }
                    @Override
                    public void clickCancel() {
                        AmazonEventHelper.getInstance(context).cancel();
                    }
                });
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.top_bar_default, null);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_dish_details;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().hasExtra("data")) {
            friendBean = getIntent().getParcelableExtra("data");
        }
        // Each PwdVerifyEvent received here starts a transfer, so the password step is what
        // actually triggers rechangeCoupon.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(new Consumer<PwdVerifyEvent>() {
            @Override
            public void accept(PwdVerifyEvent event) throws Exception {
                //密码验证成功
                rechangeCoupon();
            }
        });
        initView();


    }

    /**
     * The bundle must hold the friend as a Parcelable under "data", because onCreate reads it from
     * there.
     */
    public static void startActivity(Context context, Bundle data) {
        Intent intent = new Intent(context, RechangeCouponListActivity.class);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        String nickName = "";
        String name = "";
        if (!TextUtils.isEmpty(friendBean.getNickname())) {
            nickName = friendBean.getNickname();
        }

        if (!TextUtils.isEmpty(friendBean.getName())) {
            name = friendBean.getName();
        }
        // A non-empty nickname wins over the name. For example, an empty nickname with a name
        // "Lee" gives "Lee", and both empty give "".
        this.name = TextUtils.isEmpty(nickName) ? name : nickName;
        btnSend.setText("確定轉贈給 " + this.name);
        mTvRight.setVisibility(View.GONE);
        mTitle.setText("選擇欲轉贈的票券");
        mIvEmptyIcon.setImageResource(R.drawable.icon_no_coupon);
        mTvEmptyTitle.setText("您目前尚無票券");
        mTvEmptyDesc.setText("");
        llBtnEmpty.setVisibility(View.GONE);
        // The empty-state layout stays hidden until the list has loaded; notifyDataSetChanged then
        // shows it if the adapter holds no rows.
        mEmptyLayout.setVisibility(View.GONE);

        rv_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mCouponsAdapter = new RechangeCouponsAdapter(context);
        mCouponsAdapter.setItemClick(new RechangeCouponsAdapter.ItemClick() {
            @Override
            public void itemClicker(int position) {
                // The position indexes the adapter's current data list. The uuid and name are kept
                // for the transfer and the dialog, and the send button is enabled once a row is
                // picked.
                voucherId = mCouponsAdapter.getDataList().get(position).getUuid();
                checkCouponName = mCouponsAdapter.getDataList().get(position).getVoucher_name();
                btnSend.setEnabled(true);
            }

        });
        rv_list.setAdapter(mCouponsAdapter);
        getVoucherList();
    }



    private void getVoucherList() {
        showProgressDialog();
        WebServiceModel.getInstance().getVoucherList(new HttpCallback<ResultResponse<List<VoucherListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<VoucherListResponse>> result) {
                hideProgressDialog();
                List<VoucherListResponse> beanList = result.getData();
                // With startIndex at 0 the fetched list replaces what the adapter holds; any other
                // offset appends it as a further page.
                if (startIndex == 0) {
                    mCouponsAdapter.updateData(beanList);
                } else {
                    mCouponsAdapter.addData(beanList);
                }
                // This is the activity's own helper, which only toggles the empty-state layout.
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        }, count, startIndex,"","4", "");
    }

    /**
     * Shows the empty-state layout when the adapter has zero items and hides it otherwise; it does
     * nothing if the adapter has not been created yet.
     */
    private void notifyDataSetChanged() {
        if (mCouponsAdapter != null) {
            mEmptyLayout.setVisibility(mCouponsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void rechangeCoupon() {
        // The JSON object is built only for the analytics record. A JSONException is caught here,
        // so the network transfer below still runs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("voucherUUID", voucherId);
            jsonObject.put("toRocid", friendBean.getRocid());
            AmazonEventHelper.getInstance(context).saveRecorder("IM_0_Confirm","Imformation_Imformation",jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showProgressDialog();
        // On success other screens learn of the coupon change through the posted event and this
        // screen finishes; on failure it stays open and shows the error message.
        WebServiceModel.getInstance().rechangeCoupon(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> result) {
                hideProgressDialog();
                postEvent(new FriendChangeEvent(FriendChangeEvent.EventType.COUPONCHANGE));
                finish();
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        }, voucherId, friendBean.getRocid());
    }
}
