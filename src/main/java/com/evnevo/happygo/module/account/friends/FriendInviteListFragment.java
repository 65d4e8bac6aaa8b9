/*
 * Lists the current user's pending friend invitations and lets the user accept or reject each one.
 * init fills in the toolbar and the empty-state view, builds the adapter, and then fetches the
 * invitations; the reply's unapplied count is posted as a FriendCountEvent, and only entries with
 * applyStatus 0 are shown. The adapter calls cancel or confirm, which store the row position and
 * the operation type in fields and then send the request. The success callback reads those fields
 * when the reply arrives, either to remove the row and reload the list or to mark the row and show
 * a success dialog.
 */
package com.evnevo.happygo.module.account.friends;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.FriendsInviteListAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.FriendInviteResponse;
import com.evnevo.happygo.bean.FriendInviteResult;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.FriendCountEvent;
import com.evnevo.happygo.event.FriendRefreshEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FriendInviteListFragment extends BaseFragment implements
    FriendsInviteListAdapter.ItemOperationListener {
  @BindView(R.id.iv_toolbar_new_back)
  ImageView ivBack;

  @BindView(R.id.id_toolbar_new_title)
  ShowTextView mTitle;

  @BindView(R.id.id_toolbar_new_tvright)
  ShowTextView tvRight;

  @BindView(R.id.invite_recycler_view)
  RecyclerView inviteRecyclerView;

  @BindView(R.id.empty_icon_iv)
  ImageView mIvEmptyIcon;

  @BindView(R.id.empty_title_tv)
  ShowTextView mTvEmptyTitle;

  @BindView(R.id.layout_empty)
  LinearLayout mEmptyLayout;

  /**
   * Null until initRyView runs; applyOperation returns early while it is null.
   */
  FriendsInviteListAdapter adapter;

  /**
   * Row index of the latest accept or reject, -1 before the first one; the success callback in
   * applyOperation reads it.
   */
  private int operationPosition = -1;

  /**
   * Either "reject" or "confirm". While it is empty, the success callback matches neither branch
   * and only hides the loading view.
   */
  private String operationType = "";


  public static SupportFragment newInstance() {
    return new FriendInviteListFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_base_list;
  }

  @Override
  protected void setUp(View view) {

  }


  @Override
  protected void addTopBar(LayoutInflater inflater) {
    // The toolbar is inflated without a parent, so explicit MATCH_PARENT params are given when it
    // is added to topbarContainer.
    RelativeLayout topBar = (RelativeLayout) inflater.inflate(R.layout.toolbar_new, null, false);
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    topbarContainer.addView(topBar, layoutParams);
  }

  @Override
  protected void addBigTopBar(LayoutInflater inflater) {

  }

  @Override
  protected void init() {
    mTitle.setText("好友邀請");
    tvRight.setVisibility(View.GONE);

    mIvEmptyIcon.setImageResource(R.mipmap.no_friend);
    mTvEmptyTitle.setText(getString(R.string.friends_invite_no_data));
    // The empty-state view stays hidden until the fetch reports whether there are any pending
    // invitations.
    mEmptyLayout.setVisibility(View.GONE);
    // The adapter has to exist before the fetch starts, because the success callback passes the
    // rows to it.
    initRyView();
    getFriendInviteList();
  }

  @OnClick(R.id.iv_toolbar_new_back)
  public void onClick(View view) {
    switch (view.getId()) {
    case R.id.iv_toolbar_new_back:
      pop();
      break;
    default:
      break;
    }
  }

  public void initRyView() {
    inviteRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new FriendsInviteListAdapter(getActivity());
    adapter.setItemListener(this);
    inviteRecyclerView.setAdapter(adapter);
  }

  @Override
  public void cancel(int position) {
    operationPosition = position;
    operationType = "reject";
    applyOperation(1, position, "");
  }

  @Override
  public void confirm(int position, String name) {
    operationPosition = position;
    operationType = "confirm";
    applyOperation(0, position, name);

    // The event key adds the invitation's apply id to a fixed prefix, so id 42 gives
    // "FI_0_Confirm42". The row is still present at this point, because a confirm does not remove
    // it.
    AmazonEventHelper.getInstance(context)
        .saveRecorder("FI_0_Confirm" + adapter.getData().get(position).getFriendApplyId(),
            "Friend_FriendInvite", "");
  }

  public void getFriendInviteList() {
    // Both callbacks call hideLoading, so the loading view closes on success and on failure alike.
    showLoading();
    WebServiceModel.
        getInstance().
        getFriendInviteList(new HttpCallback<ResultResponse<FriendInviteResult>>() {
      @Override
      public void onSuccess(ResultResponse<FriendInviteResult> response) {
        hideLoading();
        // The unapplied count is posted before the list is checked, so the badge updates even when
        // nothing is shown.
        int unapply = response.getData().getUnapply();
        FriendCountEvent friendCountEvent = new FriendCountEvent(unapply,
            FriendCountEvent.CountType.FriendInvite);
        postEvent(friendCountEvent);
        // On a null or empty list the adapter is left untouched; its old rows stay in it, but the
        // list view is hidden.
        if (response.getData().getDataList() == null
            || response.getData().getDataList().size() <= 0) {
          inviteRecyclerView.setVisibility(View.GONE);
          mEmptyLayout.setVisibility(View.VISIBLE);
          return;
        } else {
          // Keeps only entries whose applyStatus is 0; for example, statuses [0, 1, 0] produce two
          // rows.
          List<FriendInviteResponse> list = new ArrayList();
          for (int i = 0; i < response.getData().getDataList().size(); i++) {
            if (response.getData().getDataList().get(i).getApplyStatus() == 0) {
              list.add(response.getData().getDataList().get(i));
            }
          }
          if (list.size() == 0) {
            inviteRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
          } else {
            inviteRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
          }
          // setList is called even with an empty filtered list, so rows left over from an earlier
          // fetch are replaced.
          adapter.setList(list);
        }
      }

      @Override
      public void onFailed(String errorMessage) {
        hideLoading();
        CommonUtil.showFailedDialog(context, errorMessage, getFragmentManager());
      }
    }, 1, "");
  }

  /**
   * status is 0 to accept and 1 to reject, and position indexes the adapter's current data.
   */
  public void applyOperation(int status, int position, String name) {
    if (adapter == null) {
      return;
    }
    MediaType mediaType = MediaType.get("application/json");
    JSONObject requestData = new JSONObject();
    try {
      // The request body is {"id": applyId, "oper": status}.
      requestData.put("id", adapter.getData().get(position).getFriendApplyId());
      requestData.put("oper", status);
    } catch (Exception e) {
      // A failure from put is only printed, and the request is still sent with whatever keys were
      // added.
      e.printStackTrace();
    }
    RequestBody body = RequestBody.create(mediaType, requestData.toString());

    showLoading();
    WebServiceModel.getInstance().applyOperation(new HttpCallback<ResultResponse<Object>>() {
      @Override
      public void onSuccess(ResultResponse<Object> response) {
        hideLoading();
        if (adapter != null) {
          // A rejected row is removed and the empty state is updated at once; the list is then
          // fetched again so the rows and the count event match the server.
          if (operationType.equals("reject")) {
            adapter.removeDataByPosition(operationPosition);
            if (adapter.getData().size() > 0) {
              inviteRecyclerView.setVisibility(View.VISIBLE);
              mEmptyLayout.setVisibility(View.GONE);
            } else {
              inviteRecyclerView.setVisibility(View.GONE);
              mEmptyLayout.setVisibility(View.VISIBLE);
            }
            getFriendInviteList();
          } else if (operationType.equals("confirm")) {
            // An accepted row stays in the list with its status set to 1, and a FriendRefreshEvent
            // asks listeners to reload the full friend list.
            adapter.setStatus(operationPosition, 1);
            //刷新好友列表
            postEvent(new FriendRefreshEvent(FriendRefreshEvent.EventType.AllFriend));
            // The accepted friend's name is put into the success text of the dialog.
            String showStr = String.format(getString(R.string.friends_create_success_tips), name);
            CommonUtil.showDialog(getActivity(), "確定", "", "成功加為朋友", showStr,
                false, new SimpleDialogFragment.OnDialogListener() {
                  @Override
                  public void clickCancel() {

                  }

                  @Override
                  public void clickConfirm() {
                    // Confirming the dialog closes this fragment.
                    pop();
                  }
                });
          }
        }
      }

      @Override
      public void onFailed(String errorMessage) {
        hideLoading();
        // On failure the server message is shown, and the stored position and type stay as they
        // were until the next operation.
        CommonUtil.showFailedDialog(context, errorMessage, getFragmentManager());
      }
    }, body);
  }


}
