/*
 * Shows a filter screen with four groups of options (quick-search tags, merchant types, top-list
 * groups and areas), loads each group from WebServiceModel and marks the options whose keys are
 * already in NearFragment's selection lists. Tapping a tag, type or top-list row toggles its key
 * in the matching NearFragment list. Area rows and the two "find all" rows open
 * SearchWithTopBarTitleFragment, and onFragmentResult replaces the chosen list with the keys it
 * returns. After each change getMerchantCount asks the server how many merchants match and writes
 * that number into the bottom bar. The four list loads share apiRequestCount, so the loading
 * indicator closes only after all of them have answered.
 */
package com.evnevo.happygo.module.near;

import android.app.Activity;
import android.os.Bundle;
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
import com.evnevo.happygo.adapter.QuickSearchBigBlueBorderAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AreaResponse;
import com.evnevo.happygo.bean.MerchantTopListResponse;
import com.evnevo.happygo.bean.MerchantTypeResponse;
import com.evnevo.happygo.bean.QuickSearchResponse;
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
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class FilterFragment extends BaseFragment {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title)
    ShowTextView barTitle;
    @BindView(R.id.tv_right)
    ShowTextView tv_right;

    @BindView(R.id.rv_type_filter)
    RecyclerView rv_type_filter;
    @BindView(R.id.rl_findall_type)
    RelativeLayout rl_findall_type;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.rl_findall_special_deal)
    RelativeLayout rl_findall_special_deal;
    @BindView(R.id.rv_special_deal)
    RecyclerView rv_special_deal;
    @BindView(R.id.rv_area)
    RecyclerView rv_area;
    @BindView(R.id.tv_bottom)
    ShowTextView tv_bottom;

    /**
     * Map position taken from the arguments, 0 when a key is missing; sent to getMerchantCount as
     * strings, longitude first.
     */
    private double lat;
    private double lon;
    /**
     * Forwarded only to getQuickSearch as its extra argument.
     */
    private String propType;
    /**
     * Forwarded unchanged to getMerchantCount; init sets it to 1 when the bundle lacks the key,
     * but it stays 0 when there are no arguments at all.
     */
    private int sortField;
    /**
     * Number of list loads still waiting for an answer: each of the four get methods adds one
     * before sending, and hideDialog removes one in both success and failure callbacks.
     * getMerchantCount never touches it.
     */
    private int apiRequestCount = 0;

    private QuickSearchBigBlueBorderAdapter quickSearchBigBlueBorderAdapter;
    private CheckItemAdapter checkItemForMerchantTypeAdapter;
    private CheckItemAdapter checkItemForMerchantTopListAdapter;
    private CheckItemAdapter checkItemForAreaAdapter;

    /**
     * Server options for each group, in server order. An adapter click position indexes into these
     * lists, and the Boolean lists built further down run parallel to them, one entry per option.
     */
    private List<MerchantTypeResponse> listMerchantTypeResponse = new ArrayList<>();
    private List<MerchantTopListResponse> listMerchantTopListResponse = new ArrayList<>();
    private List<QuickSearchResponse> listQuickSearchResponse = new ArrayList<>();
    private List<AreaResponse> listAreaResponse = new ArrayList<>();
    private List<String> filterDataString;

    /**
     * The bundle keys written here are the ones init reads back, so a rename must be made in both
     * places.
     */
    public static SupportFragment newInstance(double lat, double lon, int sortField, String propType) {
        FilterFragment fragment = new FilterFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("Latitude", lat);
        bundle.putDouble("Longitude", lon);
        bundle.putInt("sort_field", sortField);
        bundle.putString("prop_type", propType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        RelativeLayout topLayout = (RelativeLayout) inflater.inflate(R.layout.lay_common_top_bar, null, false);
        topbarContainer.addView(topLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void setUp(View v) {

    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            lat = bundle.getDouble("Latitude", 0);
            lon = bundle.getDouble("Longitude", 0);
            propType = bundle.getString("prop_type");
            // A missing sort key defaults to 1, while a missing coordinate defaults to 0.
            sortField = bundle.getInt("sort_field", 1);
        }
        // Shows a count of 0 until the first getMerchantCount answer replaces it.
        tv_bottom.setText(String.format("%s %s %s", getString(R.string.near_filter_out), "0", getString(R.string.near_shop_num)));
        barTitle.setText(R.string.filter);
        filterDataString = new ArrayList<>();
        // Every adapter is created before callApi runs, because the load callbacks write into
        // these adapters.
        initRVType();
        initRVShopType();
        initRVMerchantTopList();
        initRVArea();
        callApi();
    }

    private void initRVType() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_type_filter.setLayoutManager(layoutManager);
        quickSearchBigBlueBorderAdapter = new QuickSearchBigBlueBorderAdapter(context);
        rv_type_filter.setAdapter(quickSearchBigBlueBorderAdapter);
        quickSearchBigBlueBorderAdapter.setItemClick(new QuickSearchBigBlueBorderAdapter.ItemClick() {
            @Override
            public void itemClicker(int position) {
                // The clicked position picks the option from listQuickSearchResponse, so it only
                // works once getQuickSearch has filled that list.
                String propKey = listQuickSearchResponse.get(position).getPropKey();
                // The toggle edits the list NearFragment returns in place, and this fragment keeps
                // no copy of its own: tapping a tag with key "k" adds "k", and tapping it again
                // removes it.
                List<String> chooseListContractStrategy = NearFragment.getChooseListContractStrategy();
                if (!chooseListContractStrategy.contains(propKey)) {
                    chooseListContractStrategy.add(propKey);
                } else {
                    chooseListContractStrategy.remove(propKey);
                }
                // Each toggle triggers a fresh count, so the bottom text follows every tap.
                getMerchantCount();
            }
        });
    }

    private void initRVShopType() {
        rv_type.setLayoutManager(new LinearLayoutManager(context));
        checkItemForMerchantTypeAdapter = new CheckItemAdapter(context);
        rv_type.setAdapter(checkItemForMerchantTypeAdapter);
        checkItemForMerchantTypeAdapter.setOnItemClick(new CheckItemAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                // Same toggle as the tag row, keyed by getPropertyKey and applied to
                // NearFragment.getChooseListType().
                String propertyKey = listMerchantTypeResponse.get(position).getPropertyKey();
                List<String> chooseListType = NearFragment.getChooseListType();
                if (!chooseListType.contains(propertyKey)) {
                    chooseListType.add(propertyKey);
                } else {
                    chooseListType.remove(propertyKey);
                }
                getMerchantCount();
            }
        });
    }

    private void initRVMerchantTopList() {
        rv_special_deal.setLayoutManager(new LinearLayoutManager(context));
        checkItemForMerchantTopListAdapter = new CheckItemAdapter(context);
        rv_special_deal.setAdapter(checkItemForMerchantTopListAdapter);
        checkItemForMerchantTopListAdapter.setOnItemClick(new CheckItemAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                // Top-list rows toggle by group id in NearFragment.getChooseListMerchantId().
                String groupId = listMerchantTopListResponse.get(position).getGroupId();
                List<String> chooseListMerchantId = NearFragment.getChooseListMerchantId();
                if (!chooseListMerchantId.contains(groupId)) {
                    chooseListMerchantId.add(groupId);
                } else {
                    chooseListMerchantId.remove(groupId);
                }
                getMerchantCount();
            }
        });
    }

    private void initRVArea() {
        rv_area.setLayoutManager(new LinearLayoutManager(context));
        checkItemForAreaAdapter = new CheckItemAdapter(context);
        rv_area.setAdapter(checkItemForAreaAdapter);
        checkItemForAreaAdapter.setOnItemClick(new CheckItemAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                // The clicked position is ignored: any area row opens the full area search, seeded
                // with the current area selection. The cast needs the returned list to be an
                // ArrayList, or it throws ClassCastException.
                SupportFragment fragment = SearchWithTopBarTitleFragment.newInstance((ArrayList<String>) NearFragment.getChooseListArea(), SearchType.AREA, SearchWithTopBarFrom.FROM_NEAR_FILTER);
                // All three search launches use request code 34, and onFragmentResult tells them
                // apart by the "search_type" entry.
                FilterFragment.this.startForResult(fragment, 34);
            }
        });
    }

    /**
     * The four loads are sent one after another without waiting, which brings apiRequestCount to 4
     * before any answer.
     */
    private void callApi() {
        getMerchantType();
        getMerchantTopList();
        getQuickSearch();
        getArea();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recounts on every resume, using whatever the NearFragment lists hold at that moment.
        getMerchantCount();
    }

    private void getMerchantType() {
        // The counter is raised before the request is sent, so hideDialog in either callback has a
        // matching increment.
        apiRequestCount++;
        showLoading();

        WebServiceModel.getInstance().getMerchantType(new HttpCallback<ResultResponse<List<MerchantTypeResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<MerchantTypeResponse>> obj) {
                hideDialog();
                // Clearing first means a repeated load replaces the merchant types instead of
                // appending to them.
                listMerchantTypeResponse.clear();
                listMerchantTypeResponse.addAll(obj.getData());
                checkItemForMerchantTypeAdapter.setListMerchantTypeResponse(listMerchantTypeResponse);
                // The Boolean list is built only after the options are stored, because it walks
                // listMerchantTypeResponse.
                checkItemForMerchantTypeAdapter.setListChoose(getMerchantTypeChooseList());
                checkItemForMerchantTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String error) {
                hideDialog();
                // A failure still calls hideDialog, so the indicator can close even when a load
                // fails.
                CommonUtil.showFailedDialog(context, error, getChildFragmentManager());

            }
        });
    }

    private void getMerchantTopList() {
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getMerchantTopList(new HttpCallback<ResultResponse<List<MerchantTopListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<MerchantTopListResponse>> obj) {
                listMerchantTopListResponse.addAll(obj.getData());
                checkItemForMerchantTopListAdapter.setListMerchantTopListResponse(listMerchantTopListResponse);
                checkItemForMerchantTopListAdapter.setListChoose(getMerchantTopListChooseList());
                checkItemForMerchantTopListAdapter.notifyDataSetChanged();
                // Here hideDialog runs after the adapter update instead of before; the order only
                // changes when the indicator may close.
                hideDialog();
            }

            @Override
            public void onFailed(String error) {
                hideDialog();
                CommonUtil.showFailedDialog(context, error, getChildFragmentManager());

            }
        });
    }

    private void getQuickSearch() {
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getQuickSearch(new HttpCallback<ResultResponse<List<QuickSearchResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<QuickSearchResponse>> obj) {
                hideDialog();
                listQuickSearchResponse.addAll(obj.getData());
                quickSearchBigBlueBorderAdapter.setListQuickSearchResponse(listQuickSearchResponse);
                quickSearchBigBlueBorderAdapter.setQuickSearchChoose(getMerchantQuickSearchChooseList());
                quickSearchBigBlueBorderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String error) {
                hideDialog();
                CommonUtil.showFailedDialog(context, error, getChildFragmentManager());
            }
        }, this.propType);
    }

    private void getArea() {
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getArea(new HttpCallback<ResultResponse<List<AreaResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<AreaResponse>> obj) {
                hideDialog();
                listAreaResponse.addAll(obj.getData());
                checkItemForAreaAdapter.setListAreaResponse(listAreaResponse);
                checkItemForAreaAdapter.setListChoose(getAreaChooseList());
                checkItemForAreaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String error) {
                hideDialog();
                CommonUtil.showFailedDialog(context, error, getChildFragmentManager());
            }
        });
    }

    /**
     * Joins each NearFragment selection list with CommonUtil.stringAddComma and asks the server
     * for the number of matching merchants. It shows and hides the indicator directly, outside the
     * apiRequestCount bookkeeping.
     */
    private void getMerchantCount() {
        showLoading();
        // The top-list group ids go in as cityID and the area ids as areaID; the positional
        // arguments below must line up with WebServiceModel.getMerchantCount.
        String cityID = CommonUtil.stringAddComma(NearFragment.getChooseListMerchantId());
        String quickSearchID = CommonUtil.stringAddComma(NearFragment.getChooseListContractStrategy());
        String typeID = CommonUtil.stringAddComma(NearFragment.getChooseListType());
        String areaID = CommonUtil.stringAddComma(NearFragment.getChooseListArea());
        WebServiceModel.getInstance().getMerchantCount(new HttpCallback<ResultResponse<Integer>>() {
            @Override
            public void onSuccess(ResultResponse<Integer> obj) {
                hideLoading();
                // String concatenation turns the Integer into text, so data 12 puts "12" between
                // the two resource strings.
                tv_bottom.setText(String.format("%s %s %s", getString(R.string.near_filter_out), obj.getData() + "", getString(R.string.near_shop_num)));
            }

            @Override
            public void onFailed(String error) {
                hideLoading();
                CommonUtil.showFailedDialog(context, error, getChildFragmentManager());
            }
        }, String.valueOf(lon), String.valueOf(lat), quickSearchID, typeID, cityID, areaID, sortField);
    }

    /**
     * Builds one flag per loaded merchant type, true when its key is selected: options [a, b, c]
     * with selection [c] give [false, false, true].
     */
    private List<Boolean> getMerchantTypeChooseList() {
        List<Boolean> listChoose = new ArrayList<>();
        List<String> chooseListType = NearFragment.getChooseListType();
        // The result has exactly the size of the option list, so an empty option list gives an
        // empty flag list whatever the selection holds.
        for (int i = 0; i < listMerchantTypeResponse.size(); i++) {
            String propertyKey = listMerchantTypeResponse.get(i).getPropertyKey();
            if (chooseListType.contains(propertyKey)) {
                listChoose.add(true);
            } else {
                listChoose.add(false);
            }
        }
        return listChoose;
    }

    /**
     * Same mapping for top-list rows, matched by group id against
     * NearFragment.getChooseListMerchantId().
     */
    private List<Boolean> getMerchantTopListChooseList() {
        List<Boolean> listChoose = new ArrayList<>();
        List<String> groupId = NearFragment.getChooseListMerchantId();
        for (int i = 0; i < listMerchantTopListResponse.size(); i++) {
            String propKey = listMerchantTopListResponse.get(i).getGroupId();
            if (groupId.contains(propKey)) {
                listChoose.add(true);
            } else {
                listChoose.add(false);
            }
        }
        return listChoose;
    }

    /**
     * Same mapping for quick-search tags, matched by getPropKey.
     */
    private List<Boolean> getMerchantQuickSearchChooseList() {
        List<Boolean> listChoose = new ArrayList<>();
        List<String> chooseListContractStrategy = NearFragment.getChooseListContractStrategy();
        for (int i = 0; i < listQuickSearchResponse.size(); i++) {
            String propKey = listQuickSearchResponse.get(i).getPropKey();
            if (chooseListContractStrategy.contains(propKey)) {
                listChoose.add(true);
            } else {
                listChoose.add(false);
            }
        }
        return listChoose;
    }

    private List<Boolean> getAreaChooseList() {
        List<Boolean> listChoose = new ArrayList<>();
        List<String> chooseListArea = NearFragment.getChooseListArea();
        for (int i = 0; i < listAreaResponse.size(); i++) {
            // Area rows are matched by getCity_id against NearFragment.getChooseListArea().
            String cityID = listAreaResponse.get(i).getCity_id();
            if (chooseListArea.contains(cityID)) {
                listChoose.add(true);
            } else {
                listChoose.add(false);
            }
        }
        return listChoose;
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.rl_findall_type, R.id.rl_findall_special_deal, R.id.rl_bottom})
    public void onViewClick(View v) {
        // Back pops without a result, reset clears every group, the two "find all" rows open the
        // search screen, and the bottom bar confirms.
        switch (v.getId()) {
            case R.id.iv_back: {
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                pop();
                break;
            }
            // Reset clears all four NearFragment lists, rebuilds every Boolean list so that every
            // row shows unchecked, then recounts.
            case R.id.tv_right:
                NearFragment.getChooseListContractStrategy().clear();
                NearFragment.getChooseListType().clear();
                NearFragment.getChooseListMerchantId().clear();
                NearFragment.getChooseListArea().clear();
                // After the clear, each rebuilt list is all false and still the same length as its
                // options.
                checkItemForAreaAdapter.setListChoose(getAreaChooseList());
                checkItemForAreaAdapter.notifyDataSetChanged();
                quickSearchBigBlueBorderAdapter.setQuickSearchChoose(getMerchantQuickSearchChooseList());
                quickSearchBigBlueBorderAdapter.notifyDataSetChanged();
                checkItemForMerchantTopListAdapter.setListChoose(getMerchantTopListChooseList());
                checkItemForMerchantTopListAdapter.notifyDataSetChanged();
                checkItemForMerchantTypeAdapter.setListChoose(getMerchantTypeChooseList());
                checkItemForMerchantTypeAdapter.notifyDataSetChanged();
                getMerchantCount();
                break;
            case R.id.rl_findall_type:
                // Same cast as the area click: the list NearFragment returns must be an ArrayList.
                SupportFragment fragment = SearchWithTopBarTitleFragment.newInstance((ArrayList<String>) NearFragment.getChooseListType(), SearchType.SHOP_TYPE, SearchWithTopBarFrom.FROM_NEAR_FILTER);
                FilterFragment.this.startForResult(fragment, 34);
                break;
            case R.id.rl_findall_special_deal:
                //special 列表
                SupportFragment fragment2 = SearchWithTopBarTitleFragment.newInstance((ArrayList<String>) NearFragment.getChooseListMerchantId(), SearchType.SPECIAL_SHOP, SearchWithTopBarFrom.FROM_NEAR_FILTER);
                FilterFragment.this.startForResult(fragment2, 34);
                break;
            case R.id.rl_bottom:
                // The result bundle is empty: the chosen keys stay only in the NearFragment lists
                // this fragment edited.
                setFragmentResult(Activity.RESULT_OK, new Bundle());
                pop();
                break;
        }
    }

    // Hides the loading indicator once every pending list request has finished
    protected void hideDialog() {
        // With the four loads from callApi the count runs 4, 3, 2, 1, 0, and only the last answer
        // hides the indicator.
        apiRequestCount--;
        if (apiRequestCount == 0) {
            hideLoading();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        // Results with another request code, or with no bundle, are ignored and trigger no
        // recount.
        if (requestCode == 34 && bundle != null) {
            String searchType = bundle.getString("search_type");
            String fromPage = bundle.getString("search_from");
            ArrayList<String> searchData = bundle.getStringArrayList("search_data");
            // A missing "search_data" list is treated as empty, so the matching selection ends up
            // cleared.
            if (searchData == null) {
                searchData = new ArrayList<>();
            }
            // Only results that name this filter flow as their source are applied; anything else
            // leaves the selections and the count as they were.
            if (SearchWithTopBarFrom.FROM_NEAR_FILTER.toString().equals(fromPage)) {
                SearchType st = SearchType.valueOf(searchType);
                switch (st) {
                    case SHOP_TYPE:  // FROM_NEAR_FILTER
                        List<String> listType = NearFragment.getChooseListType();
                        listType.clear();
                        // Keeps only returned keys that match a loaded option, in option order:
                        // options [a, b, c] with returned [c, x, a] leave [a, c], and the unknown
                        // "x" is dropped.
                        for (int i = 0; i < listMerchantTypeResponse.size(); i++) {
                            String propertyKey = listMerchantTypeResponse.get(i).getPropertyKey();
                            for (int k = 0; k < searchData.size(); k++) {
                                String key = searchData.get(k);
                                if (propertyKey.equals(key)) {
                                    listType.add(key);
                                    // The break stops after the first match, so a key repeated in
                                    // searchData is added once per matching option.
                                    break;
                                }
                            }
                        }
                        // The flags are rebuilt from the new selection so the rows show what the
                        // search screen returned.
                        checkItemForMerchantTypeAdapter.setListChoose(getMerchantTypeChooseList());
                        checkItemForMerchantTypeAdapter.notifyDataSetChanged();
                        break;
                    case SPECIAL_SHOP: // FROM_NEAR_FILTER
                        List<String> list = NearFragment.getChooseListMerchantId();
                        list.clear();
                        // Same filtering as the shop-type case, by group id, against the loaded
                        // top-list options.
                        for (int i = 0; i < listMerchantTopListResponse.size(); i++) {
                            String groupId = listMerchantTopListResponse.get(i).getGroupId();
                            for (int k = 0; k < searchData.size(); k++) {
                                String key = searchData.get(k);
                                if (groupId.equals(key)) {
                                    list.add(key);
                                    break;
                                }
                            }
                        }
                        checkItemForMerchantTopListAdapter.setListChoose(getMerchantTopListChooseList());
                        checkItemForMerchantTopListAdapter.notifyDataSetChanged();
                        break;
                    case AREA: // FROM_NEAR_FILTER
                        List<String> listArea = NearFragment.getChooseListArea();
                        listArea.clear();
                        // Same filtering by city id against the loaded areas; if no areas are
                        // loaded yet, the area selection ends up empty.
                        for (int i = 0; i < listAreaResponse.size(); i++) {
                            String cityId = listAreaResponse.get(i).getCity_id();
                            for (int k = 0; k < searchData.size(); k++) {
                                String key = searchData.get(k);
                                if (cityId.equals(key)) {
                                    listArea.add(key);
                                    break;
                                }
                            }
                        }
                        checkItemForAreaAdapter.setListChoose(getAreaChooseList());
                        checkItemForAreaAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
                // One recount after any handled type, including the default case, which changes no
                // list.
                getMerchantCount();
            }
        }
    }
}
