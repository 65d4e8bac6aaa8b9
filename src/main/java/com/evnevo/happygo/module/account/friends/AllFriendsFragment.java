/*
 * Shows the user's friend list with an empty-state panel, a badge with the pending invite count,
 * and swipe actions for deleting or blocking a friend. init builds the list and its touch helpers,
 * subscribes to bus events, then asks the server for the friend list and the invite count. Each
 * server reply updates views only when they are still bound, and the friend-list reply posts the
 * list size back onto the bus. Delete and block first ask for confirmation, then send one
 * friendOperation request and reload the list. Showing the fragment again refreshes the data and
 * asks the bus for the guide pages of "MyFriendController".
 */
package com.evnevo.happygo.module.account.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.AllFriendsAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.FriendInviteResult;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.bean.GuideResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.AddFriendEvent;
import com.evnevo.happygo.event.FriendCountEvent;
import com.evnevo.happygo.event.FriendRefreshEvent;
import com.evnevo.happygo.event.GuideLoadEvent;
import com.evnevo.happygo.event.GuideShowEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.ItemTouchHelperCallback;
import com.evnevo.happygo.utils.PlusItemSlideCallback;
import com.evnevo.happygo.utils.WItemTouchHelperPlus;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.GuidanceDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AllFriendsFragment extends BaseFragment implements AllFriendsAdapter.DeletedItemListener {
    /**
     * Single shared instance handed out by getInstance(); once created, every later call returns
     * this same fragment until it is destroyed.
     */
    public static AllFriendsFragment fragmetnt = null;
    Unbinder unbinder;
    @BindView(R.id.common_iv)
    ImageView commonIv;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_friend_count)
    TextView commonFriendCount;
    @BindView(R.id.arrow_iv)
    ImageView arrowIv;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mIvEmptyIcon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.mTvEmptyTitle)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.mEmptyLayout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.tvEmptyDesc)
    ShowTextView tvEmptyDesc;
    @BindView(R.id.btnEmpty)
    ShowTextView btnEmpty;

    private AllFriendsAdapter recAdapter;

    /**
     * Set to the operation confirmed last ("DELETE" or "ADD_BLACKLIST") just before it is sent.
     */
    private String operationType = "";
    /**
     * Passed as the source page with every event-recorder call in this fragment.
     */
    private String sourcePage = "Friend_FriendAll";


    /**
     * Lazily creates the shared instance, so repeated calls reuse one fragment and keep its list
     * and subscriptions.
     */
    public static AllFriendsFragment getInstance() {
        if (fragmetnt == null) {
            fragmetnt = new AllFriendsFragment();
        }
        return fragmetnt;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only when this fragment is the one stored, so a newer
        // instance is not dropped when an older one is destroyed.
        if (fragmetnt == this) {
            fragmetnt = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_all_friends;
    }

    @Override
    protected void addBigTopBar(LayoutInflater layoutInflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater layoutInflater) {

    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void init() {

        // The empty panel starts hidden; getFriendsList decides whether it or the list is shown
        // once the server answers.
        commonFriendCount.setVisibility(View.VISIBLE);

        mIvEmptyIcon.setImageResource(R.mipmap.icon_nogroupfriends);
        mTvEmptyTitle.setText(getString(R.string.label_addfriend));
        tvEmptyDesc.setText("加入更多好友，分享更多優惠");
        tvEmptyDesc.setVisibility(View.VISIBLE);
        btnEmpty.setText("新增好友");
        btnEmpty.setVisibility(View.VISIBLE);

        mEmptyLayout.setVisibility(View.GONE);
        mEmptyLayout.setPadding(0, 0, 0, 0);

        // initView must run before the requests so recAdapter exists when the friend-list reply
        // calls setList.
        initView();
        initEvent();
        getFriendsList();
        getFriendInviteList();

        //handle guide
        postEvent(new GuideLoadEvent("MyFriendController"));

    }

    /**
     * A FriendCountEvent with type AllFriend, which getFriendsList posts, matches no case here, so
     * posting it does not loop back into this fragment.
     */
    private void initEvent() {
        RxBus.getInstance().toObservable(this, FriendRefreshEvent.class)
                .subscribe(new Consumer<FriendRefreshEvent>() {
                    @Override
                    public void accept(FriendRefreshEvent friendRefreshEvent) throws Exception {
                        switch (friendRefreshEvent.getType()) {
                            case AllFriend:
                                getFriendsList();
                                break;
                        }
                    }
                });

        RxBus.getInstance().toObservable(this, FriendCountEvent.class)
                .subscribe(new Consumer<FriendCountEvent>() {
                    @Override
                    public void accept(FriendCountEvent friendCountEvent) throws Exception {
                        switch (friendCountEvent.getCountType()) {
                            case FriendInvite:
                                int count = friendCountEvent.getCount();

                                // Any count of zero or below, for example -1, shows "0"; a count
                                // of 5 shows "5".
                                if (count > 0)
                                    commonFriendCount.setText(count + "");
                                else
                                    commonFriendCount.setText("0");
                                break;

                        }
                    }
                });

        RxBus.getInstance().toObservable(this, GuideShowEvent.class)
                .subscribe(new Consumer<GuideShowEvent>() {
                    @Override
                    public void accept(GuideShowEvent guideShowEvent) throws Exception {

                        // Only guide data for "MyFriendController", the name this fragment sends
                        // in its GuideLoadEvent, opens the guide.
                        if (guideShowEvent.getController().equals("MyFriendController")) {
                            List<GuideResponse> dataList = guideShowEvent.getDataList();
                            showGuidePage(dataList);
                        }
                    }
                });
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recAdapter = new AllFriendsAdapter(getActivity());
        recAdapter.setDelectedItemListener(this);
        recyclerView.setAdapter(recAdapter);

        // Two touch helpers share the same RecyclerView: the standard ItemTouchHelper and a slide
        // helper whose callback is given type "itemView".
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback();
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);

        PlusItemSlideCallback plusItemSlideCallback = new PlusItemSlideCallback();
        plusItemSlideCallback.setType("itemView");
        WItemTouchHelperPlus wItemTouchHelperPlus = new WItemTouchHelperPlus(plusItemSlideCallback);
        wItemTouchHelperPlus.attachToRecyclerView(recyclerView);

    }


    @Override
    public void itemClick(int position) {
        // position indexes the adapter's current data, so it must come from a row of that same
        // list.
        FriendsResponse frdata = recAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", frdata);
        FriendDetailActivity.startActivity(getActivity(), bundle);

    }

    @OnClick({R.id.common_layout, R.id.btnEmpty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_layout:
                // Records the tap before posting the event that opens the invite list.
                AmazonEventHelper.getInstance(context).saveRecorder("FR_2_FriendInvite", sourcePage, "");

                postEvent(new OpenFragmentEvent(FriendInviteListFragment.newInstance()));
                break;
            case R.id.btnEmpty:
                postEvent(new AddFriendEvent());
                break;
        }
    }


    @Override
    public void deleted(int position) {
        AmazonEventHelper.getInstance(context).saveRecorder("FR_0_Delect", sourcePage, "");

        // Nothing is sent to the server unless the user confirms; cancelling only records the
        // cancel.
        CommonUtil.showDialog(getActivity(), "您確定要刪除此好友？", "刪除後，該名好友將重新回到「可能認識的人」列表中，對方將同時也無法與您互動，請確認！", true, new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickCancel() {
                AmazonEventHelper.getInstance(context).cancel();
            }

            @Override
            public void clickConfirm() {
                AmazonEventHelper.getInstance(context).confirm();
                operationType = "DELETE";
                friendOperation(operationType, position);
            }
        });

    }

    @Override
    public void block_item(int position) {

        AmazonEventHelper.getInstance(context).saveRecorder("FR_0_Block", sourcePage, "");

        FriendsResponse frdata = recAdapter.getData().get(position);
        frdata.getName();

        CommonUtil.showDialog(getActivity(), "確定要封鎖此好友？", "送出後，您可以在封鎖名單中，解除封鎖人員或其他操作。而您封鎖的人員將無法再與您互動。", true, new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickCancel() {
                AmazonEventHelper.getInstance(context).cancel();
            }

            @Override
            public void clickConfirm() {
                AmazonEventHelper.getInstance(context).confirm();
                operationType = "ADD_BLACKLIST";
                friendOperation(operationType, position);
            }
        });

    }

    /**
     * Sends one operation for the friend at position: the body is JSON with friendInfoId, operType
     * and an empty content. On success the row is removed locally and the whole list is fetched
     * again.
     */
    public void friendOperation(String operType, int position) {

        if (recAdapter == null) return;

        MediaType mediaType = MediaType.parse("application/json");
        JSONObject jsonObject = new JSONObject();
        try {
            // The lookup is inside the try, so an out-of-range position is caught with the JSON
            // errors and no request is made.
            FriendsResponse frdata = recAdapter.getData().get(position);
            jsonObject.put("friendInfoId", frdata.getFriendInfoId());
            jsonObject.put("operType", operType);
            jsonObject.put("content", "");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());

        showLoading();
        WebServiceModel.getInstance().friendOperation(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideLoading();
                // The row is removed at once, and getFriendsList then replaces the data with the
                // server's list.
                recAdapter.removeDataByPosition(position);
                getFriendsList();
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        }, body);

    }

    public void getFriendInviteList() {
        // While the fragment is not visible the request is skipped; onSupportVisible and
        // onHiddenChanged call it again when it is shown.
        if (!isVisible()) return;

        showLoading();
        WebServiceModel.getInstance().getFriendInviteList(new HttpCallback<ResultResponse<FriendInviteResult>>() {
            @Override
            public void onSuccess(ResultResponse<FriendInviteResult> response) {
                hideLoading();
                // unapply fills the invite badge with the same zero-or-below-to-"0" rule used for
                // FriendCountEvent.
                int unapply = response.getData().getUnapply();

                if (commonFriendCount != null) {
                    if (unapply > 0) {
                        commonFriendCount.setText(unapply + "");
                    } else {
                        commonFriendCount.setText("0");
                    }
                }

            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());

            }
        }, 1, "");

    }

    /**
     * Shows the list for a non-empty reply, or the empty panel for a null or empty one. It then
     * posts the size as an AllFriend count, or 0 when the data is null.
     */
    public void getFriendsList() {
        showLoading();
        WebServiceModel.getInstance().getFriendsList(new HttpCallback<ResultResponse<List<FriendsResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<FriendsResponse>> response) {
                hideLoading();

                if (response.getData() != null && response.getData().size() > 0) {
                    if (mEmptyLayout != null)
                        mEmptyLayout.setVisibility(View.GONE);
                    if (recyclerView != null)
                        recyclerView.setVisibility(View.VISIBLE);

                    if (recAdapter != null)
                        recAdapter.setList(response.getData());

                } else {
                    if (mEmptyLayout != null)
                        mEmptyLayout.setVisibility(View.VISIBLE);
                    if (recyclerView != null)
                        recyclerView.setVisibility(View.GONE);
                }

                if (response.getData() != null)
                    postEvent(new FriendCountEvent(response.getData().size(), FriendCountEvent.CountType.AllFriend));
                else
                    postEvent(new FriendCountEvent(0, FriendCountEvent.CountType.AllFriend));

            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());

            }
        }, 0);

    }

    //handle guide START

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Coming back from hidden refreshes both requests, since data may have changed while
            // the fragment was hidden.
            getFriendsList();
            getFriendInviteList();
            postEvent(new GuideLoadEvent("MyFriendController"));
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Only the invite count and guide are refreshed here; the friend list is reloaded by init,
        // onHiddenChanged or a FriendRefreshEvent.
        getFriendInviteList();
        postEvent(new GuideLoadEvent("MyFriendController"));
    }


    public void showGuidePage(List<GuideResponse> dataList) {
        // The guide dialog gets the data list as posted by GuideShowEvent, and all three callbacks
        // leave the handling to the dialog.
        CommonUtil.showGuideDialog(getActivity(), dataList, new GuidanceDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position, GuideResponse itemData) {

            }

            @Override
            public void nextBtnClick() {

            }

            @Override
            public void closeBtnClick() {

            }
        });

    }

    //handle guide END
}
