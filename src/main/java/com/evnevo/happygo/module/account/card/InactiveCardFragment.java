/*
 * Shows the list of cards the user can still apply for and lets the user pick one and continue.
 * init sets up the adapter, then fetches the list from the web service into it. A tap on a row
 * enables the next button, and the next click reads the adapter's chosen item to decide where to
 * go: either a uw3032 request followed by ApplyCardInfoActivity, or a CardTncFragment opened
 * through an OpenFragmentEvent. An AddCardSuccessEvent arriving on RxBus pops this page.
 */
package com.evnevo.happygo.module.account.card;

import android.util.Log;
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
import com.evnevo.happygo.adapter.CardInactiveAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.InactiveCardResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.AddCardSuccessEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Registers itself with the adapter as the row click listener, so selection changes come back
 * through onItemClick.
 */
public class InactiveCardFragment extends BaseFragment implements CardInactiveAdapter.OnItemClickListener {

    @BindView(R.id.common_root_layout)
    RelativeLayout commonRootLayout;
    @BindView(R.id.card_ry)
    RecyclerView cardRy;
    @BindView(R.id.next_tv)
    ShowTextView nextTv;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.tv_right)
    ShowTextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;


    private CardInactiveAdapter adapter;
    private List<InactiveCardResponse> dataList = new ArrayList<>();

    public static SupportFragment newInstance() {
        InactiveCardFragment fragment = new InactiveCardFragment();
        return fragment;
    }


    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // Inflated without a parent, so no layout params come from the XML root; they are supplied
        // explicitly when adding to the container.
        RelativeLayout topBar = (RelativeLayout) inflater.inflate(R.layout.lay_common_top_bar, null, false);
        topbarContainer.addView(topBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }



    @Override
    protected int getLayoutId() {
        return R.layout.inactive_card_layout;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void init() {
        tvRight.setVisibility(View.GONE);
        title.setText("請選擇欲申辦之卡片");
        hideBottomView();
        // The adapter must exist before the request starts, because the success callback writes
        // the fetched list into it.
        initAdapter();
        getInactiveCardList();

        //添加卡成功后关闭当前页面
        RxBus.getInstance().toObservable(this, AddCardSuccessEvent.class).subscribe(new Consumer<AddCardSuccessEvent>() {
            @Override
            public void accept(AddCardSuccessEvent event) throws Exception {

                Log.d("AddCardEvent", "accept: to_pop");

                pop();
            }
        });
    }

    private void initAdapter() {
        cardRy.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CardInactiveAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        cardRy.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        // Only enables the button; the chosen item itself is read from the adapter when next is
        // clicked.
        nextTv.setEnabled(true);
    }

    @OnClick({R.id.next_tv, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.next_tv:
                InactiveCardResponse response = adapter.getChooseItem();
                // Card types other than the four matched here fall through, so the click does
                // nothing.
                if(response.getCardType().equals("docomo")){
                    applyDocomoCard();
                } else if(response.getCardType().equals("vieshow")
                        || response.getCardType().equals("ocard")
                        || response.getCardType().equals("redenvelopes")){
                    // For these three types, the terms page receives the card type string so it
                    // knows which card is being applied for.
                    postEvent(new OpenFragmentEvent(
                            CardTncFragment.newInstance(response.getCardType())));
                }

                break;
        }
    }

    /**
     * 获取可申请的卡片列表
     */
    public void getInactiveCardList() {

        showLoading();
        WebServiceModel.getInstance().checkInactive(new HttpCallback<ResultResponse<List<InactiveCardResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<InactiveCardResponse>> response) {
                // Returns before touching views when the fragment is no longer visible, so a late
                // response does not update a hidden page.
                if(!isVisible())return;
                hideLoading();
                // A null or empty list leaves the adapter's current contents unchanged rather than
                // clearing them.
                if (response.getData() != null && response.getData().size() > 0 && adapter != null) {
                    adapter.setListData(response.getData());
                }
            }

            @Override
            public void onFailed(String message) {
                if(!isVisible())return;
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        });
    }

    private void applyDocomoCard() {
        showLoading();
        WebServiceModel.getInstance().uw3032(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideLoading();
                // After the uw3032 request succeeds, application continues in
                // ApplyCardInfoActivity.
                ApplyCardInfoActivity.startActivity(context);
            }

            @Override
            public void onFailed(String message) {
                if(!isVisible())return;
                hideLoading();
                // Unlike the list request, this failure dialog is shown through the child fragment
                // manager.
                CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
            }
        });
    }


}
