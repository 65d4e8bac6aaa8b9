/*
 * Drives the step-walk challenge section of a task detail screen. bind subscribes to six
 * view-model streams: walk history, step push and organization join, each with an error stream.
 * When a history load arrives, initStepMoreView copies activity and history data into fields,
 * sorts walk totals into group entries (type 1) and organization entries (type 2), and builds
 * schedule rows. initStepSpecialView then picks the joined, selecting or not-yet-joined layout.
 * Reading today's steps runs checkPermissionsAndRun, a background permission check,
 * requestMissingPermissions on the UI thread, onPermissionsGranted on another worker, and finally
 * renderStepData on the UI thread. Several methods dereference walkHistoryResponse, so a history
 * load must come first.
 */
package com.evnevo.happygo.module.account.task;

import kotlin.reflect.KClass;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.bigkoo.pickerview.view.OptionsPickerView;

import kotlinx.coroutines.BuildersKt;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.PunchCardGift;
import com.evnevo.happygo.bean.PunchCardResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.WalkHistoryResponse;
import com.evnevo.happygo.bean.WalkTotalsVoListBean;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.home.UiEvent;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.module.other.VideoViewActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.evnevo.happygo.view.dialog.TaskResultDialogFragment;

import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.permission.HealthPermission;
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.response.ReadRecordsResponse;
import androidx.health.connect.client.time.TimeRangeFilter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.health.connect.client.records.DistanceRecord;
import androidx.health.connect.client.records.ExerciseSessionRecord;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord;

import androidx.health.connect.client.request.ReadRecordsRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Walk activity sub feature.
 */
class TaskWalkDelegate {
    private static final String TAG = "TaskWalkDelegate";
    private static final boolean DBG = false;

    /**
     * Each view is looked up once in the constructor and kept for the delegate's life, so one
     * delegate serves exactly one inflated root.
     */
    private final LinearLayout contentViewLayout;
    private final LinearLayout stepContentViewLayout;
    private final ImageView stepIv;
    private final ShowTextView stepName;
    private final ShowTextView stepTime;
    private final ShowTextView chooseGroupTv;
    private final ShowTextView chooseOrganizationTv;
    private final LinearLayout chooseLayout;
    private final ShowTextView existGroupTv;
    private final ShowTextView existOrganizationTv;
    private final LinearLayout existLayout;
    private final ShowTextView moreStepTargetTv;
    private final LinearLayout healthLayout;
    private final ShowTextView toDownloadHealthTv;
    private final ShowTextView stepSendTv;
    private final ShowTextView currentStepCountTv;
    private final ProgressBar stepProgressBar;
    private final ShowTextView currentStepStatus;
    private final LinearLayout currentStepLayout;
    private final LinearLayout finishProgressLayout;
    private final LinearLayout finishScheduleLayout;
    private final LinearLayout chooseGroupLayout;
    private final LinearLayout chooseOrganizationLayout;

    /**
     * Source of every LiveData stream observed in bind, and the target of loadWalkHistory,
     * pushStep and joinWalkOrg.
     */
    private final TaskDetailViewModel viewModel;
    /**
     * Supplies context, the current activity data, image loading, loading and failure dialogs,
     * permission requests and navigation.
     */
    private final TaskSectionHost host;

    /**
     * Stays null until initGroupOptionPicker runs with a non-empty group list; showGroupPicker
     * checks for null before showing it.
     */
    private OptionsPickerView pvGroupOptions;
    private OptionsPickerView pvOrgOptions;

    /**
     * Matches the name without regard to case and returns the Health Connect record class; any
     * other name returns null. This file only ever passes "steps", for both the permission string
     * and the read request.
     */
    private KClass dataTypeNameToClass(String dataTypeName) {
        if (dataTypeName.equalsIgnoreCase("steps")) {
            return StepsFunctions.dataTypeToClass();
        } else if (dataTypeName.equalsIgnoreCase("activity")) {
            return JvmClassMappingKt.getKotlinClass(ExerciseSessionRecord.class);
        } else if (dataTypeName.equalsIgnoreCase("calories")) {
            return JvmClassMappingKt.getKotlinClass(TotalCaloriesBurnedRecord.class);
        } else if (dataTypeName.equalsIgnoreCase("calories.active")) {
            return JvmClassMappingKt.getKotlinClass(ActiveCaloriesBurnedRecord.class);
        } else if (dataTypeName.equalsIgnoreCase("distance")) {
            return JvmClassMappingKt.getKotlinClass(DistanceRecord.class);
        }
        return null;
    }

    /**
     * Static holder for the StepsRecord class, used by the "steps" branch of dataTypeNameToClass.
     */
    public static class StepsFunctions {
        public static KClass dataTypeToClass() {
            return JvmClassMappingKt.getKotlinClass(StepsRecord.class);
        }
    }

    /**
     * Set by checkPermissionsAndRun on the calling thread before its executor starts, then read by
     * both background tasks, so those tasks never run before it is assigned.
     */
    private HealthConnectClient healthConnectClient;

    /**
     * Taken from GameWalkVo, or 0 when that is missing; renderStepData treats a target of 0 or
     * less as already reached.
     */
    private int targetStepNum;
    private int numberOfDay, numberOfCount;
    /**
     * Today's total, written on the UI thread by the callback posted from onPermissionsGranted;
     * pushStepMoreGame sends it as a decimal string.
     */
    public int currentStepNum = 0;
    /**
     * Parsed from getStepNumSum, or 0 when that is empty; non-numeric text makes Integer.parseInt
     * throw NumberFormatException. insertScheduleView shows it only on the row of the joined
     * group.
     */
    public int historyCount = 0;
    /**
     * An empty string means no group has been chosen. The value comes from the history or from the
     * picker, and ableToSend, walkOrg, initStep and insertScheduleView all test it for emptiness.
     */
    private String existGroupId = "";
    private String existorganizationId = "";
    private String activityStartDate = "";
    private String endTimeStr = "";
    /**
     * Display name of the chosen group: getOrgName of the matching history entry, or
     * getPickerViewText of the picked entry.
     */
    private String existGroupName = "";
    private String existorganizationName = "";

    /**
     * Holds the type-1 walk totals, cleared and refilled on each history load. It backs the group
     * picker, so picker positions are indices into this list.
     */
    public List<WalkTotalsVoListBean> stepGroupList = new ArrayList<>();
    public List<WalkTotalsVoListBean> stepOrganizationList = new ArrayList<>();
    public WalkHistoryResponse walkHistoryResponse;

    /**
     * Only looks up views. No listeners or data are attached here, and bind must be called before
     * any view-model event reaches this delegate.
     */
    TaskWalkDelegate(View root,
                     TaskDetailViewModel viewModel,
                     TaskSectionHost host) {
        this.viewModel = viewModel;
        this.host = host;
        contentViewLayout = root.findViewById(R.id.content_view_layout);
        stepContentViewLayout = root.findViewById(R.id.step_content_layout);
        stepIv = root.findViewById(R.id.step_iv);
        stepName = root.findViewById(R.id.step_name_tv);
        stepTime = root.findViewById(R.id.step_time_tv);
        chooseGroupTv = root.findViewById(R.id.choose_group_tv);
        chooseOrganizationTv = root.findViewById(R.id.choose_organization_tv);
        chooseLayout = root.findViewById(R.id.choose_layout);
        existGroupTv = root.findViewById(R.id.exist_group_tv);
        existOrganizationTv = root.findViewById(R.id.exist_organization_tv);
        existLayout = root.findViewById(R.id.exist_layout);
        moreStepTargetTv = root.findViewById(R.id.more_step_tv);
        healthLayout = root.findViewById(R.id.no_installed_health_layout);
        toDownloadHealthTv = root.findViewById(R.id.to_download_health_connect);
        stepSendTv = root.findViewById(R.id.step_send_tv);
        currentStepCountTv = root.findViewById(R.id.current_step_num_tv);
        stepProgressBar = root.findViewById(R.id.progress_bar);
        currentStepStatus = root.findViewById(R.id.current_walk_status_tv);
        currentStepLayout = root.findViewById(R.id.current_step_layout);
        finishProgressLayout = root.findViewById(R.id.finish_progress_layout);
        finishScheduleLayout = root.findViewById(R.id.finish_schedule_layout);
        chooseGroupLayout = root.findViewById(R.id.choose_group_layout);
        chooseOrganizationLayout = root.findViewById(R.id.choose_organization_layout);
    }

    /**
     * Entry point used by initStep, onWalkOrgResult and onHostActivityResult to start the
     * permission check and step read. Callers wrap its checked exceptions in RuntimeException.
     */
    private void accessGoogleHealthStepsData() throws JSONException, InterruptedException {
        checkPermissionsAndRun();
    }

    /**
     * Creates the client on the calling thread, then hands the permission check to a fresh
     * single-thread executor. If creating the client throws, the exception is printed and no
     * background work starts.
     */
    private void checkPermissionsAndRun() {
        try {
            healthConnectClient = HealthConnectClient.getOrCreate(host.hostContext());
            // Issue operations and check for existing permissions on a background thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(this::checkPermissionsInBackground);
            // shutdown lets the task already submitted finish, refuses new tasks, and ends the
            // thread afterward, so each call uses its own short-lived thread.
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Nothing is built for an empty list, so pvGroupOptions stays null and showGroupPicker does
     * nothing. options1 indexes stepGroupList, the same list handed to setPicker at the end.
     */
    private void initGroupOptionPicker() {
        if (stepGroupList.size() == 0) {
            return;
        }
        // The library calls this listener when returnData is invoked from the custom finish button
        // below.
        pvGroupOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(host.hostContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                existGroupId = stepGroupList.get(options1).getId();
                existGroupName = stepGroupList.get(options1).getPickerViewText();
                chooseGroupTv.setText(stepGroupList.get(options1).getOrgName());
                ableToSend();
            }
        })
                .setLayoutRes(R.layout.pickerview_option_wheelview, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final ShowTextView tvSubmit = v.findViewById(R.id.tv_finish);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData is called before dismiss so the current wheel
                                // position reaches onOptionsSelect.
                                pvGroupOptions.returnData();
                                pvGroupOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setBgColor(host.hostContext().getResources().getColor(R.color.natural_code_1))
                .setDividerColor(Color.parseColor("#ABA9A2"))
                .setOutSideCancelable(false)
                .build();
        // A single-level picker over stepGroupList, so wheel positions and list indices match.
        pvGroupOptions.setPicker(stepGroupList);
    }

    /**
     * Same structure as the group picker, built over the type-2 list. It writes
     * existorganizationId, existorganizationName and chooseOrganizationTv, and returns without
     * building when the list is empty.
     */
    private void initOrgOptionPicker() {
        if (stepOrganizationList.size() == 0) {
            return;
        }
        // The selection callback fills the organization fields and then calls ableToSend again.
        pvOrgOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(host.hostContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                existorganizationId = stepOrganizationList.get(options1).getId();
                existorganizationName = stepOrganizationList.get(options1).getPickerViewText();
                chooseOrganizationTv.setText(stepOrganizationList.get(options1).getOrgName());
                ableToSend();
            }
        }).setLayoutRes(R.layout.pickerview_option_wheelview, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final ShowTextView tvSubmit = v.findViewById(R.id.tv_finish);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOrgOptions.returnData();
                                pvOrgOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setBgColor(host.hostContext().getResources().getColor(R.color.natural_code_1))
                .setDividerColor(Color.parseColor("#ABA9A2"))
                .setOutSideCancelable(false)
                .build();
        pvOrgOptions.setPicker(stepOrganizationList);
    }

    /**
     * The step layout is shown before the null checks, so it still replaces the general content
     * when the activity or history is missing; in that case no field changes.
     */
    private void initStepMoreView() {
        contentViewLayout.setVisibility(View.GONE);
        stepContentViewLayout.setVisibility(View.VISIBLE);
        if (host.activityResponse() == null || walkHistoryResponse == null) {
            return;
        }
        // Ids missing from the history leave the current field values in place instead of clearing
        // them.
        if (!TextUtils.isEmpty(walkHistoryResponse.getWalkTotalId())) {
            existGroupId = walkHistoryResponse.getWalkTotalId();
        }
        if (!TextUtils.isEmpty(walkHistoryResponse.getWalkTotalId2())) {
            existorganizationId = walkHistoryResponse.getWalkTotalId2();
        }
        activityStartDate = walkHistoryResponse.getCurrentBeginDate();
        host.loadImage(host.activityResponse().getImageUrl2(), stepIv, 0);
        stepName.setText(host.activityResponse().getName());
        endTimeStr = StringUtils.dateFormat(host.activityResponse().getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
        stepTime.setText(String.format(host.hostContext().getString(R.string.walk_end_date),
                StringUtils.dateFormat(host.activityResponse().getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT)));
        // numberOfDay and numberOfCount only feed the tip text and the finished label in
        // renderStepData.
        numberOfDay = host.activityResponse().getNumberOfDay();
        numberOfCount = host.activityResponse().getNumberOfCount();
        if (host.activityResponse().getGameWalkVo() != null)
            targetStepNum = host.activityResponse().getGameWalkVo().getTargetStepNum();
        else
            targetStepNum = 0;
        moreStepTargetTv.setText(String.format(host.hostContext().getString(R.string.walk_my_more_tip),
                numberOfDay + "", CommonUtil.addComma(targetStepNum + "")));
        toDownloadHealthTv.setText(R.string.text_download_health);
        // historyCount is set before the loop because insertScheduleView reads it for each group
        // row.
        historyCount = !TextUtils.isEmpty(walkHistoryResponse.getStepNumSum()) ? Integer.parseInt(walkHistoryResponse.getStepNumSum()) : 0;

        // Lists and schedule rows are cleared before rebuilding, so a second history load does not
        // duplicate entries or rows.
        stepGroupList.clear();
        stepOrganizationList.clear();
        finishProgressLayout.removeAllViews();
        if (host.activityResponse().getGameWalkVo() != null && host.activityResponse().getGameWalkVo().getWalkTotalsVoList() != null) {
            for (int i = 0; i < host.activityResponse().getGameWalkVo().getWalkTotalsVoList().size(); i++) {
                WalkTotalsVoListBean bean = host.activityResponse().getGameWalkVo().getWalkTotalsVoList().get(i);
                // Type 1 entries become groups and get a schedule row, type 2 entries become
                // organizations with no row, and any other type is skipped. Example: types [1, 2,
                // 1] give two group rows and one organization.
                if (bean.getType() == 1) {
                    stepGroupList.add(bean);
                    // The name is copied only from the entry whose id equals the stored id. If
                    // none matches, the earlier name stays.
                    if (!TextUtils.isEmpty(existGroupId)) {
                        if (bean.getId().equals(existGroupId)) {
                            existGroupName = bean.getOrgName();
                        }
                    }
                    insertScheduleView(bean);
                } else if (bean.getType() == 2) {
                    stepOrganizationList.add(bean);
                    if (!TextUtils.isEmpty(existorganizationId)) {
                        if (bean.getId().equals(existorganizationId)) {
                            existorganizationName = bean.getOrgName();
                        }
                    }
                }
            }
        }
        // Check whether Health Connect is installed
        if (CommonUtil.checkApkExist(host.hostContext(), "com.google.android.apps.healthdata")) {
            healthLayout.setVisibility(View.GONE);
            stepSendTv.setVisibility(View.VISIBLE);
        } else {
            healthLayout.setVisibility(View.VISIBLE);
            stepSendTv.setVisibility(View.GONE);
        }
        // Runs last because it reads both lists and the names filled in above.
        initStepSpecialView();
    }

    /**
     * Three cases. Already played: show the saved choices, show the schedule only when groups
     * exist, and load steps. Not played and selection needed: build pickers for the non-empty
     * lists and keep send disabled until ableToSend allows it. Not played and no selection needed:
     * show the choices and enable send. Example: two groups and no organizations give a visible
     * group picker, a hidden organization row and a disabled button.
     */
    private void initStepSpecialView() {
        if (walkHistoryResponse.isPlayed()) {
            showSelectLayout();
            finishScheduleLayout.setVisibility(stepGroupList != null && stepGroupList.size() > 0 ? View.VISIBLE : View.GONE);
            initStep();
        } else {
            // onStepSendClicked compares the button text against this exact literal to pick the
            // join path, so both places must change together.
            stepSendTv.setText("取得步數");
            if (walkHistoryResponse.isNeedSelect()) {
                if (stepGroupList.size() > 0) {
                    initGroupOptionPicker();
                    chooseGroupTv.setText(String.format(host.hostContext().getString(R.string.please_select_a_group),
                            !TextUtils.isEmpty(host.activityResponse().getGameWalkVo().getOrg1Label()) ? host.activityResponse().getGameWalkVo().getOrg1Label() : ""));
                    finishScheduleLayout.setVisibility(View.VISIBLE);
                    chooseGroupLayout.setVisibility(View.VISIBLE);
                } else {
                    chooseGroupLayout.setVisibility(View.GONE);
                    finishScheduleLayout.setVisibility(View.GONE);
                }
                if (stepOrganizationList.size() > 0) {
                    initOrgOptionPicker();
                    chooseOrganizationTv.setText(String.format(host.hostContext().getString(R.string.please_select_a_organization),
                            !TextUtils.isEmpty(host.activityResponse().getGameWalkVo().getOrg2Label()) ? host.activityResponse().getGameWalkVo().getOrg2Label() : ""));
                    chooseOrganizationLayout.setVisibility(View.VISIBLE);
                } else {
                    chooseOrganizationLayout.setVisibility(View.GONE);
                }
                // With nothing to pick, send is enabled at once, though unableToPlayStepGame may
                // still disable it for a closed activity.
                if (stepGroupList.size() == 0 && stepOrganizationList.size() == 0) {
                    stepSendTv.setEnabled(true);
                    unableToPlayStepGame();
                } else {
                    stepSendTv.setEnabled(false);
                }
            } else {
                showSelectLayout();
                stepSendTv.setEnabled(true);
                unableToPlayStepGame();
            }
        }
    }

    /**
     * A null event content ends the handler before the loading dialog is hidden. A null payload is
     * stored as is, and initStepMoreView then returns after swapping layouts.
     */
    private void onWalkHistoryLoaded(UiEvent loaded) {
        ResultResponse<WalkHistoryResponse> result = (ResultResponse<WalkHistoryResponse>) loaded.getContentIfNotHandled();
        if (result == null) {
            return;
        }
        host.hideLoadingDialog();
        walkHistoryResponse = result.getData();
        initStepMoreView();
    }

    /**
     * Handle error during getting wallk history.
     *
     * @param reported the event reported from view model.
     */
    private void onWalkHistoryError(UiEvent reported) {
        // The error content is a message string that is shown in the host's failure dialog once
        // the loading dialog is hidden.
        String failMessage = (String) reported.getContentIfNotHandled();
        if (failMessage == null) {
            return;
        }
        host.hideLoadingDialog();
        CommonUtil.showFailedDialog(host.hostContext(), failMessage, host.failedDialogFragmentManager());
    }

    /**
     * Handle result of pushing step to server.
     *
     * @param reported the event reported from view model.
     */
    private void onStepPushResult(UiEvent reported) {
        // If the activity data is gone, the loading dialog is still hidden but no result dialog
        // appears.
        ResultResponse<PunchCardResponse> result = (ResultResponse<PunchCardResponse>) reported.getContentIfNotHandled();
        if (result == null) {
            return;
        }
        host.hideLoadingDialog();
        if (host.activityResponse() == null) {
            return;
        }
        // The gift's name and note become the title and message of whichever dialog opens.
        PunchCardGift gift = result.getData().getGift();
        String confirmTip = gift.getName();
        String confirmMessage = gift.getNote();
        // Inside this branch isCanRefund is true, so confirmBtnStr is always the video label and
        // setLink always ends up true. cancelBtnStr depends only on whether an activity URL exists.
        if (result.getData().isCanRefund()) {

            String confirmBtnStr = "", cancelBtnStr = "";

            cancelBtnStr = !TextUtils.isEmpty(host.activityResponse().getActivityUrl()) ? "看更多" :
                    result.getData().isCanRefund() ? "離開" : "確定";
            confirmBtnStr = !result.getData().isCanRefund() ? "確定" : "觀看影片";

            boolean setLink = false; // 是否要有連結
            if (!confirmBtnStr.equals("確定") || !cancelBtnStr.equals("確定"))
                setLink = true;
            CommonUtil.showDialog(host.baseActivity(), confirmBtnStr, cancelBtnStr, confirmTip, confirmMessage, setLink
                    , true, true, gift.getImageUrl(), R.drawable.ic_task_failed,
                    new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickCancel() {//跳轉到點選的網址
                            // The cancel path records a confirm event, opens the activity URL only
                            // when one is set, then resets the step view.
                            AmazonEventHelper.getInstance(host.hostContext()).confirm();
                            if (!TextUtils.isEmpty(host.activityResponse().getActivityUrl()))
                                CommonUtil.openWebView(host.hostContext(), host.activityResponse().getActivityUrl());
                            finishToSetView();
                        }

                        @Override
                        public void clickConfirm() {
                            // The view is reset first. Then two events are recorded, and the video
                            // screen opens with the punch-card response, the activity id and
                            // isFromDetail set to false.
                            finishToSetView();
                            if (result.getData().isCanRefund()) {
                                AmazonEventHelper.getInstance(host.hostContext()).saveRecorder("IM_0_Confirm", "Information_Information", "");
                                AmazonEventHelper.getInstance(host.hostContext()).saveRecorder("IM_2_Nestpage", "Imformation_Imformation", "");
                                Bundle bundle1 = new Bundle();
                                bundle1.putParcelable("responseData", result.getData());
                                bundle1.putString("activityId", host.activityId());
                                bundle1.putBoolean("isFromDetail", false);
                                bundle1.putString("viewMoreText", result.getData().getViewMoreText());
                                VideoViewActivity.startActivity(host.hostContext(), bundle1);
                            }
                        }
                    });
        } else {
            // Without a refund, the result dialog receives the whole response in a bundle and
            // offers three callbacks: confirm resets the view, more follows the response's
            // view-more link, and banner follows the response's banner link.
            Bundle bundle = new Bundle();
            bundle.putParcelable("PUNCH_CARD_RESPONSE", result.getData());
            CommonUtil.showTaskResultDialog(host.baseActivity(), bundle,
                    confirmTip, confirmMessage, result.getData().getGift().getImageUrl(), new TaskResultDialogFragment.OnDialogListener() {
                        @Override
                        public void clickConfirm() {
                            finishToSetView();
                        }

                        @Override
                        public void clickMore() {
                            // A JSONException only skips the event record. The navigation below
                            // still runs because the catch block only prints the exception.
                            JSONObject mClickLabelObject = new JSONObject();
                            try {
                                mClickLabelObject.put("itemID", "");
                                mClickLabelObject.put("itemTitle", result.getData().getViewMoreText());
                                mClickLabelObject.put("position", "");
                                AmazonEventHelper.getInstance(host.hostContext()).saveRecorder("CUT_GR_2_Link", "GameResult_GameResult", host.activityId(), " GAME", mClickLabelObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // These keys are the inputs BannerManager.clickBanner reads; url here
                            // is the activity URL from the response.
                            Bundle bundle = new Bundle();
                            bundle.putString("linkTarget", result.getData().getViewMoreLinkTarget());
                            bundle.putString("target2", result.getData().getViewMoreTarget2());
                            bundle.putString("args", result.getData().getViewMoreArgs());
                            bundle.putString("isInside", result.getData().getViewMoreIsInside());
                            bundle.putString("url", result.getData().getActivityUrl());
                            bundle.putString("needRedirectInfo", result.getData().getViewMoreNeedRedirectInfo());
                            bundle.putString("redirectSrcType", result.getData().getViewMoreRedirectSrcType());
                            bundle.putString("id", host.activityId());
                            BannerManager.clickBanner(host.baseActivity(), bundle);
                            finishToSetView();
                        }

                        @Override
                        public void clickBanner() {
                            PunchCardResponse.Banner banner = result.getData().getBanner();
                            JSONObject mClickLabelObject = new JSONObject();
                            try {
                                mClickLabelObject.put("id", banner.getId());
                                mClickLabelObject.put("title", banner.getTitle());
                                mClickLabelObject.put("position", "1");
                                AmazonEventHelper.getInstance(host.hostContext()).saveRecorder("BNN_GR_2_Banner", "GameResult_GameResult", host.activityId(), " GAME", mClickLabelObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("linkTarget", banner.getLinkTarget());
                            bundle.putString("target2", banner.getTarget2());
                            bundle.putString("args", banner.getArgs());
                            bundle.putString("isInside", banner.getIsInside());
                            bundle.putString("url", banner.getUrl());
                            bundle.putString("needRedirectInfo", banner.getNeedRedirectInfo());
                            bundle.putString("redirectSrcType", banner.getRedirectSrcType());
                            // The banner id is passed as its string form, while the event label
                            // above puts the raw value.
                            bundle.putString("id", String.valueOf(banner.getId()));
                            BannerManager.clickBanner(host.baseActivity(), bundle);
                        }
                    });
        }
    }

    /**
     * Handle error during push step.
     *
     * @param reported the event reported from view model.
     */
    private void onStepPushError(UiEvent reported) {
        String failMessage = (String) reported.getContentIfNotHandled();
        if (failMessage == null) {
            return;
        }
        host.hideLoadingDialog();
        CommonUtil.showFailedDialog(host.hostContext(), failMessage, host.failedDialogFragmentManager());
    }

    /**
     * Handle result after walk org.
     *
     * @param reported the event reported from view model.
     */
    private void onWalkOrgResult(UiEvent reported) {
        // On success, needSelect is cleared so that later calls to initStep and
        // onHostActivityResult read steps directly instead of joining again; then the read starts.
        ResultResponse<Object> result = (ResultResponse<Object>) reported.getContentIfNotHandled();
        if (result == null) {
            return;
        }
        host.hideLoadingDialog();
        if (walkHistoryResponse != null) {
            walkHistoryResponse.setNeedSelect(false);
        }
        try {
            accessGoogleHealthStepsData();
        } catch (JSONException | InterruptedException throwables) {
            // Checked exceptions from the entry point surface as an unchecked RuntimeException on
            // the observer's thread.
            throw new RuntimeException(throwables);
        }

    }

    /**
     * Handle error of walk org
     *
     * @param reported the event reported from view model.
     */
    private void onWalkOrgError(UiEvent reported) {
        String failMessage = (String) reported.getContentIfNotHandled();
        if (failMessage == null) {
            return;
        }
        host.hideLoadingDialog();
        CommonUtil.showFailedDialog(host.hostContext(), failMessage, host.failedDialogFragmentManager());
    }

    /**
     * runBlocking turns the suspend getGrantedPermissions call into a blocking call on this worker
     * thread. Any exception, including a failure to get permissions, is printed and nothing is
     * posted to the UI.
     */
    private void checkPermissionsInBackground() {
        try {
            // Query the permissions already granted
            Set<String> grantedPermissions = (Set<String>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (o, s) -> healthConnectClient.getPermissionController().getGrantedPermissions((Continuation) s)
            );


            // Holds the steps read permission only when it is missing, so it is empty when
            // everything is already granted.
            Set requiredPermissions = new HashSet();
            String permission = HealthPermission.getReadPermission(dataTypeNameToClass("steps"));
            if (!grantedPermissions.contains(permission)) {
                requiredPermissions.add(permission);
            }
            // The decision is posted to the UI thread because the request branch calls into the
            // host.
            host.baseActivity().runOnUiThread(() -> requestMissingPermissions(grantedPermissions, requiredPermissions));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The read starts when the granted set contains everything required. Example: granted
     * {stepsRead} with required {} starts the read; granted {} with required {stepsRead} asks the
     * host to request permission.
     */
    private void requestMissingPermissions(Set grantedPermissions, Set
            requiredPermissions) {
        if (grantedPermissions.containsAll(requiredPermissions)) {
            // Respond to permissions already granted. The read runs on its own thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                try {
                    onPermissionsGranted();
                } catch (JSONException | InterruptedException throwables) {
                    throw new RuntimeException(throwables);
                }
            });
            executor.shutdown();
        } else {
            // Launch Health Connect to request the outstanding permissions.
            host.requestHealthPermissions(requiredPermissions);
        }
    }

    /**
     * Runs on a background thread started by requestMissingPermissions, so every page fetch and
     * the 100 ms pause between pages stay off the UI thread; the total is rendered back on the
     * UI thread. The range is today from
     * 00:00:00 to 23:59:59 in the device's default zone. Only records whose origin is the package
     * added below are counted.
     */
    private void onPermissionsGranted() throws JSONException, InterruptedException {
        // The range below is built from the device clock and default zone at the moment of the
        // call.
        System.out.println("All required permissions granted. Proceeding with data operations...");
        LocalDate today = LocalDate.now();
        ZoneId zoneId = ZoneId.systemDefault();
        LocalTime startTime = LocalTime.of(0, 0, 0);
        LocalTime endTime = LocalTime.of(23, 59, 59);

        TimeRangeFilter timeRangeFilter = TimeRangeFilter.between(
                LocalDateTime.of(today, startTime).atZone(zoneId).toInstant(),
                LocalDateTime.of(today, endTime).atZone(zoneId).toInstant()
        );

        KClass recordType = dataTypeNameToClass("steps");
        // The origin filter holds a single package name, so steps written by other apps are left
        // out of the read.
        Set dataOriginFilter = new HashSet<DataOrigin>();
        dataOriginFilter.add(new DataOrigin("com.google.android.apps.fitness"));
        List<StepsRecord> allRecords = new ArrayList<>();
        String pageToken = null;
        int stepSum = 0;
        try {
            do {
                // Arguments in order: record class, today's range, origin filter, ascending order
                // false, page size 1000 and the token from the previous page. Example: 2350
                // records arrive as pages of 1000, 1000 and 350, and the loop ends when the token
                // comes back null or empty.
                ReadRecordsRequest request = new ReadRecordsRequest(recordType, timeRangeFilter, dataOriginFilter, false, 1000, pageToken);
                ReadRecordsResponse pageResponse = (ReadRecordsResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (
                        coroutineScope, continuation) -> healthConnectClient.readRecords(request, (Continuation) continuation)
                );
                List<StepsRecord> records = pageResponse.getRecords();
                allRecords.addAll(records);
                pageToken = pageResponse.getPageToken();
                Thread.sleep(100);
            } while (pageToken != null && !pageToken.isEmpty());
            Log.d(TAG, "Data query successful");
            // The total is summed only after paging has finished, and set on the UI thread with
            // the render, so two reads in flight never add into one field. If a fetch throws, the
            // catch below returns without calling renderStepData, so nothing is rendered.
            for (int currentSample = 0; currentSample < allRecords.size(); currentSample++) {
                // A null record stops the method before anything is rendered, so the partial sum
                // is dropped.
                if (allRecords.get(currentSample) == null) {
                    System.out.println("Sample received of unknown type ");
                    return;
                }
                long sampleValue = allRecords.get(currentSample).getCount();
                // Each count is cast to int before it is added.
                stepSum += (int) sampleValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // A final copy is needed for the lambda capture.
        int total = stepSum;
        host.baseActivity().runOnUiThread(() -> {
            currentStepNum = total;
            renderStepData();
        });
    }

    /**
     * The button is enabled unless a non-empty list still lacks a chosen id. Example: three
     * groups, no organizations and an empty existGroupId give groupCheck false, so the button is
     * disabled; picking a group enables it. unableToPlayStepGame may then disable it again.
     */
    public void ableToSend() {
        // check the group id is not empty
        boolean isChooseGroup = stepGroupList.size() > 0 ? true : false,
                isChooseOrg = stepOrganizationList.size() > 0 ? true : false,
                groupCheck = (isChooseGroup && (TextUtils.isEmpty(existGroupId))) ? false : true;
        boolean orgCheck = (isChooseOrg && (TextUtils.isEmpty(existorganizationId))) ? false : true;
        stepSendTv.setEnabled(groupCheck && orgCheck ? true : false);
        unableToPlayStepGame();
    }

    /**
     * Each observer is tied to the owner's lifecycle, and each handler casts the raw state to
     * UiEvent.
     */
    void bind(LifecycleOwner owner) {
        viewModel.getWalkHistory().observe(owner, state -> onWalkHistoryLoaded((UiEvent) state));
        viewModel.getWalkHistoryError().observe(owner, state -> onWalkHistoryError((UiEvent) state));
        viewModel.getStepPushResult().observe(owner, state -> onStepPushResult((UiEvent) state));
        viewModel.getStepPushError().observe(owner, state -> onStepPushError((UiEvent) state));
        viewModel.getWalkOrgResult().observe(owner, state -> onWalkOrgResult((UiEvent) state));
        viewModel.getWalkOrgError().observe(owner, state -> onWalkOrgError((UiEvent) state));
    }

    /**
     * Any non-empty set, whatever it contains, swaps the download prompt for the send button. The
     * read itself is not started here.
     */
    void onHealthPermissionsResult(Set<String> grantedPermissions) {
        // Ensure valid result and that all permissions were granted.
        if (!grantedPermissions.isEmpty()) {
            healthLayout.setVisibility(View.GONE);
            stepSendTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On RESULT_OK with request 1001 and a loaded history, the send button is shown and steps are
     * read directly, or the organization is joined first when selection is still needed, so
     * onWalkOrgResult starts the read. Other OK codes do nothing. On any other result the fragment
     * is popped only when both stored history ids are non-empty.
     */
    void onHostActivityResult(int requestCode, int resultCode) {
        // Respond to integration activity result.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001 && walkHistoryResponse != null) { // Request ID
                healthLayout.setVisibility(View.GONE);
                stepSendTv.setVisibility(View.VISIBLE);
                if (!walkHistoryResponse.isNeedSelect()) {
                    try {
                        accessGoogleHealthStepsData();
                    } catch (JSONException | InterruptedException throwables) {
                        throw new RuntimeException(throwables);
                    }
                } else {
                    walkOrg();
                }
            }
        } else {
            if (walkHistoryResponse != null && !TextUtils.isEmpty(walkHistoryResponse.getWalkTotalId()) &&
                    !TextUtils.isEmpty(walkHistoryResponse.getWalkTotalId2()) &&
                    !TextUtils.isEmpty(walkHistoryResponse.getWalkTotalId()) &&
                    !TextUtils.isEmpty(walkHistoryResponse.getWalkTotalId2())) {
                host.popFragment();
            }
        }
    }

    /**
     * Does nothing until initGroupOptionPicker has built the picker.
     */
    void showGroupPicker() {
        if (pvGroupOptions != null) {
            pvGroupOptions.show();
        }
    }

    void showOrgPicker() {
        if (pvOrgOptions != null) {
            pvOrgOptions.show();
        }
    }

    /**
     * Branches on the button text. The join label starts the step read, records events, marks the
     * history as played locally and reruns initStepSpecialView. Any other label checks points: a
     * positive value opens a confirmation dialog that leads to password login and markToVerify,
     * and zero or less pushes steps.
     */
    void onStepSendClicked() {
        if (stepSendTv.getText().equals("取得步數")) {
            checkPermissionsAndRun();
            AmazonEventHelper.getInstance(host.hostContext()).saveRecorder("GF_0_10", host.sourcePage(), "");
            // setPlayed(true) comes before initStepSpecialView so that it takes the played branch
            // and shows the saved choices.
            walkHistoryResponse.setPlayed(true);
            initStepSpecialView();
            AmazonEventHelper.getInstance(host.hostContext()).saveRecorder("GF_0_20", "Game_FootJoin" + host.activityId(), "");
        } else {
            if (host.activityResponse().getPoint() > 0) {
                CommonUtil.showDialog(host.baseActivity(),
                        String.format(host.hostContext().getString(R.string.gift_tip1), host.activityResponse().getPoint() + ""),
                        String.format(host.hostContext().getString(R.string.gift_tip2), host.activityResponse().getPoint() + ""),
                        true, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickCancel() {
                                AmazonEventHelper.getInstance(host.hostContext()).saveRecorder("GK_0_Cancel", "Game_PickDetail" + host.activityId(), "");
                            }

                            @Override
                            public void clickConfirm() {
                                AmazonEventHelper.getInstance(host.hostContext()).saveRecorder("GK_0_Confirm", "Game_PickDetail" + host.activityId(), "");
                                LoginPwdActivity.startActivity(host.hostContext(), true);
                                host.markToVerify();
                            }
                        });
            } else {
                //push step
                pushStepMoreGame();
            }
        }
    }

    /**
     * Sends the current total as a string along with the group and organization ids, which may be
     * empty. The loading dialog is hidden by onStepPushResult or onStepPushError.
     */
    public void pushStepMoreGame() {
        host.showLoadingDialog();
        viewModel.pushStep(host.activityId(), currentStepNum + "", existGroupId, existorganizationId);
    }

    /**
     * Switches from the pickers to the read-only summary. Each line is the label followed by the
     * chosen name, and a line is hidden when both parts are empty.
     */
    public void showSelectLayout() {
        existLayout.setVisibility(View.VISIBLE);
        chooseLayout.setVisibility(View.GONE);
        StringBuffer orgName = new StringBuffer();
        orgName.append(!TextUtils.isEmpty(host.activityResponse().getGameWalkVo().getOrg1Label()) ? host.activityResponse().getGameWalkVo().getOrg1Label() : "");
        orgName.append(!TextUtils.isEmpty(existGroupName) ? existGroupName : "");
        if (!TextUtils.isEmpty(orgName.toString())) {
            existGroupTv.setVisibility(View.VISIBLE);
            existGroupTv.setText(!TextUtils.isEmpty(orgName.toString()) ? orgName.toString() : "");
        } else {
            existGroupTv.setVisibility(View.GONE);
        }
        // The visibility test uses the joined parts, while the visible text is the formatted
        // string resource built from the raw label and name.
        String orgName2 = new StringBuffer().append(!TextUtils.isEmpty(host.activityResponse().getGameWalkVo().getOrg2Label()) ? host.activityResponse().getGameWalkVo().getOrg2Label() : "")
                .append(!TextUtils.isEmpty(existorganizationName) ? existorganizationName : "").toString();
        if (!TextUtils.isEmpty(orgName2)) {
            existOrganizationTv.setVisibility(View.VISIBLE);
            existOrganizationTv.setText(String.format(host.hostContext().getString(R.string.personal_milestone_description),
                    host.activityResponse().getGameWalkVo().getOrg2Label(), existorganizationName));
        } else {
            existOrganizationTv.setVisibility(View.GONE);
        }
    }

    /**
     * Example: 4567 steps against a target of 10000 leave status 5433, which is shown in the
     * remaining-steps tip. A status of 0 or less shows the reached-goal text instead.
     */
    public void renderStepData() {
        if (currentStepCountTv != null) {
            currentStepCountTv.setText(CommonUtil.addComma(currentStepNum + ""));
        }
        int status = targetStepNum - currentStepNum;
        if (currentStepStatus != null) {
            if (status > 0) {
                currentStepStatus.setText(String.format(host.hostContext().getString(R.string.walk_content_tip3), CommonUtil.addComma(status + "")));
            } else {
                currentStepStatus.setText("已達成目標");
            }
        }
        BigDecimal currentNumber = new BigDecimal(currentStepNum + "");
        BigDecimal totalNumber = new BigDecimal(targetStepNum + "");
        // Scale 2 with HALF_UP: 4567 of 10000 gives 0.46, so the bar shows 46. A result of 1.00 or
        // more pins the bar at 100. A target of zero or less counts as reached, since
        // BigDecimal.divide throws ArithmeticException on a zero divisor.
        BigDecimal percentageValue = targetStepNum > 0 ? currentNumber.divide(totalNumber, 2, RoundingMode.HALF_UP) : BigDecimal.ONE;
        if (stepProgressBar != null) {
            if (percentageValue.floatValue() >= 1) {
                stepProgressBar.setProgress(100);
            } else {
                // Truncating toward zero turns 0.46 into 46.
                int percentage = (int) (percentageValue.floatValue() * 100);
                stepProgressBar.setProgress(percentage);
            }
        }

        if (currentStepLayout != null) {
            currentStepLayout.setVisibility(View.VISIBLE);
        }
        // Once finishToSetView has set the reached label, later renders leave the button text and
        // enabled state alone.
        if (stepSendTv != null && (!stepSendTv.getText().equals("已達成目標"))) {
            // When the game can be played, the claim label is enabled only after the target is
            // met; otherwise the finished text with day and count numbers is shown, disabled.
            if (walkHistoryResponse.isCanPlay()) {
                stepSendTv.setText("領取獎勵");
                stepSendTv.setEnabled(status <= 0 ? true : false);
                unableToPlayStepGame();
            } else {
                stepSendTv.setText(String.format(host.hostContext().getString(R.string.walk_has_finished_tip), numberOfDay + "", numberOfCount + ""));
                stepSendTv.setEnabled(false);
            }
        }
    }

    /**
     * Reads steps directly when no selection is needed, or when selection is needed but no id is
     * stored yet. If an id is stored, it joins first, and the join result triggers the read.
     */
    public void initStep() {
        if (!walkHistoryResponse.isNeedSelect()) {
            try {
                accessGoogleHealthStepsData();
            } catch (JSONException | InterruptedException throwables) {
                throw new RuntimeException(throwables);
            }
        } else {
            if (TextUtils.isEmpty(existGroupId) && TextUtils.isEmpty(existorganizationId)) {
                try {
                    accessGoogleHealthStepsData();
                } catch (JSONException | InterruptedException throwables) {
                    throw new RuntimeException(throwables);
                }
            } else {
                walkOrg();
            }
        }
    }

    /**
     * Inflates one row per group entry. The history count appears only on the row whose id matches
     * existGroupId, ignoring case, and the other rows show 0. Example: existGroupId "g2" with rows
     * g1 and g2 gives g1 0 and g2 historyCount.
     */
    public void insertScheduleView(WalkTotalsVoListBean bean) {
        View viewSchedule = View.inflate(host.baseActivity(), R.layout.layout_walk_target, null);
        ShowTextView orgNameTv = viewSchedule.findViewById(R.id.org_name_tv);
        ShowTextView numberTv = viewSchedule.findViewById(R.id.history_number_tv);
        ShowTextView stepNumberTv = viewSchedule.findViewById(R.id.step_number_tv);
        orgNameTv.setText(!TextUtils.isEmpty(bean.getOrgName()) ? bean.getOrgName() : "");
        String stepTip = String.format(host.hostContext().getString(R.string.walk_my_history_number), CommonUtil.addComma(historyCount + ""));
        if (TextUtils.isEmpty(existGroupId)) {
            numberTv.setText(String.format(host.hostContext().getString(R.string.walk_my_history_number), "0"));
        } else {
            numberTv.setText(existGroupId.equalsIgnoreCase(bean.getId()) ? stepTip : String.format(host.hostContext().getString(R.string.walk_my_history_number), "0"));
        }
        // An empty step number shows "0" instead of being passed to addComma.
        stepNumberTv.setText(String.format(host.hostContext().getString(R.string.walk_target_step_number),
                !TextUtils.isEmpty(bean.getStepNum()) ? CommonUtil.addComma(bean.getStepNum()) : "0"));
        finishProgressLayout.addView(viewSchedule);
    }

    // when after finish setting
    public void finishToSetView() {
        initStepSpecialView();
        stepSendTv.setEnabled(false);
        stepSendTv.setText("已達成目標");
    }

    /**
     * Can only disable, never enable, so callers set the enabled state before calling it. Status
     * values 3 and 4 turn the button off.
     */
    private void unableToPlayStepGame() {
        if (host.activityResponse() != null && stepSendTv != null) {
            if ((host.activityResponse().getStatus() == 3 || host.activityResponse().getStatus() == 4)) {
                stepSendTv.setEnabled(false);
            }
        }
    }

    /**
     * Shows the loading dialog, which onWalkHistoryLoaded or onWalkHistoryError hides.
     */
    public void getWalkHistory() {
        host.showLoadingDialog();
        viewModel.loadWalkHistory(host.activityId());
    }

    /**
     * Returns without showing loading when neither id is set; otherwise it joins with whichever
     * ids are present, passing an empty string for a missing one, and the result arrives in
     * onWalkOrgResult.
     */
    private void walkOrg() {
        if (TextUtils.isEmpty(existGroupId) && TextUtils.isEmpty(existorganizationId)) {
            return;
        }
        host.showLoadingDialog();
        viewModel.joinWalkOrg(host.activityId(), !TextUtils.isEmpty(existGroupId) ? existGroupId : "", !TextUtils.isEmpty(existorganizationId) ? existorganizationId : "");
    }
}
