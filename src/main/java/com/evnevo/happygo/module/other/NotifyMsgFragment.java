/*
 * Shows the stored push notifications one category at a time, under a three-tab strip, with an
 * edit mode for bulk actions. init wires the views and the adapter, reads an optional starting
 * category from the arguments, builds the tabs, subscribes to bus events and asks PushManager for
 * the push list. Every refresh goes through notifyDataSetChanged, which filters PushManager's
 * stored list by the current mTabCategory. Tab selection, bus events and the edit, mark-all-read
 * and delete-all buttons all change state first and then call it.
 */
package com.evnevo.happygo.module.other;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.UpdatePushReadEvent;
import com.evnevo.happygo.module.fcm.PushDetails;
import com.evnevo.happygo.module.fcm.PushManager;
import com.evnevo.happygo.module.fcm.PushMassageAdapter;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.indicator.TabHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tab position and the category string are two separate codes: positions 0, 1 and 2 map to
 * categories "2", "3" and "1". initTab and its selection listener both rely on this mapping.
 */
public class NotifyMsgFragment extends BaseFragment {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;

    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.rv_notify)
    RecyclerView mRvNotify;

    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.iv_empty_icon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tv_empty_desc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.btn_empty)
    ShowTextView mBtnEmpty;
    @BindView(R.id.all_read_tv)
    ShowTextView mAllReadTv;
    @BindView(R.id.all_delete_tv)
    ShowTextView mAllDeleteTv;
    @BindView(R.id.edit_bottom_layout)
    LinearLayout mEditBottomLayout;

    /**
     * Created in init. notifyDataSetChanged and the edit toggle both use it, so neither may run
     * before init.
     */
    private PushMassageAdapter msgAdapter;
    ArrayList<String> titleList = new ArrayList<>();
    /**
     * Tracks whether the swipe/edit UI is open. It is flipped only by the tv_right click, which
     * also drives the right button's label and the bottom bar.
     */
    private boolean isEditMode = false;
    /**
     * The category currently shown, and the filter key for notifyDataSetChanged and for the bulk
     * read/delete actions. It defaults to "2", the category of tab 0.
     */
    private String mTabCategory = "2";

    public static NotifyMsgFragment newInstance() {
        return new NotifyMsgFragment();
    }

    /**
     * The category passed here picks the starting tab. initTab accepts only "1", "2" or "3" and
     * throws on any other value.
     */
    public static NotifyMsgFragment newInstance(String category) {
        NotifyMsgFragment fragment = new NotifyMsgFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

        RelativeLayout topbar = (RelativeLayout) inflater.inflate(R.layout.topbar_normal, null, false);

        topbarContainer.addView(topbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notify_msg;
    }

    @SuppressLint({"WrongConstant", "CheckResult"})
    @Override
    protected void init() {
        mIvBack.setImageResource(R.mipmap.ic_back);
        mTitle.setText(getString(R.string.topbar_product_notice));
        mTitle.setTypeface(mTitle.getTypeface(), Typeface.BOLD);
        mTvRight.setText(getString(R.string.editor));

        // Sets up the empty-state panel. notifyDataSetChanged later shows or hides it depending on
        // the adapter's item count.
        mIvEmptyIcon.setImageResource(R.mipmap.ic_empty);
        mTvEmptyTitle.setText("您目前尚無訊息");
        mTvEmptyDesc.setText("");
        mBtnEmpty.setVisibility(View.GONE);
        mRvNotify.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        msgAdapter = new PushMassageAdapter(getBaseActivity(), context);
        mRvNotify.setAdapter(msgAdapter);

        // The list order sets the tab order, and the selection listener's position-to-category
        // switch assumes exactly this order.
        titleList.add("優惠訊息");
        titleList.add("個人訊息");
        titleList.add("重要公告");

        // This has to come before initTab, because initTab reads mTabCategory to choose which tab
        // starts selected.
        if (getArguments() != null && getArguments().containsKey("category")) {
            mTabCategory = getArguments().getString("category");

        }

        initTab(titleList);

        // Read-state changes and login or logout can change what the stored list holds for this
        // user, so each one refreshes the visible list. Other login types are ignored.
        RxBus.getInstance().toObservable(this, UpdatePushReadEvent.class).subscribe(pushEvent ->
                notifyDataSetChanged());

        RxBus.getInstance().toObservable(this, LoginEvent.class).subscribe(loginEvent -> {
            switch (loginEvent.getLoginType()) {
                case LoginSuccess:
                case LogoutSuccess:
                    notifyDataSetChanged();
                    break;
            }
        });

        // The list is drawn only through notifyDataSetChanged, and in this class that runs from
        // the bus events, tab selection and button clicks, not directly after this request.
        PushManager.getInstance().getPushInfoListApi(null);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    private void initTab(ArrayList<String> tabs) {
        // One grid column per tab keeps all tabs in a single row, so three titles give three equal
        // columns.
        mRvList.setLayoutManager(new GridLayoutManager(context, tabs.size()));

        TabHelper.TitleAdapter tab = TabHelper.initNotifyMsgTab(mLlTab, context, tabs, tabs.size());
        // The 2 is always replaced by the switch below. For example, category "3" gives position
        // 1, the second tab.
        int tabPosition = 2;
        switch (mTabCategory) {
            case "1":
                tabPosition = 2;
                break;
            case "2":
                tabPosition = 0;
                break;
            case "3":
                tabPosition = 1;
                break;
            default:
                // Any category outside "1" to "3" stops setup with this exception.
                throw new IllegalStateException("Unexpected value: " + mTabCategory);
        }
        TabHelper.redrawModePanel(tabPosition);

        mRvList.setAdapter(tab);

        // Turns the chosen position back into a category, for example position 2 into "1". A
        // position outside 0 to 2 leaves mTabCategory unchanged and sends an empty title.
        tab.setOnSelectedListener(position -> {
            String title = "";
            switch (position) {
                case 0:
                    mTabCategory = "2";
                    title = "優惠訊息";
                    break;
                case 1:
                    mTabCategory = "3";
                    title = "個人訊息";
                    break;
                case 2:
                    mTabCategory = "1";
                    title = "重要公告";
                    break;

            }

            // Records the tab change as an analytics event. A JSON failure is only logged and does
            // not stop the redraw and refresh below.
            JSONObject properties = new JSONObject();
            try {
                properties.put("id", mTabCategory);
                properties.put("title", title);
                properties.put("type", "通知頁籤");
                AmazonEventHelper.getInstance(context).saveRecorder("TAG_NT_2_Filter", "Notification_Notification", properties.toString());
            } catch (JSONException e) {
                Log.e("NotifyMsgFragment", e.toString());
            }

            // The panel is redrawn first and the list reloaded after, so both show the new
            // mTabCategory.
            TabHelper.redrawModePanel(position);
            notifyDataSetChanged();
        });
    }

    private void notifyDataSetChanged() {

        // Keeps only entries whose category equals mTabCategory and sorts them newest first by
        // send epoch. For example, epochs 100, 300 and 200 come out as 300, 200, 100. Because
        // category.equals is called on each entry, every stored entry needs a non-null category.
        List<PushDetails> data = PushManager.getInstance()
                .getPushDetailListWithUID()
                .stream()
                .filter(p -> p.getCategory().equals(mTabCategory))
                .sorted((o1, o2) -> Long.compare(o2.getSendtimeepoch(), o1.getSendtimeepoch()))
                .collect(Collectors.toList());

        msgAdapter.setData(data);

        // The empty panel shows exactly when the filtered list has zero items, and otherwise it is
        // hidden.
        if (mEmptyLayout != null && msgAdapter != null) {
            mEmptyLayout.setVisibility(msgAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.all_read_tv, R.id.all_delete_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_NT_2_Lastpage", "Notification_Notification", "");
                pop();
                break;
            case R.id.tv_right:
                // Turns the adapter's swipe on when entering edit mode and off when leaving it.
                // This happens before the flag flips, so the check reads the old mode.
                if (!isEditMode) {
                    msgAdapter.setOpenSwipe(true);
                } else {
                    msgAdapter.setOpenSwipe(false);
                }
                isEditMode = !isEditMode;

                if (isEditMode) {
                    AmazonEventHelper.getInstance(context).saveRecorder("NT_0_Edit", "Notification_Notification", "");
                } else {
                    AmazonEventHelper.getInstance(context).saveRecorder("NT_0_Finish", "Notification_Notification", "");
                }

                // The label and the bulk-action bar follow the new mode. The list is then reloaded
                // so the adapter redraws with its new swipe setting.
                mTvRight.setText(isEditMode ? getString(R.string.finish) : getString(R.string.editor));
                mEditBottomLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);

                notifyDataSetChanged();
                break;
            case R.id.all_read_tv:
                // Marks as read only the current tab's category, then reloads to show the change.
                PushManager.getInstance().setAllRead(mTabCategory);
                notifyDataSetChanged();
                break;
            case R.id.all_delete_tv:
                // Deletes every stored entry of the current category only. After the refresh the
                // tab shows the empty panel.
                PushManager.getInstance().removeCategoryAllPushDetails(mTabCategory);
                notifyDataSetChanged();
                break;

        }
    }

    @Override
    protected void setUp(View view) {
    }
}
