/*
 * Shows one personal message at a time in a text view, rotating through the list every 3 s on a
 * Handler and opening the tapped message through BannerManager. The list comes from two places.
 * refresh() loads a cached copy from SecurePrefsManager and, when the stored timestamp differs
 * from the config's, asks the ViewModel to reload. That result reaches the observer set up in
 * bind(). personalIndex is shared by the carousel, refresh's redisplay and the click handler. The
 * host starts and stops rotation, and onDestroyView drops every pending callback.
 */
package com.evnevo.happygo.module.home.section;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.PersonalMsgResponse;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.home.HomeViewModel;
import com.evnevo.happygo.module.home.UiEvent;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.PersonalPopDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责首页“个人消息”区域：
 * - 加载个人消息列表
 * - 轮播展示
 * - 点击跳转（BannerManager.clickBanner）
 * - 打开“全部个人消息”的弹窗
 */
public class HomePersonalMsgSection implements HomeSection {

    private static final String TAG = "HomePersonalMsgSection";

    private final HomeViewModel viewModel;
    private final HomeSectionHost host;

    private final ShowTextView tvPersonalInfo;

    /**
     * Created with the constructing thread's Looper; it carries both the carousel runnable and
     * refresh's delayed redisplay.
     */
    private final Handler handler = new Handler();

    private static final int CAROUSEL_DELAY_MS = 3000;

    private List<PersonalMsgResponse> personalList = new ArrayList<>();
    /**
     * personalCount grows by one per rotation, and personalIndex is that count modulo the list
     * size: with 3 messages, counts 1, 2, 3, 4 show items 1, 2, 0, 1.
     */
    private int personalCount = 0;
    private int personalIndex = 0;

    public HomePersonalMsgSection(@NonNull View root,
                                  @NonNull HomeViewModel viewModel,
                                  @NonNull HomeSectionHost host) {
        this.viewModel = viewModel;
        this.host = host;

        this.tvPersonalInfo = root.findViewById(R.id.tv_personalinfo);

        // 打开个人消息弹窗
        root.findViewById(R.id.iv_message).setOnClickListener(v -> {
            AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder("OTH_MA_2_PersonalMsgIcon", "Main_Notication", "");

            // The dialog receives the list held at tap time; both of its callbacks do nothing.
            CommonUtil.showPersonalDialog(
                    host.baseActivity(),
                    personalList,
                    new PersonalPopDialogFragment.DialogListener() {
                        @Override
                        public void clickCancel() {
                        }

                        @Override
                        public void clickConfirm() {
                        }
                    });
        });

        // 点击当前个人消息
        tvPersonalInfo.setOnClickListener(v -> onPersonalInfoClicked());
    }

    @Override
    public void bind(@NonNull LifecycleOwner owner) {
        viewModel.getPersonalMsgs().observe(owner, event -> {
            UiEvent<List<PersonalMsgResponse>> uiEvent = (UiEvent) event;
            List<PersonalMsgResponse> personalMsgResponseList = uiEvent.getContentIfNotHandled();
            if (personalMsgResponseList == null) {
                return;
            }
            personalList = personalMsgResponseList;
            // An empty result still replaces the list but leaves the old text on screen; a
            // non-empty one restarts rotation from the first message.
            if (tvPersonalInfo != null && !personalList.isEmpty()) {
                personalIndex = 0;
                personalCount = 0;
                tvPersonalInfo.setText(personalList.get(0).getContent());
            }
        });

        viewModel.getPersonalMsgsError().observe(owner, event -> {
            UiEvent<String> uiEvent = event;
            String msg = uiEvent.getContentIfNotHandled();
            if (msg == null) {
                return;
            }
            CommonUtil.showFailedDialog(host.baseActivity(), msg, host.failedDialogFragmentManager());
        });
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending runnable and message, covering both the carousel and
        // refresh's delayed update.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 刷新个人消息：
     *   - 读配置 + 缓存 API_PERSONAL_MSG_RESPONSE
     *   - ts_per_msg 未变则只更新 UI
     *   - 否则 loadPersonalMsgs()
     */
    public void refresh() {
        AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        String tsPerMsg = appSystemConfig.getTs_per_msg();
        String currentTsPerMsg = MemberHelper.getPersonalControlTimestamp();

        // The cached list replaces the current one in both branches, before any reload is
        // requested.
        personalList = SecurePrefsManager.getList("API_PERSONAL_MSG_RESPONSE", PersonalMsgResponse.class);

        // The cache is used only when the stored timestamp is non-empty and equals the config
        // value; otherwise the ViewModel reloads with the config value.
        if (!TextUtils.isEmpty(currentTsPerMsg) && currentTsPerMsg.equals(tsPerMsg)) {
            // 配置未变：只更新 UI，不再发请求
            handler.postDelayed(() -> {
                if (tvPersonalInfo != null && personalList != null && !personalList.isEmpty()) {
                    // The cached list may be shorter than the last shown index, so the index falls
                    // back to 0.
                    if (personalIndex >= personalList.size()) {
                        personalIndex = 0;
                    }
                    tvPersonalInfo.setText(personalList.get(personalIndex).getContent());
                }
            }, 1000);
        } else {
            // 配置有变：重新拉接口
            viewModel.loadPersonalMsgs(tsPerMsg);
        }
    }

    /**
     * 启动首页个人消息自动轮播。
     */
    public void startAutoScroll() {
        // Removing first keeps a single pending run, so repeated starts cannot queue extra
        // runnables that would rotate faster.
        handler.removeCallbacks(autoScrollPersonalRunnable);
        handler.postDelayed(autoScrollPersonalRunnable, CAROUSEL_DELAY_MS);
    }

    /**
     * 停止首页个人消息自动轮播。
     */
    public void stopAutoScroll() {
        handler.removeCallbacks(autoScrollPersonalRunnable);
    }

    private final Runnable autoScrollPersonalRunnable = new Runnable() {
        @Override
        public void run() {
            // Returns without reposting, so rotation stays stopped until startAutoScroll is called
            // again.
            if (!host.hostResumed()) {
                // Activity/可见性有问题的时候，不继续轮播
                return;
            }
            // A null or empty list also ends the loop, which is how clear() stops rotation without
            // touching the handler.
            if (tvPersonalInfo != null && personalList != null && !personalList.isEmpty()) {
                personalCount++;
                personalIndex = personalCount % personalList.size();
                tvPersonalInfo.setText(personalList.get(personalIndex).getContent());

                Animation slideInRight =
                        AnimationUtils.loadAnimation(host.baseActivity(), R.anim.slide_in_right);

                ValueAnimator shake = ObjectAnimator.ofFloat(tvPersonalInfo, "translationY", 0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                                tvPersonalInfo.getResources().getDisplayMetrics()), 0);
                shake.setRepeatCount(ValueAnimator.INFINITE);
                shake.setRepeatMode(ValueAnimator.REVERSE);

                // A single message is re-set without the slide-in animation.
                if (personalList.size() > 1) {
                    tvPersonalInfo.startAnimation(slideInRight);
                }

                // The runnable reposts itself only after a successful rotation.
                handler.postDelayed(this, CAROUSEL_DELAY_MS);
            }
        }
    };

    private void onPersonalInfoClicked() {
        if (personalList == null || personalList.isEmpty()) {
            return;
        }
        // The index can be out of range after the list is replaced by a shorter one.
        if (personalIndex < 0 || personalIndex >= personalList.size()) {
            return;
        }

        String value = personalList.get(personalIndex).getId();
        JSONObject eventObject = new JSONObject();
        try {
            eventObject.put("itemID", value);
            eventObject.put("position", "0");
            AmazonEventHelper.getInstance(host.baseActivity())
                    .saveRecorder("PMG_MA_2_PersonalMsgCarousel", "Main_Notication", eventObject.toString());
        } catch (JSONException e) {
            Log.e(TAG, "Error in onPersonalInfoClicked", e);
        }

        PersonalMsgResponse personalMsgResponse = personalList.get(personalIndex);

        // Only an isWebGame of "1" passes the message's own isInside value; any other value forces
        // "2".
        if (!TextUtils.isEmpty(personalList.get(personalIndex).getIsWebGame())
                && "1".equals(personalMsgResponse.getIsWebGame())) {
            BannerManager.clickBanner(
                    host.baseActivity(),
                    personalMsgResponse.getLinkTarget(),
                    personalMsgResponse.getTarget(),
                    personalMsgResponse.getEventId(),
                    personalMsgResponse.getIsInside(),
                    personalMsgResponse.getUrl()
            );
        } else {
            BannerManager.clickBanner(
                    host.baseActivity(),
                    personalMsgResponse.getLinkTarget(),
                    personalMsgResponse.getTarget(),
                    personalMsgResponse.getEventId(),
                    "2",
                    personalMsgResponse.getUrl()
            );
        }
    }

    /**
     * 清空个人消息状态
     */
    public void clear() {
        // Does not cancel the handler; a pending carousel run sees the empty list and stops.
        personalList = new ArrayList<>();
        personalCount = 0;
        personalIndex = 0;
        if (tvPersonalInfo != null) {
            tvPersonalInfo.setText("");
        }
    }
}
