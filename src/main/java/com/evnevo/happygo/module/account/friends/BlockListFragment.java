/*
 * Shows the current user's block list and lets them unblock or report a listed user. init binds
 * the empty-state views, sets up the recycler adapter, builds the action menu and loads the list.
 * Tapping an item's edit action stores its position in editPosition and opens a bottom menu. The
 * chosen action is stored in operationType before friendOperation posts a JSON request, and the
 * success callback reads that field again to decide whether to drop the row, reload the list and
 * post a refreshed friend count, or first confirm a report.
 */
package com.evnevo.happygo.module.account.friends;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.FriendsBlockListAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.FriendCountEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.BottomPopUpView;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the adapter's item listener and as both click and cancel listener of the bottom menu, so
 * menu results come back to contentClick and cancel here.
 */
public class BlockListFragment extends BaseFragment implements FriendsBlockListAdapter.ItemOperationListener, BottomPopUpView.BottomPopClickListener, BottomPopUpView.BottomPopCancelClickListener {
    @BindView(R.id.bt_invite_recycler_view)
    RecyclerView inviteRecyclerView;
    @BindView(R.id.iv_empty_icon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.btn_evaluate)
    LinearLayout mBtnEmpty;

    FriendsBlockListAdapter adapter;
    /**
     * Row index chosen in editItem; stays -1 until then, and contentClick and the report popup's
     * confirm handler both index the adapter data with it.
     */
    private int editPosition = -1;
    /**
     * Read back inside friendOperation's success callback, so the branch taken depends on the
     * value held when the response arrives, not when the request was sent.
     */
    private String operationType = "";

    /**
     * Menu labels in display order; contentClick relies on this order to map a tapped index to an
     * action.
     */
    private List<String> popWindowString = new ArrayList<>();

    /**
     * Page tag passed with most event recordings made here.
     */
    public String sourcePage = "Friend_BlockList";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bt_block_list;
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void addTopBar(LayoutInflater mInflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater mInflater) {

    }

    @Override
    protected void init() {
        mIvEmptyIcon.setImageResource(R.mipmap.empty_history);
        mTvEmptyTitle.setText(getString(R.string.voucher_string_1));
        // The empty-state button is hidden at first; the list callbacks and row removal later
        // switch between it and the recycler view.
        mBtnEmpty.setVisibility(View.GONE);
        // The adapter must exist before the list request returns, or the success callback skips
        // setList and the fetched rows are never shown.
        initRyView();
        initData();
        getFriendBlockList();
    }

    @Override
    protected void setUp(View view) {

    }

    public void initRyView() {
        inviteRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FriendsBlockListAdapter(getActivity());
        adapter.setItemListener(this);
        inviteRecyclerView.setAdapter(adapter);
    }

    private void initData() {
        // With the complaint switch on, the menu is ["report", "unblock"] (indices 0 and 1); with
        // it off, only "unblock" at index 0.
        if (HappyGoApplication.getInstance().getAppSystemConfig().isComplaintSwitch()) {
            popWindowString.add("檢舉此用戶");
        }
        popWindowString.add("解除封鎖");
    }

    /**
     * 編輯好友
     */
    @Override
    public void editItem(int position) {
        // The event name carries the row's rocid appended directly to the prefix.
        AmazonEventHelper.getInstance(context).saveRecorder("FB_0_Edit"+adapter.getData().get(position).getRocid(), sourcePage, "");
        editPosition = position;
        // The menu receives the option labels and the recycler view as anchor; its click and
        // cancel results are routed back through the two listeners set below.
        BottomPopUpView bottomPopUpView = new BottomPopUpView(getActivity(), popWindowString, inviteRecyclerView, "編輯封鎖名單");
        bottomPopUpView.setClickerListener(this);
        bottomPopUpView.setCancelClickListener(this);
    }

    @Override
    public void contentClick(int position) {
        // Same switch as initData, so indices line up: switch on and index 1 unblocks, index 0
        // opens the report popup; switch off and any index unblocks the row at editPosition.
        if (HappyGoApplication.getInstance().getAppSystemConfig().isComplaintSwitch()) {
            if (position == 0) {
                complaintPopUpView();
            } else if (position == 1) {
                operationType = "CANCEL_BLACKLIST";
                friendOperation(operationType, editPosition, "");
            }
        } else {
            operationType = "CANCEL_BLACKLIST";
            friendOperation(operationType, editPosition, "");
        }
    }

    @Override
    public void cancel() {
        // Dismissing the menu only records an event; editPosition keeps its last value.
        AmazonEventHelper.getInstance(context).saveRecorder("FB_0_Cancle", sourcePage, "");
    }

    /**
     * Static, so one reference is shared by every instance; onDestroyView dismisses and clears it.
     */
    public static PopupWindow popupWindow;
    public void complaintPopUpView() {
        View popView = LayoutInflater.from(context).inflate(R.layout.view_complaint, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CustomEditText complaintContentEt = popView.findViewById(R.id.et_content);
        ShowTextView cancelTv = popView.findViewById(R.id.tv_cancel);
        ShowTextView confirmTv = popView.findViewById(R.id.tv_confirm);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                operationType = "COMPLAINT";
                // Display name for the recorded event: the nickname if present, otherwise the real
                // name masked by StringUtils, otherwise an empty string.
                String nickName = TextUtils.isEmpty(adapter.getData().get(editPosition).getNickname()) ? "" : adapter.getData().get(editPosition).getNickname();
                String memberName = TextUtils.isEmpty(adapter.getData().get(editPosition).getName()) ? "" :
                        StringUtils.userNameReplaceWithStar(adapter.getData().get(editPosition).getName());
                // This JSON feeds only the event recording; a JSONException is printed and
                // recording still proceeds with whatever was put.
                JSONObject json = new JSONObject();
                try {
                    json.put("id", adapter.getData().get(editPosition).getFriendInfoId());
                    json.put("name", TextUtils.isEmpty(nickName) ? memberName : nickName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AmazonEventHelper.getInstance(context).saveRecorder("FB_0_Question", "Friend_BlockList", json.toString());
                // The report text is trimmed and sent as the request's content field.
                friendOperation(operationType, editPosition, complaintContentEt.getText().toString().trim());
            }
        });
        popupWindow.setContentView(popView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(inviteRecyclerView, Gravity.CENTER, 0, 0);
        // The window is dimmed to half alpha while the popup shows; the dismiss listener restores
        // full alpha on every dismissal path.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // An alpha of exactly 1 clears FLAG_DIM_BEHIND; any other value adds it, and the changed
        // attributes only take effect once set back on the window.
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
     * 好友操作(解除封鎖)
     *
     * @param type     操作類型
     * @param position 操作位置
     * @param content  檢舉內容
     */
    public void friendOperation(String type, int position, String content) {
        // Without an adapter no row data can be read, so no request is sent.
        if (adapter == null)
            return;
        // Recorded with the row's rocid for both unblock and report requests.
        AmazonEventHelper.getInstance(context).saveRecorder("FB_0_Unblock"+adapter.getData().get(position).getRocid(), sourcePage, "");
        MediaType type1 = MediaType.parse("application/json");
        RequestBody body;
        JSONObject json = new JSONObject();
        try {
            json.put("friendInfoId", adapter.getData().get(position).getFriendInfoId());
            json.put("operType", type);
            json.put("content", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example body: {"friendInfoId":…,"operType":"CANCEL_BLACKLIST","content":""} for an
        // unblock.
        body = RequestBody.create(type1, json.toString());
        // Hidden again in both onSuccess and onFailed.
        showLoading();
        WebServiceModel.getInstance().friendOperation(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> resultObject) {
                hideLoading();
                if (adapter == null)
                    return;
                // Unblock: the row is removed locally at once, then the block list is reloaded and
                // the friend count refreshed, since unblocking changes the count.
                if (getOperationType(BlockListFragment.this).equals("CANCEL_BLACKLIST")) {
                    removePositionItemOf(BlockListFragment.this, position);
                    getFriendBlockList();
                    getFriendsList();
                } else if (getOperationType(BlockListFragment.this).equals("COMPLAINT")) {
                    // Report: the row is removed and the list reloaded only after the user
                    // confirms the success dialog; cancelling leaves the list unchanged.
                    CommonUtil.showDialog(getActivity(), "已成功檢舉！", "DEMO POINTS 將進行審核，謝謝您的回報！",
                            false, new SimpleDialogFragment.OnDialogListener() {
                                @Override
                                public void clickConfirm() {
                                    removePositionItemOf(BlockListFragment.this, position);
                                    getFriendBlockList();
                                }

                                @Override
                                public void clickCancel() {

                                }
                            });
                }
            }

            @Override
            public void onFailed(String status) {
                hideLoading();
                CommonUtil.showFailedDialog(getActivity(), status, getFragmentManager());
            }
        }, body);
    }

    /**
     * Removes one row and switches to the empty state when none remain, so the view matches the
     * adapter without waiting for the reload.
     */
    private void removePositonItem(int position) {
        adapter.removeDataByPosition(position);
        if (adapter.getData().size() == 0) {
            mBtnEmpty.setVisibility(View.VISIBLE);
            inviteRecyclerView.setVisibility(View.GONE);
        } else {
            mBtnEmpty.setVisibility(View.GONE);
            inviteRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 好友黑名單列表
     */
    public void getFriendBlockList() {
        showLoading();
        // Same list request as getFriendsList, but with argument 1 instead of 0.
        WebServiceModel.getInstance().getFriendsList(new HttpCallback<ResultResponse<List<FriendsResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<FriendsResponse>> resultObject) {
                hideLoading();
                // Null or empty data shows the empty state but leaves the adapter's current rows
                // untouched.
                if (resultObject.getData() != null && resultObject.getData().size() > 0) {
                    mBtnEmpty.setVisibility(View.GONE);
                    inviteRecyclerView.setVisibility(View.VISIBLE);
                    if (adapter != null)
                        adapter.setList(resultObject.getData());
                } else {
                    mBtnEmpty.setVisibility(View.VISIBLE);
                    inviteRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String status) {
                hideLoading();
                CommonUtil.showFailedDialog(context, status, getFragmentManager());
            }
        }, 1);
    }

    /**
     * 获取好友的数量
     */
    public void getFriendsList() {
        // No loading indicator; a FriendCountEvent is posted with the list size, or 0 when data is
        // null.
        WebServiceModel.getInstance().getFriendsList(new HttpCallback<ResultResponse<List<FriendsResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<FriendsResponse>> resultObject) {
                if (resultObject.getData() != null) {
                    postEvent(new FriendCountEvent(resultObject.getData().size(), FriendCountEvent.CountType.AllFriend));
                } else {
                    postEvent(new FriendCountEvent(0, FriendCountEvent.CountType.AllFriend));
                }
            }

            @Override
            public void onFailed(String status) {
                CommonUtil.showFailedDialog(context, status, getFragmentManager());
            }
        }, 0);
    }

    @Override
    public void onDestroyView() {
        // Dismissed and cleared so the shared static popup does not outlive this view.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list is reloaded each time the fragment becomes visible again.
        if (!hidden) {
            getFriendBlockList();
        }
    }

    /**
     * Static accessors taking the instance explicitly; the success callbacks use getOperationType
     * and removePositionItemOf.
     */
    static int getEditPosition(BlockListFragment ft) {
        return ft.editPosition;
    }

    static String getOperationType(BlockListFragment ft) {
        return ft.operationType;
    }

    static void setOperationType(BlockListFragment ft, String operationType) {
        ft.operationType = operationType;
    }

    static void removePositionItemOf(BlockListFragment ft, int position) {
        ft.removePositonItem(position);
    }
}
