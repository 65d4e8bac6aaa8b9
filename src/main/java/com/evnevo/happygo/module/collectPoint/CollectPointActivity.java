/*
 * Shows one merchant's stamp card and lets the user add stamps or claim its gift. init reads the
 * intent extras, and getDetail fetches the card from WebServiceModel into collectPoint. Each
 * successful fetch calls bindData, which redraws the status badge, images, dates and the stamp
 * grid. The action button opens the password/scan dialog while stamps are missing, and claims the
 * gift once completedTiems reaches collectingTimes. Both paths end in another getDetail call that
 * refreshes the screen. collectingPoint uses the dialog fields that showInputDialog sets. Back,
 * stamp and gift taps each record an analytics event first.
 */
package com.evnevo.happygo.module.collectPoint;

import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.CollectPoint;
import com.evnevo.happygo.bean.CollectPointGift;
import com.evnevo.happygo.bean.CollectingPointAction;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.ClickUtil;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DateUtils;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.DialogUtils;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.view.FlowRadioGroup;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.util.HashMap;

import org.json.JSONObject;

public class CollectPointActivity extends BaseActivity {

    /**
     * Source-page value passed with every analytics event recorded by the three logClickEvent
     * methods.
     */
    private final String SOURCE_PAGE="CardStamp_CardStamp";

    @BindView(R.id.layout_top_bar)
    ViewGroup layoutTopBar;
    @BindView(R.id.iv_store)
    ImageView ivStore;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.rl_point_list)
    ViewGroup rlPointList;
    @BindView(R.id.view_cover)
    View viewCover;
    @BindView(R.id.view_cover2)
    View viewCover2;
    @BindView(R.id.iv_activity_status)
    ImageView ivActivityStatus;
    @BindView(R.id.frg_collect_point)
    FlowRadioGroup frgCollectPoint;
    @BindView(R.id.btn_load_more)
    ViewGroup btnLoadMore;
    @BindView(R.id.layout_bottom)
    ViewGroup layoutBottom;
    @BindView(R.id.layout_container)
    ViewGroup layoutContainer;
    @BindView(R.id.layout_fill)
    LinearLayout layoutFill;

    /**
     * Built by showInputDialog and dismissed by collectingPoint on success or on a "FullAmount"
     * failure.
     */
    private Dialog collectPointDialog;
    private EditText etPassword;
    /**
     * Error label inside the input dialog: hidden when a stamp succeeds, shown on any failure
     * other than "FullAmount".
     */
    private TextView tvError;
    /**
     * Record id from the "recordId" extra (0 if absent); the no-arg getDetail uses it only while
     * collectPoint is still null.
     */
    private long mRecordId;
    /**
     * Card id from the "id" extra (0 if absent); both getDetail methods fall back to it only while
     * collectPoint is null.
     */
    private long collectPointId;
    /**
     * Current card: null until it comes from the "item" extra or a fetch, and replaced on each
     * successful detail fetch; the click handlers check it for null.
     */
    private CollectPoint collectPoint = null;

    @Override
    protected int setSubLayout() {
        return R.layout.activity_collect_point;
    }

    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; bindData writes to them, so they must be bound before it
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        super.init();
        // The optional serialized "item" extra wins over the plain extras, because getDetail
        // prefers collectPoint's id and recordId when it is non-null.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("item"))
            collectPoint = (CollectPoint) getIntent().getSerializableExtra("item");

        collectPointId = getIntent().getLongExtra("id", 0);
        mRecordId = getIntent().getLongExtra("recordId", 0);
        // The first fetch; nothing is drawn until it succeeds.
        callApi();
    }

    /**
     * Redraws the whole screen from collectPoint, which must be non-null. It clears layoutFill and
     * the stamp grid first, so repeated calls after each refresh don't stack views.
     */
    private void bindData() {

        // A missing condition is drawn like NotStarted, except that tvAction keeps whatever text
        // it already had.
        if (collectPoint.condition == null) {
            ivActivityStatus.setVisibility(View.VISIBLE);
            ivActivityStatus.setImageResource(R.drawable.img_not_started);
            rlPointList.setVisibility(View.INVISIBLE);
            tvAction.setEnabled(false);
            viewCover.setVisibility(View.GONE);
            viewCover2.setVisibility(View.GONE);
        } else if (collectPoint.condition == CollectPoint.ActivityStatus.NotStarted) {
            ivActivityStatus.setVisibility(View.VISIBLE);
            ivActivityStatus.setImageResource(R.drawable.img_not_started);
            rlPointList.setVisibility(View.INVISIBLE);
            tvAction.setEnabled(false);
            viewCover.setVisibility(View.GONE);
            viewCover2.setVisibility(View.GONE);

            tvAction.setText(getText(R.string.collect_point_button_get_point));
        } else if (collectPoint.condition == CollectPoint.ActivityStatus.Expired) {
            // Expired, Completed and FullAmount keep the stamp list visible under the two cover
            // views and disable the button; only the badge image and button text differ.
            ivActivityStatus.setVisibility(View.VISIBLE);
            rlPointList.setVisibility(View.VISIBLE);
            viewCover.setVisibility(View.VISIBLE);
            viewCover2.setVisibility(View.VISIBLE);
            ivActivityStatus.setImageResource(R.drawable.img_expired);
            tvAction.setEnabled(false);

            tvAction.setText(getText(R.string.collect_point_button_get_point));
        } else if (collectPoint.condition == CollectPoint.ActivityStatus.Completed) {
            ivActivityStatus.setVisibility(View.VISIBLE);
            rlPointList.setVisibility(View.VISIBLE);
            viewCover.setVisibility(View.VISIBLE);
            viewCover2.setVisibility(View.VISIBLE);
            ivActivityStatus.setImageResource(R.drawable.img_completed);
            tvAction.setEnabled(false);

            tvAction.setText(getText(R.string.collect_point_button_get_gift));
        } else if (collectPoint.condition == CollectPoint.ActivityStatus.FullAmount) {
            ivActivityStatus.setVisibility(View.VISIBLE);
            rlPointList.setVisibility(View.VISIBLE);
            viewCover.setVisibility(View.VISIBLE);
            viewCover2.setVisibility(View.VISIBLE);
            ivActivityStatus.setImageResource(R.drawable.img_full_amount);
            tvAction.setEnabled(false);

            tvAction.setText(getText(R.string.collect_point_button_get_gift));
        } else if (collectPoint.condition == CollectPoint.ActivityStatus.Active) {
            // Only the Active state enables the button. With 10 of 10 stamps it shows the gold
            // "get gift" style; with 3 of 10 it shows the purple "get point" style.
            ivActivityStatus.setVisibility(View.GONE);
            rlPointList.setVisibility(View.VISIBLE);
            viewCover.setVisibility(View.GONE);
            viewCover2.setVisibility(View.GONE);
            tvAction.setEnabled(true);
            if (collectPoint.completedTiems >= collectPoint.collectingTimes) {
                tvAction.setText(getText(R.string.collect_point_button_get_gift));
                tvAction.setBackgroundResource(R.drawable.shape_gold_radius999);
            } else {
                tvAction.setText(getText(R.string.collect_point_button_get_point));
                tvAction.setBackgroundResource(R.drawable.shape_purple_radius999);
            }
        }

        // image
        if (TextUtils.isEmpty(collectPoint.mobileStyleImage) && TextUtils.isEmpty(collectPoint.imageMainUrl)) {
            // With neither image URL set, the banner is hidden and the plain top bar shows without
            // its view_back view; with either URL, the banner replaces the top bar.
            ivStore.setVisibility(View.GONE);
            layoutTopBar.setVisibility(View.VISIBLE);
            layoutTopBar.findViewById(R.id.view_back).setVisibility(View.GONE);
        } else {
            ivStore.setVisibility(View.VISIBLE);
            layoutTopBar.setVisibility(View.GONE);
        }

        // Removes the spacer from an earlier bindData call before a new one is added.
        layoutFill.removeAllViews();
        // Pad the bottom so the content can scroll past the bottom bar
        layoutContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 20 ms delay lets layout measure the new content. If it fits above the bottom
                // bar, the spacer is screenHeight − containHeight + 2dp; for example, a 1920 px
                // screen with 1200 px of content gives 720 px plus 2dp. Otherwise the spacer is
                // just 2dp.
                int containHeight = layoutContainer.getMeasuredHeight();
                int bottomHeight = layoutBottom.getMeasuredHeight();
                int screenHeight = DensityUtil.getScreenHeight(CollectPointActivity.this);

                if (containHeight <= screenHeight - bottomHeight) {
                    View view = new View(context);
                    view.setMinimumHeight(screenHeight - containHeight + DensityUtil.dip2px(context, 2));
                    layoutFill.addView(view);
                } else {
                    View view = new View(context);
                    view.setMinimumHeight(DensityUtil.dip2px(context, 2));
                    layoutFill.addView(view);
                }
            }
        }, 20);

        // imageMainUrl is preferred; mobileStyleImage is used only when imageMainUrl is empty.
        String image = !TextUtils.isEmpty(collectPoint.imageMainUrl) ? collectPoint.imageMainUrl : collectPoint.mobileStyleImage;

                Glide.with(context)
                .load(image)
                .placeholder(R.drawable.ic_store_none)
                .error(R.drawable.ic_store_none)
                .into(ivStore);
        Glide.with(context)
                .load(collectPoint.mobileImage)
                .placeholder(R.drawable.ic_merchant_default)
                .error(R.drawable.ic_merchant_default)
                .into(ivLogo);
        tvStoreName.setText(collectPoint.merchantName);
        // Both dates are formatted as yyyy.MM.dd and placed into the string resource's time
        // template.
        tvTime.setText(String.format(getString(R.string.collect_point_text_time),
                DateUtils.formatDate(collectPoint.startTime, "yyyy.MM.dd"),
                DateUtils.formatDate(collectPoint.endTime, "yyyy.MM.dd")));
        tvDesc.setText(collectPoint.activityDescribe);

        // Use the built-in stamp image instead of the merchant's completed image
        boolean isDefaultImage = false;
        // Only the value 1 selects the built-in stamp; any other value loads imageCompleteUrl for
        // each collected stamp.
        if (collectPoint.isDefaultCompleteImage == 1)
            isDefaultImage = true;

        frgCollectPoint.removeAllViews();
        // The grid starts collapsed to three rows; btnLoadMore toggles between that and the full
        // grid.
        frgCollectPoint.setMaxRow(3);
        for (int i = 0; i < collectPoint.collectingTimes; i++) {
            View view = View.inflate(context, R.layout.view_collect_point_item, null);
            // Cell side is (screen width − 2×20dp − 5dp − 15dp − 5×10dp) / 5, so five square cells
            // fit per row. On a 1080 px screen where dip2px gives dp×3, that is (1080 − 120 − 15 −
            // 45 − 150) / 5 = 150 px.
            int numberWidth = (DensityUtil.getScreenWidth((Activity) context)
                    - DensityUtil.dip2px(context, 20) * 2
                    - DensityUtil.dip2px(context, 5)
                    - DensityUtil.dip2px(context, 15)
                    - DensityUtil.dip2px(context, 10) * 5) / 5;
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(numberWidth, numberWidth);
            view.setLayoutParams(params);

            TextView tvPoint = view.findViewById(R.id.tv_point);
            // Uncollected cells show a 1-based number: index 0 shows "1".
            tvPoint.setText("" + (i + 1));
            ImageView ivImage = view.findViewById(R.id.iv_image);
            RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(numberWidth, numberWidth);
            ivImage.setLayoutParams(ivParams);

            RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(numberWidth, numberWidth);
            tvPoint.setLayoutParams(tvParams);

            // The first completedTiems cells show the stamp image instead of the number; with 3
            // collected, indices 0 to 2 are stamped.
            if (i < collectPoint.completedTiems) {
                ivImage.setVisibility(View.VISIBLE);
                tvPoint.setVisibility(View.GONE);
                if (isDefaultImage)
                    ivImage.setImageResource(R.drawable.ic_collecting_stamp_ok);
                else {
                    Glide.with(context)
                            .load(collectPoint.imageCompleteUrl)
                            .placeholder(R.drawable.ic_collecting_stamp_ok)
                            .error(R.drawable.ic_store_none)
                            .into(ivImage);
                }
            }

            // The last cell always shows a gift icon, which replaces any stamp image set just
            // above. The filled variant appears only once every stamp is collected.
            if (i == collectPoint.collectingTimes - 1) {
                ivImage.setVisibility(View.VISIBLE);
                tvPoint.setVisibility(View.GONE);
                if (collectPoint.completedTiems >= collectPoint.collectingTimes)
                    ivImage.setImageResource(R.drawable.ic_collecting_stamp_gift);
                else
                    ivImage.setImageResource(R.drawable.ic_collecting_stamp_gift_2);
            }

            frgCollectPoint.addView(view);
        }

        // The 200 ms delay gives FlowRadioGroup time to lay out its rows before getTotalRow is
        // read. The expand button shows only when the rows reach the three-row maximum.
        frgCollectPoint.postDelayed(new Runnable() {
            @Override
            public void run() {
                btnLoadMore.setVisibility(frgCollectPoint.getTotalRow() >= frgCollectPoint.getMaxRow() ? View.VISIBLE : View.GONE);
            }
        }, 200);

        // toggle() returns the new expanded state, and the arrow icon is swapped to match. The
        // listener is set again on every bindData call.
        btnLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (frgCollectPoint.toggle())
                    ((ImageView) findViewById(R.id.iv_expand)).setImageResource(R.drawable.ic_store_selected);
                else
                    ((ImageView) findViewById(R.id.iv_expand)).setImageResource(R.drawable.ic_up_arrow);
            }
        });
    }

    private void callApi() {
        getDetail();
    }

    /**
     * Sends collectPoint's id and recordId with the typed or scanned password. It expects
     * collectPoint to be loaded and the input dialog to exist, because both callbacks use tvError
     * and collectPointDialog.
     */
    private void collectingPoint(String activityPassword) {
        showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", collectPoint.id);
        params.put("recordId", collectPoint.recordId);
        params.put("activityPassword", activityPassword);
        WebServiceModel.getInstance().collectingPoint(params, new HttpCallback<ResultResponse<CollectingPointAction>>() {
            @Override
            public void onSuccess(ResultResponse<CollectingPointAction> result) {
                hideProgressDialog();
                tvError.setVisibility(View.GONE);
                collectPointDialog.dismiss();
                // Plain string event so that subscribers elsewhere can reload their lists of stamp
                // cards.
                EventBus.getDefault().post("event_refresh_my_collecting_point_list");

                // Reloads the card, passing the returned action id as the recordId.
                if (result.getData() != null)
                    getDetail(result.getData().id);
            }

            @Override
            public void onFailed(String error) {
                hideProgressDialog();
                // The exact error text "FullAmount" closes the input dialog and shows a notice
                // whose confirm reloads with recordId 0; any other error keeps the dialog open
                // with its error label.
                if (error.equals("FullAmount")) {
                    collectPointDialog.dismiss();
                    CommonUtil.showFailedDialog(context, getString(R.string.collect_point_text_full_amount), getSupportFragmentManager(), new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickConfirm() {
                            getDetail(0);
                        }

                        @Override
                        public void clickCancel() {

                        }
                    });
                } else
                    tvError.setVisibility(View.VISIBLE);
            }
        });
    }

    //領取點數明細
    private void getDetail(long recordId) {
        // Uses the loaded card's id when there is one, with the recordId given by the caller: the
        // stamp action id, or 0 after a gift or a full card.
        long id = collectPointId;
        if (collectPoint != null)
            id = collectPoint.id;

        WebServiceModel.getInstance().getCollectingPointCardDetail(id, recordId, new HttpCallback<ResultResponse<CollectPoint>>() {
            @Override
            public void onSuccess(ResultResponse<CollectPoint> result) {
                // A response without data leaves the current screen unchanged.
                if (result.getData() != null) {
                    collectPoint = result.getData();
                    bindData();

                }
            }

            @Override
            public void onFailed(String error) {
                CommonUtil.showFailedDialog(context, error, getSupportFragmentManager());
            }
        });
    }

    private void getDetail() {
        // Unlike the overload, this version takes the recordId from the loaded card, or from the
        // intent extra before the first load.
        long id = collectPointId;
        long recordId = mRecordId;
        if (collectPoint != null) {
            id = collectPoint.id;
            recordId = collectPoint.recordId;
        }

        WebServiceModel.getInstance().getCollectingPointCardDetail(id, recordId, new HttpCallback<ResultResponse<CollectPoint>>() {
            @Override
            public void onSuccess(ResultResponse<CollectPoint> result) {
                CollectPoint collect = result.getData();
                if (collect != null) {
                    collectPoint = collect;
                    bindData();

                }
            }

            @Override
            public void onFailed(String error) {
                CommonUtil.showFailedDialog(context, error, getSupportFragmentManager());
            }
        });
    }

    /**
     * 領取禮物
     */
    private void getGift() {
        // The progress dialog is hidden in both callbacks before the result is handled.
        showProgressDialog();
        WebServiceModel.getInstance().awardCollectingPointCard(collectPoint, new HttpCallback<ResultResponse<CollectPointGift>>() {
            @Override
            public void onSuccess(ResultResponse<CollectPointGift> result) {
                hideProgressDialog();
                showGiftDialog(result.getData());
            }

            @Override
            public void onFailed(String error) {
                hideProgressDialog();
                // For an error containing "&&", only the part after the first "&&" is shown. For
                // example, "E1&&No stock" shows "No stock", and "a&&b&&c" shows "b".
                if (error.contains("&&"))
                    error = error.split("&&", -1)[1];

                CommonUtil.showFailedDialog(context, error, getSupportFragmentManager());
            }
        });
    }

    private void logClickEvent(CollectPoint collectPoint){
        // Target id is group and branch joined by an underscore: group 12 with branch 34 gives
        // "12_34". The JSON payload is always the empty object "{}".
        String targetId=collectPoint.merchantGroupId+"_"+collectPoint.merchantBranchId;

        JSONObject jsonObject = new JSONObject();
        AmazonEventHelper.getInstance(context).saveRecorderCollectPoint(
                "OTH_CardStamp_0_Stamp",
                SOURCE_PAGE,
                targetId,
                "STORE",
                jsonObject.toString());
    }

    private void logClickEventBack(CollectPoint collectPoint){
        // Same target and payload as logClickEvent, under the back-navigation event name.
        String targetId=collectPoint.merchantGroupId+"_"+collectPoint.merchantBranchId;

        JSONObject jsonObject = new JSONObject();
        AmazonEventHelper.getInstance(context).saveRecorderCollectPoint(
                "OTH_CardStamp_2_Lastpage",
                SOURCE_PAGE,
                targetId,
                "STORE",
                jsonObject.toString());
    }

    private void logClickEventGetGift(CollectPoint collectPoint){
        // Same target and payload as logClickEvent, under the gift-claim event name.
        String targetId=collectPoint.merchantGroupId+"_"+collectPoint.merchantBranchId;

        JSONObject jsonObject = new JSONObject();
        AmazonEventHelper.getInstance(context).saveRecorderCollectPoint(
                "OTH_CardStamp_0_ReceiveAward",
                SOURCE_PAGE,
                targetId,
                "STORE",
                jsonObject.toString());
    }

    /**
     * 顯示禮物dialog
     */
    private void showGiftDialog(CollectPointGift data) {
        // Stamp-card lists are told to refresh as soon as the gift is granted, before the user
        // closes the dialog.
        EventBus.getDefault().post("event_refresh_my_collecting_point_list");
        // Gift type "1" picks the first tip string and any other type the physical-store tip; data
        // and its type must be non-null.
        String store = getString(data.type.equals("1") ? R.string.collect_point_text_tip_warp_store : R.string.collect_point_text_tip_physical_store);
        new DialogUtils(this.context).setView(R.layout.dialog_collect_point_get_gift_tip)
                .setText(R.id.tv_gift, data.slogan)
                .loadImage(R.id.iv_gift, data.image)
                .setText(R.id.tv_desc, store)
                .setButtonListener(R.id.btn_close, new DialogUtils.OnClickListener() {
                    @Override
                    public void onClick() {

                        // 發送賺點
                        EventBus.getDefault().post("event_refresh_my_point");
                        // Closing the gift dialog also posts a points-refresh event and reloads
                        // the card with recordId 0.
                        getDetail(0);

                    }
                }, true)
                .showCenter();
    }

    private void showInputDialog() {
        // Each call builds a new dialog and replaces etPassword, tvError and collectPointDialog,
        // so collectingPoint always acts on the dialog opened last.
        View dialogView = View.inflate(context, R.layout.dialog_input_collect_point, null);
        etPassword = dialogView.findViewById(R.id.et_input);
        tvError = dialogView.findViewById(R.id.tv_error);

        collectPointDialog = new DialogUtils(context).setView(dialogView)
                .setButtonListener(R.id.btn_close, new DialogUtils.OnClickListener() {
                    @Override
                    public void onClick() {

                    }
                }, true)
                .setButtonListener(R.id.tv_button, new DialogUtils.OnClickListener() {
                    @Override
                    public void onClick() {

                        // The password is submitted only when ClickUtil.isFastClick() returns
                        // true, the same check used for the gift claim.
                        if (ClickUtil.isFastClick()) {
                            String keyword = etPassword.getText().toString();
                            collectingPoint(keyword);
                        }
                    }
                }, false)
                .setButtonListener(R.id.tv_scan, new DialogUtils.OnClickListener() {
                    @Override
                    public void onClick() {

                        // With camera permission, the scanner opens under request code 100.
                        // Without it, permission is requested under code 2, and
                        // onRequestPermissionsResult opens the scanner once it is granted.
                        if (PermissionUtils.isPermissionsGranted(CollectPointActivity.this, Manifest.permission.CAMERA)) {
                            startActivityForResult(new Intent(context, ScanQRCodeActivity.class), 100);
                        } else
                            PermissionUtils.requestPermission(CollectPointActivity.this, 2, Manifest.permission.CAMERA);

                    }
                }, false)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // The scanner returns its text in the "data" extra, which is submitted as the
                // activity password, just like typed input.
                String key = data.getExtras().getString("data");
                collectingPoint(key);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Opens the scanner after the request made under code 2, but only if camera permission is
        // now held.
        if (requestCode == 2
                && PermissionUtils.isPermissionsGranted(CollectPointActivity.this, Manifest.permission.CAMERA)) {
            startActivityForResult(new Intent(context, ScanQRCodeActivity.class), 100);
        }
    }

    @OnClick({R.id.iv_button_back, R.id.tv_action})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_button_back:
                if (collectPoint!=null){
                    logClickEventBack(collectPoint);
                }
                finish();
                break;
            case R.id.tv_action:
                // Taps on the action button do nothing until the card has loaded.
                if (collectPoint == null)
                    break;
                // Missing stamps open the password dialog; once the card is full, the tap claims
                // the gift instead.
                if (collectPoint.completedTiems < collectPoint.collectingTimes) {
                    logClickEvent(collectPoint);
                    showInputDialog();
                } else {
                    if (ClickUtil.isFastClick()) {
                        logClickEventGetGift(collectPoint);
                        getGift();
                    }
                }
                break;
        }
    }
}
