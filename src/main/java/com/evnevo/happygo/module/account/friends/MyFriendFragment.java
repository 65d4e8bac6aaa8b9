/*
 * Hosts a friends screen with three tabs: all friends, people the user may know and a block list,
 * each a child fragment shown inside f_container. A tab is chosen by a radio-button tap, by the
 * "type" argument read in init, or by a FriendChooseEvent posted on RxBus; every path ends in
 * switchFragment, which hides the current tab and adds or shows the next one. A FriendCountEvent
 * updates the friend count label. The add icon or an AddFriendEvent opens a bottom pop-up whose
 * picks come back through contentClick. Scanning and contact search first check the camera or
 * contacts permission, and grants come back through onRequestPermissionsResult under request codes
 * 201 and 202.
 */
package com.evnevo.happygo.module.account.friends;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.FriendInviteResponse;
import com.evnevo.happygo.event.AddFriendEvent;
import com.evnevo.happygo.event.FriendChooseEvent;
import com.evnevo.happygo.event.FriendCountEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.PhoneUtil.PhoneUtil;
import com.evnevo.happygo.view.BottomPopUpView;
import com.evnevo.happygo.view.ShowTextView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 我的好友页面
 */
public class MyFriendFragment extends BaseFragment implements BottomPopUpView.BottomPopClickListener {

    /**
     * Without arguments, init finds no type and opens the all-friends tab.
     */
    public static ISupportFragment newInstance() {
        return new MyFriendFragment();
    }

    /**
     * The type is stored serialized under the "type" key; init reads it back to preselect that tab
     * and its radio button.
     */
    public static ISupportFragment newInstance(FriendChooseEvent.CountType type) {
        MyFriendFragment fragment = new MyFriendFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.add_iv)
    ImageView addIv;
    @BindView(R.id.all_friend_Rd)
    RadioButton allFriendRd;
    @BindView(R.id.maybe_Knows_Rd)
    RadioButton maybeKnowsRd;
    @BindView(R.id.blockList_Rd)
    RadioButton blockListRd;
    @BindView(R.id.f_container)
    FrameLayout fContainer;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.friend_count)
    TextView friendCount;
    @BindView(R.id.view_holders)
    View view_holders;
    /**
     * Placeholder so the first switchFragment has a fragment to hide; after each switch it holds
     * the tab now shown.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * Tabs are created once and then hidden rather than removed, so each keeps its state while
     * another tab is shown.
     */
    private AllFriendsFragment allFriendsFragment = new AllFriendsFragment();
    private MaybeKnowsFragment maybeKnowsFragment = new MaybeKnowsFragment();
    private BlockListFragment blockListFragment = new BlockListFragment();

    /**
     * Pop-up labels. Their order fixes the positions contentClick receives: 0 for phone search and
     * 1 for QR scanning.
     */
    private List<String> popWindowString = new ArrayList<>();
    /**
     * Stays null when no tab type was passed.
     */
    private FriendChooseEvent.CountType type = null;
    /**
     * Page name passed with most of the events this screen logs.
     */
    private String sourcePage = "Friend_Friend";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_friend;
    }

    @Override
    protected void setUp(View view) {


    }


    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void init() {
        if (!MemberHelper.isLogin()) {
            pop();
        }
        CommonUtil.setHolderViewParameter(context, view_holders);
        // Labels and bus subscriptions are set up before the first tab is committed.
        initData();
        initEvent();

        if (getArguments() != null && getArguments().containsKey("type")) {
            type = (FriendChooseEvent.CountType) getArguments().getSerializable("type");
        }

        // With no type, only the container is switched and the radio buttons keep the checked
        // state from the layout. With a type, changeSelectView also sets the radio buttons.
        if (type == null) {
            switchFragment(allFriendsFragment).commit();
        } else {
            changeSelectView(type);
        }


    }

    private void initData() {
        popWindowString.add("搜尋手機號碼");
        popWindowString.add("掃描朋友QR Code");
    }

    private void initEvent() {
        RxBus.getInstance().toObservable(this, FriendCountEvent.class).subscribe(new Consumer<FriendCountEvent>() {
            @Override
            public void accept(FriendCountEvent event) throws Exception {
                // Only AllFriend counts update the label; other count types are ignored.
                switch (event.getCountType()) {
                    case AllFriend:
                        int intent = event.getCount();
                        // friendCount is null once the view bindings are cleared, so an event that
                        // arrives after that is dropped.
                        if (friendCount != null) {

                            friendCount.setVisibility(View.VISIBLE);
                            // A count of 12 shows "12"; a count of 0 or below shows "0".
                            if (intent > 0) {
                                friendCount.setText("" + intent);
                            } else {
                                friendCount.setText("0");
                            }
                        }

                        break;
                    default:
                        break;
                }
            }
        });
        // Lets other screens pick a tab; both the radio state and the shown child follow the
        // event's type.
        RxBus.getInstance().toObservable(this, FriendChooseEvent.class).subscribe(new Consumer<FriendChooseEvent>() {
            @Override
            public void accept(FriendChooseEvent event) throws Exception {
                changeSelectView(event.getCountType());
            }
        });

        // Opens the same add-friend pop-up as the add icon.
        RxBus.getInstance().toObservable(this, AddFriendEvent.class).subscribe(new Consumer<AddFriendEvent>() {
            @Override
            public void accept(AddFriendEvent event) throws Exception {
                showAddFriendDialog();
            }
        });
    }


    /**
     * choose_scan and choose_contacts must also exist in this fragment's layout, since the binding
     * looks them up as required views.
     */
    @OnClick({R.id.iv_back,
            R.id.add_iv,
            R.id.all_friend_Rd,
            R.id.maybe_Knows_Rd,
            R.id.blockList_Rd,
            R.id.search_iv,
            R.id.choose_scan,
            R.id.choose_contacts

    })
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                // Logs the back event before leaving the screen.
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                pop();
                break;
            case R.id.add_iv:
                AmazonEventHelper.getInstance(context).saveRecorder("FR_2_AddFriend", sourcePage, "");
                showAddFriendDialog();
                break;

            case R.id.all_friend_Rd:
                AmazonEventHelper.getInstance(context).saveRecorder("FR_0_FriendAll", sourcePage, "");
                switchFragment(allFriendsFragment).commit();
                break;
            case R.id.maybe_Knows_Rd:
                AmazonEventHelper.getInstance(context).saveRecorder("FR_0_Know", sourcePage, "");
                switchFragment(maybeKnowsFragment).commit();
                break;
            case R.id.blockList_Rd:
                JSONObject blockProps = new JSONObject();
                try {
                    blockProps.put("type", 1);
                    AmazonEventHelper.getInstance(context).saveRecorder("FR_0_BlockList", sourcePage, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switchFragment(blockListFragment).commit();
                break;
            case R.id.search_iv:
                // Search opens on top of this screen rather than as a tab, and logs with the page
                // name written out.
                AmazonEventHelper.getInstance(context).saveRecorder("FR_2_FriendSearchInner", "Friend_Friend", "");
                start(FriendSearchFragment.newInstance());
                break;
            // Both ways of adding a friend go through a permission check before starting their
            // activity.
            case R.id.choose_contacts:
                checkContactsPermission();
                break;
            case R.id.choose_scan:
                checkPermission();
                break;

        }
    }

    /**
     * Sets all three radio buttons explicitly so exactly one is checked, then shows the matching
     * tab; a type outside these three cases changes nothing.
     */
    public void changeSelectView(FriendChooseEvent.CountType type) {
        switch (type) {
            case AllFriend:
                allFriendRd.setChecked(true);

                maybeKnowsRd.setChecked(false);
                blockListRd.setChecked(false);
                switchFragment(allFriendsFragment).commit();
                break;
            case MayBeKnow:
                allFriendRd.setChecked(false);

                maybeKnowsRd.setChecked(true);
                blockListRd.setChecked(false);
                switchFragment(maybeKnowsFragment).commit();
                break;
            case Block:
                allFriendRd.setChecked(false);

                maybeKnowsRd.setChecked(false);

                blockListRd.setChecked(true);
                switchFragment(blockListFragment).commit();
                break;
        }

    }

    /**
     * Every caller invokes commit() on the returned transaction. currentFragment is updated in both
     * branches, so the next switch acts on this tab.
     */
    private FragmentTransaction switchFragment(Fragment target) {
        // Uses the child fragment manager, so the tabs are attached to this fragment rather than
        // to the activity.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The first time, the tab is added under its class name as tag. Later it is only passed to
        // show, because adding it twice is not allowed.
        if (!target.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.add(R.id.f_container, target, target.getClass().getName());
        } else {
            // When target is already current, as when the active tab is tapped again, the hide and
            // show cancel out and the tab stays visible.
            ft.hide(currentFragment).show(target);
        }

        currentFragment = target;
        return ft;
    }

    private void checkPermission() {
        // Request code 201 ties this camera request to its branch in onRequestPermissionsResult;
        // when the permission is already granted, the scan screen opens at once.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //請求 相機 權限
            this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 201);
        } else {
            ////已取得 相機 權限 可執行相關動作
            FriendAddByScanActivity.startActivity(context);
        }
    }

    private void checkContactsPermission() {
        // Request code 202 ties this request to the branch that imports phone contacts; when the
        // permission is already granted, the search screen opens without that import.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            //請求 通訊錄 權限
            this.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 202);
        } else {
            ////已取得 通訊錄 權限 可執行相關動作
            FriendAddByContactsSearchActivity.startActivity(getActivity());
        }
    }


    //權限要求回傳 API
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A cancelled request can deliver empty arrays, and nothing is started then.
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }
        if (requestCode == 201) {
            // Each request asks for one permission, so only the first entry is checked; a denial
            // simply ends here.
            if (permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //使用者同意開啟權限, 執行目標動作
                FriendAddByScanActivity.startActivity(context);

            }
        } else if (requestCode == 202) {
            if (permissions[0].equals(Manifest.permission.READ_CONTACTS) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Contacts are read and handed to FriendManager, which is then marked as holding
                // contact data. If reading returns null, neither step happens, but the search
                // screen still opens.
                List<FriendInviteResponse> phone = new PhoneUtil(getActivity()).getPhone();
                if (phone != null) {
                    FriendManager.getInstance().addAll(phone);
                    FriendManager.getInstance().setContactStatus(true);
                }

                FriendAddByContactsSearchActivity.startActivity(getActivity());

            }
        }

    }

    @Override
    public void contentClick(int position) {
        // The position is the index into popWindowString: 0 opens contact search directly, 1 goes
        // through the camera check, and any other index is ignored.
        if (position == 0) {
            FriendAddByContactsSearchActivity.startActivity(getActivity());
        } else if (position == 1) {
            checkPermission();
        }
    }

    public void showAddFriendDialog() {
        // The pop-up is anchored to rootLayout and not kept in a field; this fragment learns of a
        // pick only through contentClick, as the registered listener.
        BottomPopUpView chooseDialog = new BottomPopUpView(getActivity(), popWindowString, rootLayout, "請選擇加入好友的方式");
        chooseDialog.setClickerListener(this);
    }

}
