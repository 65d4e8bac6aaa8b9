/*
 * Lists the convenience stores the member subscribes to, and swaps to an empty-state panel when
 * there are none. init sets the title, search icon, empty-state content and background, creates
 * the adapter, then loads the list. It reloads the list on every ConvenientStoreEvent. Tapping a
 * row records an analytics event and opens the store's detail with that row's data. The search
 * icon opens the search fragment through an OpenFragmentEvent.
 */
package com.evnevo.happygo.module.account.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.FriendsConvenientStoreListAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SubscribeListResponse;
import com.evnevo.happygo.event.ConvenientStoreEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendConvenientStoreListFragment extends BaseFragment implements FriendsConvenientStoreListAdapter.ItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mIvEmptyIcon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.mTvEmptyTitle)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tvEmptyDesc)
    ShowTextView tvEmptyDesc;
    @BindView(R.id.btnEmpty)
    ShowTextView btnEmpty;
    @BindView(R.id.mEmptyLayout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.mTitle)
    ShowTextView mTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.common_root_layout)
    RelativeLayout commonRootLayout;
    private FriendsConvenientStoreListAdapter adapter;

    /**
     * Sets the static throughChat flag on the detail activity to false. Because the flag is
     * static, it stays false for later openings of that activity until other code sets it again.
     */
    private void markTrackPath() {
        ConvenientStoreDetailToFragmentActivity.throughChat = false;
    }

    public static SupportFragment newInstance() {
        return new FriendConvenientStoreListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_subscribe_list;
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    protected void addTopBar(LayoutInflater mInflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater mInflater) {

    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    /**
     * Loads the subscription list with an empty first argument. Null or empty data hides the list
     * and shows the empty panel, and a list with at least one item does the reverse. On failure an
     * error dialog appears and both views keep their previous visibility.
     */
    public void getList() {
        WebServiceModel.getInstance().getSubscribeList("", new HttpCallback<ResultResponse<List<SubscribeListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<SubscribeListResponse>> response) {
                if (response.getData() != null && response.getData().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    mEmptyLayout.setVisibility(View.GONE);
                    adapter.setList(response.getData());
                } else {
                    recyclerView.setVisibility(View.GONE);
                    mEmptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                CommonUtil.showFailedDialog(context, errorMsg, getFragmentManager());
            }

        });
    }

    @Override
    protected void init() {
        markTrackPath();
        mTitle.setText(getString(R.string.fans_subscribe));
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_search_white);
        mIvEmptyIcon.setImageResource(R.mipmap.icon_empty_store);
        mTvEmptyTitle.setText(getString(R.string.subscribe_store_list_empty));
        mEmptyLayout.setVisibility(View.GONE);
        commonRootLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.confilowerBlue));

        // initRyView must come before getList, because getList's success callback calls
        // adapter.setList.
        initRyView();
        getList();

        //查詢訂閱門市後的更新
        RxBus.getInstance().toObservable(this, ConvenientStoreEvent.class).subscribe(new Consumer<ConvenientStoreEvent>() {
            @Override
            public void accept(ConvenientStoreEvent event) throws Exception {
                getList();
            }
        });
    }

    /**
     * Both buttons record an analytics event first. Back then pops this fragment, and the search
     * icon asks, by event, for the search fragment to be opened.
     */
    @OnClick({R.id.ivBack, R.id.ivRight})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack: {
                AmazonEventHelper.getInstance(context).back();
                pop();
                break;
            }

            case R.id.ivRight: {
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "ZL_2_SearchInner",
                        "ZoneList_ZoneList",
                        "");
                postEvent(new OpenFragmentEvent(FriendConvenientStoreSearchFragment.newInstance()));
                break;
            }

            default:
                break;
        }
    }


    /**
     * Called by the adapter for a row tap, and i is taken as the zero-based position. For i = 0
     * the event name becomes "ZL_2_StoreDetail1". If building the JSON fails, only the analytics
     * record is skipped and the detail screen still opens.
     */
    @Override
    public void onClick(SubscribeListResponse response, int i, String str_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", response.getId());
            jsonObject.put("name", str_id);
            AmazonEventHelper.getInstance(context).saveRecorder(
                    "ZL_2_StoreDetail" + (i+1),
                    "ZoneList_ZoneList",
                    jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Bundle bundle1 = new Bundle();
        // The whole row object is passed under the key "data" for the detail activity to read.
        bundle1.putParcelable("data", response);
        ConvenientStoreDetailToFragmentActivity.startActivity(getActivity(), bundle1);

    }

    /**
     * A vertical LinearLayoutManager lists the stores. setItemListener(this) sends row taps to
     * onClick(SubscribeListResponse, int, String).
     */
    public void initRyView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FriendsConvenientStoreListAdapter(getActivity());
        adapter.setItemListener(this);
        recyclerView.setAdapter(adapter);
    }

}
