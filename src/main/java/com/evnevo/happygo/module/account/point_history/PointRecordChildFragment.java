/*
 * Shows one list of point records passed in through the fragment's arguments, with an empty-state
 * panel and a bottom popup of details for each record. init hides the empty panel and runs
 * initView, which reads the type and the record list, wires up the adapter and its row listener,
 * and fills in the empty panel. initView ends with notifyDataSetChanged, which shows the panel
 * only when there are no rows. notifiyData can replace the list later, but only once initView has
 * created the adapter. Tapping a row that has a loyalty id logs an event and opens the popup,
 * which is kept in the static CenterPopUpView.popupWindow and dismissed when this view is
 * destroyed.
 */
package com.evnevo.happygo.module.account.point_history;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.PointRecordAdapter;
import com.evnevo.happygo.adapter.PointRecordDetailAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.PointRecordResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.near.NearFragment;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CenterPopUpView;
import com.evnevo.happygo.view.PTextView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PointRecordChildFragment extends BaseFragment {

  /**
   * Bundle keys that newInstance writes and initView reads back; changing one side without the
   * other leaves type at 0 and the list empty.
   */
  public static String TYPE = "TYPE";
  public static String POINT_DATA = "data";
  int type;
  /**
   * Starts as an empty list so the adapter has data even when the arguments carry none; it is
   * replaced by the argument list in initView and by notifiyData.
   */
  private ArrayList<PointRecordResponse> pointData = new ArrayList<>();

  @BindView(R.id.emptyLayout)
  LinearLayout mEmptyLayout;
  @BindView(R.id.rvRecordList)
  RecyclerView mRvList;
  @BindView(R.id.ivEmptyIcon)
  ImageView mIvEmptyIcon;
  @BindView(R.id.tvEmptyTitle)
  TextView mTvEmptyTitle;
  @BindView(R.id.tvEmptyDesc)
  TextView mTvEmptyDesc;
  @BindView(R.id.btnEmpty)
  TextView mBtnEmpty;

  private PointRecordAdapter mPointRecordAdapter;

  /**
   * Rebuilt each time a popup opens, so it only holds the detail rows of the most recently shown
   * record.
   */
  private PointRecordDetailAdapter mPointRecordDetailAdapter;


  @SuppressLint("WrongConstant")
  private void initView() {
    // Each argument is read only when its key is present, so a fragment created without
    // newInstance keeps type 0 and the empty starting list.
    if (getArguments() != null && getArguments().containsKey(TYPE)) {
      type = getArguments().getInt(TYPE);
    }

    if (getArguments() != null && getArguments().containsKey(POINT_DATA)) {
      pointData = getArguments().getParcelableArrayList(POINT_DATA);
    }
    // With nested scrolling off, drags on the list are not sent up as nested scroll events, and
    // making it non-focusable stops it from taking focus when it is shown.
    mRvList.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
    mRvList.setFocusable(false);
    mRvList.setNestedScrollingEnabled(false);
    mPointRecordAdapter = new PointRecordAdapter(context);
    mRvList.setAdapter(mPointRecordAdapter);
    // The adapter gets its data and row listener before the notifyDataSetChanged call at the end
    // of initView, and that call decides whether the empty panel is visible.
    mPointRecordAdapter.setPointData(pointData);
    mPointRecordAdapter.setOnClickRecordListener(mOnClickRecordListener);


    mIvEmptyIcon.setImageResource(R.mipmap.empty_icon_point);
    mTvEmptyTitle.setText(getString(R.string.point_empty_desc1));
    mTvEmptyDesc.setText(getString(R.string.point_empty_desc2));
    mBtnEmpty.setVisibility(View.VISIBLE);
    mBtnEmpty.setText(getString(R.string.point_start_to_find));
    // Logs an event, then leaves this screen by popping it when the host is MainActivity or by
    // finishing the host activity otherwise; the event that opens NearFragment is posted in both
    // cases.
    mBtnEmpty.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //Amazon event
        AmazonEventHelper.getInstance(context).saveRecorderWithGPS("PB_2_NearbyStore", "PointList_Blank", "");

        BaseActivity activity = getBaseActivity();
        if (activity instanceof MainActivity) {
          pop();
        } else {
          activity.finish();
        }
        postEvent(new OpenFragmentEvent(NearFragment.newInstance()));
      }
    });
    // Must come after the adapter is created, because notifyDataSetChanged uses it without a null
    // check.
    notifyDataSetChanged();
  }

  /**
   * Always consumes the back press. It removes the parent fragment, not this child, from the
   * parent's own manager. If the first fragment in that manager is hidden, the same transaction
   * shows it again so the screen below reappears.
   */
  @Override
  public boolean onBackPressedSupport() {
    AmazonEventHelper.getInstance(context).back();
    Fragment fragment = getParentFragment();
    FragmentManager manager = fragment.getParentFragmentManager();

    // Only the first fragment in the manager's list is checked; when it is null nothing is
    // removed, but the method still returns true.
    Fragment firstFragment = manager.getFragments().get(0);
    if (firstFragment != null) {
      FragmentTransaction ft = manager.beginTransaction();
      ft.remove(fragment);
      if (firstFragment.isHidden()) {
        ft.show(firstFragment);
      }
      ft.commit();
    }
    return true;
  }

  /**
   * Stores the type and the record list under TYPE and POINT_DATA; the list goes in as a
   * parcelable list, which is why the record class must be Parcelable.
   */
  public static PointRecordChildFragment newInstance(int type, ArrayList<PointRecordResponse> data) {
    Bundle bundle = new Bundle();
    bundle.putInt(TYPE, type);
    bundle.putParcelableArrayList(POINT_DATA, data);
    PointRecordChildFragment recordFragment = new PointRecordChildFragment();
    recordFragment.setArguments(bundle);
    return recordFragment;
  }

  @Override
  protected int setTopBarType() {
    return 3;
  }

  @Override
  protected void addTopBar(LayoutInflater inflater) {

  }

  @Override
  protected void addBigTopBar(LayoutInflater inflater) {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.recycler_item;
  }

  @Override
  protected void setUp(View view) {

  }

  /**
   * Hides the empty panel first so it does not flash while initView builds the list; the
   * notifyDataSetChanged at the end of initView sets its final visibility.
   */
  @Override
  protected void init() {
    mEmptyLayout.setVisibility(View.GONE);
    initView();
  }

  /**
   * Before init the adapter is null and the new data is ignored entirely, including pointData, so
   * data passed too early is lost rather than kept for later.
   */
  public void notifiyData(ArrayList<PointRecordResponse> data) {
    if (mPointRecordAdapter != null) {
      pointData = data;
      mPointRecordAdapter.setPointData(data);
      notifyDataSetChanged();
    }
  }

  /**
   * Shows the empty panel when the adapter reports zero rows and hides it otherwise: a list of
   * three records hides the panel, and an empty list shows it.
   */
  private void notifyDataSetChanged() {
    mPointRecordAdapter.notifyDataSetChanged();
    mEmptyLayout.setVisibility(mPointRecordAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
  }

  /**
   * Rows with no record or with an empty loyalty id do nothing. Otherwise the position is logged
   * one-based, so the first row records PL_0_Open1. The popup opens even when building or saving
   * the log event throws, because that exception is caught and printed.
   */
  private PointRecordAdapter.OnClickRecordListener mOnClickRecordListener = new PointRecordAdapter.OnClickRecordListener() {
    @Override
    public void click(int pos, PointRecordResponse mPointData) {
      if (mPointData != null && !TextUtils.isEmpty(mPointData.getLoyaltyId())) {
        JSONObject params = new JSONObject();
        try {
          params.put("id", mPointData.getLoyaltyId());
          AmazonEventHelper.getInstance(context).saveRecorder("PL_0_Open" + (pos + 1), "PointList_PointList", params.toString());

        } catch (Exception e) {
          e.printStackTrace();
        }
        popInfoLayout(pos, mPointData);
      }
    }
  };

  @SuppressLint("ClickableViewAccessibility")
  private void popInfoLayout(final int pos, PointRecordResponse mPointData) {
    View popInfoLayout;
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    popInfoLayout = layoutInflater.inflate(R.layout.layout_pop_point_info, null);

    TextView tvStoreName = popInfoLayout.findViewById(R.id.tvStoreName);
    TextView tvDateTime = popInfoLayout.findViewById(R.id.tvDateTime);
    TextView tvLoyaltyId = popInfoLayout.findViewById(R.id.tvLoyaltyId);
    TextView tvAmount = popInfoLayout.findViewById(R.id.tvAmount);
    PTextView tvPointBg = popInfoLayout.findViewById(R.id.tvPointL);
    TextView tvPoint = popInfoLayout.findViewById(R.id.tvPointL2);
    TextView tvOtherPointInfo = popInfoLayout.findViewById(R.id.tvOtherPointInfo);

    RecyclerView rvPointInfoRecycler = popInfoLayout.findViewById(R.id.rvPointInfoRecycler);

    // The store name is the group name, a space, then the branch name, with any empty part
    // skipped; when only a branch name exists, no leading space is added.
    StringBuffer sb = new StringBuffer();
    if (!TextUtils.isEmpty(mPointData.getGroupName())) {
      sb.append(mPointData.getGroupName() + " ");
    }
    if (!TextUtils.isEmpty(mPointData.getBranchName())) {
      sb.append(mPointData.getBranchName());
    }

    tvStoreName.setText(sb.toString());
    FcmAnalytics.getInstance().sendPointHistoryEvent(null, "查看詳情", tvStoreName.getText().toString());

    // An empty date or loyalty id is shown as empty text, while an empty amount falls back to 0元,
    // so the unit 元 appears in both branches.
    if (!TextUtils.isEmpty(mPointData.getDetailTranDate())) {
      tvDateTime.setText(StringUtils.dateFormat(mPointData.getDetailTranDate(), StringUtils.YYYYMMDDHHMMSS));
    } else {
      tvDateTime.setText("");
    }

    if (!TextUtils.isEmpty(mPointData.getLoyaltyId())) {
      tvLoyaltyId.setText(mPointData.getLoyaltyId());
    } else {
      tvLoyaltyId.setText("");
    }

    if (!TextUtils.isEmpty(mPointData.getTransAmt())) {
      tvAmount.setText(CommonUtil.addComma(mPointData.getTransAmt()) + "元");
    } else {
      tvAmount.setText("0元");
    }

    // Zero and positive totals use the 4a stroke and colour, and negative totals use the ea ones;
    // the same sign test chooses the close event name below.
    tvPoint.setText("" + CommonUtil.addComma(Integer.toString(mPointData.getTotalPoint())));
    if (mPointData.getTotalPoint() < 0) {
      tvPointBg.setBgRes(R.drawable.shape_strock_ea);
      tvPoint.setTextColor(getResources().getColor(R.color.colorEa));
    } else {
      tvPointBg.setBgRes(R.drawable.shape_strock_4a);
      tvPoint.setTextColor(getResources().getColor(R.color.color4a));
    }
    hideSoftInput();
    // For the one branch id matched here, the extra info line shows the branch name; every other
    // record shows its remark, or empty text when the remark is empty.
    if (!TextUtils.isEmpty(mPointData.getBranchId()) && "009999990005".equals(mPointData.getBranchId())) {
      tvOtherPointInfo.setText(!TextUtils.isEmpty(mPointData.getBranchName()) ? mPointData.getBranchName() : "");
    } else {
      tvOtherPointInfo.setText(!TextUtils.isEmpty(mPointData.getRemark()) ? mPointData.getRemark() : "");
    }

    rvPointInfoRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    mPointRecordDetailAdapter = new PointRecordDetailAdapter(getActivity());
    // A record without transaction details leaves the new detail adapter without a data list.
    if (mPointData.getTransDtl() != null) {
      mPointRecordDetailAdapter.setDataList(mPointData.getTransDtl());
    }
    rvPointInfoRecycler.setAdapter(mPointRecordDetailAdapter);

    // The window is stored in a static field, so opening a popup replaces whatever window was
    // stored there before, and the close button and onDestroyView act on that latest one.
    CenterPopUpView.popupWindow = new PopupWindow(popInfoLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    //设置焦点   设置窗口动画
    CenterPopUpView.popupWindow.setContentView(popInfoLayout);
    CenterPopUpView.popupWindow.setFocusable(true);
    CenterPopUpView.popupWindow.setOutsideTouchable(true);

    // The Y offset moves from one parent height below the final place to zero, so the content
    // slides up from the bottom edge over 200 ms and speeds up as it goes.
    TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0
        , Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1
        , Animation.RELATIVE_TO_PARENT, 0);
    anim.setInterpolator(new AccelerateInterpolator());
    anim.setDuration(200);

    // Anchored at the bottom-left of the window that holds the list, at full width from the layout
    // params; the window is dimmed to half alpha right after the popup is shown.
    CenterPopUpView.popupWindow.showAtLocation(mRvList, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    popInfoLayout.startAnimation(anim);
    backgroundAlpha(0.5f);
    View close = popInfoLayout.findViewById(R.id.closeIv);
    // Logs PL_0_RClose for negative totals and PL_0_AClose otherwise, with the one-based row, so a
    // negative third row logs PL_0_RClose3, and then dismisses; closing by an outside touch skips
    // this log but still runs the dismiss listener.
    close.setOnClickListener(new View.OnClickListener() {
      @SuppressLint("WrongConstant")
      @Override
      public void onClick(View v) {
        //Amazon event
        JSONObject params = new JSONObject();
        try {
          params.put("loyaltyId", mPointData.getLoyaltyId());

          if (mPointData.getTotalPoint() < 0) {
            AmazonEventHelper.getInstance(context).saveRecorder("PL_0_RClose" + (pos + 1), "PointList_PointList", params.toString());
          } else {
            AmazonEventHelper.getInstance(context).saveRecorder("PL_0_AClose" + (pos + 1), "PointList_PointList", params.toString());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        CenterPopUpView.popupWindow.dismiss();
      }
    });
    // Every dismissal, whether by the close button, an outside touch or onDestroyView, restores
    // full window alpha.
    CenterPopUpView.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        backgroundAlpha(1f);
      }
    });
  }

  /***
   * 设置添加屏幕的背景透明度
   */
  public void backgroundAlpha(float bgAlpha) {

    // Does nothing once the fragment is detached and has no activity.
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    lp.alpha = bgAlpha; //0.0-1.0
    // Only exactly 1 clears the dim flag; any other value, such as the popup's 0.5, sets that
    // alpha and also adds FLAG_DIM_BEHIND.
    if (bgAlpha == 1) {
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    } else {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    activity.getWindow().setAttributes(lp);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();

  }

  @Override
  public void onDestroyView() {
    // Dismisses and drops the shared popup when the list's view goes away, so it does not stay
    // over a destroyed view; the dismiss listener then tries to restore alpha, which is skipped
    // when the activity is gone.
    if (CenterPopUpView.popupWindow != null) {
      CenterPopUpView.popupWindow.dismiss();
      CenterPopUpView.popupWindow = null;
    }
    super.onDestroyView();
  }
}
