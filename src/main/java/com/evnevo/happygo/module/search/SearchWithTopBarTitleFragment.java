/*
 * Shows a checklist for one of four search kinds, named by the "search_type" argument, and hands
 * the keys the user checked back to the caller. init reads the arguments, sets the title and hint,
 * attaches the text watcher, builds the adapter and starts one web request for that kind. Each
 * response fills both the full local list (mLocalSearchList) and the adapter. Typing filters that
 * local list by label. Checks are stored as keys in isChooseList, apart from what is shown, so the
 * per-row flags are rebuilt with getChooseList whenever the shown list changes. apiRequestCount
 * keeps the loading indicator up until every started request has answered.
 */
package com.evnevo.happygo.module.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.CheckItemNoLimitedAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AreaResponse;
import com.evnevo.happygo.bean.ExchangProductTypeResponse;
import com.evnevo.happygo.bean.MerchantTopListResponse;
import com.evnevo.happygo.bean.MerchantTypeResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索二级页的公共类
 */
public class SearchWithTopBarTitleFragment extends BaseFragment {

  /**
   * The binding class fills these fields, and the four clickable views send their clicks to
   * onViewClicked.
   */
  @BindView(R.id.iv_back)
  ImageView iv_back;
  @BindView(R.id.rv_filter_result)
  RecyclerView rv_filter_result;
  @BindView(R.id.et_search)
  EditText et_search;
  @BindView(R.id.iv_cross)
  ImageView iv_cross;
  @BindView(R.id.title)
  ShowTextView title;
  @BindView(R.id.lay_search)
  LinearLayout lay_search;
  @BindView(R.id.view_line)
  View view_line;
  /**
   * Acts as a reset: it clears the search text and all choices.
   */
  @BindView(R.id.tv_right)
  ShowTextView tv_right;

  /**
   * 记录当前网络调用年有多少,当请求不为0的时候显示loading,为0的时候隐藏loading
   */
  private int apiRequestCount = 0;

  //那种类型的搜索框
  private String searchType;
  /**
   * Only picks the title and hint for SPECIAL_SHOP, and is passed back unchanged on confirm.
   */
  private String searchFrom;
  /**
   * Raw list holding every item fetched, of whichever response type searchType selects;
   * searchLocalData always filters from this list, not from what the adapter shows.
   */
  private List mLocalSearchList = new ArrayList<>();
  private CheckItemNoLimitedAdapter mAdapter;//筛选列表的adapter
  /**
   * Stores keys rather than positions, so a choice survives filtering: a city id for areas, a
   * group id for top groups, a property key for the other two kinds.
   */
  private ArrayList<String> isChooseList = new ArrayList<>();//记录哪些列表被选中了。

  /**
   * 根据具体的类型调用具体的接口
   */
  private void callApi() {
    // The stored string must match a constant name exactly; an unknown name makes valueOf throw
    // IllegalArgumentException, and each branch starts exactly one request.
    switch (SearchType.valueOf(searchType)) {

      case SPECIAL_SHOP:
        getMerchantTopList();
        break;
      case SHOP_TYPE:
        getMerchantType();
        break;
      case AREA:
        getArea();
        break;
      case EXCHANGE_TYPE:
        getExchangeProductType();
        break;
    }
    // Runs after the request method has raised apiRequestCount, so the callback's hideDialog can
    // bring it back to zero and hide the indicator.
    showLoading();
  }

  /**
   * 获取地区列表
   */
  private void getArea() {
    // Counted before the request starts; both callbacks call hideDialog once, which balances this
    // increment.
    apiRequestCount++;
    WebServiceModel.getInstance().getArea(new HttpCallback<ResultResponse<List<AreaResponse>>>() {

      @Override
      public void onSuccess(ResultResponse<List<AreaResponse>> response) {
        hideDialog();
        List<AreaResponse> dataList = response.getData();
        // The full list is kept for local text filtering, while the adapter starts out showing the
        // same items.
        mLocalSearchList.addAll(dataList);
        mAdapter.setDataList(dataList);
        // Rows that were already chosen, for example those passed in through the arguments, come
        // up checked.
        mAdapter.setListChoose(getChooseList(dataList));
      }

      @Override
      public void onFailed(String message) {
        hideDialog();
        CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
      }
    });
  }

  /**
   * Builds one Boolean per item, index for index with data, true when the item's key is in
   * isChooseList; a null key or an unlisted type gives false, and null data gives an empty list.
   * Example: two areas with city ids "3" and "7" and isChooseList ["7"] give [false, true].
   */
  private <T> List<Boolean> getChooseList(List<T> data) {
    List<Boolean> chooseList = new ArrayList<>();
    if (data == null) {
      return chooseList;
    }
    for (int i = 0; i < data.size(); i++) {
      T obj = data.get(i);
      String key = null;
      if (obj instanceof ExchangProductTypeResponse) {
        key = ((ExchangProductTypeResponse) obj).getPropertyKey();
      } else if (obj instanceof AreaResponse) {
        key = ((AreaResponse) obj).getCity_id();
      } else if (obj instanceof MerchantTypeResponse) {
        key = ((MerchantTypeResponse) obj).getPropertyKey();
      } else if (obj instanceof MerchantTopListResponse) {
        key = ((MerchantTopListResponse) obj).getGroupId();
      }
      chooseList.add(key != null && isChooseList.contains(key));
    }
    return chooseList;
  }

  /**
   * 获取兑换区的分组列表
   */
  private void getExchangeProductType() {
    // Same flow as getArea, except that hideDialog runs after the adapter update; the order does
    // not change the count.
    apiRequestCount++;
    WebServiceModel.getInstance()
        .getExchangeProductType(new HttpCallback<ResultResponse<List<ExchangProductTypeResponse>>>() {
          @Override
          public void onSuccess(ResultResponse<List<ExchangProductTypeResponse>> response) {

            List<ExchangProductTypeResponse> dataList = response.getData();
            mLocalSearchList.addAll(dataList);
            mAdapter.setDataList(dataList);
            mAdapter.setListChoose(getChooseList(dataList));
            hideDialog();
          }

          @Override
          public void onFailed(String message) {
            hideDialog();
            CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
          }
        });
  }

  /**
   * 获取商家大分组
   */
  private void getMerchantTopList() {
    // Top-level merchant groups, keyed by group id and labelled by name for text search.
    apiRequestCount++;
    WebServiceModel.getInstance()
        .getMerchantTopList(new HttpCallback<ResultResponse<List<MerchantTopListResponse>>>() {
          @Override
          public void onSuccess(ResultResponse<List<MerchantTopListResponse>> response) {
            List<MerchantTopListResponse> dataList = response.getData();
            mLocalSearchList.addAll(dataList);
            mAdapter.setDataList(dataList);
            mAdapter.setListChoose(getChooseList(dataList));
            hideDialog();
          }

          @Override
          public void onFailed(String message) {
            hideDialog();
            CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
          }
        });
  }

  /**
   * 获取商家小分组
   */
  private void getMerchantType() {
    // Merchant sub-types, shown only for SHOP_TYPE, where the search row is hidden, so this list
    // is never text-filtered.
    apiRequestCount++;
    WebServiceModel.getInstance()
        .getMerchantType(new HttpCallback<ResultResponse<List<MerchantTypeResponse>>>() {
          @Override
          public void onSuccess(ResultResponse<List<MerchantTypeResponse>> response) {
            hideDialog();
            List<MerchantTypeResponse> dataList = response.getData();
            mLocalSearchList.addAll(dataList);
            mAdapter.setDataList(dataList);
            mAdapter.setListChoose(getChooseList(dataList));
          }

          @Override
          public void onFailed(String message) {
            hideDialog();
            CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
          }
        });
  }

  /**
   * 隐藏加载对话框,其中apiRequestCount标记目前加载状态
   */
  protected void hideDialog() {
    // Each finished request lowers the count, and the indicator hides only at zero. Example: with
    // two requests the count is 2; the first answer leaves 1 and keeps the indicator up, and the
    // second brings it to 0 and hides it.
    apiRequestCount--;
    if (apiRequestCount == 0) {
      hideLoading();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_search_with_top_bar_title;
  }

  @Override
  protected void addTopBar(LayoutInflater inflater) {
    // The top bar layout is inflated without a parent and then added to topbarContainer, filling
    // it.
    RelativeLayout tobLayout = (RelativeLayout) inflater.inflate(R.layout.topbar_back_address, null, false);
    topbarContainer.addView(tobLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  @Override
  protected void addBigTopBar(LayoutInflater inflater) {

  }

  @Override
  protected void setUp(View view) {

  }

  @Override
  protected void init() {
    // Expects the arguments set by newInstance; without them getArguments() returns null and this
    // line throws.
    Bundle arguments = getArguments();
    searchType = arguments.getString("search_type");
    searchFrom = arguments.getString("search_from");

    ArrayList<String> tmpChooseList = arguments.getStringArrayList("isChooseList");
    if (tmpChooseList != null) {
      // Clearing first keeps a repeat init from duplicating keys.
      isChooseList.clear();
      isChooseList.addAll(tmpChooseList);
    }

    // Order matters: setTitle and callApi need searchType, and initRVFilter must create mAdapter
    // before callApi, whose callbacks write to it.
    setTitle();
    initEditTextListener();
    initRVFilter();
    callApi();
  }

  /**
   * 设置标题
   */
  private void setTitle() {
    // Any other SPECIAL_SHOP origin leaves both the hint and the title unset.
    switch (SearchType.valueOf(searchType)) {

      case SPECIAL_SHOP:
        SearchWithTopBarFrom searchWithTopBarFrom = SearchWithTopBarFrom.valueOf(searchFrom);
        if (searchWithTopBarFrom == SearchWithTopBarFrom.FROM_EXCHANGE) {
          et_search.setHint(R.string.search_for_specical_shops);
          title.setText(R.string.special_shop);
        } else if (searchWithTopBarFrom == SearchWithTopBarFrom.FROM_NEAR_FILTER) {
          et_search.setHint(R.string.search_for_specical_shops);
          title.setText(R.string.firlter_for_shops);
        } else if (searchWithTopBarFrom == SearchWithTopBarFrom.FROM_ACTIVITY) {
          et_search.setHint(R.string.search_for_activity);
          title.setText(R.string.share_activities);
        }
        break;
      case SHOP_TYPE:
        title.setText(R.string.shop_types);
        // Hiding the search row and its divider means shop types are never filtered by text.
        lay_search.setVisibility(View.GONE);
        view_line.setVisibility(View.GONE);
        break;
      case AREA:
        et_search.setHint(R.string.search_for_region_area);
        title.setText(R.string.regions_areas);
        break;
      case EXCHANGE_TYPE:
        et_search.setHint(R.string.search_for_filter_result);
        title.setText(R.string.filter_result);
        break;
    }
  }

  /**
   * EditText输入监听
   */
  private void initEditTextListener() {
    // Starts hidden because the box starts empty.
    iv_cross.setVisibility(View.GONE);
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Every change refilters from the full list. An empty query matches every item with a
        // non-empty label, because any string contains "".
        searchLocalData(s.toString());

        if (TextUtils.isEmpty(s)) {
          iv_cross.setVisibility(View.GONE);
        } else {
          iv_cross.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    };
    et_search.addTextChangedListener(textWatcher);


  }

  /**
   * 根据内容搜索本地结果
   */
  private void searchLocalData(String str) {

    // Matches a case-sensitive substring of each item's label field. Items with a null or empty
    // label are always left out. Example: "Park" keeps "North Park" and drops "park lane".
    List localList = new ArrayList();

    for (int i = 0; i < mLocalSearchList.size(); i++) {
      Object data = mLocalSearchList.get(i);
      String value = "";
      if (data instanceof MerchantTopListResponse) {
        value = ((MerchantTopListResponse) data).getName();
      } else if (data instanceof MerchantTypeResponse) {
        value = ((MerchantTypeResponse) data).getPropertyValue();
      } else if (data instanceof AreaResponse) {
        value = ((AreaResponse) data).getCity_name();
      } else if (data instanceof ExchangProductTypeResponse) {
        value = ((ExchangProductTypeResponse) data).getPropertyValue();
      }

      if (TextUtils.isEmpty(value)) {
        continue;
      } else if (value.contains(str)) {
        localList.add(data);
      }
    }

    // The flags are recomputed from keys, so an item checked before filtering still shows checked
    // once it reappears.
    mAdapter.setDataList(localList);
    mAdapter.setListChoose(getChooseList(localList));
  }

  /**
   * 重置所有选项
   */
  private void resetChoose() {
    // isChooseList is cleared, then the flags are rebuilt (all false) for the items shown.
    isChooseList.clear();
    // Applies to whatever list is currently displayed, filtered or full.
    mAdapter.setListChoose(getChooseList(mAdapter.getDataList()));
  }


  /**
   * 筛选返回结果
   */
  private void initRVFilter() {
    rv_filter_result.setLayoutManager(new LinearLayoutManager(context));
    mAdapter = new CheckItemNoLimitedAdapter();
    rv_filter_result.setAdapter(mAdapter);

    //点击选中
    mAdapter.setOnItemClick(new CheckItemNoLimitedAdapter.ItemClick() {
      @Override
      public void onItemClick(int position) {

        // This only toggles the key in isChooseList; the contains check keeps keys unique, and
        // because key is a String, remove(Object) drops that key rather than an index.
        String key = mAdapter.getItemKey(position);
        if (!isChooseList.contains(key)) {
          isChooseList.add(key);
        } else {
          isChooseList.remove(key);
        }
      }
    });
  }

  /**
   * 创建搜索框的Fragment
   * @param isChooseList - 当前界面已经被选择了的选项
   */
  public static SearchWithTopBarTitleFragment newInstance(ArrayList<String> isChooseList,
                                                          SearchType searchType,
                                                          SearchWithTopBarFrom searchFrom) {

    // The enums are stored as strings and read back in init with valueOf. A null isChooseList is
    // allowed; init then keeps its own empty list.
    SearchWithTopBarTitleFragment fragment = new SearchWithTopBarTitleFragment();
    Bundle bundle = new Bundle();
    bundle.putString("search_type", searchType.toString());
    bundle.putString("search_from", searchFrom.toString());
    bundle.putStringArrayList("isChooseList", isChooseList);
    fragment.setArguments(bundle);

    return fragment;
  }

  @OnClick({R.id.iv_back, R.id.tv_right, R.id.iv_cross, R.id.btn_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        // Logs the back event, then leaves without setting a result.
        AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
        pop();
        break;
      case R.id.tv_right:
        // Clearing the text fires the watcher, which shows the full list again before resetChoose
        // rebuilds the flags.
        et_search.setText("");
        resetChoose();
        break;
      case R.id.iv_cross:
        // Restores the full list and hides the cross through the watcher, but keeps every choice.
        et_search.setText("");
        break;
      case R.id.btn_confirm:
        Bundle bundle = new Bundle();
        bundle.putString("search_type", searchType);
        bundle.putString("search_from", searchFrom);
        // The choices go back as "search_data" with RESULT_OK, and the type and origin
        // strings are passed back unchanged.
        bundle.putStringArrayList("search_data", isChooseList);
        // The result must be set before pop so that the caller receives it.
        setFragmentResult(RESULT_OK, bundle);
        pop();
        break;
    }
  }
}
