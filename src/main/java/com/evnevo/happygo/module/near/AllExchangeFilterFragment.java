/*
 * Filter screen for exchange offers with three selectable lists: horizontal quick-search chips,
 * product types and merchants. The chosen keys are kept in lists returned by ExchangeFragment's
 * static getters, not in this fragment, so the picker screens and other screens read the same
 * selection. On init it sends three list requests at once and hides the loading indicator when a
 * counter of pending replies reaches zero. Every toggle, reset, picker result and resume asks the
 * server how many offers match the current selection and shows that number in tv_bottom. The
 * bottom bar either pops back or replaces this screen with AllExchangeFragment, depending on
 * isAllExchange.
 */
package com.evnevo.happygo.module.near;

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

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.CheckItemAdapter;
import com.evnevo.happygo.adapter.QuickSearchBigBlueBorderAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ExchangProductTypeResponse;
import com.evnevo.happygo.bean.MerchantTopListResponse;
import com.evnevo.happygo.bean.QuickSearchResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.search.SearchType;
import com.evnevo.happygo.module.search.SearchWithTopBarFrom;
import com.evnevo.happygo.module.search.SearchWithTopBarTitleFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllExchangeFilterFragment extends BaseFragment {
    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.rv_type_filter)
    RecyclerView rv_type_filter;
    @BindView(R.id.rv_exchange_shop)
    RecyclerView rv_exchange_shop;
    @BindView(R.id.rl_findall_type)
    RelativeLayout rl_findall_type;
    @BindView(R.id.rl_findall_special_deal)
    RelativeLayout rl_findall_special_deal;
    @BindView(R.id.tv_right)
    ShowTextView tv_right;
    @BindView(R.id.tv_bottom)
    ShowTextView tv_bottom;

    /**
     * One adapter for each list. All three must exist before callApi runs, because the reply
     * callbacks write into them.
     */
    private QuickSearchBigBlueBorderAdapter quickSearchBigBlueBorderAdapter;
    private CheckItemAdapter checkItemForTypeAdapter;
    private CheckItemAdapter checkItemForExchangeShopAdapter;

    /**
     * searchName and sortField come from the arguments. They are sent with each count request and
     * passed on to AllExchangeFragment.
     */
    private String searchName;
    private int sortField;
    /**
     * The three lists below only grow through addAll in each success callback. The adapters
     * receive these same list objects, so a click position in an adapter indexes the matching list
     * here.
     */
    private List<QuickSearchResponse> listQuickSearchResponse = new ArrayList<>();
    private List<ExchangProductTypeResponse> exchangProductTypeList = new ArrayList<>();
    private List<MerchantTopListResponse> listMerchantTopListResponse = new ArrayList<>();

    /**
     * Decides what the bottom bar does: true pops back, false replaces this screen with
     * AllExchangeFragment.
     */
    private boolean isAllExchange;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_exchange_filter;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // The view is inflated without a parent and then added to topbarContainer with
        // MATCH_PARENT layout params.
        RelativeLayout topBar = (RelativeLayout) inflater.inflate(R.layout.topbar_normal_exchange_filter, null, false);
        topbarContainer.addView(topBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys read here are the ones newInstance writes. sort_field falls back to 1 and
        // isAllExchange to false.
        Bundle bundle = getArguments();
        searchName = bundle.getString("search_name");
        sortField = bundle.getInt("sort_field", 1);
        isAllExchange = bundle.getBoolean("isAllExchange", false);
    }

    @Override
    protected void init() {
        // The three adapters are set up before callApi, so the reply callbacks find them non-null.
        title.setText(R.string.exchange_title);

        initItem();
        initRVType();
        initRVExchangeShop();

        callApi();
    }

    // Number of pending list requests; loading is hidden when it drops to zero.
    private int apiRequestCount = 0;

    /**
     * Each request adds one to the counter. hideDialog, called in every success or failure
     * callback, subtracts one. With three requests pending the counter goes 3 → 2 → 1 → 0, and the
     * indicator is hidden only after the last reply.
     */
    private void callApi() {
        apiRequestCount++;
        getQuickSearch();
        apiRequestCount++;
        getExchangeProductType();
        apiRequestCount++;
        getMerchantTopList();

        showLoading();
    }


    private void initItem() {
        rv_type_filter.setLayoutManager(new LinearLayoutManager(context));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The horizontal manager is the one that stays in place, so the quick-search chips scroll
        // sideways.
        rv_type_filter.setLayoutManager(linearLayoutManager);

        quickSearchBigBlueBorderAdapter = new QuickSearchBigBlueBorderAdapter(context);
        rv_type_filter.setAdapter(quickSearchBigBlueBorderAdapter);

        quickSearchBigBlueBorderAdapter.setItemClick(new QuickSearchBigBlueBorderAdapter.ItemClick() {
            @Override
            public void itemClicker(int position) {
                // Toggles membership in the shared selection. For example, with [A] selected,
                // clicking A leaves [] and then clicking B gives [B].
                String itemPropKey = listQuickSearchResponse.get(position).getPropKey();
                List<String> listContract = ExchangeFragment.getChooseListContractStrategy();
                if (!listContract.contains(itemPropKey)) {
                    listContract.add(itemPropKey);
                } else {
                    listContract.remove(itemPropKey);
                }

                // The adapter's check flags are not rebuilt here, but every toggle sends a new
                // count request.
                refreshExchangeProductCount();
            }
        });
    }

    private void getQuickSearch() {
        WebServiceModel.getInstance().getQuickSearch(new HttpCallback<ResultResponse<List<QuickSearchResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<QuickSearchResponse>> resultResponse) {
                hideDialog();
                listQuickSearchResponse.addAll(resultResponse.getData());
                quickSearchBigBlueBorderAdapter.setListQuickSearchResponse(listQuickSearchResponse);
                // The flags are built after the list is filled, so there is one flag per chip.
                quickSearchBigBlueBorderAdapter.setQuickSearchChoose(getMerchantQuickSearchChooseList());
                quickSearchBigBlueBorderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String string) {
                hideDialog();
                CommonUtil.showFailedDialog(context, string, getChildFragmentManager());
            }
        }, "exchange");
    }

    private void initRVType() {
        rv_type.setLayoutManager(new LinearLayoutManager(context));
        checkItemForTypeAdapter = new CheckItemAdapter(context);
        rv_type.setAdapter(checkItemForTypeAdapter);

        checkItemForTypeAdapter.setOnItemClick(new CheckItemAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                String itemPropKey = exchangProductTypeList.get(position).getPropertyKey();
                List<String> listTypeIds = ExchangeFragment.getChooseListTypeIds();
                if (!listTypeIds.contains(itemPropKey)) {
                    listTypeIds.add(itemPropKey);
                } else {
                    listTypeIds.remove(itemPropKey);
                }
                refreshExchangeProductCount();
            }
        });
    }

    /**
     * Builds one flag per loaded item, true when the item's key is in the shared selection. For
     * example, items [A, B, C] with [C] selected give [false, false, true]. Selected keys that
     * match no loaded item are ignored.
     */
    private List<Boolean> getMerchantQuickSearchChooseList() {
        List<Boolean> list = new ArrayList<>();
        List<String> listChoose = ExchangeFragment.getChooseListContractStrategy();
        for (int i = 0; i < listQuickSearchResponse.size(); i++) {
            list.add(listChoose.contains(listQuickSearchResponse.get(i).getPropKey()));
        }
        return list;
    }

    private List<Boolean> getTypeListChooseList() {
        List<Boolean> list = new ArrayList<>();
        List<String> listChoose = ExchangeFragment.getChooseListTypeIds();
        for (int i = 0; i < exchangProductTypeList.size(); i++) {
            list.add(listChoose.contains(exchangProductTypeList.get(i).getPropertyKey()));
        }
        return list;
    }

    /**
     * Merchants are matched by group id, not by a property key.
     */
    private List<Boolean> getMerchantTopListChooseList() {
        List<Boolean> list = new ArrayList<>();
        List<String> listChoose = ExchangeFragment.getChooseListMerchantId();
        for (int i = 0; i < listMerchantTopListResponse.size(); i++) {
            list.add(listChoose.contains(listMerchantTopListResponse.get(i).getGroupId()));
        }
        return list;
    }

    private void getExchangeProductType() {
        WebServiceModel.getInstance().getExchangeProductType(new HttpCallback<ResultResponse<List<ExchangProductTypeResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<ExchangProductTypeResponse>> resultResponse) {
                exchangProductTypeList.addAll(resultResponse.getData());
                hideDialog();
                checkItemForTypeAdapter.setExchangProductTypeResponse(exchangProductTypeList);
                checkItemForTypeAdapter.setListChoose(getTypeListChooseList());
                checkItemForTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String string) {
                hideDialog();
                CommonUtil.showFailedDialog(context, string, getChildFragmentManager());
            }
        });
    }

    private void initRVExchangeShop() {
        rv_exchange_shop.setLayoutManager(new LinearLayoutManager(context));
        checkItemForExchangeShopAdapter = new CheckItemAdapter(context);
        rv_exchange_shop.setAdapter(checkItemForExchangeShopAdapter);

        checkItemForExchangeShopAdapter.setOnItemClick(new CheckItemAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                String itemPropKey = listMerchantTopListResponse.get(position).getGroupId();
                List<String> listPropKey = ExchangeFragment.getChooseListMerchantId();
                if (!listPropKey.contains(itemPropKey)) {
                    listPropKey.add(itemPropKey);
                } else {
                    listPropKey.remove(itemPropKey);
                }
                refreshExchangeProductCount();
            }
        });
    }

    private void getMerchantTopList() {
        WebServiceModel.getInstance().getMerchantTopList(new HttpCallback<ResultResponse<List<MerchantTopListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<MerchantTopListResponse>> resultResponse) {
                listMerchantTopListResponse.addAll(resultResponse.getData());
                checkItemForExchangeShopAdapter.setListMerchantTopListResponse(listMerchantTopListResponse);
                checkItemForExchangeShopAdapter.setListChoose(getMerchantTopListChooseList());
                checkItemForExchangeShopAdapter.notifyDataSetChanged();

                hideDialog();
            }

            @Override
            public void onFailed(String string) {
                hideDialog();
                CommonUtil.showFailedDialog(context, string, getChildFragmentManager());
            }
        });
    }

    /**
     * Builds the count query from all three shared selections, each joined by
     * CommonUtil.stringAddComma. A null or empty searchName is sent as an empty keyword. This
     * loading indicator is not counted by apiRequestCount; it is hidden directly in both
     * callbacks.
     */
    private void getExchangeProductCount() {
        showLoading();
        String contractStrategys = CommonUtil.stringAddComma(ExchangeFragment.getChooseListContractStrategy());
        String typeIds = CommonUtil.stringAddComma(ExchangeFragment.getChooseListTypeIds());
        String merchantIds = CommonUtil.stringAddComma(ExchangeFragment.getChooseListMerchantId());

        Map<String, String> map = new HashMap<>();
        String search = !TextUtils.isEmpty(searchName) ? searchName : "";
        map.put("keyword", search);
        map.put("contractStrategys", contractStrategys);
        map.put("typeIds", typeIds);
        map.put("merchantIds", merchantIds);
        map.put("sortField", String.valueOf(sortField));
        WebServiceModel.getInstance().getExchangeProductCount(new HttpCallback<ResultResponse<Integer>>() {
            @Override
            public void onSuccess(ResultResponse<Integer> exchangeCountResponseResultResponse) {
                hideLoading();
                // Shows the find_all text, the count and the offerings text, separated by single
                // spaces.
                tv_bottom.setText(String.format("%s %s %s", getString(R.string.find_all), "" + String.valueOf(exchangeCountResponseResultResponse.getData()),
                        getString(R.string.offerings)));
            }

            @Override
            public void onFailed(String string) {
                hideLoading();
                CommonUtil.showFailedDialog(context, string, getChildFragmentManager());
            }
        }, map);
    }

    /**
     * Counts down pending list requests. The indicator is hidden only when the count is exactly
     * zero.
     */
    protected void hideDialog() {
        apiRequestCount--;
        if (apiRequestCount == 0) {
            hideLoading();
        }
    }

    @OnClick({R.id.iv_back,
            R.id.tv_right,
            R.id.rl_findall_type,
            R.id.rl_findall_special_deal,
            R.id.rl_bottom})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon always pops, whatever isAllExchange is.
                pop();
                break;
            case R.id.rl_bottom:
                if (isAllExchange) {
                    pop();
                } else {
                    // startWithPop removes this screen from the stack while opening the list, so
                    // back does not return to the filter.
                    startWithPop(AllExchangeFragment.newInstance(searchName, sortField));
                }
                break;
            case R.id.tv_right:
                // Clears all three shared selections, rebuilds every adapter's flags and requests
                // the matching offer count again.
                ExchangeFragment.getChooseListContractStrategy().clear();
                ExchangeFragment.getChooseListTypeIds().clear();
                ExchangeFragment.getChooseListMerchantId().clear();
                quickSearchBigBlueBorderAdapter.setQuickSearchChoose(getMerchantQuickSearchChooseList());
                quickSearchBigBlueBorderAdapter.notifyDataSetChanged();
                checkItemForTypeAdapter.setListChoose(getTypeListChooseList());
                checkItemForTypeAdapter.notifyDataSetChanged();
                checkItemForExchangeShopAdapter.setListChoose(getMerchantTopListChooseList());
                checkItemForExchangeShopAdapter.notifyDataSetChanged();

                refreshExchangeProductCount();
                break;
            case R.id.rl_findall_type:
                // Both pickers use request code SEARCH_REQUESTCODE; onFragmentResult tells them apart by
                // "search_type". The cast requires the getter to return an ArrayList, otherwise it
                // throws ClassCastException.
                startForResult(SearchWithTopBarTitleFragment.newInstance((ArrayList<String>) ExchangeFragment.getChooseListTypeIds(), SearchType.EXCHANGE_TYPE,
                        SearchWithTopBarFrom.FROM_EXCHANGE), Constans.SEARCH_REQUESTCODE);
                break;
            case R.id.rl_findall_special_deal:
                startForResult(SearchWithTopBarTitleFragment.newInstance((ArrayList<String>) ExchangeFragment.getChooseListMerchantId(), SearchType.SPECIAL_SHOP,
                        SearchWithTopBarFrom.FROM_EXCHANGE), Constans.SEARCH_REQUESTCODE);
                break;
        }


    }

    private void refreshExchangeProductCount() {
        getExchangeProductCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshExchangeProductCount();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Only picker results with a bundle are handled. Results from any other origin are ignored
        // after the check below.
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == Constans.SEARCH_REQUESTCODE && data != null) {
            String search_type = data.getString("search_type");
            String searchFrom = data.getString("search_from");
            ArrayList<String> listForSearch =
                    data.getStringArrayList("search_data");
            // A missing list counts as empty, so a picker that returns nothing clears that
            // selection.
            listForSearch = listForSearch == null ? new ArrayList<>() : listForSearch;

            if (SearchWithTopBarFrom.FROM_EXCHANGE.toString().equals(searchFrom)) {
                // SearchType.valueOf throws when search_type is null or names no constant, so the
                // picker has to return a valid type name.
                switch (SearchType.valueOf(search_type)) {
                    case EXCHANGE_TYPE:
                        // The picker's list replaces the selection completely; it is not merged
                        // with the old one.
                        ExchangeFragment.getChooseListTypeIds().clear();
                        ExchangeFragment.getChooseListTypeIds().addAll(listForSearch);
                        break;
                    case SPECIAL_SHOP:
                        ExchangeFragment.getChooseListMerchantId().clear();
                        ExchangeFragment.getChooseListMerchantId().addAll(listForSearch);
                        break;
                }

                // Both check-list adapters are refreshed whichever picker returned. The
                // quick-search chips are left alone because neither picker changes that selection.
                checkItemForTypeAdapter.setListChoose(getTypeListChooseList());
                checkItemForTypeAdapter.notifyDataSetChanged();
                checkItemForExchangeShopAdapter.setListChoose(getMerchantTopListChooseList());
                checkItemForExchangeShopAdapter.notifyDataSetChanged();

                // Asks for a fresh count once the selection has been updated.
                getExchangeProductCount();
            }
        }
    }

    /**
     * The three values are stored under the keys that onCreate reads back. The return type is the
     * fragmentation library's SupportFragment, as startWithPop and startForResult expect.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(String searchName, int sortField, boolean isAllExchange) {
        AllExchangeFilterFragment allExchangeFilterFragment = new AllExchangeFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_name", searchName);
        bundle.putInt("sort_field", sortField);
        bundle.putBoolean("isAllExchange", isAllExchange);
        allExchangeFilterFragment.setArguments(bundle);
        return allExchangeFilterFragment;
    }
}
