/*
 * Shows the user's member cards as a reorderable card stack under an auto-scrolling banner, with
 * an empty state when no card is available. Each time the fragment becomes visible it starts three
 * requests (card list, banners, inactive-card check) and counts them in apiRequestCount, so
 * dismissDialog hides the loading dialog only after the last reply. The card list fills
 * cardListData, initCards turns it into mCards (pairs of source index and display Card), and the
 * stack view's click and reorder callbacks read back through those pairs. A reorder writes new seq
 * values into the cards and posts them as JSON through updateCardCenter. Banner auto-scroll uses
 * the shared mHandler; it starts on visible and stops on invisible.
 */
package com.evnevo.happygo.module.account.card;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.HomeRecommendPagerAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.CardCenterResponse;
import com.evnevo.happygo.bean.GgResponse;
import com.evnevo.happygo.bean.InactiveCardResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.AddCardSuccessEvent;
import com.evnevo.happygo.event.FinishAddCardWebviewEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.channel.card.DocomoCardInfo;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.MemberCardAreaType;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.tutorial.TutorialHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.brucezz.cardstackview.CardStackView;
import me.yokeyword.fragmentation.SupportFragment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberCardFragment extends BaseFragment {
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    ShowTextView rightTv;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.btn_empty)
    ShowTextView mBtnEmpty;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tv_empty_desc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.iv_emptyIcon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.card_stack_view)
    CardStackView mCardStackView;
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.vp_recommend)
    ViewPager mBannerViewPager;
    @BindView(R.id.ll_dot_container)
    LinearLayout mLlDotContainer;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.card_data_layout)
    LinearLayout cardDataLayout;
    @BindView(R.id.ll_btn_empty)
    View llEmptyBtn;
    @BindView(R.id.ll_empty_card)
    View llEmptyCard;

    /**
     * Created with no Looper argument, so it posts to the thread that built the fragment. The
     * auto-scroll methods share it, which lets removeCallbacks cancel the pending banner step.
     */
    private Handler mHandler = new Handler();

    /**
     * 轮播延迟(毫秒)
     */
    private int bannerDelay = 3000;

    /**
     * 推荐轮播
     */
    private HomeRecommendPagerAdapter mBannerPagerAdapter;

    /**
     * The card list as the server returned it. getCardList replaces the whole object, so the
     * positions stored in mCards and indexList refer to the current instance only.
     */
    private List<CardCenterResponse> cardListData = new ArrayList<>();
    /**
     * Content type of the request body that updateCardCenter builds.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static SupportFragment newInstance() {
        return new MemberCardFragment();
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // The root is inflated with a null parent, so the layout params of its XML root are
        // dropped; the explicit MATCH_PARENT params make it fill topbarContainer.
        RelativeLayout topBarLayout = (RelativeLayout) inflater.inflate(R.layout.lay_my_card_top_bar, null, false);
        topbarContainer.addView(topBarLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private DocomoCardInfo mDocomoCardInfo;
    /**
     * Stays null until the first initCardView; after that, a non-null value means the stack
     * already holds card views that must be cleared.
     */
    SimpleCardAdapter mCardAdapter;

    @Override
    protected void init() {
        mTitle.setText(R.string.myaccount_card_str);
        rightIv.setVisibility(View.GONE);
        rightTv.setText("立即申辦");
        // The right-side action starts hidden; only checkInactive shows it, and only when inactive
        // cards exist.
        llRight.setVisibility(View.GONE);
        initEvent();
        initEmptyView();
        initBannerPager();

    }

    /**
     * When the add-card web view reports it has finished, this posts AddCardSuccessEvent and then
     * pops this fragment off the stack.
     */
    private void initEvent() {
        RxBus.getInstance().toObservable(this, FinishAddCardWebviewEvent.class)
                .subscribe(new Consumer<FinishAddCardWebviewEvent>() {
                    @Override
                    public void accept(FinishAddCardWebviewEvent o) throws Exception {
                        postEvent(new AddCardSuccessEvent());
                        pop();
                    }
                });
    }

    /**
     * Each Pair holds a position in cardListData and the Card drawn for it. Unsupported types are
     * left out, so positions can differ: cardListData [docomo, other, ocard] gives mCards
     * [(0,docomo), (2,ocard)].
     */
    private List<Pair<Integer, Card>> mCards;

    public void initCardView() {
        ViewGroup.LayoutParams params = mCardStackView.getLayoutParams();
        params.width = params.width;
        // Keeps a 1005:630 aspect ratio from the width in the layout params: a width of 1005 gives
        // 630 and 670 gives 420. This assumes that width is a fixed pixel value.
        params.height = (630 * params.width) / 1005;
        mCardStackView.setLayoutParams(params);

        mCardStackView.setOnCardClickListener(new CardStackView.OnCardClickListener() {
            @Override
            public void onClick(View view, int oldIndex, int listIndex) {
                // listIndex is a position in mCards. The action depends on the card type: docomo
                // opens its detail page, and vieshow, ocard and redenvelopes each open their own
                // activity.
                if (mCards.get(listIndex).second.getCardType().equals("docomo")) {
                    String d_pt_number = mCards.get(listIndex).second.getD_pt_number();
                    FcmAnalytics.getInstance().sendMemberCardEvent(null,
                            "","DOCOMO");
                    JSONObject properties = new JSONObject();
                    // Any exception while building or saving the event is printed and swallowed,
                    // so the detail page still opens.
                    try {
                        properties.put("id",d_pt_number);
                        AmazonEventHelper
                                .getInstance(context)
                                .saveRecorder("CR_2_CardDetail", "Card_Card", properties.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The detail page needs the card number, so a docomo card with an empty number
                    // only logs the click.
                    if(!TextUtils.isEmpty(d_pt_number)){
                        MyCardActivity.startActivity(context, d_pt_number);
                    }
                } else if (mCards.get(listIndex).second.getCardType().equals("vieshow")) {
                    ViewShowCardActivity.startActivity(context);
                } else if (mCards.get(listIndex).second.getCardType().equals("ocard")) {
                    OCardActivity.startActivity(context, true);
                } else if (mCards.get(listIndex).second.getCardType().equals("redenvelopes")) {
                    ReRedEnvelopeActivity.startActivity(context, true);
                }
            }
        });
        mCardStackView.setOnPositionChangedListener(new CardStackView.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(List<Integer> indexList) {
                // Each entry in indexList is a position in mCards, in the stack's current order, and
                // its Pair keeps the index into cardListData. The new order is sent only when it
                // differs from the last order stored, so
                // a change that does not reorder anything causes no request.
                if (!StringUtils.eqList(MemberCardFragment.this.indexList, indexList)) {
                    List<CardCenterResponse> mSourceList = new ArrayList<>();
                    int sequence = 0;
                    // Seq values go up in steps of 10 in the new order. With mCards [(0,docomo),
                    // (2,ocard)] and indexList [1,0], the ocard gets seq 10 and the docomo card
                    // gets 20. The objects in cardListData are changed in place, and only cards
                    // that appear in mCards are sent.
                    for (int i = 0; i < indexList.size(); i++) {
                        CardCenterResponse cardCenterResponse = cardListData.get(mCards.get(indexList.get(i)).first);
                        sequence += 10;
                        cardCenterResponse.setSeq(sequence);
                        mSourceList.add(cardCenterResponse);
                    }
                    Gson gson = new Gson();
                    String json = gson.toJson(mSourceList);
                    updateCardCenter(json);
                    // The values are copied into the stored list instead of keeping a reference,
                    // so the stored order is not the same list object the stack view passed in.
                    MemberCardFragment.this.indexList.clear();
                    MemberCardFragment.this.indexList.addAll(indexList);
                }
            }
        });
        // mCards is rebuilt from the current cardListData. Old child views are removed before the
        // new adapter is attached, so cards from an earlier load are not kept.
        mCards = initCards();
        if (mCardAdapter != null) {
            mCardStackView.removeAllViews();
        }
        mCardAdapter = new SimpleCardAdapter(getBaseActivity(), mCards);
        mCardStackView.setAdapter(mCardAdapter);

    }


    /**
     * 所有請求都結束後才隱藏載入框
     */
    protected void dismissDialog() {
        apiRequestCount--;
        // Clamps at zero, so an extra call cannot make the count negative and hold back a later
        // hide. Example: three requests set the count to 3; after two replies it is 1 and loading
        // stays; the third reply brings it to 0 and hides it.
        if (apiRequestCount < 0) {
            apiRequestCount = 0;
        }
        if (apiRequestCount == 0) {
            apiRequestCount = 0;
            hideLoading();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_card_list_index;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isShowBottomView();
        // When the docomo registration switch is off, the empty-state apply button is disabled,
        // greyed out, relabelled, and loses its icon.
        if (!HappyGoApplication.getInstance()
                .getAppSystemConfig()
                .isDocomoRegisterSwitch()) {
            llEmptyBtn.setEnabled(false);
            llEmptyBtn.setBackgroundResource(R.drawable.bg_deep_grey_round);
            mBtnEmpty.setTextColor(context.getResources().getColor(R.color.color_black));
            mBtnEmpty.setText("準備中，敬請期待！");
            mBtnEmpty.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Each counter increment comes before its request starts, so the count already covers a
        // request when its callback calls dismissDialog.
        apiRequestCount += 1;
        getCardList();
        apiRequestCount += 1;
        getBanner();
        apiRequestCount += 1;
        checkInactive();
        showLoading();
        startAutoScrollBanner();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Pairs with startAutoScrollBanner in onSupportVisible, so the banner does not keep moving
        // while the fragment is hidden.
        shopAutoScrollBanner();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initEmptyView() {
        mTvEmptyTitle.setText(R.string.member_card_empty_title);
        mBtnEmpty.setText(R.string.member_card_empty_apply);
        mBtnEmpty.setVisibility(View.VISIBLE);
        mIvEmptyIcon.setImageResource(R.mipmap.ic_member_card_empty);

        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the icon's minimum size first.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_add_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBtnEmpty.setCompoundDrawables(drawable, null, null, null);
    }

    private void initBannerPager() {
        mBannerPagerAdapter = new HomeRecommendPagerAdapter(getBaseActivity());
        mBannerPagerAdapter.setOnItemClickListener(new HomeRecommendPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GgResponse ggResponse = mBannerPagerAdapter.getItem(position);
                // A click on a position with no banner item records nothing.
                if(ggResponse==null)return;
                JSONObject properties = new JSONObject();
                try {
                    properties.put("id",ggResponse.getId());
                    properties.put("title",ggResponse.getTitle());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AmazonEventHelper.getInstance(context)
                        .saveRecorder("CD_2_Banner"+(position+1), "Card_Banner", properties.toString());
                FcmAnalytics.getInstance().sendMemberCardEvent(MemberCardAreaType.BannerArea, "查看詳情", ggResponse.getTitle());
            }
        });
        mBannerViewPager.setAdapter(mBannerPagerAdapter);
        bannerPagerInitView();
    }

    private ViewPager.OnPageChangeListener mBannerPageChangeListener;

    public void bannerPagerInitView() {
        // getCardList calls this again after every load, so the previous listener is removed first
        // to keep only one dot-panel updater attached.
        if (mBannerPageChangeListener != null) {
            mBannerViewPager.removeOnPageChangeListener(mBannerPageChangeListener);
        }
        mBannerPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Redraws the dot panel so the selected page's dot is highlighted among getCount
                // dots.
                TutorialHelper.redrawDotPanel(mLlDotContainer, position, mBannerPagerAdapter.getCount());
            }
        };
        mBannerViewPager.addOnPageChangeListener(mBannerPageChangeListener);
        // Waits for the first layout so the pager has a measured width. The listener removes
        // itself, so the height is set once for each call.
        mBannerViewPager.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (null == mBannerViewPager) {
                            return;
                        }
                        mBannerViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int width = mBannerViewPager.getMeasuredWidth();
                        ViewGroup.LayoutParams params = mBannerViewPager.getLayoutParams();
                        // Height is width × 150 / 335.5, so a width of 671 gives 300.
                        params.height = (int) (width * 150 / 335.5f);
                        mBannerViewPager.setLayoutParams(params);
                    }
                });
    }


    /**
     * Back records the back event and pops. The empty-state button and the top-right action both
     * open InactiveCardFragment for a result with request code 1001.
     */
    @OnClick({R.id.iv_back, R.id.ll_right, R.id.ll_btn_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).back();
                pop();
                break;
            case R.id.ll_btn_empty:
            case R.id.ll_right:
                startForResult(InactiveCardFragment.newInstance(), 1001);
                break;
        }
    }


    /**
     * Moves the banner forward one page each bannerDelay and reposts itself, so it runs until
     * removeCallbacks cancels it.
     */
    private Runnable autoScrollBannerRunnable = new Runnable() {
        public void run() {
            if (isDetached()) {
                return;
            }
            if (mBannerViewPager != null) {
                int currentPosition = mBannerViewPager.getCurrentItem() + 1; // 获取当前图片滚动到了哪个位置
                PagerAdapter adapter = mBannerViewPager.getAdapter();
                int imageCount = adapter.getCount();  // 获取总共有多少张图片
                if (adapter != null && imageCount > 0) {
                    // Wraps back to the first page after the last one: with 4 pages and current
                    // item 3, the next position is 4 % 4 = 0.
                    currentPosition %= imageCount;          // 通过取模滚动除了边界位置之外的位置
                }
                mBannerViewPager.setCurrentItem(currentPosition, true);
                mHandler.postDelayed(this, bannerDelay);
            }
        }
    };

    /**
     * Removing any pending run before posting keeps at most one step queued, so repeated starts do
     * not speed up the scroll.
     */
    private void autoScrollBanner() {
        //删除未执行的 Runnable 对象，再调用 postDelayed 方法
        mHandler.removeCallbacks(autoScrollBannerRunnable);
        mHandler.postDelayed(autoScrollBannerRunnable, bannerDelay);
    }

    public void shopAutoScrollBanner() {
        mHandler.removeCallbacks(autoScrollBannerRunnable);
    }

    public void startAutoScrollBanner() {
        autoScrollBanner();
    }

    private void applyCard() {
        showLoading();
        WebServiceModel.getInstance().uw3032(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideLoading();
                ApplyCardInfoActivity.startActivity(context);
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(context, message,
                        getChildFragmentManager());
            }
        });
    }

    /**
     * Both callbacks call dismissDialog first, so the request counter drops whether the request
     * succeeds or fails.
     */
    private void getBanner() {
        WebServiceModel.
                getInstance().getGg(new HttpCallback<ResultResponse<List<GgResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<GgResponse>> response) {
                dismissDialog();
                if (mLlDotContainer != null) {
                    // The dot panel is built for the new banner count before the adapter receives
                    // the data.
                    TutorialHelper.initTutorialPanel(mLlDotContainer, context, response.getData().size());

                }
                mBannerPagerAdapter.setGdData(response.getData());
                mBannerPagerAdapter.notifyDataSetChanged();


            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                if (!isVisible()) {
                    return;
                }
                // The failure dialog shows only while the fragment is visible.
                CommonUtil.showFailedDialog(context, message,
                        getChildFragmentManager());
            }
        }, 2);
    }

    private void getCardList() {
        WebServiceModel.getInstance().getCardList(new HttpCallback<ResultResponse<List<CardCenterResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<CardCenterResponse>> response) {
                dismissDialog();
                if (!isVisible()) {
                    return;
                }
                cardListData.clear();
                // A null data field becomes an empty list, which leads to the empty-card layout
                // below.
                cardListData = response.getData() != null ? response.getData() : new ArrayList<CardCenterResponse>();
                if (cardListData != null && cardListData.size() > 0) {
                    llEmptyCard.setVisibility(View.GONE);
                    mCardStackView.setVisibility(View.VISIBLE);
                    // Resets the remembered order to 0..n-1, where n is the size of cardListData.
                    // A reorder is then compared with the order as loaded.
                    indexList.clear();
                    for (int i = 0; i < cardListData.size(); i++) {
                        indexList.add(i);
                    }
                    initCardView();
                    // Re-attaches the banner page listener after the card view is rebuilt.
                    bannerPagerInitView();
                } else {
                    llEmptyCard.setVisibility(View.VISIBLE);
                    mCardStackView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                if (!isVisible()) {
                    return;
                }
                // A failed load shows the empty-card layout rather than a stale stack.
                llEmptyCard.setVisibility(View.VISIBLE);
                mCardStackView.setVisibility(View.GONE);
                CommonUtil.showFailedDialog(context, message,
                        getChildFragmentManager());
            }
        });
    }

    /**
     * Only the vieshow, docomo, ocard and redenvelopes types produce a card; any other type is
     * skipped. Only vieshow and docomo cards carry the card id, stored through setD_pt_number.
     */
    private List<Pair<Integer, Card>> initCards() {
        List<Pair<Integer, Card>> result = new ArrayList<>();
        for (int i = 0; i < cardListData.size(); i++) {
            Card card = new Card();
            if (cardListData.get(i).getCardType().equals("vieshow")) {
                card.setmImage(R.drawable.vieshow_card);
                card.setCardType("vieshow");
                card.setD_pt_number(cardListData.get(i).getCardId());
                result.add(Pair.create(i, card));
            } else if (cardListData.get(i).getCardType().equals("docomo")) {
                card.setmImage(R.drawable.ic_member_card);
                card.setCardType("docomo");
                card.setD_pt_number(cardListData.get(i).getCardId());
                result.add(Pair.create(i, card));
            } else if (cardListData.get(i).getCardType().equals("ocard")) {
                card.setmImage(R.drawable.o_card);
                card.setCardType("ocard");
                result.add(Pair.create(i, card));
            } else if (cardListData.get(i).getCardType().equals("redenvelopes")) {
                card.setmImage(R.mipmap.re);
                card.setCardType("redenvelopes");
                result.add(Pair.create(i, card));
            }
        }
        return result;
    }

    public void updateCardCenter(String json) {
        // This request does not use apiRequestCount; it shows and hides the loading dialog
        // directly.
        showLoading();
        RequestBody body = RequestBody.create(JSON, json);
        WebServiceModel.getInstance().updateCardCenter(body, new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideLoading();

            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                // The failure dialog is shown through this fragment's own fragment manager, and
                // only while the fragment is visible.
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, message,
                        (MemberCardFragment.this).getFragmentManager());
            }
        });
    }

    public void checkInactive() {
        WebServiceModel.getInstance().checkInactive(new HttpCallback<ResultResponse<List<InactiveCardResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<InactiveCardResponse>> inactiveCardResponse) {
                dismissDialog();
                // A null response or null data leaves the right action's visibility as it was.
                // Otherwise the action shows only when at least one inactive card is listed.
                if (null != inactiveCardResponse && null != inactiveCardResponse.getData()) {
                    if (null != llRight) {
                        llRight.setVisibility(inactiveCardResponse.getData().size() > 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, message,
                        (MemberCardFragment.this).getFragmentManager());
            }
        });


    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    private String TAG = "MemberCardFragment";

    /**
     * Counts the requests from onSupportVisible that have not yet returned; dismissDialog
     * decreases it.
     */
    private int apiRequestCount = 0;

    /**
     * A result from InactiveCardFragment (request 1001) gets no handling here beyond the
     * superclass.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * The last card order sent to the server, or the order as loaded, held as positions in mCards.
     * The reorder callback compares each new order with it.
     */
    public List<Integer> indexList = new ArrayList<>();
}
