/*
 * Drives the member card at the top of the home screen: the constructor looks up its views once
 * and wires click handlers that open either the login screen or a member page, depending on login
 * state. Observers registered in bind repaint the name, avatar, grade, points and three stat
 * columns. Callers set the initial look with applyLoginState, then start loads with loadPayStats,
 * requestMemberInfo and requestMemberPoint; the latter two may paint values cached in MemberHelper
 * instead of calling the view model. Every text change of the three stat value labels goes through
 * setPayValueText, which re-fits all four stat labels to one shared text size. The fields
 * healthInfo and einvoiceNotBound carry the latest loaded state into the click handlers.
 */
package com.evnevo.happygo.module.home.section;

import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.OneShotPreDrawListener;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.module.account.MemberGradeFragment;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.module.account.setting.EinvoiceBindingActivity;
import com.evnevo.happygo.module.account.setting.MemberInfoEditActivity;
import com.evnevo.happygo.module.account.ticket.ElectronicTicketRecordFragment;
import com.evnevo.happygo.module.coupon.MyCouponRootFragment;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.PushManager;
import com.evnevo.happygo.module.fcm.report.HomeAreaType;
import com.evnevo.happygo.module.home.HomeViewModel;
import com.evnevo.happygo.module.home.UiEvent;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.other.NotifyMsgFragment;
import com.evnevo.happygo.repository.einvoice.EinvoicePeriodSummary;
import com.evnevo.happygo.repository.health.HealthPointInfo;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SharedTextSize;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.viewModel.HealthPointViewModel;
import com.evnevo.happygo.viewModel.VoucherViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.function.LongConsumer;

/**
 * Renders the member-info card at the top of the home screen.
 *
 * <p>Owns: unread-msg letter / {@code tvLetter}; avatar + nickname + grade ornament;
 * Happy Point row; the member stats strip: e-Invoice / Voucher / Health Point
 * (period invoice count, pending sync, vouchers, health point) and empty states.
 *
 * <p>Stat loads are triggered by {@link #loadPayStats()}; observers are registered in
 * {@link HomeMemberSection#bind(LifecycleOwner)}.
 */
public class HomeMemberSection implements HomeSection {

    /**
     * Passed as the source page to every AmazonEventHelper recorder call in this class.
     */
    private static final String SOURCE_PAGE = "Main_Notication";
    /**
     * Base size of the stat labels. It is converted as sp in unifyPayValueTextSize, so it follows
     * the user's font scale.
     */
    private static final float PAY_VALUE_TEXT_SP = 15f;
    /**
     * Floor for the shared size. It is converted as dp, not sp, so unlike the base size it ignores
     * the font scale.
     */
    private static final float PAY_VALUE_MIN_TEXT_DP = 12f;
    /**
     * Width reserved beside the sync-pending text for its icon plus gap. It is subtracted only
     * from that label's allowed width.
     */
    private static final float SYNC_PENDING_ICON_WITH_GAP_DP = 24f;
    /**
     * Margin subtracted from every label's allowed width so that text measured as just fitting is
     * not clipped.
     */
    private static final float PAY_VALUE_FIT_SAFETY_DP = 2f;

    private final HomeViewModel viewModel;
    private final HomeSectionHost host;
    private final VoucherViewModel voucherViewModel;
    private final HealthPointViewModel healthPointViewModel;

    private final LongConsumer onMemberBirthday;

    private final LinearLayout llLetter;
    private final TextView tvLetter;
    private final ImageView ivPortraitBg;
    private final ImageView ivPortrait;
    private final TextView tvName;
    private final ImageView ivMemberGrade;
    private final ImageView tvP;
    private final ShowTextView tvPoint;
    private final LinearLayout llEinvoiceColumn;
    private final LinearLayout llVoucherColumn;
    private final LinearLayout llHealthColumn;
    private final ShowTextView tvEinvoiceValue;
    private final LinearLayout llEinvoiceSyncPending;
    private final ShowTextView tvEinvoiceSyncPending;
    private final ShowTextView tvVoucherValue;
    private final ShowTextView tvHealthValue;
    /**
     * Latest health result. It is set by the health observer and reset to null on a health error,
     * and the health column click reads it to choose between login, web view or doing nothing.
     */
    private HealthPointInfo healthInfo;
    /**
     * Set from the e-invoice summary and reset to false by both stat-state helpers. While it is
     * true, a logged-in click on the e-invoice column opens the binding screen instead of the
     * record list.
     */
    private boolean einvoiceNotBound = false;
    /**
     * Guards against registering more than one pre-draw listener while the e-invoice label still
     * has zero width. It is cleared when that listener fires.
     */
    private boolean unifyPayValuePending = false;

    /**
     * Turns a raw count into display text. Null or empty input gives "0", and text that is not a
     * number after removing commas is returned through addComma unchanged. Values below 10000 keep
     * their raw form, and larger ones become units of ten thousand.
     */
    private String formatPayStatValue(String raw) {
        if (TextUtils.isEmpty(raw)) return "0";
        double value;
        try {
            value = Double.parseDouble(raw.replace(",", ""));
        } catch (NumberFormatException ignored) {
            return CommonUtil.addComma(raw);
        }
        // Example: "123456" gives 12.3456, which is cut (not rounded) to 12.34 and shown as
        // "12.34萬". "12,345" parses as 12345 and becomes 1.23. "9999" stays under the threshold
        // and goes straight to addComma.
        if (value >= 10000d) {
            double wan = value / 10000d;
            return CommonUtil.addComma(BigDecimal.valueOf(wan).setScale(2, RoundingMode.DOWN).toPlainString()) + "萬";
        }
        return CommonUtil.addComma(raw);
    }

    /**
     * The letter label acts as a dot: its text is a single space, and it is shown only when a
     * member is logged in and the count is positive. Zero or a negative count hides it.
     */
    public void setUnreadCount(int count) {
        if (tvLetter == null) return;
        tvLetter.setText(" ");
        tvLetter.setVisibility(MemberHelper.isLogin() && count > 0 ? View.VISIBLE : View.GONE);
    }

    /** Shows the grade badge and the matching portrait frame for the given grade code. */
    private void setMemberGrade(String code) {
        // Codes other than the five listed match no case. They leave the badge visible with
        // whatever image, frame and portrait size it already had.
        if (ivMemberGrade == null || ivPortraitBg == null) return;
        ivMemberGrade.setVisibility(View.VISIBLE);
        switch (code) {
            case "G10":
                ivMemberGrade.setImageResource(R.mipmap.general_grade);
                ivPortraitBg.setVisibility(View.INVISIBLE);
                setPortraitPhotoSize(70f, 70f);
                break;
            /*----------分隔線----------*/
            case "G20":
                ivMemberGrade.setImageResource(R.mipmap.silver_grade);
                ivPortraitBg.setVisibility(View.VISIBLE);
                Glide.with(host.baseActivity())
                        .load(R.mipmap.silver_photo_frame)
                        .into(ivPortraitBg);
                setPortraitPhotoSize(64.74f, 64.74f, 2f);
                break;
            /*----------分隔線----------*/
            case "G30":
                ivMemberGrade.setImageResource(R.mipmap.gold_grade);
                ivPortraitBg.setVisibility(View.VISIBLE);
                Glide.with(host.baseActivity())
                        .load(R.mipmap.gold_photo_frame)
                        .into(ivPortraitBg);
                setPortraitPhotoSize(60.31f, 58.31f);
                break;
            /*----------分隔線----------*/
            case "G40":
                ivMemberGrade.setImageResource(R.mipmap.diamond_grade);
                ivPortraitBg.setVisibility(View.VISIBLE);
                Glide.with(host.baseActivity())
                        .load(R.mipmap.diamond_photo_frame)
                        .into(ivPortraitBg);
                setPortraitPhotoSize(60.31f, 58.31f);
                break;
            /*----------分隔線----------*/
            case "G50":
                ivMemberGrade.setImageResource(R.mipmap.happy_grade);
                ivPortraitBg.setVisibility(View.VISIBLE);
                Glide.with(host.baseActivity())
                        .load(R.mipmap.happy_photo_frame)
                        .into(ivPortraitBg);
                setPortraitPhotoSize(60.31f, 58.31f);
                break;
        }
    }

    /**
     * Shorthand for a portrait resize with no extra top offset.
     */
    private void setPortraitPhotoSize(float widthDp, float heightDp) {
        setPortraitPhotoSize(widthDp, heightDp, 0f);
    }

    private void setPortraitPhotoSize(float widthDp, float heightDp, float topOffsetDp) {
        // Resizing works only when the portrait sits in a RelativeLayout. With any other parent,
        // the portrait keeps its size.
        if (ivPortrait == null || !(ivPortrait.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        float density = ivPortrait.getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) ivPortrait.getLayoutParams();
        layoutParams.width = Math.round(widthDp * density);
        layoutParams.height = Math.round(heightDp * density);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The portrait is always pulled up by 3 dp plus the offset. At density 3, an offset of 0
        // gives a top margin of -9 px, and the silver offset of 2 gives -15 px.
        layoutParams.topMargin = -Math.round((topOffsetDp + 3f) * density);
        layoutParams.setMarginStart(0);
        ivPortrait.setLayoutParams(layoutParams);
    }

    public HomeMemberSection(
            @NonNull View root,
            @NonNull HomeViewModel viewModel,
            @NonNull HomeSectionHost host,
            @NonNull VoucherViewModel voucherViewModel,
            @NonNull HealthPointViewModel healthPointViewModel,
            @NonNull LongConsumer onMemberBirthday) {
        this.viewModel = viewModel;
        this.host = host;
        this.voucherViewModel = voucherViewModel;
        this.healthPointViewModel = healthPointViewModel;
        this.onMemberBirthday = onMemberBirthday;

        llLetter = root.findViewById(R.id.ll_letter);
        tvLetter = root.findViewById(R.id.tv_letter);
        ivPortraitBg = root.findViewById(R.id.iv_portrait_bg);
        ivPortrait = root.findViewById(R.id.iv_portrait);
        tvName = root.findViewById(R.id.tv_name);
        ivMemberGrade = root.findViewById(R.id.iv_member_grade);
        tvP = root.findViewById(R.id.tv_p);
        tvPoint = root.findViewById(R.id.tv_point);
        llEinvoiceColumn = root.findViewById(R.id.ll_einvoice_column);
        llVoucherColumn = root.findViewById(R.id.ll_voucher_column);
        llHealthColumn = root.findViewById(R.id.ll_health_column);
        tvEinvoiceValue = root.findViewById(R.id.tv_einvoice_value);
        llEinvoiceSyncPending = root.findViewById(R.id.ll_einvoice_sync_pending);
        tvEinvoiceSyncPending = root.findViewById(R.id.tv_einvoice_sync_pending);
        tvVoucherValue = root.findViewById(R.id.tv_voucher_value);
        tvHealthValue = root.findViewById(R.id.tv_health_value);

        // Shared by the letter container and the letter label. A guest goes to login and no
        // analytics are sent; a member is counted in both analytics services and then sees the
        // notification list.
        View.OnClickListener notifyClick = v -> {
            if (!MemberHelper.isLogin()) {
                LoginActivity.startActivity(host.baseActivity());
                return;
            }
            FcmAnalytics.getInstance().sendHomeEvent(
                    HomeAreaType.HeadArea, "\u901a\u77e5\u8a0a\u606f", "");
            host.startFragment(NotifyMsgFragment.newInstance());
            AmazonEventHelper.getInstance(host.baseActivity())
                    .saveRecorder("MA_2_Notification", SOURCE_PAGE, "");
        };
        if (llLetter != null) {
            llLetter.setOnClickListener(notifyClick);
        }
        tvLetter.setOnClickListener(notifyClick);

        // Avatar and name share this handler. Unlike the notification handler, it records both
        // events before checking login, so guest taps are counted too.
        View.OnClickListener profileEditClick = v -> {
            AmazonEventHelper.getInstance(host.baseActivity())
                    .saveRecorder("MA_2_KeyinProfile", SOURCE_PAGE, "");
            FcmAnalytics.getInstance().sendHomeEvent(HomeAreaType.HeadArea, "頭像", "");
            if (MemberHelper.isLogin()) {
                MemberInfoEditActivity.startActivity(host.baseActivity());
            } else {
                LoginActivity.startActivity(host.baseActivity());
            }
        };
        ivPortrait.setOnClickListener(profileEditClick);
        if (tvName != null) {
            tvName.setOnClickListener(profileEditClick);
        }

        ivMemberGrade.setOnClickListener(v -> {
            if (MemberHelper.isLogin()) {
                AmazonEventHelper.getInstance(host.baseActivity())
                        .saveRecorder("OTH_MA_2_MemberLevel", SOURCE_PAGE, "");
                host.startFragment(MemberGradeFragment.newInstance());
            } else {
                LoginActivity.startActivity(host.baseActivity());
            }
        });

        // The P icon and the point value share this handler, which opens the point history titled
        // with the record_detail string.
        View.OnClickListener pointListClick = v -> {
            AmazonEventHelper.getInstance(host.baseActivity())
                    .saveRecorder("MA_2_PointList", SOURCE_PAGE, "");
            FcmAnalytics.getInstance().sendHomeEvent(HomeAreaType.HeadArea, "點數", "");
            if (MemberHelper.isLogin()) {
                host.startFragment(PointHistoryFragment.newInstance(
                        host.baseActivity().getString(R.string.record_detail)));
            } else {
                LoginActivity.startActivity(host.baseActivity());
            }
        };
        tvP.setOnClickListener(pointListClick);
        tvPoint.setOnClickListener(pointListClick);

        llEinvoiceColumn.setOnClickListener(v -> {
            AmazonEventHelper.getInstance(host.baseActivity())
                    .saveRecorder("OTH_MA_2_Invoice", SOURCE_PAGE, "");
            if (!MemberHelper.isLogin()) {
                LoginActivity.startActivity(host.baseActivity());
                return;
            }
            if (einvoiceNotBound) {
                EinvoiceBindingActivity.startActivity(host.baseActivity());
            } else {
                host.startFragment(ElectronicTicketRecordFragment.newInstance());
            }
        });

        llVoucherColumn.setOnClickListener(v -> {
            AmazonEventHelper.getInstance(host.baseActivity())
                    .saveRecorder("OTH_MA_2_Voucher", SOURCE_PAGE, "");
            if (!MemberHelper.isLogin()) {
                LoginActivity.startActivity(host.baseActivity());
            } else {
                host.startFragment(MyCouponRootFragment.newInstance());
            }
        });

        llHealthColumn.setOnClickListener(v -> {
            AmazonEventHelper.getInstance(host.baseActivity())
                    .saveRecorder("OTH_MA_2_HealthPoint", SOURCE_PAGE, "");
            // Login opens when the app member is logged out, or when the last health result
            // reports its own not-logged-in status. Otherwise a non-empty health URL opens in a
            // web view. With no health result, or an empty URL, the tap does nothing after
            // recording the event.
            if (!MemberHelper.isLogin()
                    || (healthInfo != null
                    && healthInfo.status == HealthPointInfo.Status.NOT_LOGGED_IN)) {
                LoginActivity.startActivity(host.baseActivity());
            } else if (healthInfo != null && !TextUtils.isEmpty(healthInfo.url)) {
                CommonUtil.openWebView(host.baseActivity(), healthInfo.url);
            }
        });

        // At construction the e-invoice label usually has no width yet, so this call normally only
        // schedules the first fit for the next pre-draw.
        unifyPayValueTextSize();
    }

    /**
     * Repaints the avatar and greeting from the member cached in MemberHelper. It mirrors
     * setNameAndPic but skips its Glide context check.
     */
    public void refreshFromCurrentMember() {
        String pic = MemberHelper.getCurrentMember().getPIC();
        if (!TextUtils.isEmpty(pic) && ivPortrait != null) {
            Glide.with(host.baseActivity())
                    .load(pic).dontAnimate()
                    .into(ivPortrait);
        } else if (ivPortrait != null) {
            Glide.with(host.baseActivity())
                    .load(R.mipmap.icon_head)
                    .into(ivPortrait);
        }
        if (tvName != null) {
            tvName.setMaxLines(1);
            String displayName = MemberHelper.getCurrentMember().getNICKNAME();
            if (TextUtils.isEmpty(displayName)) {
                displayName = StringUtils.userNameReplaceWithStar(
                        MemberHelper.getCurrentMember().getNAME());
            }
            // Names are cut by UTF-16 length. A 15-character nickname keeps its first 12
            // characters plus "...", while names of 12 or fewer characters stay whole.
            if (displayName.length() > 12) {
                displayName = displayName.substring(0, 12) + "...";
            }
            tvName.setText(String.format(host.baseActivity().getString(R.string.hello_str), displayName));
        }
    }

    public void loadPayStats() {
        voucherViewModel.loadVoucherCount();
        healthPointViewModel.loadHealthPoint();
        viewModel.loadEinvoicePeriodSummary();
    }

    @Override
    public void bind(@NonNull LifecycleOwner owner) {
        // Point updates paint the balance with thousands separators. Null content is skipped.
        viewModel.getMemberPoint().observe(owner, event -> {
            MemberPointResponse block = event.getContentIfNotHandled();
            if (block == null) return;
            String point = block.getBALANCE_AMOUT();
            if (tvPoint != null) {
                tvPoint.setText(CommonUtil.addComma(point));
            }
        });
        viewModel.getMemberPointError().observe(owner, event -> {
            String errorMsg = event.getContentIfNotHandled();
            if (errorMsg == null) return;
            CommonUtil.showFailedDialog(host.baseActivity(), errorMsg, host.failedDialogFragmentManager());
        });

        // A fresh member-info result repaints the name and avatar, sets the grade only when a code
        // is present, hands the birthday value to the owner's callback and sets the analytics user
        // id.
        viewModel.getMemberInfo().observe(owner, event -> {
            MemberInfoResponse info = event.getContentIfNotHandled();
            if (info == null) return;
            setNameAndPic(info.getNICKNAME(), info.getNAME(), info.getPIC());
            if (!TextUtils.isEmpty(info.getMEM_GRADE_CODE())) {
                setMemberGrade(info.getMEM_GRADE_CODE());
            }
            onMemberBirthday.accept(info.getBIRTHDAY());

            FcmAnalytics.getInstance().setUserId(info.getUID());
            // Only fetch the push list while nothing is counted as unread.
            if (PushManager.getInstance().getUnreadCount() == 0) {
                PushManager.getInstance().getPushInfoListApi(null);
            }
        });
        viewModel.getMemberInfoError().observe(owner, event -> {
            String errorMsg = event.getContentIfNotHandled();
            if (errorMsg == null) return;
            CommonUtil.showFailedDialog(host.baseActivity(), errorMsg, host.failedDialogFragmentManager());
        });

        // A count whose formatted text equals "0" (for example an empty string) shows the exchange
        // prompt instead of a count. Any other value is formatted again and suffixed with the
        // voucher unit.
        voucherViewModel.getVoucherCount().observe(owner, count -> {
            if (count == null || tvVoucherValue == null) return;
            String formatted = formatPayStatValue(count);
            setPayValueText(tvVoucherValue,
                    "0".equals(formatted) ? "立即兌換" : formatPayStatValue(count) + "張");
        });
        voucherViewModel.getVoucherCountError().observe(owner, event -> {
            String errorMsg = event.getContentIfNotHandled();
            if (errorMsg == null) return;
            CommonUtil.showFailedDialog(host.baseActivity(), errorMsg, host.failedDialogFragmentManager());
        });

        // The result is kept in healthInfo before painting so the column click acts on the same
        // state that is shown. A null result, or a missing label, leaves both unchanged.
        healthPointViewModel.getHealthInfo().observe(owner, info -> {
            if (info == null || tvHealthValue == null) return;
            healthInfo = info;
            if (info.status == HealthPointInfo.Status.NOT_LOGGED_IN) {
                setPayValueText(tvHealthValue, "立即登入");
            } else {
                setPayValueText(tvHealthValue, formatPayStatValue(info.point) + "點");
            }
        });
        // On error the column falls back to zero points and forgets the last result. A logged-in
        // tap then does nothing until a new result arrives.
        healthPointViewModel.getHealthError().observe(owner, event -> {
            String errorMsg = event.getContentIfNotHandled();
            if (errorMsg == null) return;
            if (tvHealthValue != null) {
                healthInfo = null;
                setPayValueText(tvHealthValue, "0點");
            }
            CommonUtil.showFailedDialog(host.baseActivity(), errorMsg, host.failedDialogFragmentManager());
        });

        // While sync is pending, the count label is hidden and the pending row is shown instead.
        // For an unbound account the bind prompt is written even if sync is also pending, so it
        // appears once the pending state clears. A bound, synced summary shows its invoice count
        // formatted like the other stats.
        viewModel.getEinvoicePeriodSummary().observe(owner, event -> {
            EinvoicePeriodSummary summary = event.getContentIfNotHandled();
            if (summary == null) return;
            einvoiceNotBound = summary.bindingStatus == EinvoicePeriodSummary.BindingStatus.NOT_BOUND;
            boolean syncPending = summary.isSyncPending();
            if (tvEinvoiceValue != null) {
                tvEinvoiceValue.setVisibility(syncPending ? View.GONE : View.VISIBLE);
                if (einvoiceNotBound) {
                    setPayValueText(tvEinvoiceValue, "立即綁定");
                } else if (!syncPending) {
                    String countStr = String.valueOf(summary.invoiceCount);
                    setPayValueText(tvEinvoiceValue, formatPayStatValue(countStr) + "張");
                }
            }
            if (llEinvoiceSyncPending != null) {
                llEinvoiceSyncPending.setVisibility(syncPending ? View.VISIBLE : View.GONE);
            }
        });
        // On error, the label is forced visible with the querying text and the pending row is
        // hidden. einvoiceNotBound keeps its previous value.
        viewModel.getEinvoicePeriodSummaryError().observe(owner, event -> {
            String errorMsg = event.getContentIfNotHandled();
            if (errorMsg == null) return;
            if (tvEinvoiceValue != null) {
                tvEinvoiceValue.setVisibility(View.VISIBLE);
                setPayValueText(tvEinvoiceValue, "查詢中");
            }
            if (llEinvoiceSyncPending != null) {
                llEinvoiceSyncPending.setVisibility(View.GONE);
            }
            CommonUtil.showFailedDialog(host.baseActivity(), errorMsg, host.failedDialogFragmentManager());
        });
    }

    /**
     * Chooses between a network load and painting from cache. With no cached UID, it loads. With a
     * non-zero grade expiry that has not passed, it paints from cache. In every other case,
     * including an expiry of 0, it loads.
     */
    public void requestMemberInfo() {
        MemberInfoResponse current = MemberHelper.getCurrentMember();
        long expireTimeMs = 0L;
        if (current.getMEM_GRADE_EXPIRE_TIME() != 0L) {
            expireTimeMs = current.getMEM_GRADE_EXPIRE_TIME();
        }
        long nowMs = System.currentTimeMillis();
        if (TextUtils.isEmpty(current.getUID())) {
            viewModel.loadMemberInfo();
        } else if (expireTimeMs != 0L && expireTimeMs >= nowMs) {
            setNameAndPic(current.getNICKNAME(), current.getNAME(), current.getPIC());
            setMemberGrade(current.getMEM_GRADE_CODE());
            onMemberBirthday.accept(current.getBIRTHDAY());
            FcmAnalytics.getInstance().setUserId(current.getUID());
            if (PushManager.getInstance().getUnreadCount() == 0) {
                PushManager.getInstance().getPushInfoListApi(null);
            }
        } else {
            viewModel.loadMemberInfo();
        }
    }

    /**
     * Triggers {@link HomeViewModel#loadMemberPoint()} when the cached point is
     * at least 150s old; otherwise paints the locally-cached value immediately.
     */
    public void requestMemberPoint() {
        // The stored refresh time must parse as a long. The gap is truncated to whole seconds
        // before the 150 s test, and Math.abs makes a clock moved back by 150 s or more also
        // reload. Example: a gap of 151,000 ms gives 151 and reloads, while 149,999 ms gives 149
        // and shows the cached balance.
        long lastTs = Long.parseLong(MemberHelper.getPointRefreshTime());
        long nowMs = System.currentTimeMillis();
        long deltaSec = Math.abs((nowMs - lastTs) / 1000);
        if (deltaSec >= 150) {
            viewModel.loadMemberPoint();
            // The refresh time is stamped when the load is requested, not when it succeeds. A
            // failed load therefore still suppresses retries for the next 150 s.
            MemberHelper.setPointRefreshTime(Long.toString(nowMs));
        } else if (tvPoint != null) {
            String cached = MemberHelper.getMemberPoint();
            tvPoint.setText(CommonUtil.addComma(cached));
        }
    }

    /** Shows the greeting with the member's display name and loads the avatar. */
    private void setNameAndPic(String nickName, String name, String pic) {
        if (tvName != null) {
            tvName.setMaxLines(1);
            String displayName = nickName;
            if (TextUtils.isEmpty(displayName)) {
                displayName = StringUtils.userNameReplaceWithStar(name);
            }
            if (displayName.length() > 12) {
                displayName = displayName.substring(0, 12) + "...";
            }
            tvName.setText(String.format(host.baseActivity().getString(R.string.hello_str), displayName));
        }

        BaseActivity activity = host.baseActivity();
        // The greeting is written even when the activity is unusable for Glide; only the avatar
        // load is skipped then.
        if (!CommonUtil.isValidContextForGlide(activity) || ivPortrait == null) return;
        if (!TextUtils.isEmpty(pic)) {
            Glide.with(activity).load(pic).dontAnimate()
                    .into(ivPortrait);
        } else {
            Glide.with(activity).load(R.mipmap.icon_head)
                    .into(ivPortrait);
        }
    }

    /**
     * Every stat text change passes through here, so the shared size is re-fitted whenever any of
     * the three value labels changes.
     */
    private void setPayValueText(@NonNull TextView textView, @NonNull CharSequence text) {
        textView.setText(text);
        unifyPayValueTextSize();
    }

    /**
     * Fits the three value labels and the sync-pending label to one text size. It returns at once
     * if any of those four views is missing. The allowed width always comes from the e-invoice
     * label, so the columns are expected to be equally wide.
     */
    private void unifyPayValueTextSize() {
        if (tvEinvoiceValue == null || tvVoucherValue == null || tvHealthValue == null
                || tvEinvoiceSyncPending == null) return;

        Runnable applySize = () -> {
            int columnContentWidth = tvEinvoiceValue.getWidth()
                    - tvEinvoiceValue.getPaddingLeft()
                    - tvEinvoiceValue.getPaddingRight();
            // A view can report a positive width while its padding leaves no room. In that case
            // the sizes stay as they are.
            if (columnContentWidth <= 0) return;

            // All four labels share one text size. The available width comes from the
            // e-invoice column minus a small safety margin; the sync-pending label also
            // reserves room for its icon and gap.
            DisplayMetrics displayMetrics = tvEinvoiceValue.getResources().getDisplayMetrics();
            float baseSp = PAY_VALUE_TEXT_SP;
            float minSp = PAY_VALUE_MIN_TEXT_DP;
            float baseSizePx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, baseSp, displayMetrics);
            float minSizePx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, minSp, displayMetrics);
            float syncIconReservePx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, SYNC_PENDING_ICON_WITH_GAP_DP, displayMetrics);
            float ownColumnSafetyPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, PAY_VALUE_FIT_SAFETY_DP, displayMetrics);

            TextView[] labels = {
                    tvEinvoiceValue, tvVoucherValue, tvHealthValue, tvEinvoiceSyncPending};
            // Example at density 3 with 300 px of content: the safety margin is 6 px, so the three
            // value labels may use 294 px, and the sync-pending label loses another 72 px, leaving
            // 222 px.
            float normalColumnWidthPx = columnContentWidth - ownColumnSafetyPx;
            float syncPendingColumnWidthPx = columnContentWidth - syncIconReservePx - ownColumnSafetyPx;
            float[] maxWidthPx = new float[labels.length];
            maxWidthPx[0] = normalColumnWidthPx;
            maxWidthPx[1] = normalColumnWidthPx;
            maxWidthPx[2] = normalColumnWidthPx;
            maxWidthPx[3] = syncPendingColumnWidthPx;

            // Measure each label's text as it would be drawn at the base size.
            float[] measuredTextWidthPx = new float[labels.length];
            for (int i = 0; i < labels.length; i++) {
                CharSequence text = labels[i].getText();
                // An empty label keeps a measured width of 0.
                if (text == null || text.length() == 0) continue;
                // Measuring uses a copy of the label's paint set to the base size. The label's own
                // paint and current size are left unchanged, and the result does not depend on an
                // earlier shrink.
                TextPaint paint = new TextPaint(labels[i].getPaint());
                paint.setTextSize(baseSizePx);
                measuredTextWidthPx[i] = paint.measureText(text, 0, text.length());
            }

            float appliedSizePx = SharedTextSize.compute(
                    baseSizePx, minSizePx, maxWidthPx, measuredTextWidthPx);
            for (TextView label : labels) {
                // The size is applied only when it differs by more than half a pixel. This avoids
                // re-setting the size, which would request a new layout, on every text change.
                if (Math.abs(label.getTextSize() - appliedSizePx) > 0.5f) {
                    label.setTextSize(TypedValue.COMPLEX_UNIT_PX, appliedSizePx);
                }
            }
        };

        // If the e-invoice label already has a width, the fit runs now. Otherwise one pre-draw
        // listener is queued, and later calls before it fires are dropped, since the runnable
        // reads the label texts only when it runs.
        if (tvEinvoiceValue.getWidth() > 0) {
            applySize.run();
        } else if (!unifyPayValuePending) {
            unifyPayValuePending = true;
            OneShotPreDrawListener.add(tvEinvoiceValue, () -> {
                unifyPayValuePending = false;
                applySize.run();
            });
        }
    }

    /**
     * Sets the card's resting state before data arrives. Logged-in mode shows the point row and
     * puts querying placeholders in the stats. Logged-out mode resets the avatar to the default
     * head, uses a two-line welcome, hides the points, grade badge and portrait frame, and shows
     * guest prompts. The letter container stays visible in both modes.
     */
    public void applyLoginState(boolean isLoggedIn) {
        if (isLoggedIn) {
            if (tvName != null) tvName.setMaxLines(1);
            if (llLetter != null) llLetter.setVisibility(View.VISIBLE);
            if (tvP != null) tvP.setVisibility(View.VISIBLE);
            if (tvPoint != null) tvPoint.setVisibility(View.VISIBLE);
            setLoadingStatTextState();
        } else {
            if (ivPortrait != null) {
                Glide.with(host.baseActivity())
                        .load(R.mipmap.icon_head)
                        .into(ivPortrait);
            }
            if (tvName != null) {
                tvName.setMaxLines(2);
                tvName.setText(R.string.hello_and_welcome);
            }
            if (llLetter != null) llLetter.setVisibility(View.VISIBLE);
            if (tvP != null) tvP.setVisibility(View.GONE);
            if (tvPoint != null) tvPoint.setVisibility(View.GONE);
            if (ivMemberGrade != null) ivMemberGrade.setVisibility(View.GONE);
            if (ivPortraitBg != null) ivPortraitBg.setVisibility(View.INVISIBLE);
            setLoggedOutStatShowState();
        }
    }

    /**
     * Placeholder state while stats load. The pending row is hidden and the unbound flag cleared
     * until a summary arrives.
     */
    private void setLoadingStatTextState() {
        if (tvVoucherValue != null) setPayValueText(tvVoucherValue, "查詢中");
        if (tvHealthValue != null) setPayValueText(tvHealthValue, "查詢中");
        if (tvEinvoiceValue != null) setPayValueText(tvEinvoiceValue, "查詢中");
        if (llEinvoiceSyncPending != null) llEinvoiceSyncPending.setVisibility(View.GONE);
        einvoiceNotBound = false;
    }

    /**
     * Guest prompts for all three columns. The unbound flag is cleared, although a guest's tap on
     * the e-invoice column goes to login before the flag is read.
     */
    private void setLoggedOutStatShowState() {
        if (tvVoucherValue != null) setPayValueText(tvVoucherValue, "立即兌換");
        if (tvHealthValue != null) setPayValueText(tvHealthValue, "立即登入");
        einvoiceNotBound = false;
        if (tvEinvoiceValue != null) setPayValueText(tvEinvoiceValue, "立即綁定");
        if (llEinvoiceSyncPending != null) llEinvoiceSyncPending.setVisibility(View.GONE);
    }
}
