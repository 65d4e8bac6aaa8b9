/*
 * Wraps the inflated activity_exchange layout in a typed holder, so callers reach its children
 * through 40 final fields instead of repeated ID lookups. inflate builds the view tree from the
 * layout resource, may add it to a parent, and hands the root to bind. bind looks up every
 * required child by ID in a fixed order and binds the rl_big_top_bar subtree through its own
 * binding class; only when all lookups succeed does it call the private constructor. If any lookup
 * comes back null, bind stops there and throws a NullPointerException naming the resource of that
 * first missing ID. Once built, the object never changes: each field is set once, and getRoot
 * returns the LinearLayout that was passed to bind.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout. The class
 * is final and its constructor private, so bind is the one place where instances are created; both
 * inflate overloads go through it.
 */
public final class ActivityExchangeBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, whose override narrows the return type from
     * View to LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * Each public field holds the very reference the lookup returned, so it is a live view in
     * rootView's tree and not a copy: changing its properties changes what is on screen.
     */
    public final LinearLayout adChoicnessLayout;
    /**
     * The RecyclerView fields come back from bind exactly as found in the layout; no adapter or
     * layout manager is set here, so a caller must set them before any items can appear.
     */
    public final RecyclerView allExchange;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final RecyclerView exchangeBannerRv;
    public final LinearLayout exchangeFragmentBanner;
    /**
     * The ShowTextView fields are cast from the looked-up views, so the layout must declare these
     * IDs on a ShowTextView or a subclass of it; any other view type makes bind throw
     * ClassCastException.
     */
    public final ShowTextView exchangeHotTitle;
    public final ShowTextView exchangeLuckTitle;
    public final ShowTextView exchangeRecTitle;
    public final ShowTextView exchangeSuggestTitle;
    public final LinearLayout llAdProductsExchangeBottom;
    public final LinearLayout llAdProductsExchangeUpper;
    public final LinearLayout llDotContainer;
    public final LinearLayout llEvent;
    public final LinearLayout llHotExchange;
    public final LinearLayout llHotSell;
    public final LinearLayout llLuck;
    public final LinearLayout llRecommend;
    public final LinearLayout llSuggest;
    /**
     * mainContent is found by searching below the root, so it is a descendant and not the root
     * itself; getRoot returns the LinearLayout above it.
     */
    public final CoordinatorLayout mainContent;
    /**
     * Holds the object returned by LayExchangeBigTopBarBinding.bind, not the rl_big_top_bar view.
     * Code that needs that subtree goes through this nested binding.
     */
    public final LayExchangeBigTopBarBinding rlBigTopBar;
    public final RelativeLayout rlFilter;
    public final RecyclerView rvAdProductClassBottom;
    public final RecyclerView rvAdProductClassUpper;
    public final RecyclerView rvEvent;
    public final RecyclerView rvFilter;
    public final RecyclerView rvHotExchange;
    public final RecyclerView rvHotSell;
    public final RecyclerView rvLuck;
    public final RecyclerView rvRecommend;
    public final NestedScrollView svExchange;
    /**
     * This is the androidx.appcompat Toolbar class, so a framework android.widget.Toolbar in the
     * layout with this ID would fail the cast in bind.
     */
    public final Toolbar toolbar;
    public final ShowTextView tvEventMore;
    public final ShowTextView tvEventTitle;
    public final ShowTextView tvHotExchangeAll;
    public final ShowTextView tvHotSellAll;
    public final ShowTextView tvLuckAll;
    public final ShowTextView tvRecommendAll;
    public final ShowTextView tvSuggestAll;
    /**
     * Like the RecyclerView fields, the pager is bound without an adapter; setting one is left to
     * the caller.
     */
    public final ViewPager vpRecommend;

    /**
     * Stores each argument unchanged, in parameter order. bind's single call must list its
     * arguments in exactly this order. Many parameters share a type (ten RecyclerView, eleven
     * ShowTextView, eleven LinearLayout), so swapping two of the same type still compiles and
     * wires the wrong view to a field.
     */
    private ActivityExchangeBinding(LinearLayout rootView, LinearLayout adChoicnessLayout, RecyclerView allExchange, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, RecyclerView exchangeBannerRv, LinearLayout exchangeFragmentBanner, ShowTextView exchangeHotTitle, ShowTextView exchangeLuckTitle, ShowTextView exchangeRecTitle, ShowTextView exchangeSuggestTitle, LinearLayout llAdProductsExchangeBottom, LinearLayout llAdProductsExchangeUpper, LinearLayout llDotContainer, LinearLayout llEvent, LinearLayout llHotExchange, LinearLayout llHotSell, LinearLayout llLuck, LinearLayout llRecommend, LinearLayout llSuggest, CoordinatorLayout mainContent, LayExchangeBigTopBarBinding rlBigTopBar, RelativeLayout rlFilter, RecyclerView rvAdProductClassBottom, RecyclerView rvAdProductClassUpper, RecyclerView rvEvent, RecyclerView rvFilter, RecyclerView rvHotExchange, RecyclerView rvHotSell, RecyclerView rvLuck, RecyclerView rvRecommend, NestedScrollView svExchange, Toolbar toolbar, ShowTextView tvEventMore, ShowTextView tvEventTitle, ShowTextView tvHotExchangeAll, ShowTextView tvHotSellAll, ShowTextView tvLuckAll, ShowTextView tvRecommendAll, ShowTextView tvSuggestAll, ViewPager vpRecommend) {
        this.rootView = rootView;
        this.adChoicnessLayout = adChoicnessLayout;
        this.allExchange = allExchange;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.exchangeBannerRv = exchangeBannerRv;
        this.exchangeFragmentBanner = exchangeFragmentBanner;
        this.exchangeHotTitle = exchangeHotTitle;
        this.exchangeLuckTitle = exchangeLuckTitle;
        this.exchangeRecTitle = exchangeRecTitle;
        this.exchangeSuggestTitle = exchangeSuggestTitle;
        this.llAdProductsExchangeBottom = llAdProductsExchangeBottom;
        this.llAdProductsExchangeUpper = llAdProductsExchangeUpper;
        this.llDotContainer = llDotContainer;
        this.llEvent = llEvent;
        this.llHotExchange = llHotExchange;
        this.llHotSell = llHotSell;
        this.llLuck = llLuck;
        this.llRecommend = llRecommend;
        this.llSuggest = llSuggest;
        this.mainContent = mainContent;
        this.rlBigTopBar = rlBigTopBar;
        this.rlFilter = rlFilter;
        this.rvAdProductClassBottom = rvAdProductClassBottom;
        this.rvAdProductClassUpper = rvAdProductClassUpper;
        this.rvEvent = rvEvent;
        this.rvFilter = rvFilter;
        this.rvHotExchange = rvHotExchange;
        this.rvHotSell = rvHotSell;
        this.rvLuck = rvLuck;
        this.rvRecommend = rvRecommend;
        this.svExchange = svExchange;
        this.toolbar = toolbar;
        this.tvEventMore = tvEventMore;
        this.tvEventTitle = tvEventTitle;
        this.tvHotExchangeAll = tvHotExchangeAll;
        this.tvHotSellAll = tvHotSellAll;
        this.tvLuckAll = tvLuckAll;
        this.tvRecommendAll = tvRecommendAll;
        this.tvSuggestAll = tvSuggestAll;
        this.vpRecommend = vpRecommend;
    }

    /**
     * Returns the root that was passed to bind. For a binding made by inflate, that is the top
     * view inflated from activity_exchange, and it is the same instance on every call.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the layout_ attributes on the layout's root have no parent to build
     * LayoutParams from, and nothing is attached.
     */
    public static ActivityExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because
     * parent.addView is called on it. A null parent is fine when attachToParent is false.
     */
    public static ActivityExchangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent still supplies
        // LayoutParams for the root, and attaching is done separately below, so inflate returns
        // the layout's own root. With attachToRoot true, inflate would return the parent instead,
        // and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_exchange, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind then throws for a missing child, the view
            // has already been added to parent.
            parent.addView(root);
        }
        // bind searches only below root, so views that belong to the parent are never matched,
        // even though root is already attached at this point.
        return bind(root);
    }

    /**
     * Precondition: rootView must contain all 40 IDs somewhere below it, and must itself be a
     * LinearLayout for the final cast. No view here is optional. The nested if chain returns from
     * its innermost level only when every lookup succeeded; any null falls through to the throw
     * after the chain.
     */
    public static ActivityExchangeBinding bind(View rootView) {
        // id always holds the ID about to be looked up and is set before each lookup, so when the
        // chain falls through it names exactly the view that was missing.
        int id = R.id.adChoicness_layout;
        // ViewBindings.findChildViewById searches the children of rootView and returns null,
        // rather than throwing, when no view has the ID. A non-null result is then cast to the
        // field's type.
        LinearLayout adChoicnessLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.adChoicness_layout);
        if (adChoicnessLayout != null) {
            // Example: if adChoicness_layout is found but all_exchange is absent, id is
            // R.id.all_exchange when the chain falls through, so the message names all_exchange.
            // None of the 38 lookups after it run.
            id = R.id.all_exchange;
            RecyclerView allExchange = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.all_exchange);
            if (allExchange != null) {
                id = R.id.app_bar_layout;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
                if (appBarLayout != null) {
                    // The lookups follow the alphabetical order of the ID names, which is also the
                    // field and constructor-parameter order. That order only decides which view is
                    // reported when several are absent: the earliest one in this sequence wins.
                    id = R.id.collapsing_toolbar;
                    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
                    if (collapsingToolbar != null) {
                        id = R.id.exchange_banner_rv;
                        RecyclerView exchangeBannerRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.exchange_banner_rv);
                        if (exchangeBannerRv != null) {
                            id = R.id.exchange_fragment_banner;
                            LinearLayout exchangeFragmentBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.exchange_fragment_banner);
                            if (exchangeFragmentBanner != null) {
                                id = R.id.exchange_hot_title;
                                ShowTextView exchangeHotTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.exchange_hot_title);
                                if (exchangeHotTitle != null) {
                                    id = R.id.exchange_luck_title;
                                    ShowTextView exchangeLuckTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.exchange_luck_title);
                                    if (exchangeLuckTitle != null) {
                                        id = R.id.exchange_rec_title;
                                        ShowTextView exchangeRecTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.exchange_rec_title);
                                        if (exchangeRecTitle != null) {
                                            id = R.id.exchange_suggest_title;
                                            ShowTextView exchangeSuggestTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.exchange_suggest_title);
                                            if (exchangeSuggestTitle != null) {
                                                // ll_ad_products_exchange_bottom comes before
                                                // ll_ad_products_exchange_upper because "bottom"
                                                // sorts before "upper"; a layout lacking both
                                                // reports the bottom one.
                                                id = R.id.ll_ad_products_exchange_bottom;
                                                LinearLayout llAdProductsExchangeBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_ad_products_exchange_bottom);
                                                if (llAdProductsExchangeBottom != null) {
                                                    id = R.id.ll_ad_products_exchange_upper;
                                                    LinearLayout llAdProductsExchangeUpper = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_ad_products_exchange_upper);
                                                    if (llAdProductsExchangeUpper != null) {
                                                        id = R.id.ll_dot_container;
                                                        LinearLayout llDotContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_dot_container);
                                                        if (llDotContainer != null) {
                                                            id = R.id.ll_event;
                                                            LinearLayout llEvent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_event);
                                                            if (llEvent != null) {
                                                                // If a layout has two views with the same ID below
                                                                // the root, the lookup binds the first one the
                                                                // search meets; the other is never reachable through
                                                                // this binding.
                                                                id = R.id.ll_hot_exchange;
                                                                LinearLayout llHotExchange = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_hot_exchange);
                                                                if (llHotExchange != null) {
                                                                    id = R.id.ll_hot_sell;
                                                                    LinearLayout llHotSell = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_hot_sell);
                                                                    if (llHotSell != null) {
                                                                        id = R.id.ll_luck;
                                                                        LinearLayout llLuck = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_luck);
                                                                        if (llLuck != null) {
                                                                            id = R.id.ll_recommend;
                                                                            LinearLayout llRecommend = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_recommend);
                                                                            if (llRecommend != null) {
                                                                                id = R.id.ll_suggest;
                                                                                LinearLayout llSuggest = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_suggest);
                                                                                if (llSuggest != null) {
                                                                                    id = R.id.main_content;
                                                                                    // main_content must be a CoordinatorLayout. A view
                                                                                    // of another type with this ID passes the null check
                                                                                    // and then fails on the cast with
                                                                                    // ClassCastException, not with the missing-view
                                                                                    // message.
                                                                                    CoordinatorLayout mainContent = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.main_content);
                                                                                    if (mainContent != null) {
                                                                                        id = R.id.rl_big_top_bar;
                                                                                        // Found as a plain View with no cast, because the
                                                                                        // type of this subtree's root is left to
                                                                                        // LayExchangeBigTopBarBinding.bind, which receives
                                                                                        // it as its root.
                                                                                        View rlBigTopBar = ViewBindings.findChildViewById(rootView, R.id.rl_big_top_bar);
                                                                                        if (rlBigTopBar != null) {
                                                                                            // The nested binding runs at once, before the
                                                                                            // remaining 19 lookups. id still holds
                                                                                            // R.id.rl_big_top_bar during this call and moves on
                                                                                            // only after the call returns.
                                                                                            LayExchangeBigTopBarBinding bind = LayExchangeBigTopBarBinding.bind(rlBigTopBar);
                                                                                            id = R.id.rl_filter;
                                                                                            // rl_filter is the 22nd of the 40 lookups; if it
                                                                                            // alone is missing, the 21 results before it,
                                                                                            // including the nested binding just built, are
                                                                                            // discarded when the exception is thrown.
                                                                                            RelativeLayout rlFilter = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_filter);
                                                                                            if (rlFilter != null) {
                                                                                                id = R.id.rv_ad_product_class_bottom;
                                                                                                RecyclerView rvAdProductClassBottom = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_ad_product_class_bottom);
                                                                                                if (rvAdProductClassBottom != null) {
                                                                                                    id = R.id.rv_ad_product_class_upper;
                                                                                                    RecyclerView rvAdProductClassUpper = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_ad_product_class_upper);
                                                                                                    if (rvAdProductClassUpper != null) {
                                                                                                        id = R.id.rv_event;
                                                                                                        RecyclerView rvEvent = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_event);
                                                                                                        if (rvEvent != null) {
                                                                                                            id = R.id.rv_filter;
                                                                                                            // rv_filter is looked up from rootView, not from
                                                                                                            // inside rlFilter, so it is accepted wherever it
                                                                                                            // sits below the root. In general, the layout's
                                                                                                            // nesting does not matter to any lookup here.
                                                                                                            RecyclerView rvFilter = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_filter);
                                                                                                            if (rvFilter != null) {
                                                                                                                id = R.id.rv_hot_exchange;
                                                                                                                RecyclerView rvHotExchange = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_hot_exchange);
                                                                                                                if (rvHotExchange != null) {
                                                                                                                    id = R.id.rv_hot_sell;
                                                                                                                    RecyclerView rvHotSell = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_hot_sell);
                                                                                                                    if (rvHotSell != null) {
                                                                                                                        id = R.id.rv_luck;
                                                                                                                        RecyclerView rvLuck = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_luck);
                                                                                                                        if (rvLuck != null) {
                                                                                                                            id = R.id.rv_recommend;
                                                                                                                            RecyclerView rvRecommend = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_recommend);
                                                                                                                            if (rvRecommend != null) {
                                                                                                                                // sv_exchange is the 31st lookup; when it is absent,
                                                                                                                                // the message names sv_exchange even if views later
                                                                                                                                // in the sequence, such as toolbar, are also
                                                                                                                                // missing.
                                                                                                                                id = R.id.sv_exchange;
                                                                                                                                NestedScrollView svExchange = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.sv_exchange);
                                                                                                                                if (svExchange != null) {
                                                                                                                                    id = R.id.toolbar;
                                                                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                                                    if (toolbar != null) {
                                                                                                                                        id = R.id.tv_event_more;
                                                                                                                                        ShowTextView tvEventMore = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_event_more);
                                                                                                                                        if (tvEventMore != null) {
                                                                                                                                            id = R.id.tv_event_title;
                                                                                                                                            ShowTextView tvEventTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_event_title);
                                                                                                                                            if (tvEventTitle != null) {
                                                                                                                                                id = R.id.tv_hot_exchange_all;
                                                                                                                                                ShowTextView tvHotExchangeAll = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_hot_exchange_all);
                                                                                                                                                if (tvHotExchangeAll != null) {
                                                                                                                                                    id = R.id.tv_hot_sell_all;
                                                                                                                                                    ShowTextView tvHotSellAll = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_hot_sell_all);
                                                                                                                                                    if (tvHotSellAll != null) {
                                                                                                                                                        id = R.id.tv_luck_all;
                                                                                                                                                        ShowTextView tvLuckAll = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_luck_all);
                                                                                                                                                        if (tvLuckAll != null) {
                                                                                                                                                            id = R.id.tv_recommend_all;
                                                                                                                                                            ShowTextView tvRecommendAll = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_recommend_all);
                                                                                                                                                            if (tvRecommendAll != null) {
                                                                                                                                                                id = R.id.tv_suggest_all;
                                                                                                                                                                ShowTextView tvSuggestAll = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_suggest_all);
                                                                                                                                                                if (tvSuggestAll != null) {
                                                                                                                                                                    // To add a required view, add a field, a constructor
                                                                                                                                                                    // parameter, an assignment, a lookup at the matching
                                                                                                                                                                    // point in this chain and an argument in the same
                                                                                                                                                                    // position in the constructor call below.
                                                                                                                                                                    id = R.id.vp_recommend;
                                                                                                                                                                    ViewPager vpRecommend = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.vp_recommend);
                                                                                                                                                                    if (vpRecommend != null) {
                                                                                                                                                                        // Reached only when all 40 lookups returned
                                                                                                                                                                        // non-null. The (LinearLayout) cast throws
                                                                                                                                                                        // ClassCastException if the root is another type.
                                                                                                                                                                        // bind, the local holding the nested binding, fills
                                                                                                                                                                        // the rlBigTopBar slot.
                                                                                                                                                                        return new ActivityExchangeBinding((LinearLayout) rootView, adChoicnessLayout, allExchange, appBarLayout, collapsingToolbar, exchangeBannerRv, exchangeFragmentBanner, exchangeHotTitle, exchangeLuckTitle, exchangeRecTitle, exchangeSuggestTitle, llAdProductsExchangeBottom, llAdProductsExchangeUpper, llDotContainer, llEvent, llHotExchange, llHotSell, llLuck, llRecommend, llSuggest, mainContent, bind, rlFilter, rvAdProductClassBottom, rvAdProductClassUpper, rvEvent, rvFilter, rvHotExchange, rvHotSell, rvLuck, rvRecommend, svExchange, toolbar, tvEventMore, tvEventTitle, tvHotExchangeAll, tvHotSellAll, tvLuckAll, tvRecommendAll, tvSuggestAll, vpRecommend);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns the integer id into its full
        // package:type/entry name; for example, when only the last view is absent, it ends in
        // id/vp_recommend.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a caller never receives a partly bound object;
        // a layout without one of these views can only be handled by catching this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
