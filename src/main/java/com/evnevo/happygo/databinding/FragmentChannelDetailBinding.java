/*
 * Gives callers typed, final references to every required view of the channel-detail layout, so no
 * caller needs its own id lookups. The inflate methods build the layout from its resource and pass
 * the root to bind; bind can also be called directly on a root that is already inflated. bind
 * looks up the 26 child ids in a fixed order and wraps the top-bar include in its own binding
 * object. It then hands everything to the private constructor. The first id it cannot find stops
 * the lookups and raises an exception naming that id, so a binding never exists with an absent
 * view.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;
import com.taboola.android.TBLClassicUnit;

import androidx.viewbinding.ViewBindings;

public final class FragmentChannelDetailBinding {

    /**
     * The layout's outermost view. bind receives it as a plain View and casts it to LinearLayout,
     * and it is exposed only through getRoot.
     */
    @NonNull

    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAdUnified;

    @NonNull
    public final LinearLayout llBannerPager;

    @NonNull
    public final LinearLayout llDotContainer;

    @NonNull
    public final LinearLayout llDotContainerMemberCard;

    @NonNull
    public final LinearLayout llHotExchange;

    @NonNull
    public final LinearLayout llMemberCard;

    @NonNull
    public final LinearLayout llStore;

    @NonNull
    public final LinearLayout llTaboolaAdSdk;

    @NonNull
    public final LinearLayout llTaboolaNews;

    @NonNull
    public final LinearLayout llTool;

    @NonNull
    public final NestedScrollView nsvContent;

    /**
     * Unlike the other fields, this holds a nested binding built from the included top-bar view,
     * not a view. Children of the top bar are reached through that object's own fields.
     */
    @NonNull
    public final LayChannelDetailTopBarBinding rlBigTopBar;

    @NonNull
    public final RelativeLayout rlTaboolaNews;

    @NonNull
    public final RecyclerView rvHotExchange;

    @NonNull
    public final RecyclerView rvStore;

    @NonNull
    public final RecyclerView rvTaboolaNews;

    @NonNull
    public final RecyclerView rvTool;

    @NonNull
    public final TBLClassicUnit tblUnit;

    @NonNull
    public final ShowTextView tvHotExchangeTitle;

    @NonNull
    public final ShowTextView tvMemberCardTitle;

    @NonNull
    public final ShowTextView tvNewsSponsor;

    @NonNull
    public final ShowTextView tvNewsTitle;

    @NonNull
    public final ShowTextView tvStoreTitle;

    @NonNull
    public final ShowTextView tvToolTitle;

    /**
     * The layout must declare this id with this exact pager type. vpRecommend below is a plain
     * ViewPager, and swapping the two in the layout makes the casts in bind throw
     * ClassCastException.
     */
    @NonNull
    public final LoopingViewPager vpMemberCard;

    @NonNull
    public final ViewPager vpRecommend;

    /**
     * Private, so an instance can only come from bind, which has already checked every argument
     * for null. The parameters follow the same order as the lookups in bind, and a new view must
     * be added in the same place in both.
     */
    private FragmentChannelDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdUnified, @NonNull LinearLayout llBannerPager, @NonNull LinearLayout llDotContainer, @NonNull LinearLayout llDotContainerMemberCard, @NonNull LinearLayout llHotExchange, @NonNull LinearLayout llMemberCard, @NonNull LinearLayout llStore, @NonNull LinearLayout llTaboolaAdSdk, @NonNull LinearLayout llTaboolaNews, @NonNull LinearLayout llTool, @NonNull NestedScrollView nsvContent, @NonNull LayChannelDetailTopBarBinding rlBigTopBar, @NonNull RelativeLayout rlTaboolaNews, @NonNull RecyclerView rvHotExchange, @NonNull RecyclerView rvStore, @NonNull RecyclerView rvTaboolaNews, @NonNull RecyclerView rvTool, @NonNull TBLClassicUnit tblUnit, @NonNull ShowTextView tvHotExchangeTitle, @NonNull ShowTextView tvMemberCardTitle, @NonNull ShowTextView tvNewsSponsor, @NonNull ShowTextView tvNewsTitle, @NonNull ShowTextView tvStoreTitle, @NonNull ShowTextView tvToolTitle, @NonNull LoopingViewPager vpMemberCard, @NonNull ViewPager vpRecommend) {
        this.rootView = rootView;
        this.llAdUnified = llAdUnified;
        this.llBannerPager = llBannerPager;
        this.llDotContainer = llDotContainer;
        this.llDotContainerMemberCard = llDotContainerMemberCard;
        this.llHotExchange = llHotExchange;
        this.llMemberCard = llMemberCard;
        this.llStore = llStore;
        this.llTaboolaAdSdk = llTaboolaAdSdk;
        this.llTaboolaNews = llTaboolaNews;
        this.llTool = llTool;
        this.nsvContent = nsvContent;
        this.rlBigTopBar = rlBigTopBar;
        this.rlTaboolaNews = rlTaboolaNews;
        this.rvHotExchange = rvHotExchange;
        this.rvStore = rvStore;
        this.rvTaboolaNews = rvTaboolaNews;
        this.rvTool = rvTool;
        this.tblUnit = tblUnit;
        this.tvHotExchangeTitle = tvHotExchangeTitle;
        this.tvMemberCardTitle = tvMemberCardTitle;
        this.tvNewsSponsor = tvNewsSponsor;
        this.tvNewsTitle = tvNewsTitle;
        this.tvStoreTitle = tvStoreTitle;
        this.tvToolTitle = tvToolTitle;
        this.vpMemberCard = vpMemberCard;
        this.vpRecommend = vpRecommend;
    }

    @NonNull
    public LinearLayout getRoot() {
        // The same root object that was given to bind. After inflate it is the freshly inflated
        // layout, which sits inside a parent only if attachToParent was true.
        return rootView;
    }

    @NonNull
    public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root gets no layout parameters from a container and
        // the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. With attaching it would return parent instead of
        // the new root, and bind would then search the wrong view. Passing parent still lets the
        // inflater build layout parameters suited to it.
        View root = inflater.inflate(R.layout.fragment_channel_detail, parent, false);
        // Attaching is done by hand, so parent must be non-null whenever attachToParent is true,
        // or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChannelDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Labeled block: each step stores its id before the search, and a null result breaks out
        // with id still holding the failed lookup. Reaching the return means all 26 views were
        // found; falling out means one was absent. Checks run in field order, so if both ll_store
        // and rv_tool are missing, the error names ll_store because it comes first.
        missingId: {
            id = R.id.ll_ad_unified;
            // The cast relies on the layout declaring this id as a LinearLayout. A type mismatch
            // throws ClassCastException here instead of the missing-view error below.
            LinearLayout llAdUnified = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAdUnified == null) {
                break missingId;
            }

            id = R.id.ll_banner_pager;
            LinearLayout llBannerPager = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBannerPager == null) {
                break missingId;
            }

            id = R.id.ll_dot_container;
            LinearLayout llDotContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDotContainer == null) {
                break missingId;
            }

            id = R.id.ll_dot_container_member_card;
            LinearLayout llDotContainerMemberCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDotContainerMemberCard == null) {
                break missingId;
            }

            id = R.id.ll_hot_exchange;
            LinearLayout llHotExchange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llHotExchange == null) {
                break missingId;
            }

            id = R.id.ll_member_card;
            LinearLayout llMemberCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMemberCard == null) {
                break missingId;
            }

            id = R.id.ll_store;
            LinearLayout llStore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llStore == null) {
                break missingId;
            }

            id = R.id.ll_taboola_ad_sdk;
            LinearLayout llTaboolaAdSdk = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTaboolaAdSdk == null) {
                break missingId;
            }

            id = R.id.ll_taboola_news;
            LinearLayout llTaboolaNews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTaboolaNews == null) {
                break missingId;
            }

            id = R.id.ll_tool;
            LinearLayout llTool = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTool == null) {
                break missingId;
            }

            id = R.id.nsv_content;
            NestedScrollView nsvContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.rl_big_top_bar;
            // The include is fetched as a plain View because its concrete type is handled by its
            // own binding class.
            View rlBigTopBar = ViewBindings.findChildViewById(rootView, id);
            if (rlBigTopBar == null) {
                break missingId;
            }
            // Wrapped right after its null check, before the remaining lookups, so the nested bind
            // only ever receives a view that exists. The constructor stores this wrapper, not the
            // raw view.
            LayChannelDetailTopBarBinding binding_rlBigTopBar = LayChannelDetailTopBarBinding.bind(rlBigTopBar);

            id = R.id.rl_taboola_news;
            RelativeLayout rlTaboolaNews = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTaboolaNews == null) {
                break missingId;
            }

            id = R.id.rv_hot_exchange;
            RecyclerView rvHotExchange = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvHotExchange == null) {
                break missingId;
            }

            id = R.id.rv_store;
            RecyclerView rvStore = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvStore == null) {
                break missingId;
            }

            id = R.id.rv_taboola_news;
            RecyclerView rvTaboolaNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTaboolaNews == null) {
                break missingId;
            }

            id = R.id.rv_tool;
            RecyclerView rvTool = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTool == null) {
                break missingId;
            }

            id = R.id.tbl_unit;
            TBLClassicUnit tblUnit = (TBLClassicUnit) ViewBindings.findChildViewById(rootView, id);
            if (tblUnit == null) {
                break missingId;
            }

            id = R.id.tv_hot_exchange_title;
            com.evnevo.happygo.view.ShowTextView tvHotExchangeTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHotExchangeTitle == null) {
                break missingId;
            }

            id = R.id.tv_member_card_title;
            com.evnevo.happygo.view.ShowTextView tvMemberCardTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMemberCardTitle == null) {
                break missingId;
            }

            id = R.id.tv_news_sponsor;
            com.evnevo.happygo.view.ShowTextView tvNewsSponsor = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewsSponsor == null) {
                break missingId;
            }

            id = R.id.tv_news_title;
            com.evnevo.happygo.view.ShowTextView tvNewsTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            id = R.id.tv_store_title;
            com.evnevo.happygo.view.ShowTextView tvStoreTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStoreTitle == null) {
                break missingId;
            }

            id = R.id.tv_tool_title;
            com.evnevo.happygo.view.ShowTextView tvToolTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToolTitle == null) {
                break missingId;
            }

            id = R.id.vp_member_card;
            LoopingViewPager vpMemberCard = (LoopingViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpMemberCard == null) {
                break missingId;
            }

            id = R.id.vp_recommend;
            ViewPager vpRecommend = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpRecommend == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded. The cast of rootView is the only type
            // check on the root itself, so a root that is not a LinearLayout fails here with
            // ClassCastException.
            return new FragmentChannelDetailBinding((LinearLayout) rootView, llAdUnified,
                    llBannerPager, llDotContainer, llDotContainerMemberCard, llHotExchange,
                    llMemberCard, llStore, llTaboolaAdSdk, llTaboolaNews, llTool,
                    nsvContent, binding_rlBigTopBar, rlTaboolaNews, rvHotExchange,
                    rvStore, rvTaboolaNews, rvTool, tblUnit, tvHotExchangeTitle,
                    tvMemberCardTitle, tvNewsSponsor, tvNewsTitle, tvStoreTitle,
                    tvToolTitle, vpMemberCard, vpRecommend);
        }
        // id still holds the lookup that returned null. getResourceName turns it into a readable
        // package:type/entry name, so the message points at the layout entry that needs to exist.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException whose message carries the
        // resource name. The failure shows up at bind time, not at a later use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
