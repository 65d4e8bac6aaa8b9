/*
 * A filter screen where the user picks campaign types and merchants, and sees how many campaigns
 * match. The chosen ids live in lists reached through static getters on ForceCampaignFragment, so
 * they are shared with that fragment and outlive this screen. init reads the search keyword and
 * sort order from the arguments, builds two checklists and requests their options. Every toggle,
 * reset or returned search result writes to the shared lists and then calls getForceCampaignCount
 * to refresh the bottom label. The filter button sets ForceCampaignFragment.isFilter(true) and
 * pops, leaving the shared selections in place for that fragment to use.
 */
package com.evnevo.happygo.module.advertise;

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
import com.evnevo.happygo.adapter.CheckItemAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.MerchantArtPropertyListResponse;
import com.evnevo.happygo.bean.MerchantTopListResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.search.SearchType;
import com.evnevo.happygo.module.search.SearchWithTopBarFrom;
import com.evnevo.happygo.module.search.SearchWithTopBarTitleFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Despite the name, this is a fragment, shown with start/startForResult and closed with pop.
 */
public class CampaignFilterActivity extends BaseFragment {

    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.rv_special_deal)
    RecyclerView rv_special_deal;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_special_deal)
    RelativeLayout rl_special_deal;
    @BindView(R.id.tv_right)
    ShowTextView tv_right;
    @BindView(R.id.tv_bottom)
    ShowTextView tv_bottom;

    /**
     * Merchant options in server order; a row position in rv_special_deal indexes this list, and
     * the click handler uses that position to find the group id.
     */
    private List<MerchantTopListResponse> listMerchantTopListResponse = new ArrayList<>();
    /**
     * Type options in server order; a row position in rv_type indexes this list to find the
     * property key.
     */
    private List<MerchantArtPropertyListResponse> listMerchantArtPropertyResponse = new ArrayList<>();

    /**
     * Adapter for the merchant checklist; its check states are a Boolean list built in the same
     * order as listMerchantTopListResponse.
     */
    private CheckItemAdapter checkItemForExchangeShopAdapter;
    /**
     * Adapter for the type checklist, built in the same order as listMerchantArtPropertyResponse.
     */
    private CheckItemAdapter checkItemForTypeAdapter;

    // Number of pending list requests; loading is hidden when it drops to zero
    private int apiRequestCount = 0;

    /**
     * Sent as "keyword" only when it is non-empty.
     */
    private String searchName = "";
    /**
     * Always sent as "sortField", even when the argument was missing and the default of 1 was
     * used.
     */
    private int sortField;

    /**
     * Starts both option requests. Each one raises apiRequestCount, so the loading view stays up
     * until both have answered.
     */
    private void callApi() {
        getMerchantTopList();
        getMerchantActivityPropertyList("merchantAct");

    }

    /**
     * Returns the fragment with no arguments, but init reads "search_name" and "sort_field" from
     * getArguments, so the caller must set arguments before the fragment is shown.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new CampaignFilterActivity();
    }


    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // Inflated with a null root, so the layout params come from addView (match parent both
        // ways) rather than from the layout's own root.
        RelativeLayout topBarLayout = (RelativeLayout) inflater.inflate(R.layout.view_topbar_1, null, false);
        topbarContainer.addView(topBarLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void init() {

        title.setText(R.string.campaign_filter_title);
        // getInt falls back to 1 when "sort_field" is absent; getString gives null when
        // "search_name" is absent, and that null is later skipped by the isEmpty check.
        Bundle bundle = getArguments();
        String name = bundle.getString("search_name");
        int sort_type = bundle.getInt("sort_field", 1);
        searchName = name;
        sortField = sort_type;

        // Shows a count of 0 until the first count reply. That reply formats with
        // campaign_filter_result_unit rather than campaign_filter_items.
        tv_bottom.setText(String.format("%s %d %s",getString(R.string.campaign_filter_result),0,getString(R.string.campaign_filter_items)));

        // Both adapters must exist before callApi, because the request callbacks write straight
        // into them.
        initRVType();
        initRVSpecialDeal();
        callApi();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so the label tracks selections
        // that changed elsewhere.
        getForceCampaignCount();
    }

    @OnClick({R.id.iv_back, R.id.rl_special_deal, R.id.tv_right,  R.id.filter})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage","Back_Back","");
                pop();
                break;

            case R.id.rl_special_deal:
                // Opens the merchant search with the current merchant ids. Request code 35 is the
                // one onFragmentResult matches.
                startForResult(SearchWithTopBarTitleFragment.newInstance((ArrayList)ForceCampaignFragment.getChooseListMerchantId(), SearchType.SPECIAL_SHOP, SearchWithTopBarFrom.FROM_ACTIVITY),35);
                break;

            case R.id.tv_right:
                // Reset clears both shared selections and rebuilds each adapter's check states
                // from the now-empty lists. It then requests the unfiltered count from the server.
                ForceCampaignFragment.getChooseListContractStrategy().clear();
                ForceCampaignFragment.getChooseListMerchantId().clear();
                checkItemForExchangeShopAdapter.setListChoose(getMerchantTopListChooseList());
                checkItemForExchangeShopAdapter.notifyDataSetChanged();
                checkItemForTypeAdapter.setListChoose(getMerchantArtPropertyChooseList());
                checkItemForTypeAdapter.notifyDataSetChanged();
                getForceCampaignCount();
                break;

            case R.id.filter:
                // No data is passed back; the selections are already in ForceCampaignFragment's
                // shared lists.
                ForceCampaignFragment.isFilter(true);
                pop();
                break;
        }
    }

    private void getMerchantTopList() {
        showLoading();
        ++apiRequestCount;
        // Uses the apiRequestCount counter, unlike getForceCampaignCount, which calls hideLoading
        // directly.
        WebServiceModel.getInstance().getMerchantTopList(new HttpCallback<ResultResponse<List<MerchantTopListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<MerchantTopListResponse>> response) {
                // addAll appends, so each call adds to whatever the list already holds.
                listMerchantTopListResponse.addAll(response.getData());
                checkItemForExchangeShopAdapter.setListMerchantTopListResponse(listMerchantTopListResponse);
                // Check states are rebuilt from the shared merchant ids, so selections made before
                // this screen opened show as checked.
                checkItemForExchangeShopAdapter.setListChoose(getMerchantTopListChooseList());
                checkItemForExchangeShopAdapter.notifyDataSetChanged();
                dismissDialog();
            }

            @Override
            public void onFailed(String msg) {
                // Failure also decrements the counter, so loading can still end when the other
                // request finishes.
                dismissDialog();
                CommonUtil.showFailedDialog(context,msg,getChildFragmentManager());

            }
        });
    }

    /**
     * Sends the current keyword, selected types and selected merchants, and shows the returned
     * match count. The type and merchant id lists are each joined by CommonUtil.stringAddComma,
     * and an empty result is left out of the request. For example, with no keyword and nothing
     * selected, options holds only sortField, e.g. "1".
     */
    private void getForceCampaignCount() {
        showLoading();
        List<String> ids = ForceCampaignFragment.getChooseListContractStrategy();
        String str = CommonUtil.stringAddComma(ids);
        String strIds = CommonUtil.stringAddComma(ForceCampaignFragment.getChooseListMerchantId());

        Map<String,String> options = new HashMap<>();
        if (!TextUtils.isEmpty(searchName))
            options.put("keyword",searchName);
        if (!TextUtils.isEmpty(str))
            options.put("typeIds",str);
        if (!TextUtils.isEmpty(strIds))
            options.put("merchantIds",strIds);
        options.put("sortField",String.valueOf(sortField));

        WebServiceModel.getInstance().getMerchantActivityCount(new HttpCallback<ResultResponse<Map<String,String>>>() {
            @Override
            public void onSuccess(ResultResponse<Map<String,String>> response) {

                hideLoading();
                Map<String,String> responseData = response.getData();
                String count;

                // A null map, a missing "count" key or an empty value all end as "0". For example,
                // {"count":""} shows 0 and {"count":"12"} shows 12.
                if (responseData != null && responseData.containsKey("count")){
                    count = responseData.get("count");
                }else
                    count = "";

                count = TextUtils.isEmpty(count) ? "0" : count;

                tv_bottom.setText(String.format("%s %s %s",getString(R.string.campaign_filter_result),count,getString(R.string.campaign_filter_result_unit)));

            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                CommonUtil.showFailedDialog(context,msg,getChildFragmentManager());

            }
        },options);
    }

    /**
     * The type string is passed through unchanged; callApi uses "merchantAct".
     */
    private void getMerchantActivityPropertyList(String merchantActType) {
        showLoading();
        ++apiRequestCount;

        WebServiceModel.getInstance().getMerchantActivityPropertyList(new HttpCallback<ResultResponse<List<MerchantArtPropertyListResponse>>>() {

            @Override
            public void onSuccess(ResultResponse<List<MerchantArtPropertyListResponse>> response) {

                listMerchantArtPropertyResponse.addAll(response.getData());
                checkItemForTypeAdapter.setListMerchantArtPropertyResponse(listMerchantArtPropertyResponse);
                // Check states come from the shared strategy list, matched by property key.
                checkItemForTypeAdapter.setListChoose(getMerchantArtPropertyChooseList());
                checkItemForTypeAdapter.notifyDataSetChanged();
                dismissDialog();
            }

            @Override
            public void onFailed(String msg) {

                dismissDialog();
                CommonUtil.showFailedDialog(context,msg,getChildFragmentManager());

            }
        }, merchantActType);
    }

    private void initRVType() {
        rv_type.setLayoutManager(new LinearLayoutManager(context));
        checkItemForTypeAdapter = new CheckItemAdapter(context);
        rv_type.setAdapter(checkItemForTypeAdapter);
        checkItemForTypeAdapter.setOnItemClick(new CheckItemAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                // position must be within listMerchantArtPropertyResponse, the list the adapter
                // was given.
                String id = listMerchantArtPropertyResponse.get(position).getPropertyKey();

                // Toggle the selection of this type
                if (!ForceCampaignFragment.getChooseListContractStrategy().contains(id)){
                    ForceCampaignFragment.getChooseListContractStrategy().add(id);
                }else {
                    ForceCampaignFragment.getChooseListContractStrategy().remove(id);
                }
                getForceCampaignCount();
            }
        });
        // The list scrolls with its parent instead of on its own.
        rv_type.setNestedScrollingEnabled(false);
    }

    private void initRVSpecialDeal() {
        rv_special_deal.setLayoutManager(new LinearLayoutManager(context));
        checkItemForExchangeShopAdapter = new CheckItemAdapter(context);
        rv_special_deal.setAdapter(checkItemForExchangeShopAdapter);
        checkItemForExchangeShopAdapter.setOnItemClick(new CheckItemAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                // position must be within listMerchantTopListResponse, the list the adapter was
                // given.
                String id = listMerchantTopListResponse.get(position).getGroupId();

                // Toggle the selection of this merchant
                if (!ForceCampaignFragment.getChooseListMerchantId().contains(id)){
                    ForceCampaignFragment.getChooseListMerchantId().add(id);
                }else {
                    ForceCampaignFragment.getChooseListMerchantId().remove(id);
                }

                getForceCampaignCount();
            }
        });
        rv_special_deal.setNestedScrollingEnabled(false);
    }

    /**
     * Called once per finished list request, whether it succeeded or failed; loading is hidden
     * only when the count reaches exactly zero.
     */
    protected void dismissDialog() {
        --apiRequestCount;

        if (apiRequestCount == 0)
            hideLoading();
    }

    /**
     * Builds one Boolean per merchant row, true when its group id is selected. For example, with
     * groups [g1,g2,g3] and [g2] selected, it gives [false,true,false].
     */
    private List<Boolean> getMerchantTopListChooseList(){
        List<Boolean> list = new ArrayList<>();

        List<String> listMerchantId = ForceCampaignFragment.getChooseListMerchantId();

        for (int i = 0; i < listMerchantTopListResponse.size(); i++){

            list.add(listMerchantId.contains(listMerchantTopListResponse.get(i).getGroupId()));
        }


        return list;
    }

    /**
     * Same as the merchant version, matching each property key against the shared strategy ids.
     */
    private List<Boolean> getMerchantArtPropertyChooseList(){
        List<Boolean> list = new ArrayList<>();

        List<String> listStrategyId = ForceCampaignFragment.getChooseListContractStrategy();

        for (int i = 0; i < listMerchantArtPropertyResponse.size(); i++){

            list.add(listStrategyId.contains(listMerchantArtPropertyResponse.get(i).getPropertyKey()));
        }

        return list;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 35) {
            if (data != null) {
                String searchType = data.getString("search_type");
                String fromString = data.getString("search_from");
                ArrayList<String> choose_data = data.getStringArrayList("search_data");

                // A missing "search_data" becomes an empty list, so a SPECIAL_SHOP result with no
                // data clears the merchant selection.
                if (choose_data == null)
                    choose_data = new ArrayList<>();

                // Results from any other origin are ignored, and the checklist and count are left
                // unchanged.
                if (SearchWithTopBarFrom.FROM_ACTIVITY.toString().equals(fromString)) {
                    // search_type must name a SearchType constant, because valueOf throws on null
                    // or on an unknown name.
                    switch (SearchType.valueOf(searchType)) {

                        case SPECIAL_SHOP:
                            ForceCampaignFragment.getChooseListMerchantId().clear();
                            // Replaces the whole merchant selection with the ids chosen in the
                            // search screen, rather than merging them.
                            ForceCampaignFragment.getChooseListMerchantId().addAll(choose_data);
                            break;


                    }

                    // Runs for any result with this origin, even when the search type is not
                    // SPECIAL_SHOP.
                    checkItemForExchangeShopAdapter.setListChoose(getMerchantTopListChooseList());
                    checkItemForExchangeShopAdapter.notifyDataSetChanged();
                    getForceCampaignCount();
                }
            }
        }
    }
}
