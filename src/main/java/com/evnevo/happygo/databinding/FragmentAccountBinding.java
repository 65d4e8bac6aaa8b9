/*
 * Connects the fragment_account layout to typed fields for 35 child views plus a RelativeLayout
 * root. inflate builds the view tree from R.layout.fragment_account and passes its root to bind.
 * bind looks up each child by ID in one fixed order, with one nested null check per view, and
 * calls the constructor only after every lookup has returned a view. The first lookup that returns
 * null ends the search, and an exception names that ID. Fields, constructor parameters and lookups
 * all follow the same alphabetical order of IDs. All fields are final and set once in the private
 * constructor, so a binding can only come from inflate or bind.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Root view of this binding can be identified by calling {@link #getRoot()}
 */
public final class FragmentAccountBinding {
    /**
     * This is held privately and exposed through getRoot(). bind casts the root to RelativeLayout
     * only after all 35 children have been found.
     */
    private final RelativeLayout rootView;

    /**
     * This is looked up first in bind, so a layout without iv_arrow reports that ID whatever other
     * views are also missing.
     */
    public final ImageView ivArrow;

    /**
     * This is the second lookup. Like every public field here, it is non-null, because bind throws
     * rather than passing a null into the constructor.
     */
    public final ImageView ivMemberGrade;

    /**
     * This is typed as PureCircleImageView, so the view at iv_portrait must be that class or a
     * subclass, or the cast in bind throws ClassCastException.
     */
    public final PureCircleImageView ivPortrait;

    /**
     * A plain ImageView from iv_portrait_bg, looked up between the two PureCircleImageView fields.
     */
    public final ImageView ivPortraitBg;

    /**
     * The second PureCircleImageView, from iv_portrait_visitor. It follows the same cast rule as
     * ivPortrait.
     */
    public final PureCircleImageView ivPortraitVisitor;

    /**
     * The first of sixteen LinearLayout fields with the lay prefix. They are searched in the order
     * they are declared, from lay_einvoice_gov to lay_tnc.
     */
    public final LinearLayout layEinvoiceGov;

    public final LinearLayout layExchangePoint;

    public final LinearLayout layFanCircle;

    /**
     * lay_friend and lay_friend_link are separate IDs with separate lookups, and finding one does
     * not satisfy the other.
     */
    public final LinearLayout layFriend;

    public final LinearLayout layFriendLink;

    /**
     * A LinearLayout from lay_line, distinct from the plain View field line, which is bound from
     * R.id.line.
     */
    public final LinearLayout layLine;

    public final LinearLayout layLoginPoint;

    public final LinearLayout layMyCoupon;

    public final LinearLayout layOnlineContact;

    public final LinearLayout layPhoneContact;

    /**
     * From lay_point_record. It is separate from the ll_point and tv_point lookups, which come
     * much later in bind.
     */
    public final LinearLayout layPointRecord;

    public final LinearLayout layRecommendCode;

    /**
     * From lay_setting, looked up between lay_recommend_code and lay_subscribe_record.
     */
    public final LinearLayout laySetting;

    public final LinearLayout laySubscribeRecord;

    public final LinearLayout layTaskRecord;

    /**
     * lay_tnc is the last of the lay lookups, so it is reported missing only when the 20 views
     * before it are all present.
     */
    public final LinearLayout layTnc;

    /**
     * The only field whose ID starts with layout_, typed as RelativeLayout. The view at
     * layout_exchange_point_bottom_tip must be a RelativeLayout or a subclass for the cast in bind
     * to pass.
     */
    public final RelativeLayout layoutExchangePointBottomTip;

    /**
     * This is bound as a plain View with no cast, so any view class at R.id.line is accepted.
     */
    public final View line;

    /**
     * A LinearLayout from ll_point, looked up right after line.
     */
    public final LinearLayout llPoint;

    /**
     * The first of four RelativeLayout fields from the rl IDs, searched in the order member_grade,
     * portrait, user_info, visitor.
     */
    public final RelativeLayout rlMemberGrade;

    public final RelativeLayout rlPortrait;

    public final RelativeLayout rlUserInfo;

    public final RelativeLayout rlVisitor;

    /**
     * The only RecyclerView in the binding. The view at rv_not_login must be a RecyclerView or a
     * subclass, or the cast in bind throws.
     */
    public final RecyclerView rvNotLogin;

    /**
     * This is bound from tv_close with an ImageView cast, so the view at that ID must be an
     * ImageView or a subclass.
     */
    public final ImageView tvClose;

    public final ShowTextView tvName;

    /**
     * The only PTextView field, cast from tv_p. That ID is separate from tv_point, which is looked
     * up right after it.
     */
    public final PTextView tvP;

    /**
     * A ShowTextView from tv_point, the thirty-third lookup.
     */
    public final ShowTextView tvPoint;

    /**
     * tvVersion and tvVisitor are the last two lookups, so a missing tv_visitor is reported only
     * when all 34 earlier views are present.
     */
    public final ShowTextView tvVersion;

    public final ShowTextView tvVisitor;

    /**
     * The constructor only assigns. Its one caller, bind, passes every argument non-null and in
     * field order, and because the constructor is private no other class can build a binding with
     * missing views.
     */
    private FragmentAccountBinding(RelativeLayout rootView, ImageView ivArrow, ImageView ivMemberGrade, PureCircleImageView ivPortrait, ImageView ivPortraitBg, PureCircleImageView ivPortraitVisitor, LinearLayout layEinvoiceGov, LinearLayout layExchangePoint, LinearLayout layFanCircle, LinearLayout layFriend, LinearLayout layFriendLink, LinearLayout layLine, LinearLayout layLoginPoint, LinearLayout layMyCoupon, LinearLayout layOnlineContact, LinearLayout layPhoneContact, LinearLayout layPointRecord, LinearLayout layRecommendCode, LinearLayout laySetting, LinearLayout laySubscribeRecord, LinearLayout layTaskRecord, LinearLayout layTnc, RelativeLayout layoutExchangePointBottomTip, View line, LinearLayout llPoint, RelativeLayout rlMemberGrade, RelativeLayout rlPortrait, RelativeLayout rlUserInfo, RelativeLayout rlVisitor, RecyclerView rvNotLogin, ImageView tvClose, ShowTextView tvName, PTextView tvP, ShowTextView tvPoint, ShowTextView tvVersion, ShowTextView tvVisitor) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivMemberGrade = ivMemberGrade;
        this.ivPortrait = ivPortrait;
        this.ivPortraitBg = ivPortraitBg;
        this.ivPortraitVisitor = ivPortraitVisitor;
        this.layEinvoiceGov = layEinvoiceGov;
        this.layExchangePoint = layExchangePoint;
        this.layFanCircle = layFanCircle;
        this.layFriend = layFriend;
        this.layFriendLink = layFriendLink;
        this.layLine = layLine;
        this.layLoginPoint = layLoginPoint;
        this.layMyCoupon = layMyCoupon;
        this.layOnlineContact = layOnlineContact;
        this.layPhoneContact = layPhoneContact;
        this.layPointRecord = layPointRecord;
        this.layRecommendCode = layRecommendCode;
        this.laySetting = laySetting;
        this.laySubscribeRecord = laySubscribeRecord;
        this.layTaskRecord = layTaskRecord;
        this.layTnc = layTnc;
        this.layoutExchangePointBottomTip = layoutExchangePointBottomTip;
        this.line = line;
        this.llPoint = llPoint;
        this.rlMemberGrade = rlMemberGrade;
        this.rlPortrait = rlPortrait;
        this.rlUserInfo = rlUserInfo;
        this.rlVisitor = rlVisitor;
        this.rvNotLogin = rvNotLogin;
        this.tvClose = tvClose;
        this.tvName = tvName;
        this.tvP = tvP;
        this.tvPoint = tvPoint;
        this.tvVersion = tvVersion;
        this.tvVisitor = tvVisitor;
    }

    /**
     * Returns the RelativeLayout root given to bind. Every public field is a view found beneath
     * it, never the root itself.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The inflater gets parent but attachToRoot false, so the root's layout parameters come from
     * parent while it stays detached. It is added afterwards only when attachToParent is true,
     * which requires a non-null parent.
     */
    public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even after the root has been added to parent, so a missing view throws while
        // the root is already attached.
        return bind(root);
    }

    /**
     * This passes a null parent and no attachment, so the root's layout parameters are not made
     * from a container, and the caller must add getRoot() itself.
     */
    public static FragmentAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Validates the whole layout in one pass. Each child is fetched with
     * ViewBindings.findChildViewById and cast to its field type. Each result is checked before the
     * next lookup, and only a complete set reaches the constructor. To add a view, set id before
     * its lookup, add a nested check, add a constructor argument in the matching position, and add
     * a field.
     */
    public static FragmentAccountBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress. For example, if iv_arrow is found but
        // iv_member_grade is not, id is R.id.iv_member_grade when the throw at the end runs.
        int id = R.id.iv_arrow;
        // A lookup returns null when no view with the ID exists beneath rootView. The if around it
        // then skips every later lookup and falls through to the throw.
        ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
        if (ivArrow != null) {
            id = R.id.iv_member_grade;
            ImageView ivMemberGrade = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_member_grade);
            if (ivMemberGrade != null) {
                id = R.id.iv_portrait;
                // The cast is checked only at runtime. A view of another class at iv_portrait
                // throws ClassCastException here instead of the missing-view exception.
                PureCircleImageView ivPortrait = (PureCircleImageView) ViewBindings.findChildViewById(rootView, R.id.iv_portrait);
                if (ivPortrait != null) {
                    id = R.id.iv_portrait_bg;
                    ImageView ivPortraitBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_portrait_bg);
                    if (ivPortraitBg != null) {
                        id = R.id.iv_portrait_visitor;
                        PureCircleImageView ivPortraitVisitor = (PureCircleImageView) ViewBindings.findChildViewById(rootView, R.id.iv_portrait_visitor);
                        if (ivPortraitVisitor != null) {
                            id = R.id.lay_einvoice_gov;
                            // The first LinearLayout cast; each lay lookup that follows applies
                            // the same cast to its own ID.
                            LinearLayout layEinvoiceGov = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_einvoice_gov);
                            if (layEinvoiceGov != null) {
                                id = R.id.lay_exchange_point;
                                LinearLayout layExchangePoint = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_exchange_point);
                                if (layExchangePoint != null) {
                                    id = R.id.lay_fan_circle;
                                    LinearLayout layFanCircle = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_fan_circle);
                                    if (layFanCircle != null) {
                                        id = R.id.lay_friend;
                                        LinearLayout layFriend = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_friend);
                                        if (layFriend != null) {
                                            id = R.id.lay_friend_link;
                                            LinearLayout layFriendLink = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_friend_link);
                                            if (layFriendLink != null) {
                                                id = R.id.lay_line;
                                                // layLine comes from lay_line, not from R.id.line,
                                                // which is searched far later as a plain View.
                                                LinearLayout layLine = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_line);
                                                if (layLine != null) {
                                                    id = R.id.lay_login_point;
                                                    LinearLayout layLoginPoint = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_login_point);
                                                    if (layLoginPoint != null) {
                                                        id = R.id.lay_my_coupon;
                                                        LinearLayout layMyCoupon = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_my_coupon);
                                                        if (layMyCoupon != null) {
                                                            id = R.id.lay_online_contact;
                                                            LinearLayout layOnlineContact = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_online_contact);
                                                            if (layOnlineContact != null) {
                                                                id = R.id.lay_phone_contact;
                                                                LinearLayout layPhoneContact = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_phone_contact);
                                                                if (layPhoneContact != null) {
                                                                    id = R.id.lay_point_record;
                                                                    LinearLayout layPointRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_point_record);
                                                                    if (layPointRecord != null) {
                                                                        id = R.id.lay_recommend_code;
                                                                        LinearLayout layRecommendCode = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_recommend_code);
                                                                        if (layRecommendCode != null) {
                                                                            id = R.id.lay_setting;
                                                                            LinearLayout laySetting = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_setting);
                                                                            if (laySetting != null) {
                                                                                id = R.id.lay_subscribe_record;
                                                                                LinearLayout laySubscribeRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_subscribe_record);
                                                                                if (laySubscribeRecord != null) {
                                                                                    id = R.id.lay_task_record;
                                                                                    LinearLayout layTaskRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_task_record);
                                                                                    if (layTaskRecord != null) {
                                                                                        id = R.id.lay_tnc;
                                                                                        LinearLayout layTnc = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_tnc);
                                                                                        if (layTnc != null) {
                                                                                            id = R.id.layout_exchange_point_bottom_tip;
                                                                                            // The only RelativeLayout among the lay-prefixed
                                                                                            // IDs, so changing this view's class in the layout
                                                                                            // breaks only this cast.
                                                                                            RelativeLayout layoutExchangePointBottomTip = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_exchange_point_bottom_tip);
                                                                                            if (layoutExchangePointBottomTip != null) {
                                                                                                id = R.id.line;
                                                                                                // This lookup has no cast, so only its absence can
                                                                                                // fail here.
                                                                                                View line = ViewBindings.findChildViewById(rootView, R.id.line);
                                                                                                if (line != null) {
                                                                                                    id = R.id.ll_point;
                                                                                                    LinearLayout llPoint = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_point);
                                                                                                    if (llPoint != null) {
                                                                                                        id = R.id.rl_member_grade;
                                                                                                        RelativeLayout rlMemberGrade = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_member_grade);
                                                                                                        if (rlMemberGrade != null) {
                                                                                                            id = R.id.rl_portrait;
                                                                                                            RelativeLayout rlPortrait = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_portrait);
                                                                                                            if (rlPortrait != null) {
                                                                                                                id = R.id.rl_user_info;
                                                                                                                RelativeLayout rlUserInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_user_info);
                                                                                                                if (rlUserInfo != null) {
                                                                                                                    id = R.id.rl_visitor;
                                                                                                                    RelativeLayout rlVisitor = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_visitor);
                                                                                                                    if (rlVisitor != null) {
                                                                                                                        id = R.id.rv_not_login;
                                                                                                                        // The only RecyclerView cast. A missing rv_not_login
                                                                                                                        // stops the search before tv_close is tried.
                                                                                                                        RecyclerView rvNotLogin = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_not_login);
                                                                                                                        if (rvNotLogin != null) {
                                                                                                                            id = R.id.tv_close;
                                                                                                                            // The field name starts with tv but the cast is to
                                                                                                                            // ImageView, and the layout must agree with the
                                                                                                                            // cast.
                                                                                                                            ImageView tvClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_close);
                                                                                                                            if (tvClose != null) {
                                                                                                                                id = R.id.tv_name;
                                                                                                                                ShowTextView tvName = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                                                                                                                if (tvName != null) {
                                                                                                                                    id = R.id.tv_p;
                                                                                                                                    // The only cast to PTextView. tv_p and tv_point are
                                                                                                                                    // different IDs, each found on its own.
                                                                                                                                    PTextView tvP = (PTextView) ViewBindings.findChildViewById(rootView, R.id.tv_p);
                                                                                                                                    if (tvP != null) {
                                                                                                                                        id = R.id.tv_point;
                                                                                                                                        ShowTextView tvPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_point);
                                                                                                                                        if (tvPoint != null) {
                                                                                                                                            id = R.id.tv_version;
                                                                                                                                            ShowTextView tvVersion = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_version);
                                                                                                                                            if (tvVersion != null) {
                                                                                                                                                id = R.id.tv_visitor;
                                                                                                                                                // This is the thirty-fifth and last lookup;
                                                                                                                                                // succeeding here means every required view exists.
                                                                                                                                                ShowTextView tvVisitor = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_visitor);
                                                                                                                                                if (tvVisitor != null) {
                                                                                                                                                    // The root is cast to RelativeLayout only here,
                                                                                                                                                    // after all 35 lookups, so a root of another class
                                                                                                                                                    // with every child present fails on this line. The
                                                                                                                                                    // argument order matches the constructor's parameter
                                                                                                                                                    // list exactly.
                                                                                                                                                    return new FragmentAccountBinding((RelativeLayout) rootView, ivArrow, ivMemberGrade, ivPortrait, ivPortraitBg, ivPortraitVisitor, layEinvoiceGov, layExchangePoint, layFanCircle, layFriend, layFriendLink, layLine, layLoginPoint, layMyCoupon, layOnlineContact, layPhoneContact, layPointRecord, layRecommendCode, laySetting, laySubscribeRecord, layTaskRecord, layTnc, layoutExchangePointBottomTip, line, llPoint, rlMemberGrade, rlPortrait, rlUserInfo, rlVisitor, rvNotLogin, tvClose, tvName, tvP, tvPoint, tvVersion, tvVisitor);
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
        // Reached from whichever check failed first, with id still set to that view's ID.
        // getResourceName turns the integer into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
