/*
 * Lets the user search a merged list of friend-invite records and local phone contacts, and send a
 * friend application to a contact. On start, the code fetches the invite list from the web service
 * and merges it with FriendManager's contact list in removeData. The merged, ordered result is
 * stored in source4FilteData, and nothing is shown until the user searches with the keyboard
 * search action or the search button, which both run filterMaybeKnowFriendData over that list.
 * Applying on a row posts an application, then refetches the invite list with reload enabled, so
 * the current query is filtered again against fresh data.
 */
package com.evnevo.happygo.module.account.friends;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.MaybeKnowsFriendsAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.FriendInviteResponse;
import com.evnevo.happygo.bean.FriendInviteResult;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.FriendRefreshEvent;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.KeyboardUtils;
import com.evnevo.happygo.view.CenterPopUpView;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class FriendAddByContactsSearchActivity extends BaseActivity implements MaybeKnowsFriendsAdapter.ApplyItemListener {
    /**
     * Read from FriendManager.getContactsStatus(); when true, initView preloads contactsData
     * before the first fetch completes.
     */
    private boolean isSaveContacts = false;

    /**
     * Starts the screen with no extras; all search state is rebuilt from scratch in init.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FriendAddByContactsSearchActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_cross)
    ImageView iv_cross;
    @BindView(R.id.lay_search)
    LinearLayout laySearch;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MaybeKnowsFriendsAdapter maybeKnowsFriendsAdapter;
    /**
     * Reassigned from FriendManager on every successful invite fetch and in getContacts, so the
     * value set in initView is only used until the first callback.
     */
    List<FriendInviteResponse> contactsData = new ArrayList<>();
    List<FriendInviteResponse> dataList = new ArrayList<>();
    /**
     * Filled only by getContacts, with the contacts whose mobile or name contains the trimmed
     * query.
     */
    List<FriendInviteResponse> result = new ArrayList<>();
    /**
     * Raw invite records from the last successful fetch; cleared before each refill, so records
     * never pile up across fetches.
     */
    private List<FriendInviteResponse> maybeKnowFriendListData = new ArrayList<>();
    /**
     * The single list every search filters; rebuilt by removeData, or by the contacts-only branch
     * of getAlreadySendList when the server returns no invites.
     */
    private List<FriendInviteResponse> source4FilteData = new ArrayList<>();
    @BindView(R.id.iv_empty_icon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;

    @Override
    protected View addBigTopBar() {
        return LayoutInflater.from(this).inflate(R.layout.top_back, null);
    }

    @Override
    protected void init() {
        // Views and the adapter must exist before the fetch callback can filter into them. The
        // progress dialog opened here is closed by either callback, and false means this first
        // fetch only prepares source4FilteData without showing rows.
        super.init();
        initView();
        initEditTextListener();
        showProgressDialog();
        getAlreadySendList(false);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_search_mybe_know_list;
    }

    @Override
    protected int setTopBarType() {
        return 1;
    }

    @Override
    protected View addTopBar() {
        return null;
    }

    private void initEditTextListener() {
        iv_cross.setVisibility(View.GONE);
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the field holds text; clearing it through
                // iv_cross runs this same callback and hides the button again.
                iv_cross.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        et_search.addTextChangedListener(watcher);
        et_search.requestFocus();
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a search. Returning false leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.closeKeyboard(FriendAddByContactsSearchActivity.this);
                    if (!TextUtils.isEmpty(
                            et_search.getText().toString()
                    )) {
                        filterMaybeKnowFriendData();
                    } else {
                        Toast.makeText(FriendAddByContactsSearchActivity.this.context, "請輸入手機號碼或姓名", Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }
        });

        KeyboardUtils.openKeyboard(et_search, context);
    }


    private void initView() {
        isSaveContacts = FriendManager.getInstance().getContactsStatus();
        if (isSaveContacts) {
            contactsData = FriendManager.getInstance().getContactsList();
        }
        //空状态
        mIvEmptyIcon.setImageResource(R.mipmap.friend_empty_icon);
        mTvEmptyTitle.setText("查無搜尋結果");
        // The empty state is prepared but hidden, and the adapter starts with no list until the
        // first search.
        mEmptyLayout.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        maybeKnowsFriendsAdapter = new MaybeKnowsFriendsAdapter(this);
        maybeKnowsFriendsAdapter.setItemListener(this);
        recyclerView.setAdapter(maybeKnowsFriendsAdapter);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.iv_cross, R.id.search_tv})
    public void onViewClick(View view) {
        // iv_cross empties the field, and the watcher then hides the button. search_tv searches
        // unless the field is empty, in which case it shows the same prompt toast as the keyboard
        // action.
        switch (view.getId()) {
            case R.id.iv_cross:
                et_search.setText("");
                break;
            case R.id.search_tv:
                String value = et_search.getText().toString();
                if (TextUtils.isEmpty(et_search.getText().toString())
                ) {
                    Toast.makeText(this, "請輸入手機號碼或姓名", Toast.LENGTH_SHORT).show();
                } else {
                    filterMaybeKnowFriendData();
                }
                break;
        }
    }

    /**
     * Matching is a case-sensitive, untrimmed substring test on name, nickname, contactName,
     * mobile and contactMobile, in that order. The else-if chain adds each record at most once, so
     * a query of "0912" against a record named "Amy" with mobile "0912345678" fails the name test,
     * passes the mobile test and is added once. Empty fields are skipped, so contains never sees
     * null.
     */
    private void filterMaybeKnowFriendData() {
        String filterStr = et_search.getText().toString();
        List<FriendInviteResponse> filterList = new ArrayList<>();
        for (FriendInviteResponse bean : source4FilteData) {
            if (!TextUtils.isEmpty(bean.getName()) && bean.getName().contains(filterStr)) {
                filterList.add(bean);
            } else if (!TextUtils.isEmpty(bean.getNickname()) && bean.getNickname().contains(filterStr)) {
                filterList.add(bean);
            } else if (!TextUtils.isEmpty(bean.getContactName()) && bean.getContactName().contains(filterStr)) {
                filterList.add(bean);
            } else if (!TextUtils.isEmpty(bean.getMobile()) && bean.getMobile().contains(filterStr)) {
                filterList.add(bean);
            } else if (!TextUtils.isEmpty(bean.getContactMobile()) && bean.getContactMobile().contains(filterStr)) {
                filterList.add(bean);
            }
        }
        // With zero matches, the list is hidden and the empty view is shown; the adapter keeps its
        // previous list until the next non-empty result replaces it.
        if (filterList.size() == 0) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // The adapter is re-attached, made visible and notified, so it also recovers from a
            // prior empty result that hid the RecyclerView.
            maybeKnowsFriendsAdapter.setList(filterList);
            recyclerView.setAdapter(maybeKnowsFriendsAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
            maybeKnowsFriendsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void apply(int position) {
        // position indexes the adapter's current filtered list, not source4FilteData. The
        // contact-side name and mobile are what get sent.
        List<FriendInviteResponse> dataList = maybeKnowsFriendsAdapter.getData();
        FriendInviteResponse data = dataList.get(position);
        applyFriendSend(data.getContactName(), data.getContactMobile(), position);
    }

    public void applyFriendSend(String contactName, String contactMobile, final int position) {
        showProgressDialog();
        MediaType mediaType = MediaType.get("application/json");

        // The body is JSON holding contactMobile, contactName and applyType "CONTACTS". An
        // exception while building it is only printed, and the request still goes out with
        // whatever fields were set.
        JSONObject obj = new JSONObject();
        try {
            obj.put("contactMobile", contactMobile);
            obj.put("contactName", contactName);
            obj.put("applyType", "CONTACTS");
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(mediaType, obj.toString());

        WebServiceModel.getInstance().friendApply(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                // The refetch runs with reload true so the visible results rebuild with updated
                // statuses. A MaybeKnows refresh event is then posted for other listeners before
                // the notify pop-up appears.
                hideProgressDialog();
                //重新拉取邀請好友list
                getAlreadySendList(true);
                postEvent(new FriendRefreshEvent(FriendRefreshEvent.EventType.MaybeKnows));
                CenterPopUpView centerPopUpView = new CenterPopUpView(FriendAddByContactsSearchActivity.this, laySearch, "通知朋友", "立即通知朋友開啟或下載HAPPY GO App來接受邀請", 0, false, "繼續邀請", "通知朋友");
                centerPopUpView.setClickerListener(new CenterPopUpView.CenterPopUpViewClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                    }

                    @Override
                    public void onRightButtonClick() {
                        // The left button only dismisses; the right button asks for a MyFriend
                        // share through the event bus.
                        ShareEvent share = new ShareEvent(ShareEvent.ShareType.MyFriend);
                        postEvent(share);
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                // The progress dialog is closed before the server message is shown in a failure
                // dialog.
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        }, body);
    }


    /**
     * 获取邀請好友申请列表
     */
    public void getAlreadySendList(boolean isNeedReloadView) {
        WebServiceModel.getInstance().getFriendInviteList(new HttpCallback<ResultResponse<FriendInviteResult>>() {
            @Override
            public void onSuccess(ResultResponse<FriendInviteResult> response) {
                // Each success resets maybeKnowFriendListData and replaces contactsData with
                // FriendManager's current list before merging, so the merge always uses the latest
                // contacts.
                hideProgressDialog();

                maybeKnowFriendListData.clear();
                contactsData.clear();
                contactsData = FriendManager.getInstance().getContactsList();
                if (response.getData().getDataList() != null
                        && response.getData().getDataList().size() > 0
                ) {
                    // When the server returns invites, removeData builds the merged source and
                    // applies isNeedReloadView.
                    maybeKnowFriendListData.addAll(response.getData().getDataList());
                    //所有联系人都需要显示，差集的全部放到后面显示
                    removeData(maybeKnowFriendListData, contactsData, isNeedReloadView);

                } else {
                    // When there are no invites, the source becomes the contacts alone, each
                    // marked applyStatus -1 and isInLocalContact 1 (the same marks removeData
                    // gives contacts missing from the invite list). This branch does not run the
                    // search again, and with no contacts source4FilteData keeps its previous
                    // contents.
                    if (contactsData != null && contactsData.size() > 0) {
                        for (int i = 0; i < contactsData.size(); i++) {
                            contactsData.get(i).setApplyStatus(-1);
                            contactsData.get(i).setIsInLocalContact(1);
                        }
                        source4FilteData.clear();
                        source4FilteData.addAll(contactsData);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        }, 0, "");
    }

    //获取手机通讯录
    public void getContacts() {
        // Rebuilds result from FriendManager's contacts: every contact is marked applyStatus -1,
        // and those whose mobile or name contains the trimmed query are kept. The empty view is
        // then toggled by result size.
        contactsData = FriendManager.getInstance().getContactsList();

        isSaveContacts = FriendManager.getInstance().getContactsStatus();
        result.clear();
        for (int i = 0; i < contactsData.size(); i++) {
            contactsData.get(i).setApplyStatus(-1);
            if (contactsData.get(i).getContactMobile().contains(et_search.getText().toString().trim()) || contactsData.get(i).getContactName().contains(et_search.getText().toString().trim())) {
                result.add(contactsData.get(i));
            }
        }

        if (result.size() > 0) {
            mEmptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Tags, diffs, sorts and assembles the list. Invites A (mobile 0911, status 0) and B (mobile
     * 0922, status 1) with contacts C (0911) and D (0933) give the following: A takes C's name and
     * picture and is marked local, B stays non-local and is dropped for status 1, and D gets
     * status -1 and goes last, producing [A, D]. The result replaces source4FilteData.
     */
    public void removeData(List<FriendInviteResponse> maybeKnowFriendListData, List<FriendInviteResponse> contactsData, boolean isNeedReloadView) {
        List<FriendInviteResponse> maybeKnowFriendData = new ArrayList<>();
        maybeKnowFriendData.addAll(maybeKnowFriendListData);
        if (contactsData == null) {
            contactsData = new ArrayList<>();
        }
        List<FriendInviteResponse> result = new ArrayList<>();
        for (int i = 0; i < maybeKnowFriendData.size(); i++) {
            // Each invite record starts as not local. The first contact with an equal
            // contactMobile supplies its name and picture, and the loop then stops.
            maybeKnowFriendData.get(i).setIsInLocalContact(0);
            for (int j = 0; j < contactsData.size(); j++) {
                if (maybeKnowFriendData.get(i).getContactMobile().equals(contactsData.get(j).getContactMobile())) {
                    maybeKnowFriendData.get(i).setContactPicture(contactsData.get(j).getContactPicture());
                    maybeKnowFriendData.get(i).setContactName(contactsData.get(j).getContactName());
                    maybeKnowFriendData.get(i).setIsInLocalContact(1);//加入logo标示(是否存在本地通讯录)
                    break;
                }
            }
        }

        // This set difference depends on FriendInviteResponse's equals and hashCode. The remaining
        // contacts are those counted as absent from the invite list, and HashSet iteration gives
        // them no set order until they are sorted below.
        HashSet<FriendInviteResponse> maybeKnowSet = new HashSet<>(maybeKnowFriendData);
        HashSet<FriendInviteResponse> contactsSet = new HashSet<>(contactsData);
        contactsSet.removeAll(maybeKnowSet);
        Iterator<FriendInviteResponse> it = contactsSet.iterator();
        List<FriendInviteResponse> mTemp = new ArrayList<>();
        while (it.hasNext()) {
            FriendInviteResponse data = it.next();
            data.setApplyStatus(-1);
            data.setIsInLocalContact(1);//加入logo标示(是否存在本地通讯录)
            mTemp.add(data);
        }

        //排序
        Collections.sort(maybeKnowFriendData, new Comparator<FriendInviteResponse>() {
            @Override
            public int compare(FriendInviteResponse o1, FriendInviteResponse o2) {
                // QR-type records sort by contactLoyaltyId and the others by contactName.
                // String.compareTo compares code units, with no locale collation.
                String s1 = o1.getApplyType().equals("QR") ? o1.getContactLoyaltyId() : o1.getContactName();
                String s2 = o2.getApplyType().equals("QR") ? o2.getContactLoyaltyId() : o2.getContactName();
                return s1.compareTo(s2);
            }
        });
        //status == 1，不显示
        List<FriendInviteResponse> data = new ArrayList<>();
        for (int i = 0; i < maybeKnowFriendData.size(); i++) {
            // Records with applyStatus 1 are dropped after sorting, so the sorted order is
            // preserved.
            if (maybeKnowFriendData.get(i).getApplyStatus() != 1) {
                data.add(maybeKnowFriendData.get(i));
            }
        }
        result.addAll(data);

        Collections.sort(mTemp, new Comparator<FriendInviteResponse>() {
            @Override
            public int compare(FriendInviteResponse o1, FriendInviteResponse o2) {
                // Contacts that are only local are ordered by contactName and appended after all
                // invite records.
                return o1.getContactName().compareTo(o2.getContactName());
            }
        });
        //本地通讯录中不在邀请列表的联系人放到末尾显示
        result.addAll(mTemp);
        // The source is cleared even when the result is empty, so no earlier data survives a
        // fetch.
        source4FilteData.clear();
        if (result.size() > 0){
            source4FilteData.addAll(result);
        }


        // A filter runs only on request, using the text currently in the search field.
        if (isNeedReloadView) {
            filterMaybeKnowFriendData();
        }
    }

    //通讯录申请操作返回
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 201 is the request code used by checkPermission. getContacts runs for that code whatever
        // grantResults holds.
        switch (requestCode) {
            case 201:
                getContacts();
                break;
        }
    }

    /**
     * If READ_CONTACTS is not granted, it is requested under code 201 and getContacts follows from
     * onRequestPermissionsResult; otherwise the contacts are read at once.
     */
    private void checkPermission() {
        //这里如果没有权限获取，申请权限
        //检查有没有申请过联系人权限，有得话直接获取通讯录的数据
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            //没有权限则申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 201);
            return;
        } else {
            //有权限直接去获取通讯录的数据
            getContacts();
        }
    }
}
