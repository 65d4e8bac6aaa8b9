/*
 * Shows a filter screen with two checkable lists, one from the web service's status list and one
 * from its type list, and returns the rows left checked to the fragment that opened it.
 * newInstance stores the previously chosen rows in the arguments under STATUS and TYPE. init reads
 * them back, sets up both RecyclerViews and fires one request per list. Each request's success
 * handler marks the server rows whose text matches a previously chosen row, then hands the list to
 * its adapter. The bottom button packs the checked rows of both adapters into a result Bundle
 * under the same keys and pops the screen. The right title action resets both adapters.
 */
package com.evnevo.happygo.module.account.ticket;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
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
import com.evnevo.happygo.adapter.TicketCheckItemAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.TicketFilterResponse;
import com.evnevo.happygo.module.near.NearFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class TicketFilterFragment extends BaseFragment {
    private TicketCheckItemAdapter statusFilterdapter;
    private TicketCheckItemAdapter typeFilterAdapter;

    @BindView(R.id.rv_status_filter)
    RecyclerView statusRv;
    @BindView(R.id.rv_type)
    RecyclerView typeRv;
    @BindView(R.id.tv_bottom)
    ShowTextView tv_bottom;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_bottom_container)
    RelativeLayout rlBottomContainer;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    ShowTextView barTitle;
    @BindView(R.id.tv_right)
    ShowTextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * These Bundle keys are shared by the arguments built in newInstance and the result Bundle
     * sent back, so a caller can feed a result straight into the next newInstance call.
     */
    public static final String STATUS = "statusList";
    public static final String TYPE = "typeList";

    /**
     * Each list has two copies: the passed-in rows (the ResourceList fields), which only decide
     * preselection, and the server rows (the list-Response fields), which the adapters show and
     * which click positions index into.
     */
    public List<TicketFilterResponse> statusResourceList = new ArrayList<>();
    public List<TicketFilterResponse> typeResourceList = new ArrayList<>();
    private List<TicketFilterResponse> listStatusResponse = new ArrayList<>();
    private List<TicketFilterResponse> listTypeResponse = new ArrayList<>();
    /**
     * Texts of the rows toggled on this screen.
     */
    private final List<String> chosenFilterTexts = new ArrayList<>();

    /**
     * Both arguments must be ArrayList instances or the casts throw ClassCastException. A null
     * argument passes the cast and is stored as null, which init allows for.
     */
    public static SupportFragment newInstance(List<TicketFilterResponse> statusFilterResult, List<TicketFilterResponse> typeFilterResult) {
        SupportFragment fragment = new TicketFilterFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(STATUS, (ArrayList<? extends Parcelable>) statusFilterResult);
        args.putParcelableArrayList(TYPE, (ArrayList<? extends Parcelable>) typeFilterResult);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void addTopBar(LayoutInflater layoutInflater) {
        // The layout is inflated with a null parent, so its root's XML layout params are dropped
        // and explicit MATCH_PARENT params must be supplied when it is added to topbarContainer.
        RelativeLayout layView = (RelativeLayout) layoutInflater.inflate(R.layout.lay_common_top_bar, null, false);
        topbarContainer.addView(layView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    @Override
    protected void addBigTopBar(LayoutInflater layoutInflater) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_filter;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void init() {
        // 1.初始化收到的数据
        Bundle bundle = getArguments();
        if (bundle != null){
            // The default empty list is replaced by the argument list. That is null when the key
            // is absent, so this check and the success handlers both test for null before
            // iterating.
            statusResourceList.clear();
            statusResourceList = bundle.getParcelableArrayList(STATUS);
            if (statusResourceList != null) {
                for (TicketFilterResponse data : statusResourceList) {
                    Log.d("getStatus",data.getText());
                }
            }
            typeResourceList.clear();
            typeResourceList = bundle.getParcelableArrayList(TYPE);
            if (typeResourceList != null) {
                for (TicketFilterResponse data : typeResourceList) {
                    Log.d("getType",data.getText());
                }
            }
        }

        // 2.初始化UI
        barTitle.setText(R.string.filter);
        tv_bottom.setText("篩選");
        initRV();

        // 3. 获取后台返回数据集合，判断是否需要选中
        getInvoiceStatusList();
        // The two requests are independent and either may finish first; each callback fills only
        // its own list and adapter.
        getInvoiceTypeList();

    }

    private void initRV() {
        //status rv
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        statusRv.setLayoutManager(manager);
        // With a fixed size, RecyclerView can skip re-measuring itself when the adapter reports
        // content changes.
        statusRv.setHasFixedSize(true);
        statusRv.setNestedScrollingEnabled(false);
        statusFilterdapter = new TicketCheckItemAdapter(context);
        statusRv.setAdapter(statusFilterdapter);
        // t is the clicked position in listStatusResponse. The item's text is toggled in the list
        // in this screen's chosenFilterTexts: added when absent, removed when present, so
        // two clicks leave it as it was.
        statusFilterdapter.setOnItemClick(t -> {
            String value = listStatusResponse.get(t).getText();
            List<String> filterList = chosenFilterTexts;
            if (!filterList.contains(value)){
                filterList.add(value);
            } else {
                filterList.remove(value);
            }
        });

        //type rv
        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        manager2.setOrientation(RecyclerView.VERTICAL);
        typeFilterAdapter = new TicketCheckItemAdapter(context);
        typeRv.setAdapter(typeFilterAdapter);
        typeRv.setNestedScrollingEnabled(false);
        typeRv.setLayoutManager(manager2);
        typeRv.setHasFixedSize(true);
        // This is the same toggle as the status list, but indexing listTypeResponse. Both toggles
        // write to the one chosenFilterTexts list, so a status and a type with equal text share a
        // single entry.
        typeFilterAdapter.setOnItemClick(t -> {
            String value = listTypeResponse.get(t).getText();
            List<String> filterList = chosenFilterTexts;
            if (!filterList.contains(value)){
                filterList.add(value);
            } else {
                filterList.remove(value);
            }
        });


    }

    @OnClick({R.id.iv_back, R.id.tv_right,R.id.rl_bottom})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://顶部返回
                AmazonEventHelper.getInstance(context).back();
                pop();
                break;
            case R.id.rl_bottom://底部筛选
                // The result is built from each adapter's rows whose isCheck is true at the moment
                // this button is pressed.
                AmazonEventHelper.getInstance(context).saveRecorder("IF_0_Filter", "InvoiceFilter_InvoiceFilter", "");

                // 返回数据
                List<TicketFilterResponse> listStatusFilter = new ArrayList<>();
                List<TicketFilterResponse> listTypeFilter = new ArrayList<>();
                // For example, with status rows A (checked), B and C (checked), listStatusFilter
                // becomes [A, C] in adapter order. With nothing checked it is an empty list, not
                // null.
                for (TicketFilterResponse datas : statusFilterdapter.getDataList()) {
                    if (datas.isCheck()){
                        listStatusFilter.add(datas);
                        Log.d("statusFilter",datas.getText());
                    }
                }
                for (TicketFilterResponse datas : typeFilterAdapter.getDataList()) {
                    if (datas.isCheck()){
                        listTypeFilter.add(datas);
                        Log.d("typeFilter",datas.getText());
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(STATUS, (ArrayList<? extends Parcelable>) listStatusFilter);
                bundle.putParcelableArrayList(TYPE, (ArrayList<? extends Parcelable>) listTypeFilter);
                // The result is set before pop() so it is attached when this fragment leaves the
                // stack and the fragment that started it returns.
                setFragmentResult(RESULT_OK, bundle);
                pop();

                break;
            case R.id.tv_right://重置
                AmazonEventHelper.getInstance(context).saveRecorder("IF_0_Reset", "InvoiceFilter_InvoiceFilter", "");
                // Reset only asks the adapters to clear their rows; the screen stays open and no
                // result is set. The null checks skip an adapter that has not been created.
                if (statusFilterdapter != null) statusFilterdapter.resetStatus();
                if (typeFilterAdapter != null) typeFilterAdapter.resetStatus();
                break;
        }
    }

    /**
     * Fetches the status rows. The showLoading call here is matched by hideLoading in both the
     * success and failure callbacks.
     */
    private void getInvoiceStatusList() {
        showLoading();
        WebServiceModel.getInstance().getInvoiceStatusList(new HttpCallback<ResultResponse<List<TicketFilterResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<TicketFilterResponse>> ticketFilterListResponseResultResponse) {
                hideLoading();
                // The list is cleared before refilling, so a repeated call replaces rows rather
                // than appending them.
                listStatusResponse.clear();
                // 判断选中
                if (statusResourceList != null && ticketFilterListResponseResultResponse.getData() != null){
                    // Every server row whose text equals any passed-in row's text gets
                    // setCheck(true). With passed-in [B] and server rows [A, B, C], only index 1
                    // is checked. A passed-in text the server no longer returns is dropped. This
                    // costs passed-in × server comparisons.
                    for (TicketFilterResponse data : statusResourceList) {
                        for (int i = 0; i < ticketFilterListResponseResultResponse.getData().size(); i++) {
                            if (data.getText().equals(ticketFilterListResponseResultResponse.getData().get(i).getText())){
                                ticketFilterListResponseResultResponse.getData().get(i).setCheck(true);
                                Log.d("getStatus",data.getText());
                            }
                        }
                    }
                }
                // A null data field leaves listStatusResponse empty, so the adapter still receives
                // a list and simply shows no rows.
                if (ticketFilterListResponseResultResponse.getData() != null) {
                    listStatusResponse.addAll(ticketFilterListResponseResultResponse.getData());
                }
                statusFilterdapter.setTicketFilterListResponse(listStatusResponse);
                // The whole list is redrawn because any row's check state may have changed.
                statusFilterdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String reason) {
                hideLoading();
                // On failure the list keeps its previous contents, and the reason is shown in a
                // dialog hosted by this fragment's child fragment manager.
                CommonUtil.showFailedDialog(context, reason, getChildFragmentManager());

            }
        });
    }


    /**
     * Mirrors getInvoiceStatusList for the type list. Here typeResourceList drives preselection,
     * and listTypeResponse and typeFilterAdapter receive the result.
     */
    private void getInvoiceTypeList() {
        showLoading();
        WebServiceModel.getInstance().getInvoiceTypeList(new HttpCallback<ResultResponse<List<TicketFilterResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<TicketFilterResponse>> ticketFilterListResponseResultResponse) {
                hideLoading();
                listTypeResponse.clear();
                // 判断选中
                if (typeResourceList != null && ticketFilterListResponseResultResponse.getData() != null){
                    // Example: passed-in [X] against server rows [X, Y] checks only index 0.
                    // Passed-in texts the server does not return mark nothing.
                    for (TicketFilterResponse data : typeResourceList) {
                        for (int i = 0; i < ticketFilterListResponseResultResponse.getData().size(); i++) {
                            if (data.getText().equals(ticketFilterListResponseResultResponse.getData().get(i).getText())){
                                ticketFilterListResponseResultResponse.getData().get(i).setCheck(true);
                                Log.d("getType",data.getText());
                            }
                        }
                    }
                }
                if (ticketFilterListResponseResultResponse.getData() != null) {
                    listTypeResponse.addAll(ticketFilterListResponseResultResponse.getData());
                }
                typeFilterAdapter.setTicketFilterListResponse(listTypeResponse);
                typeFilterAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String reason) {
                hideLoading();
                CommonUtil.showFailedDialog(context, reason, getChildFragmentManager());

            }
        });
    }

}
