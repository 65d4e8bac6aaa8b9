/*
 * Shows the member's point balance and the member's automatic donation settings, split into a
 * monthly list and a yearly list. init loads the pop-up action labels, formats the static texts,
 * creates both adapters and then calls callApi, which requests the balance and the settings list
 * in parallel. A single settings response is divided by give type: "1" goes into the monthly
 * adapter and "2" into the yearly adapter. Tapping a row opens a bottom pop-up that either opens
 * AutomaticDonation4SettingFragment with that item or cancels it on the server. Any
 * AutoDonateEvent posted on RxBus causes both requests to run again.
 */
package com.evnevo.happygo.module.account.auto_donation;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.AutoDonationMonthAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AutoDonationListItem;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.AutoDonateEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.BottomPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.zxing.ScreenUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 自動捐點
 */
public class AutomaticDonationFragment extends BaseFragment implements AutoDonationMonthAdapter.OnItemClickListener {


  /**
   * The generated _ViewBinding class fills these BindView fields and nulls them on unbind, which
   * is why the network callbacks check views for null before using them.
   */
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  ShowTextView tvTitle;
  @BindView(R.id.tv_point)
  ShowTextView tvPoint;
  @BindView(R.id.month_rv)
  RecyclerView monthRv;
  @BindView(R.id.add_month_tv)
  ShowTextView addMonthTv;
  @BindView(R.id.month_layout)
  LinearLayout monthLayout;
  @BindView(R.id.year_rv)
  RecyclerView yearRv;
  @BindView(R.id.add_year_tv)
  ShowTextView addYearTv;
  @BindView(R.id.year_layout)
  LinearLayout yearLayout;
  @BindView(R.id.announcements_tv)
  ShowTextView announcementsTv;
  @BindView(R.id.month_desc)
  ShowTextView monthDesc;

  @BindView(R.id.year_desc)
  ShowTextView yearDesc;
  /**
   * Both adapters report row taps back to this fragment; adapter holds monthly settings and
   * yearAdapter holds yearly ones.
   */
  private AutoDonationMonthAdapter adapter;
  private AutoDonationMonthAdapter yearAdapter;
  /**
   * Balance string from the most recent successful point response; starts empty.
   */
  private String memberPoint = "";
  /**
   * Labels for the row pop-up, loaded from a resource array in init; contentClick switches on a
   * label's position, so index 0 means edit and index 1 means cancel.
   */
  private List<String> bottomPopData = new ArrayList<>();

  public static me.yokeyword.fragmentation.SupportFragment newInstance(Bundle args) {
    AutomaticDonationFragment fragment = new AutomaticDonationFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Must run before callApi, because the settings callback writes into both adapters; init calls
   * them in that order.
   */
  private void initAdapter() {
    monthRv.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new AutoDonationMonthAdapter(getActivity());
    adapter.setOnItemClickListener(this);
    monthRv.setAdapter(adapter);

    yearRv.setLayoutManager(new LinearLayoutManager(getActivity()));
    yearAdapter = new AutoDonationMonthAdapter(getActivity());
    yearAdapter.setOnItemClickListener(this);
    yearRv.setAdapter(yearAdapter);
  }

  /**
   * When the member is not logged in this returns before showLoading, so no indicator is shown and
   * the balance text is left as it is.
   */
  private void requestMemberPoint() {
    if (!MemberHelper.isLogin()) {
      return;
    }


    showLoading();
    WebServiceModel.getInstance().getMemberPoint(new HttpCallback<ResultResponse<MemberPointResponse>>() {
      @Override
      public void onSuccess(ResultResponse<MemberPointResponse> response) {
        hideLoading();
        // The balance is stored both in MemberHelper for the rest of the app and in this fragment,
        // then shown with comma grouping.
        String point = response.getData().getBALANCE_AMOUT();
        MemberHelper.setMemberPoint(point);
        memberPoint = point;
        // The response can arrive after the views have been unbound, and tvPoint is null in that
        // case.
        if (tvPoint != null)
          tvPoint.setText(CommonUtil.addComma(point));
      }

      @Override
      public void onFailed(String msg) {
        hideLoading();
        CommonUtil.showFailedDialog(context, msg, getFragmentManager());
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_automatic_donation;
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
  protected int setTopBarType() {
    return 3;
  }

  /**
   * Fires two independent requests that each show and hide the loading indicator; their responses
   * can come back in either order.
   */
  public void callApi() {
    requestMemberPoint();
    getAutoDonate();
  }

  public void getAutoDonate() {
    showLoading();
    WebServiceModel.getInstance().getAutoDonate(new HttpCallback<ResultResponse<List<AutoDonationListItem>>>() {
      @Override
      public void onSuccess(ResultResponse<List<AutoDonationListItem>> response) {
        hideLoading();
        // hideLoading has already run at this point, so leaving early when the views are gone does
        // not leave the indicator on screen.
        if (monthRv == null || addMonthTv == null) {
          return;
        }
        List<AutoDonationListItem> monthList = new ArrayList<>();
        List<AutoDonationListItem> yearList = new ArrayList<>();
        // With no data, both lists are emptied and both buttons show the add label; the visibility
        // of the RecyclerViews is not changed in this branch.
        if (adapter == null || response == null || response.getData() == null || response.getData().size() <= 0) {
          adapter.setListData(new ArrayList<>());
          adapter.notifyDataSetChanged();

          yearAdapter.setListData(new ArrayList<>());
          yearAdapter.notifyDataSetChanged();

          addMonthTv.setText(getString(R.string.auto_donation_add));
          addYearTv.setText(getString(R.string.auto_donation_add));

          return;
        }
        // Partitions by give type: items typed "1" go to monthly, "2" to yearly, and any other
        // type is dropped. For example, types "1","2","1" put the first and third items in
        // monthList and the second in yearList.
        for (int i = 0; i < response.getData().size(); i++) {
          if (response.getData().get(i).getGiveType().equals("1")){
            monthList.add(response.getData().get(i));
          }else if(response.getData().get(i).getGiveType().equals("2")){
            yearList.add(response.getData().get(i));
          }
        }

        // The monthly adapter is refreshed only when there are monthly items; otherwise the
        // RecyclerView is hidden but the adapter keeps its earlier rows.
        if (monthList.size() > 0){
          adapter.setListData(monthList);
          adapter.notifyDataSetChanged();

          addMonthTv.setText(getString(R.string.auto_donation_edit_month));
          monthRv.setVisibility(View.VISIBLE);
        }else{
          addMonthTv.setText(getString(R.string.auto_donation_add));
          monthRv.setVisibility(View.GONE);
        }

        // Unlike the monthly adapter, the yearly adapter always receives the new list, even when
        // it is empty.
        yearAdapter.setListData(yearList);
        yearAdapter.notifyDataSetChanged();
        if (yearList.size()  > 0){
          addYearTv.setText(getString(R.string.auto_donation_edit_year));
          yearRv.setVisibility(View.VISIBLE);
        }else{
          addYearTv.setText(getString(R.string.auto_donation_add));
          yearRv.setVisibility(View.GONE);
        }

      }

      @Override
      public void onFailed(String msg) {
        // When the fragment is not visible, this returns before both hideLoading and the failure
        // dialog.
        if (!isVisible()) {
          return;
        }
        hideLoading();
        CommonUtil.showFailedDialog(context, msg, getFragmentManager());
      }
    });
  }

  @Override
  protected void init() {
    for (String str : getResources().getStringArray(R.array.auto_donation_item_actions)) {
      bottomPopData.add(str);
    }
    // LeadingMarginSpan.Standard(0, 18dp) leaves the first line unindented and indents every
    // wrapped line by 18dp, applied over the whole announcement text.
    SpannableString spannableString = new SpannableString(getString(R.string.auto_donation_announcements));
    spannableString.setSpan(new LeadingMarginSpan.Standard(0, ScreenUtil.dpToPx(context, 18f)), 0, spannableString.length(),
      Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    announcementsTv.setText(spannableString);

    // The first format string takes one HTML font fragment and the second takes two; Html.fromHtml
    // then renders those fragments in the given font colour inside the description.
    monthDesc.setText(Html.fromHtml(String.format(getResources().getString(R.string.auto_donation_month_desc), "<font color=\"#FA810F\">每月10日凌晨</font>")));
    yearDesc.setText(Html.fromHtml(String.format(getResources().getString(R.string.auto_donation_year_desc), "<font color=\"#FA810F\">每年12月25日凌晨</font>", "<font color=\"#FA810F\">當年度的到期點數</font>")));

    initAdapter();
    callApi();
    initEvent();
  }

  /**
   * Each AutoDonateEvent reloads both the balance and the settings list through callApi.
   */
  public void initEvent() {
    RxBus.getInstance().toObservable(this, AutoDonateEvent.class).subscribe(new Consumer<AutoDonateEvent>() {
      @Override
      public void accept(AutoDonateEvent event) throws Exception {
        callApi();

      }
    });
  }

  @OnClick({R.id.iv_back, R.id.add_month_tv, R.id.add_year_tv})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        pop();
        break;
      // Adding a monthly setting always opens the settings screen with type "month" and no
      // existing item.
      case R.id.add_month_tv:
        Bundle bundle = new Bundle();
        bundle.putString("type", "month");
        start(AutomaticDonation4SettingFragment.newInstance(bundle));
        break;
      // When a yearly setting already exists, this button cancels the first yearly item instead of
      // opening the editor; its label was switched to the edit text in that case. If yearAdapter
      // is null, nothing happens.
      case R.id.add_year_tv:
        if (yearAdapter != null)
          if (yearAdapter.getDataListSize() > 0){
            cancelPoint(yearAdapter.getData(0));
          }else{
            Bundle bundle2 = new Bundle();
            bundle2.putString("type", "year");
            start(AutomaticDonation4SettingFragment.newInstance(bundle2));
          }
        break;
    }
  }

  /**
   * The position indexes into the adapter that raised the callback, so monthly rows and yearly
   * rows resolve against their own lists.
   */
  @Override
  public void onMonthItemClick(int position) {
    clickItemPop("month", adapter.getData(position));
  }

  @Override
  public void onYearItemClick(int position) {
    clickItemPop("year", yearAdapter.getData(position));
  }

  /**
   * The pop-up is built from the action labels, with tvTitle passed as the view argument and the
   * item's name as the title text. The chosen type and item are captured for the listener below.
   */
  public void clickItemPop(String type, AutoDonationListItem item) {
    BottomPopUpView bottomPopUpView = new BottomPopUpView(getActivity(), bottomPopData,
      tvTitle, item.getGiveSnName());
    bottomPopUpView.setClickerListener(new BottomPopUpView.BottomPopClickListener() {
      @Override
      public void contentClick(int position) {
        switch (position) {
          // Edit: the settings screen receives the list type and the existing item as a
          // Parcelable, so it can open prefilled; positions other than 0 and 1 do nothing.
          case 0:
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putParcelable("autoDonationBean", item);
            start(AutomaticDonation4SettingFragment.newInstance(bundle));
            break;
          case 1:
            cancelPoint(item);
            break;
        }
      }
    });
    bottomPopUpView.setCancelClickListener(new BottomPopUpView.BottomPopCancelClickListener() {
      @Override
      public void cancel() {

      }
    });
  }

  /**
   * Sends the item's uuid with an empty second argument. After success, the list reloads only when
   * the user confirms the dialog, and the point balance is not requested again.
   */
  public void cancelPoint(AutoDonationListItem item) {
    showLoading();
    WebServiceModel.getInstance().cancelAuDonate(item.getUuid(), "", new HttpCallback<ResultResponse<Object>>() {
      @Override
      public void onSuccess(ResultResponse<Object> cancelAuDonateResponse) {
        hideLoading();
        CommonUtil.showDialog(getActivity(), "", "自動捐點已取消設定！", false,
          new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickCancel() {
            }

            @Override
            public void clickConfirm() {
              getAutoDonate();
            }
          });

      }

      @Override
      public void onFailed(String msg) {
        if (!isVisible()) {
          return;
        }
        hideLoading();
        CommonUtil.showFailedDialog(context, msg, getFragmentManager());
      }
    });
  }
}
