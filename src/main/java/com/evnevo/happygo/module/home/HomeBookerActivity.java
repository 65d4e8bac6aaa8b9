/*
 * Lets the user reorder the home-screen shortcut list and save the new order to the server. The
 * list from the intent gets a separator item (btnType -1) at index 4. The adapter reports the
 * separator's index, and items above it form the chosen section. Dragging goes through
 * ItemTouchHelperCallback's listener, and tapping goes through the adapter's click listener; both
 * set isChange and record an analytics event. Leaving the screen runs saveMenuList, which finishes
 * at once if nothing changed, and otherwise posts the renumbered list and finishes only after the
 * server accepts it.
 */
package com.evnevo.happygo.module.home;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.google.gson.Gson;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.HomeBookerAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.MenuResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.RefreshMenuEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.ItemTouchHelperCallback;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeBookerActivity extends BaseActivity {

    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;
    @BindView(R.id.rv_booker)
    RecyclerView mRvBooker;

    /**
     * Editable shortcuts from the "BookerData" extra, with the separator inserted; replaced in
     * onCreate and handed to touchHelperCallback.
     */
    private List<MenuResponse> mDatas = new ArrayList<>();
    /**
     * Items from the "filterData" extra; they are never shown in the list but are appended after
     * the shortcuts when saving.
     */
    private List<MenuResponse> filterDatas = new ArrayList<>();
    private ItemTouchHelperCallback touchHelperCallback;
    private HomeBookerAdapter bookerAdapter;
    /**
     * Set by any accepted drag or tap; while false, saveMenuList skips validation and the network
     * call.
     */
    private boolean isChange = false;
    /**
     * Reused by saveMenuList to skip a btnType already written; cleared at the start of each save.
     */
    private List<String> btnTypeList = new ArrayList<>();

    /**
     * Source-page value sent with every analytics record from this screen.
     */
    private final String SOURCEPAGE = "ShortcutAdjusted_ShortcutAdjusted";
    private String TAG = "HomeBookerActivity";

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        mTvRight.setVisibility(View.GONE);
        mTitle.setText(getString(R.string.home_book_title));
        // A missing extra yields null, which is replaced just below so the separator logic always
        // has a list.
        mDatas = getIntent().getParcelableArrayListExtra("BookerData");
        filterDatas = getIntent().getParcelableArrayListExtra("filterData");
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        //第4位插入分隔項
        if (mDatas.size() > 4)
            mDatas.add(4, new MenuResponse(-1));

        mRvBooker.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        touchHelperCallback = new ItemTouchHelperCallback();
        bookerAdapter = new HomeBookerAdapter();
        final ItemTouchHelper touchHelper = new ItemTouchHelper(touchHelperCallback);
        touchHelper.attachToRecyclerView(mRvBooker);
        bookerAdapter.setTouchHelper(touchHelper);
        mRvBooker.setAdapter(bookerAdapter);

        // The callback owns the data for drag moves; the adapter is given the callback's list
        // rather than mDatas directly.
        touchHelperCallback.setData(mDatas);
        bookerAdapter.setMenuData(touchHelperCallback.getData());

        touchHelperCallback.setNotifyListener(new ItemTouchHelperCallback.OnMoveNotifyListener() {
            @Override
            public void notifyItemMoved(int fromPosition, int toPosition) {
                Log.d(TAG, "notifyItemMoved: 1");
                isChange = true;
                bookerAdapter.notifyItemMoved(fromPosition, toPosition);
                // Rebinds every row between the two positions. For a move from 2 to 5, rows 2 to 5
                // are rebound (start 2, count 4), so position-dependent views stay in step.
                bookerAdapter.notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1);
                MenuResponse response = bookerAdapter.getData().get(toPosition);
                // Type 1 selects the analytics name with the "JS_M_" prefix for the item now at
                // the target position.
                AmazonEventMethod(response.getBtnType(), 1);
            }

            @Override
            public boolean isMove(int fromPosition, int toPosition) {
                Log.d(TAG, "isMove: " + fromPosition + "--->" + toPosition);
                // Returning false makes the callback refuse the move, so items that are not
                // editable cannot be displaced.
                if (!bookerAdapter.getData().get(toPosition).isEdit()) {
                    return false;
                }

                int spacePosition = bookerAdapter.getSpacePosition();
                // Blocks dragging an item from the separator or below it into the upper section
                // once that section already holds at least 4 items. The full refresh snaps the
                // dragged row back.
                if (fromPosition >= spacePosition && toPosition <= spacePosition && spacePosition >= 4) {
                    showDialog("可自行挑選三個自訂捷徑");
                    bookerAdapter.notifyDataSetChanged();
                    return false;
                }

                return true;
            }

            @Override
            public void notifyDataSetChanged() {
                Log.d(TAG, "notifyDataSetChanged: 3");
                bookerAdapter.notifyDataSetChanged();
            }
        });
        bookerAdapter.setOnItemClickListener(new HomeBookerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(final int position, int btnType) {
                int spacePosition = bookerAdapter.getSpacePosition();
                // Same capacity rule as for drags: a tap below the separator cannot add to an
                // upper section that already holds 4 or more.
                if (position > spacePosition && spacePosition >= 4) {
                    showDialog("可自行挑選三個自訂捷徑");
                    return;
                }
                isChange = true;
                final MenuResponse response = bookerAdapter.getData().remove(position);
                // The separator index is read again after the removal. If the item came from
                // above, the separator has moved up one, so inserting at index + 1 puts the item
                // first below it. For example, with the separator at 4 and a tap at 1, the
                // separator drops to 3 and the item goes to 4. Otherwise the item is inserted at
                // the separator's index, which pushes the separator down and makes the item the
                // last one in the upper section.
                if (position < spacePosition) {
                    spacePosition = bookerAdapter.getSpacePosition();
                    bookerAdapter.getData().add(spacePosition + 1, response);
                    AmazonEventMethod(btnType, 1);
                } else {
                    spacePosition = bookerAdapter.getSpacePosition();
                    bookerAdapter.getData().add(spacePosition, response);
                    AmazonEventMethod(btnType, 2);
                }
                //延时0.5秒刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bookerAdapter.notifyDataSetChanged();
                        mRvBooker.scrollToPosition(0);
                    }
                }, 500);
            }
        });
    }

    private void showDialog(String msg) {
        CommonUtil.showDialog(this, msg, "", false, null);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_home_booker;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addTopBar() {
        return LayoutInflater.from(this).inflate(R.layout.lay_common_top_bar, null);
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.title, R.id.tv_right})
    public void onViewClicked(View view) {
        // Only the back icon acts; title and right-text clicks are bound here but fall through to
        // default.
        switch (view.getId()) {
            case R.id.iv_back:
                // Records the back action before saving, so it is logged even when validation
                // keeps the screen open.
                AmazonEventHelper.getInstance(context).back();
                saveMenuList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Routes the system back through the same save path, so back does not leave unless nothing
        // changed or the save succeeds.
        saveMenuList();
    }

    private void saveMenuList() {
        if (!isChange) {
            finish();
            return;
        }
        // The user cannot leave with fewer than 4 items above the separator until the list is
        // fixed.
        if (bookerAdapter.getSpacePosition() < 4) {
            showDialog("請自行挑選三個自訂捷徑");
            return;
        }

        List<MenuResponse> mNewData = new ArrayList<>();
        int seqNum = 1;
        List<String> btnList = new ArrayList<>();
        btnTypeList.clear();
        //捷徑
        for (MenuResponse menuResponse : touchHelperCallback.getData()) {
            int temp = menuResponse.getBtnType();
            if (temp == -1)
                continue;
            if (btnTypeList != null && !btnTypeList.contains("" + menuResponse.getBtnType())) {
                btnTypeList.add("" + menuResponse.getBtnType());
                menuResponse.setSeq(seqNum);
                mNewData.add(menuResponse);
                seqNum++;
            }
        }
        //固定
        for (MenuResponse menuResponse : filterDatas) {
            menuResponse.setSeq(seqNum);
            mNewData.add(menuResponse);
            seqNum++;
        }

        Gson gson = new Gson();
        String jsonStr = gson.toJson(mNewData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
        // The progress dialog is hidden in both callbacks, so the screen stays open after a
        // failure and the user can retry.
        showCancelableProgressDialog();
        WebServiceModel.getInstance().setMenuList(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> objectResultResponse) {
                hideProgressDialog();
                // Passes the saved list to subscribers of RefreshMenuEvent before closing.
                postEvent(new RefreshMenuEvent(mNewData));
                finish();
            }

            @Override
            public void onFailed(String code) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, code, getSupportFragmentManager());
            }
        }, requestBody);
    }

    /**
     * Maps btnType 1 to 10 to an analytics name, using the "JS_M_" name when type is 1 and the
     * "JS_A_" name for any other type. Other btnType values, including the separator's -1, record
     * nothing.
     */
    public void AmazonEventMethod(int itemId, int type) {
        switch (itemId) {
            case 1:
                if (type == 1) {
                    AmazonEvent("JS_M_Voucher");
                } else {
                    AmazonEvent("JS_A_Voucher");
                }
                break;
            case 2:
                if (type == 1) {
                    AmazonEvent("JS_M_Exchange");
                } else {
                    AmazonEvent("JS_A_Exchange");
                }
                break;
            case 3:
                if (type == 1) {
                    AmazonEvent("JS_M_Promotions");
                } else {
                    AmazonEvent("JS_A_Promotions");
                }
                break;
            case 4:
                if (type == 1) {
                    AmazonEvent("JS_M_Recomcode");
                } else {
                    AmazonEvent("JS_A_Recomcode");
                }
                break;
            case 5:
                if (type == 1) {
                    AmazonEvent("JS_M_StoreIcon");
                } else {
                    AmazonEvent("JS_A_StoreIcon");
                }
                break;
            case 6:
                if (type == 1) {
                    AmazonEvent("JS_M_Game");
                } else {
                    AmazonEvent("JS_A_Game");
                }
                break;
            case 7:
                if (type == 1) {
                    AmazonEvent("JS_M_Collection");
                } else {
                    AmazonEvent("JS_A_Collection");
                }
                break;
            case 8:
                if (type == 1) {
                    AmazonEvent("JS_M_Card");
                } else {
                    AmazonEvent("JS_A_Card");
                }
                break;
            case 9:
                if (type == 1) {
                    AmazonEvent("JS_M_Trans");
                } else {
                    AmazonEvent("JS_A_Trans");
                }
                break;
            case 10:
                if (type == 1) {
                    AmazonEvent("JS_M_Donate");
                } else {
                    AmazonEvent("JS_A_Donate");
                }
                break;
        }
    }

    public void AmazonEvent(String actionName) {
        AmazonEventHelper.getInstance(context).saveRecorder(actionName, SOURCEPAGE, "");
    }

    @Override
    protected void onDestroy() {
        // Each lifecycle override calls the matching imported Callback hook before the superclass
        // method, and onCreate does the same.
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

}
