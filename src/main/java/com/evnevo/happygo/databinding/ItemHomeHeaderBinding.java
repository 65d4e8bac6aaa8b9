/*
 * Inflates item_home_header and holds typed references to its RelativeLayout root and to 31 views
 * found beneath it. Both inflate overloads end in bind, which searches for the children one at a
 * time in a fixed order, each search nested in the success of the one before. Only when every
 * search returns a view does bind call the private constructor, which stores the references
 * unchanged. The first missing child stops binding with a NullPointerException that carries its
 * resource name, so the lookup order decides which ID a broken layout reports.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

public final class ItemHomeHeaderBinding implements ViewBinding {
    /**
     * The inflated root itself, the one view not found by ID. bind casts it to RelativeLayout only
     * after all 31 lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * First ID searched in bind, so a layout lacking it reports btn_banner_more no matter which
     * other views are also missing.
     */
    @NonNull
    public final ShowTextView btnBannerMore;

    /**
     * Found by the snake-case ID holder_ll, while neighbours such as ivBg use camel-case IDs. The
     * field name is camel case either way, so check bind for the real ID before editing the
     * layout.
     */
    @NonNull
    public final LinearLayout holderLl;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivMemberGrade;

    @NonNull
    public final ImageView ivPay;

    @NonNull
    public final ImageView ivPersonalIcon;

    /**
     * Must be a PureCircleImageView in the layout, because the lookup's generic result is cast on
     * assignment in bind.
     */
    @NonNull
    public final PureCircleImageView ivPortrait;

    @NonNull
    public final ImageView ivPortraitBg;

    @NonNull
    public final ImageView ivWeatherIcon;

    /**
     * Found by R.id.layMemberInfo. Like every field here, it is non-null once bind returns, so
     * callers need no null checks.
     */
    @NonNull
    public final RelativeLayout layMemberInfo;

    /**
     * Bound from the snake-case ID letter_layout. The TextView tvLetter comes from tv_letter much
     * later in the lookup order.
     */
    @NonNull
    public final LinearLayout letterLayout;

    @NonNull
    public final LinearLayout llDotContainer;

    /**
     * Bound from R.id.llPersonal. It and rlPersonal differ only in type, so the ID used in bind
     * decides which container each field points to.
     */
    @NonNull
    public final LinearLayout llPersonal;

    @NonNull
    public final LinearLayout llToolbar;

    /**
     * Bound from ll_top_zone, another snake-case ID that differs in form from the field name.
     */
    @NonNull
    public final LinearLayout llTopZone;

    @NonNull
    public final LinearLayout llWeather;

    /**
     * Bound from R.id.rlBigBanner, the first of five consecutive RelativeLayout parameters in the
     * constructor.
     */
    @NonNull
    public final RelativeLayout rlBigBanner;

    @NonNull
    public final RelativeLayout rlPersonal;

    @NonNull
    public final RelativeLayout rlPortrait;

    /**
     * Bound from rl_top_info. It sits between rlPortrait and rlWeather, which have the same type,
     * so its position among the constructor arguments matters.
     */
    @NonNull
    public final RelativeLayout rlTopInfo;

    @NonNull
    public final RelativeLayout rlWeather;

    /**
     * The only RecyclerView bound here. It is found by R.id.rvToolbar, separate from the
     * LinearLayout llToolbar.
     */
    @NonNull
    public final RecyclerView rvToolbar;

    @NonNull
    public final TextView tvLetter;

    /**
     * A plain TextView bound from R.id.tvName. It is passed next to tvLetter, which has the same
     * type.
     */
    @NonNull
    public final TextView tvName;

    /**
     * Typed as PTextView, so the view under R.id.tvP must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PTextView tvP;

    /**
     * One of four ShowTextView fields, with tvPoint, tvWeatherLocation and tvWeatherWxInfo. All
     * four are passed to the constructor consecutively.
     */
    @NonNull
    public final ShowTextView tvPersonalInfo;

    @NonNull
    public final ShowTextView tvPoint;

    @NonNull
    public final ShowTextView tvWeatherLocation;

    @NonNull
    public final ShowTextView tvWeatherWxInfo;

    /**
     * Held as plain View, so whatever view type carries R.id.viewHolders satisfies the lookup
     * without any subtype cast.
     */
    @NonNull
    public final View viewHolders;

    /**
     * Found by vp_recommend, the last ID bind searches. It is reached only after the 30 earlier
     * lookups succeed.
     */
    @NonNull
    public final ViewPager vpRecommend;

    @NonNull
    public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the root is returned detached, without layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed to the constructor, the same view bind received.
        return rootView;
    }

    @NonNull
    public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                @Nullable ViewGroup viewGroup, boolean attachToparent) {
        // Inflating against viewGroup with attachToRoot false lets the inflater build layout
        // params from it without attaching. addView then attaches only when asked, and viewGroup
        // must be non-null in that case.
        View view = layoutInflater.inflate(R.layout.item_home_header, viewGroup, false);
        if (attachToparent) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    /**
     * Private, so instances exist only through bind, which has already checked every argument
     * against null. Each field is assigned once and never changed.
     */
    private ItemHomeHeaderBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ShowTextView btnBannerMore, @NonNull LinearLayout holderLl,
                                  @NonNull ImageView ivBg, @NonNull ImageView ivMemberGrade,
                                  @NonNull ImageView ivPay, @NonNull ImageView ivPersonalIcon,
                                  @NonNull PureCircleImageView ivPortrait,
                                  @NonNull ImageView ivPortraitBg, @NonNull ImageView ivWeatherIcon,
                                  @NonNull RelativeLayout layMemberInfo,
                                  @NonNull LinearLayout letterLayout, @NonNull LinearLayout llDotContainer,
                                  @NonNull LinearLayout llPersonal, @NonNull LinearLayout llToolbar,
                                  @NonNull LinearLayout llTopZone, @NonNull LinearLayout llWeather,
                                  @NonNull RelativeLayout rlBigBanner,
                                  @NonNull RelativeLayout rlPersonal, @NonNull RelativeLayout rlPortrait,
                                  @NonNull RelativeLayout rlTopInfo, @NonNull RelativeLayout rlWeather,
                                  @NonNull RecyclerView rvToolbar, @NonNull TextView tvLetter,
                                  @NonNull TextView tvName, @NonNull PTextView tvP,
                                  @NonNull ShowTextView tvPersonalInfo, @NonNull ShowTextView tvPoint,
                                  @NonNull ShowTextView tvWeatherLocation,
                                  @NonNull ShowTextView tvWeatherWxInfo, @NonNull View viewHolders,
                                  @NonNull ViewPager vpRecommend) {
        this.rootView = rootView;
        this.btnBannerMore = btnBannerMore;
        this.holderLl = holderLl;
        this.ivBg = ivBg;
        this.ivMemberGrade = ivMemberGrade;
        this.ivPay = ivPay;
        this.ivPersonalIcon = ivPersonalIcon;
        this.ivPortrait = ivPortrait;
        this.ivPortraitBg = ivPortraitBg;
        this.ivWeatherIcon = ivWeatherIcon;
        this.layMemberInfo = layMemberInfo;
        this.letterLayout = letterLayout;
        this.llDotContainer = llDotContainer;
        this.llPersonal = llPersonal;
        this.llToolbar = llToolbar;
        this.llTopZone = llTopZone;
        this.llWeather = llWeather;
        this.rlBigBanner = rlBigBanner;
        this.rlPersonal = rlPersonal;
        this.rlPortrait = rlPortrait;
        this.rlTopInfo = rlTopInfo;
        this.rlWeather = rlWeather;
        this.rvToolbar = rvToolbar;
        this.tvLetter = tvLetter;
        this.tvName = tvName;
        this.tvP = tvP;
        this.tvPersonalInfo = tvPersonalInfo;
        this.tvPoint = tvPoint;
        this.tvWeatherLocation = tvWeatherLocation;
        this.tvWeatherWxInfo = tvWeatherWxInfo;
        this.viewHolders = viewHolders;
        this.vpRecommend = vpRecommend;
    }

    @NonNull
    public static ItemHomeHeaderBinding bind(@NonNull View view) {
        // id is reassigned just before each search, so when a check fails it still holds the ID of
        // the view that was not found. For example, with btn_banner_more, holder_ll and ivBg
        // present but ivMemberGrade absent, control skips every inner block and the message names
        // ivMemberGrade.
        int id;
        id = R.id.btn_banner_more;
        // findChildViewById searches the children of view, not view itself, and returns null when
        // none carries the ID. Its generic result is cast on assignment to the declared type.
        ShowTextView btnBannerMore = ViewBindings.findChildViewById(view, id);
        if (btnBannerMore != null) {
            id = R.id.holder_ll;
            LinearLayout holderLl = ViewBindings.findChildViewById(view, id);
            if (holderLl != null) {
                id = R.id.ivBg;
                ImageView ivBg = ViewBindings.findChildViewById(view, id);
                if (ivBg != null) {
                    id = R.id.ivMemberGrade;
                    ImageView ivMemberGrade = ViewBindings.findChildViewById(view, id);
                    if (ivMemberGrade != null) {
                        id = R.id.ivPay;
                        ImageView ivPay = ViewBindings.findChildViewById(view, id);
                        if (ivPay != null) {
                            id = R.id.ivPersonalIcon;
                            ImageView ivPersonalIcon = ViewBindings.findChildViewById(view, id);
                            if (ivPersonalIcon != null) {
                                id = R.id.ivPortrait;
                                // A view with this ID that is not a PureCircleImageView fails here
                                // with ClassCastException, before any later ID is searched.
                                PureCircleImageView ivPortrait = ViewBindings.findChildViewById(view, id);
                                if (ivPortrait != null) {
                                    id = R.id.ivPortraitBg;
                                    ImageView ivPortraitBg = ViewBindings.findChildViewById(view, id);
                                    if (ivPortraitBg != null) {
                                        id = R.id.ivWeatherIcon;
                                        ImageView ivWeatherIcon = ViewBindings.findChildViewById(view, id);
                                        if (ivWeatherIcon != null) {
                                            id = R.id.layMemberInfo;
                                            // Each required view adds one nesting level. Adding a
                                            // view means inserting an id assignment, lookup and
                                            // null check at the chosen position, and that position
                                            // sets which ID is reported when several are missing.
                                            RelativeLayout layMemberInfo =
                                                    ViewBindings.findChildViewById(view, id);
                                            if (layMemberInfo != null) {
                                                id = R.id.letter_layout;
                                                LinearLayout letterLayout = ViewBindings.findChildViewById(view, id);
                                                if (letterLayout != null) {
                                                    id = R.id.llDotContainer;
                                                    LinearLayout llDotContainer =
                                                            ViewBindings.findChildViewById(view, id);
                                                    if (llDotContainer != null) {
                                                        id = R.id.llPersonal;
                                                        LinearLayout llPersonal =
                                                                ViewBindings.findChildViewById(view, id);
                                                        if (llPersonal != null) {
                                                            id = R.id.llToolbar;
                                                            LinearLayout llToolbar =
                                                                    ViewBindings.findChildViewById(view, id);
                                                            if (llToolbar != null) {
                                                                // ll_top_zone is snake case in the layout, even
                                                                // though llToolbar and llWeather on either side use
                                                                // camel case.
                                                                id = R.id.ll_top_zone;
                                                                LinearLayout llTopZone =
                                                                        ViewBindings.findChildViewById(view, id);
                                                                if (llTopZone != null) {
                                                                    id = R.id.llWeather;
                                                                    LinearLayout llWeather =
                                                                            ViewBindings.findChildViewById(view, id);
                                                                    if (llWeather != null) {
                                                                        // rlBigBanner is the first of five RelativeLayout
                                                                        // lookups in a row, and a missing one stops the
                                                                        // chain there.
                                                                        id = R.id.rlBigBanner;
                                                                        RelativeLayout rlBigBanner =
                                                                                ViewBindings.findChildViewById(view, id);
                                                                        if (rlBigBanner != null) {
                                                                            id = R.id.rlPersonal;
                                                                            RelativeLayout rlPersonal =
                                                                                    ViewBindings.findChildViewById(view, id);
                                                                            if (rlPersonal != null) {
                                                                                id = R.id.rlPortrait;
                                                                                RelativeLayout rlPortrait =
                                                                                        ViewBindings.findChildViewById(view, id);
                                                                                if (rlPortrait != null) {
                                                                                    // rl_top_info follows the snake-case pattern, while
                                                                                    // its neighbours rlPortrait and rlWeather do not.
                                                                                    id = R.id.rl_top_info;
                                                                                    RelativeLayout rlTopInfo =
                                                                                            ViewBindings.findChildViewById(view, id);
                                                                                    if (rlTopInfo != null) {
                                                                                        id = R.id.rlWeather;
                                                                                        RelativeLayout rlWeather =
                                                                                                ViewBindings.findChildViewById(view, id);
                                                                                        if (rlWeather != null) {
                                                                                            // Searched after the five RelativeLayouts. Only a
                                                                                            // null result stops binding, not the state of the
                                                                                            // RecyclerView.
                                                                                            id = R.id.rvToolbar;
                                                                                            RecyclerView rvToolbar =
                                                                                                    ViewBindings.findChildViewById(view, id);
                                                                                            if (rvToolbar != null) {
                                                                                                // tv_letter is a plain TextView lookup, so any
                                                                                                // TextView subclass in the layout also satisfies the
                                                                                                // cast.
                                                                                                id = R.id.tv_letter;
                                                                                                TextView tvLetter =
                                                                                                        ViewBindings.findChildViewById(view, id);
                                                                                                if (tvLetter != null) {
                                                                                                    id = R.id.tvName;
                                                                                                    TextView tvName =
                                                                                                            ViewBindings.findChildViewById(view, id);
                                                                                                    if (tvName != null) {
                                                                                                        id = R.id.tvP;
                                                                                                        // As with ivPortrait, a wrong view class here throws
                                                                                                        // ClassCastException on assignment and stops binding
                                                                                                        // before tvPersonalInfo is searched.
                                                                                                        PTextView tvP =
                                                                                                                ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvP != null) {
                                                                                                            id = R.id.tvPersonalInfo;
                                                                                                            ShowTextView tvPersonalInfo =
                                                                                                                    ViewBindings.findChildViewById(view, id);
                                                                                                            if (tvPersonalInfo != null) {
                                                                                                                id = R.id.tvPoint;
                                                                                                                ShowTextView tvPoint =
                                                                                                                        ViewBindings.findChildViewById(view, id);
                                                                                                                if (tvPoint != null) {
                                                                                                                    id = R.id.tvWeatherLocation;
                                                                                                                    ShowTextView tvWeatherLocation =
                                                                                                                            ViewBindings.findChildViewById(view, id);
                                                                                                                    if (tvWeatherLocation != null) {
                                                                                                                        id = R.id.tvWeatherWxInfo;
                                                                                                                        ShowTextView tvWeatherWxInfo =
                                                                                                                                ViewBindings.findChildViewById(view, id);
                                                                                                                        if (tvWeatherWxInfo != null) {
                                                                                                                            // No subtype is required here, only that some
                                                                                                                            // descendant carries the ID.
                                                                                                                            id = R.id.viewHolders;
                                                                                                                            View viewHolders =
                                                                                                                                    ViewBindings.findChildViewById(view, id);
                                                                                                                            if (viewHolders != null) {
                                                                                                                                // Last lookup. If vp_recommend is missing, the error
                                                                                                                                // names it and not an earlier ID, since all earlier
                                                                                                                                // checks passed.
                                                                                                                                id = R.id.vp_recommend;
                                                                                                                                ViewPager vpRecommend =
                                                                                                                                        ViewBindings.findChildViewById(view, id);
                                                                                                                                if (vpRecommend != null) {
                                                                                                                                    // The root is cast only here, after every lookup, so
                                                                                                                                    // a root that is not a RelativeLayout surfaces as
                                                                                                                                    // ClassCastException and never as the missing-view
                                                                                                                                    // error. Arguments must follow the constructor's
                                                                                                                                    // parameter order exactly. Neighbours such as ivBg,
                                                                                                                                    // ivMemberGrade, ivPay and ivPersonalIcon share a
                                                                                                                                    // type, so swapping two of them still compiles but
                                                                                                                                    // stores each view in the other's field.
                                                                                                                                    return new ItemHomeHeaderBinding((RelativeLayout) view,
                                                                                                                                            btnBannerMore, holderLl, ivBg, ivMemberGrade,
                                                                                                                                            ivPay, ivPersonalIcon, ivPortrait, ivPortraitBg,
                                                                                                                                            ivWeatherIcon, layMemberInfo, letterLayout,
                                                                                                                                            llDotContainer, llPersonal, llToolbar,
                                                                                                                                            llTopZone, llWeather, rlBigBanner, rlPersonal,
                                                                                                                                            rlPortrait, rlTopInfo, rlWeather, rvToolbar,
                                                                                                                                            tvLetter, tvName, tvP, tvPersonalInfo, tvPoint,
                                                                                                                                            tvWeatherLocation, tvWeatherWxInfo, viewHolders,
                                                                                                                                            vpRecommend);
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
        // Reached only when some lookup returned null, because the success path returns from the
        // innermost block. id then holds that failed lookup's ID.
        String missingId = view.getResources().getResourceName(id);
        // The message is the fixed prefix plus the full name in package:type/entry form, for
        // example ending in id/ivBg when ivBg is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
