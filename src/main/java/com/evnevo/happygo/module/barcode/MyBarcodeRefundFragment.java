/*
 * Shows a list of MPOS transactions handed in through arguments, titled with the group and branch
 * name, and lets the user refund one. Tapping a row opens a confirmation dialog. cancelMethod then
 * calls mPosRefund with that row's cardmember_join_id. On success, getHistoryList reloads the list
 * with the storeId and authorizeCode from the arguments, and a dialog offers the point history or
 * MyBarcodeFragment. mposHistoryListData is shared by the adapter and onItemClick, so positions
 * always index the list last handed to the adapter.
 */
package com.evnevo.happygo.module.barcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.MyBarcodeRefundListAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.RefundResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.TransactionsBean;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class MyBarcodeRefundFragment extends BaseFragment implements MyBarcodeRefundListAdapter.ItemClick{

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCenterText)
    ShowTextView title;
    @BindView(R.id.tv_right)
    ShowTextView tv_right;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.common_root_layout)
    RelativeLayout commonRootLayout;

    @BindView(R.id.refund_rycv)
    RecyclerView refundRy;


    //    navigation params
    private String storeId = "";
    private String authorizeCode = "";
    private String group_name = "";
    private String branch_name = "";
    /**
     * Replaced rather than refilled whenever new data arrives, so each replacement must be passed
     * to the adapter again.
     */
    List<TransactionsBean> mposHistoryListData = new ArrayList<>();

    private MyBarcodeRefundListAdapter mAdapter;


    /**
     * The bundle may carry storeId, authorizeCode, group_name, branch_name and a parcelable
     * dataList, all read in init.
     */
    public static SupportFragment newInstance(Bundle bundle) {
        MyBarcodeRefundFragment fragment = new MyBarcodeRefundFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mybarcode_refund;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            if (getArguments().containsKey("storeId")) {
                storeId = getArguments().getString("storeId");
            }
            if (getArguments().containsKey("authorizeCode")) {
                authorizeCode = getArguments().getString("authorizeCode");
            }

            if (getArguments().containsKey("group_name")) {
                group_name = getArguments().getString("group_name");
            }
            if (getArguments().containsKey("branch_name")) {
                branch_name = getArguments().getString("branch_name");
            }

            if (getArguments().containsKey("dataList")) {
                // clear empties the list object currently held before the field is pointed at the
                // parcelable list from the arguments.
                mposHistoryListData.clear();
                mposHistoryListData = getArguments().getParcelableArrayList("dataList");
            }

        }
        tv_right.setVisibility(View.GONE);
        // Example title: group "A" and branch "B" give "A B"; group alone gives "A " with a
        // trailing space; neither gives an empty title.
        StringBuffer stringBuffer = new StringBuffer();

        if (!TextUtils.isEmpty(group_name)) {
            stringBuffer.append(group_name + " ");
        }
        if (!TextUtils.isEmpty(branch_name)) {
            stringBuffer.append(branch_name);
        }
        title.setText(stringBuffer.toString());

        refundRy.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MyBarcodeRefundListAdapter();
        mAdapter.setItemClick(this);
        refundRy.setAdapter(mAdapter);
        // The adapter receives the same list reference that onItemClick indexes, keeping positions
        // consistent between them.
        mAdapter.setDataList(mposHistoryListData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isShowBottomView() {
        // Returning false hides the shared bottom view on this screen.
        return false;
    }
    @Override
    protected void addBigTopBar(LayoutInflater layoutInflater) {
    }

    @Override
    protected void addTopBar(LayoutInflater layoutInflater) {
        // The common top bar is inflated and added into topbarContainer, filling it in both
        // directions.
        RelativeLayout mRlTopBar = (RelativeLayout) layoutInflater.inflate(R.layout.topbar, null, false);
        topbarContainer.addView(mRlTopBar, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void setUp(View view) {

    }


    @OnClick({R.id.ivBack})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                // pop returns to the fragment below this one on the stack.
                pop();
                break;
        }
    }
    @Override
    public void onItemClick(int position) {
        // The row is read at tap time, so confirming refunds that transaction even if the list is
        // reloaded while the dialog is open.
        TransactionsBean transactions = mposHistoryListData.get(position);
        CommonUtil.showDialog(getActivity(), "您確認要退貨嗎？"
         , "請確認是否要取消這筆交易？", true, new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickCancel() {

            }

            @Override
            public void clickConfirm() {
                // Cancelling the dialog does nothing, so no refund request is sent.
                cancelMethod(transactions.getCardmember_join_id());

            }
        });

    }

    public void cancelMethod(String cardmember_join_id){

        // The loading indicator stays up until either callback hides it.
        showLoading();
        WebServiceModel.getInstance().mPosRefund(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(final ResultResponse<Object> response) {
                hideLoading();
                // The reload shows its own loading indicator and runs while the success dialog is
                // on screen.
                getHistoryList();
                // In this dialog the cancel action opens the point-history page and the confirm
                // action opens MyBarcodeFragment; both push a new fragment with start.
                CommonUtil.showDialog(getActivity(),"我的條碼"
                  ,"累兌點紀錄" , "退貨已完成！", "",true,
                        new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {
                        start(PointHistoryFragment.newInstance(getString(R.string.title_point_use_record)));
                    }
                    @Override
                    public void clickConfirm() {
                        start(MyBarcodeFragment.newInstance());
                    }
                });

            }

            @Override
            public void onFailed(final String errorMessage) {
                hideLoading();
                // A refund error leaves the list unchanged and only shows the message.
                CommonUtil.showFailedDialog(context,errorMessage,getFragmentManager());
            }

        },cardmember_join_id);
    }

    public void getHistoryList(){
        showLoading();
        WebServiceModel.getInstance().getMPosHistory(new HttpCallback<ResultResponse<RefundResponse>>() {
            @Override
            public void onSuccess(final ResultResponse<RefundResponse> response) {
                hideLoading();

                // The old list is emptied first, then a null transactions list is replaced by an
                // empty one, so the adapter never receives null here.
                mposHistoryListData.clear();
                mposHistoryListData = (response.getData().getTransactions() != null) ? response.getData().getTransactions() : new ArrayList<>();

                // The adapter must be given the new reference, because the old list it held was
                // just emptied.
                mAdapter.setDataList(mposHistoryListData);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(final String errorMessage) {
                hideLoading();
                CommonUtil.showFailedDialog(context,errorMessage,getFragmentManager());
            }

        },storeId,authorizeCode);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }
}
