/*
 * Shows the user's electronic invoices in a RecyclerView, with an empty-state panel, a bottom
 * popup of one invoice's details, a filter screen and a policy page. init prepares the empty view,
 * attaches the adapter to ticketListData and fetches the unfiltered list. Each successful fetch
 * clears and refills ticketListData, then shows or hides the empty panel from the adapter's item
 * count. The filter screen opens through startForResult. Its returned status and type lists are
 * stored in static lists, joined into strings and sent as a new fetch.
 */
package com.evnevo.happygo.module.account.ticket;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.ElectronicTicketAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.TicketFilterResponse;
import com.evnevo.happygo.bean.TicketListResponse;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.EndLessOnScrollListener;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 電子發票
 */
public class ElectronicTicketFragment extends BaseFragment implements ElectronicTicketAdapter.ItemClick {

    /**
     * Request code that onFragmentResult matches to recognise the reply from TicketFilterFragment.
     */
    public static final int FILTERREQUESTCODE = 1001;
    @BindView(R.id.recyclerView_ticket)
    RecyclerView recyclerViewTicket;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;

    @BindView(R.id.ticket_attention_iv)
    ImageView ticketAttentionIv;
    // 暂时只做一页
    private long count = 20;
    /**
     * Advanced by count in onLoadMore only when the last response held at least count items, e.g.
     * 20 loaded moves it from 0 to 20.
     */
    private long startIndex = 0;

    private ElectronicTicketAdapter ticketListAdapter;
    /**
     * The adapter is built on this instance, and fetches clear and refill it rather than
     * reassigning it, then notify the adapter.
     */
    public List<TicketListResponse> ticketListData  = new ArrayList<>();
    // 過濾條件
    public static List<TicketFilterResponse> listTicketStatusCount = new ArrayList<>();
    /**
     * Static, so the last filter selections outlive this fragment instance; onFragmentResult
     * replaces their contents, and the filter button hands both lists to TicketFilterFragment.
     */
    public static List<TicketFilterResponse> listTicketTypeCount = new ArrayList<>();

    //空數據
    @BindView(R.id.iv_emptyIcon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tv_empty_desc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.btn_empty)
    ShowTextView mBtnEmpty;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;

    public ElectronicTicketFragment() {
        // Required empty public constructor
    }

    public static SupportFragment newInstance() {
        return new ElectronicTicketFragment();
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // Inflated with a null root, so the container's MATCH_PARENT params below are the ones
        // applied.
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.ticket_top_bar_layout, null, false);
        topbarContainer.addView(linearLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electronic_ticket_layout;
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    protected void init() {
        // Order matters: the empty panel is filled and hidden, and the adapter is attached before
        // the first fetch so the callback has an adapter to notify; the two empty strings request
        // the list with no phase or type filter.
        showTicketEmptyLayout();
        initTicketRV();
        getTicketList("","");
    }

    private void initTicketRV() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerViewTicket.setLayoutManager(manager);
        ticketListAdapter = new ElectronicTicketAdapter(ticketListData, context);
        ticketListAdapter.setItemClick(this);
        recyclerViewTicket.setAdapter(ticketListAdapter);
        recyclerViewTicket.addOnScrollListener(new EndLessOnScrollListener(manager) {
            @Override
            public void onLoadMore(int currentPage) {
                // Only a full last page advances the offset, e.g. 20 items moves it by 20, while a
                // short page of 7 leaves it unchanged.
                if (loadedSize>=count){
                    startIndex+=count;
                }
            }
        });
    }

    @Override
    public void itemClicker(int position) {
        // Positions at or past the current size are ignored, so a click landing after a fetch
        // shrank the list opens nothing.
        if (position<ticketListData.size()){
            JSONObject object=new JSONObject();
            try {
                object.put("id",ticketListData.get(position).getIdNo());
                // The event name carries the 1-based position, e.g. position 0 records
                // IV_0_InvoiceDetail1, with the invoice id as JSON extra data.
                AmazonEventHelper.getInstance(context).saveRecorder("IV_0_InvoiceDetail"+(position+1),"Invoice_Invoice",object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            popInfoLayout(ticketListData.get(position),position);
        }
    }

    /**
     * Builds a full-width popup anchored at the bottom with the invoice's fields and slides it up.
     * It dims the Activity window while the popup shows and restores the window on dismiss;
     * position is used only for the close event.
     */
    private void popInfoLayout(TicketListResponse ticketListResponse,int position){
        View mPopupChooseView = LayoutInflater.from(context).inflate(R.layout.ticket_detail_layout, null);
        //票號
        ShowTextView ticketNum=mPopupChooseView.findViewById(R.id.ticket_num);
        // 開立時間
        ShowTextView ticketTime=mPopupChooseView.findViewById(R.id.ticket_time);
        // 手機條碼
        ShowTextView cardNum=mPopupChooseView.findViewById(R.id.card_num);
        // 商店名稱
        ShowTextView shopNameTv=mPopupChooseView.findViewById(R.id.shop_name_tv);
        // 消費金额(新臺幣)
        ShowTextView moneyTv=mPopupChooseView.findViewById(R.id.money_tv);
        // 支付方式
        ShowTextView payWayTv=mPopupChooseView.findViewById(R.id.pay_way_tv);
        // 開立金額
        ShowTextView ticketMoneyTv=mPopupChooseView.findViewById(R.id.ticket_money_tv);
        // 中獎狀態
        ShowTextView prizeStatus=mPopupChooseView.findViewById(R.id.prize_status);
        // 期別
        ShowTextView ticketStageTv=mPopupChooseView.findViewById(R.id.ticket_stage_tv);
        // 發票狀態
        ShowTextView ticketStatusTv=mPopupChooseView.findViewById(R.id.ticket_status_tv);
        //set data
        if (ticketListResponse!=null){
            // Each field shows the response value, or an empty string when that value is null or
            // empty.
            ticketNum.setText(!TextUtils.isEmpty(ticketListResponse.getInvoiceNumber()) ? ticketListResponse.getInvoiceNumber() : "");
            ticketTime.setText(!TextUtils.isEmpty(ticketListResponse.getEinvoiceDateTime()) ? ticketListResponse.getEinvoiceDateTime() : "");
            cardNum.setText(!TextUtils.isEmpty(ticketListResponse.getLoyaltyId()) ? ticketListResponse.getLoyaltyId() : "");
            shopNameTv.setText(!TextUtils.isEmpty(ticketListResponse.getStoreMidName()) ? ticketListResponse.getStoreMidName() : "");
            moneyTv.setText(!TextUtils.isEmpty(ticketListResponse.getSalesAmt()) ? ticketListResponse.getSalesAmt() : "");
            payWayTv.setText(!TextUtils.isEmpty(ticketListResponse.getPaymentType()) ? ticketListResponse.getPaymentType() : "");
            ticketMoneyTv.setText(!TextUtils.isEmpty(ticketListResponse.getEinvoiceAmt()) ? ticketListResponse.getEinvoiceAmt() : "");
            prizeStatus.setText(!TextUtils.isEmpty(ticketListResponse.getPrizeType()) ? ticketListResponse.getPrizeType() : "");
            ticketStageTv.setText(!TextUtils.isEmpty(ticketListResponse.getInvoicePhase()) ? ticketListResponse.getInvoicePhase() : "");
            ticketStatusTv.setText(!TextUtils.isEmpty(ticketListResponse.getInvoiceStatus()) ? ticketListResponse.getInvoiceStatus() : "");
        }

        // Focusable plus outside-touchable lets a tap outside the popup dismiss it, and every
        // dismissal runs the listener set below.
        final PopupWindow popupWindow = new PopupWindow(mPopupChooseView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(mPopupChooseView);
        //使其聚集
        popupWindow.setFocusable(true);
        //设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // All four values are relative to the parent: X stays at 0 while Y moves from 1.0 (one
        // parent height below) to 0.0, so the content slides up over 200 ms and speeds up as it
        // goes.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        popupWindow.showAtLocation(recyclerViewTicket, Gravity.BOTTOM, 0, 0);
        mPopupChooseView.startAnimation(animation);
        // Dimming is undone only in the dismiss listener, so the close button and outside taps
        // both restore alpha 1.0.
        backgroundAlpha(0.5f);
        mPopupChooseView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject object=new JSONObject();
                try {
                    object.put("id",ticketListData.get(position).getIdNo());
                    // The close event uses the same 1-based suffix as the open event, on both its
                    // name and its page label, e.g. ID_0_Close1 from Invoice_InvoiceDetail1.
                    AmazonEventHelper.getInstance(context).saveRecorder("ID_0_Close"+(position+1),"Invoice_InvoiceDetail"+(position+1),object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Sets the Activity window's alpha and toggles FLAG_DIM_BEHIND: exactly 1 clears the flag, and
     * any other value, such as the popup's 0.5, adds it.
     */
    public void backgroundAlpha(float bgAlpha) {
        //用户关闭当前界面时直接return,否则出现异常
        if (isDetached()) {
            return;
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * One handler for three views: back records an event and pops this fragment, filter opens
     * TicketFilterFragment for a result, and the notice icon requests policy content with key 7.
     */
    @OnClick({R.id.iv_back, R.id.ll_filter,R.id.ticket_attention_iv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).back();
                pop();
                break;
            case R.id.ll_filter:
                AmazonEventHelper.getInstance(context).saveRecorder("IV_2_InvoiceFilter","Invoice_Invoice","");
                // Passes the static selection lists so the filter screen starts from the previous
                // choices; its reply arrives in onFragmentResult under FILTERREQUESTCODE.
                startForResult(TicketFilterFragment.newInstance(listTicketStatusCount, listTicketTypeCount), FILTERREQUESTCODE);
                break;
            case R.id.ticket_attention_iv:
                AmazonEventHelper.getInstance(context).saveRecorder("IV_2_InvoiceNotice","Invoice_Invoice","");
                getContentPolicy(7);
                break;
            default:
                break;
        }
    }

    /**
     * 獲取條款內容並以內頁開啟
     */
    private void getContentPolicy(int key) {
        // Loading is hidden in both callbacks. On success, the map's url and title entries open
        // InnerWebActivity, and a null data map opens nothing.
        showLoading();
        WebServiceModel.getInstance().getContentPolicy(new HttpCallback<ResultResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(ResultResponse<Map<String, String>> result) {
                hideLoading();
                Map<String, String> urlMap = result.getData();
                if (urlMap != null) {
                    InnerWebActivity.startActivity(context, urlMap.get("url"), urlMap.get("title"), 0);
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        }, key);
    }


    /**
     * Fetches invoices for a phase and type filter: the comma-joined strings from
     * onFragmentResult, or two empty strings on the first load.
     */
    private void getTicketList( String invoicePhase,String type) {
        showLoading();
        WebServiceModel.getInstance().getTicketList(new HttpCallback<ResultResponse<List<TicketListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<TicketListResponse>> result) {
                hideLoading();
                // Results that arrive while the fragment is not visible are dropped, so the list
                // and the empty panel keep their previous state.
                if (!isVisible()) {
                    return;
                }

                ticketListData.clear();
                // Stores this response's size, or 0 when data is null, for the full-page check in
                // onLoadMore.
                loadedSize=result.getData() != null ? result.getData().size() : 0;
                if (result.getData() != null) {
                    ticketListData.addAll(result.getData());
                }

                ticketListAdapter.notifyDataSetChanged();
                // Runs after the adapter refresh so the empty panel reads the new count, e.g. an
                // empty response makes the panel visible.
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                // On failure the list keeps its old rows, and the empty panel is re-checked
                // against them.
                notifyDataSetChanged();
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        }, invoicePhase,type);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 發票篩選結果
        if (requestCode == FILTERREQUESTCODE && resultCode == RESULT_OK) {
            List<String> listTicketStatusFilter = new ArrayList<>(); // 过滤条件之单据状态
            List<String> listTicketTypeFilter = new ArrayList<>(); // 过滤条件之单据类别
            String filterTicketStatus = "";
            String filterTicketType = "";
            // A missing list keeps the stored selections but sends an empty string for that
            // filter. A present list replaces the stored one, and its texts are joined using the
            // ',' separator passed to listToString.
            ArrayList<TicketFilterResponse> listTicketStatus = data.getParcelableArrayList("statusList");
            if (listTicketStatus != null) {
                listTicketStatusCount.clear();
                listTicketStatusCount.addAll(listTicketStatus);
                for (TicketFilterResponse classLevel : listTicketStatusCount) {
                    listTicketStatusFilter.add(classLevel.getText());
                }
                filterTicketStatus = StringUtils.listToString(listTicketStatusFilter, ",");
            }
            ArrayList<TicketFilterResponse> listTicketType = data.getParcelableArrayList("typeList");
            if (listTicketType != null) {
                listTicketTypeCount.clear();
                listTicketTypeCount.addAll(listTicketType);
                for (TicketFilterResponse classLevel : listTicketTypeCount) {
                    listTicketTypeFilter.add(classLevel.getText());
                }
                filterTicketType = StringUtils.listToString(listTicketTypeFilter, ",");
            }
            getTicketList(filterTicketStatus,filterTicketType);
        }
    }


    /**
     * Size of the last successful response, set in getTicketList and read by onLoadMore; it starts
     * at 0.
     */
    private int loadedSize;
    //=============================== 处理空数据显示 ===============================//
    private void showTicketEmptyLayout(){
        mIvEmptyIcon.setImageResource(R.mipmap.ticket_empty);
        mTvEmptyTitle.setText("您目前尚無電子發票");
        mTvEmptyDesc.setText("使用 HAPPY GO 載具方便又快速");
        mBtnEmpty.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);

    }

    private void notifyDataSetChanged() {
        // The null check covers calls made after unbind has cleared the views; the panel shows
        // exactly when the adapter reports zero items.
        if (mEmptyLayout != null) {
            mEmptyLayout.setVisibility(ticketListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
    //=============================== 处理空数据显示 ===============================//
}
