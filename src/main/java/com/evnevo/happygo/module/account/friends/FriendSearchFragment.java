/*
 * Searches the user's friends and "people you may know" by keyword, filtering lists that were
 * downloaded when the screen opened. init wires the search box and starts two requests through
 * callApi; each callback calls dismissDialog, which hides the loading indicator once the shared
 * apiRequestCount reaches zero. The search action and the radio buttons pick which of two lists is
 * filtered, according to clickType. The may-know list is rebuilt in getAlreadySendList and
 * removeData by merging the server's invite list with local phone contacts into source4FilteData.
 * apply sends a contact friend request and then reloads that merged list so the visible results
 * refresh.
 */
package com.evnevo.happygo.module.account.friends;

import android.os.Bundle;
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
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.AllFriendsAdapter;
import com.evnevo.happygo.adapter.MaybeKnowsFriendsAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.FriendInviteResponse;
import com.evnevo.happygo.bean.FriendInviteResult;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.FriendRefreshEvent;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FriendSearchFragment extends BaseFragment implements AllFriendsAdapter.DeletedItemListener, MaybeKnowsFriendsAdapter.ApplyItemListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.laySearch)
    LinearLayout laySearch;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_cross)
    ImageView iv_cross;
    @BindView(R.id.rvSearchFriend)
    RecyclerView rvSearchFriend;
    @BindView(R.id.searchFriendMaybeknowLayout)
    RecyclerView searchFriendMaybeknowLayout;
    @BindView(R.id.emptyLayout)
    LinearLayout mEmptyLayout; //空白面版
    @BindView(R.id.iv_empty_icon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tv_empty_desc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;//根布局
    @BindView(R.id.btn_empty)
    ShowTextView btnEmpty;
    @BindView(R.id.allFriendRd)
    RadioButton allFriendRd;
    @BindView(R.id.maybeKnowsRd)
    RadioButton maybeKnowsRd;
    @BindView(R.id.view_holders)
    View view_holders;
    /**
     * Selects which list a search filters and which empty-panel message is shown. Only the
     * radio-button branches of onClick change it.
     */
    private int clickType = 0; //0:所有朋友 1:可能認識的朋友
    /**
     * Number of list requests still pending. callApi sets it to 2, and dismissDialog decrements it
     * and hides loading at zero.
     */
    private int apiRequestCount = 0;
    private AllFriendsAdapter allFriendsAdapter; //所有朋友 adapter
    private MaybeKnowsFriendsAdapter maybeKnowsFriendsAdapter; //可能認識的朋友 adapter


    /**
     * Replaced by the server's list when getFriendsList succeeds. allFriendFilter reads it, so a
     * search made before the response arrives finds nothing.
     */
    private List<FriendsResponse> allFriendListData = new ArrayList<FriendsResponse>(); //所有朋友 model
    /**
     * Holds the server's may-know entries from the latest getAlreadySendList. It is cleared and
     * refilled on every success before being merged.
     */
    private List<FriendInviteResponse> maybeKnowFriendListData = new ArrayList(); //可能認識朋友
    /**
     * Reassigned to the contact list held by FriendManager on each getAlreadySendList success.
     */
    private List<FriendInviteResponse> contactsData = new ArrayList(); //手機通訊錄
    /**
     * The merged list that filterMaybeKnowFriendData searches. It stays empty until
     * getAlreadySendList succeeds with server data or local contacts.
     */
    private List<FriendInviteResponse> source4FilteData = new ArrayList();//來源資料過濾

    @Override
    protected int getLayoutId() {
        return R.layout.friend_search_fragment;
    }

    @Override
    protected void setUp(View view) {

    }

    public static FriendSearchFragment newInstance() {
        return new FriendSearchFragment();
    }

    @Override
    protected void init() {

        CommonUtil.setHolderViewParameter(context, view_holders);
        iv_cross.setVisibility(View.GONE);
        mIvEmptyIcon.setImageResource(R.mipmap.icon_empty_friend);
        // The description is set and then overwritten with an empty string, so the first empty
        // panel shows only the title. Each filter writes its own description later.
        mTvEmptyTitle.setText("查無搜尋結果");
        mTvEmptyDesc.setText("請重新輸入其他關鍵字");
        mTvEmptyDesc.setText("");
        mEmptyLayout.setVisibility(View.VISIBLE);

        //搜尋框文字改變的監聽
        TextWatcher photoWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is shown only while the box holds text, and clearing via iv_cross
                // hides it again through this callback.
                iv_cross.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        et_search.addTextChangedListener(photoWatcher);

        //軟鍵盤搜尋的監聽
        et_search.requestFocus();
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        hideSoftInput(); //先隐藏键盘
                        // An empty keyword only shows a toast. Otherwise clickType decides which
                        // list is filtered, and the keyword is logged as a JSON event.
                        if (!TextUtils.isEmpty(et_search.getText().toString())) {
                            if (clickType == 0) {
                                allFriendFilter();
                            } else if (clickType == 1) {
                                filterMaybeKnowFriendData();
                            }
                            JSONObject object = new JSONObject();
                            // A failure building or saving the event is only printed, so the
                            // search result above is unaffected.
                            try {
                                object.put("keyword", et_search.getText().toString());
                                AmazonEventHelper.getInstance(context).saveRecorder("FR_2_FriendSearchReq", "Friend_Friend", object.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            Toast.makeText(context, "請輸入手機號碼或姓名", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        break;
                }
                // Returning false reports the action as not consumed, leaving the editor's default
                // handling in place.
                return false;
            }
        });

        // initAapter must run before any search, because both filters call setList on the adapters
        // it creates. callApi then starts the data loads.
        KeyboardUtils.openKeyboard(et_search, this.context);
        initAapter();
        callApi();
    }


    /**
     * Creates the adapters and layout managers but attaches no adapter. Each filter calls
     * setAdapter only when it has results.
     */
    private void initAapter() {
        //所有朋友 adapter
        rvSearchFriend.setLayoutManager(new LinearLayoutManager(getActivity()));
        allFriendsAdapter = new AllFriendsAdapter(getActivity());
        allFriendsAdapter.setDelectedItemListener(this);
        //可能認識的朋友 adapter
        searchFriendMaybeknowLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        maybeKnowsFriendsAdapter = new MaybeKnowsFriendsAdapter(getActivity());
        maybeKnowsFriendsAdapter.setItemListener(this);
    }

    /**
     * Matches the keyword as a case-sensitive substring of name, then nickname, then mobile.
     * Because of the else-if chain, a friend is added at most once and the original order is kept.
     * For example, keyword "09" picks a friend whose mobile contains "09" even if the name does
     * not.
     */
    private void allFriendFilter() {
        List<FriendsResponse> list = new ArrayList<FriendsResponse>();
        String keyword = et_search.getText().toString();
        if (allFriendListData != null) {
            for (int b = 0; b < allFriendListData.size(); b++) {
                FriendsResponse searchListDatum = allFriendListData.get(b);
                if (searchListDatum.getName() != null && searchListDatum.getName().contains(keyword)) {
                    list.add(searchListDatum);
                } else if (searchListDatum.getNickname() != null && searchListDatum.getNickname().contains(keyword)) {
                    list.add(searchListDatum);
                } else if (searchListDatum.getMobile() != null && searchListDatum.getMobile().contains(keyword)) {
                    list.add(searchListDatum);
                }
            }
        }
        // With no match, both lists are hidden and the empty panel asks for a different keyword.
        if (list.size() == 0) {
            mTvEmptyDesc.setText("請重新輸入其他關鍵字");
            mEmptyLayout.setVisibility(View.VISIBLE);
            rvSearchFriend.setVisibility(View.GONE);
            searchFriendMaybeknowLayout.setVisibility(View.GONE);
        } else {
            // Results replace the adapter's list and the may-know list is hidden, so only one
            // result list is ever visible.
            allFriendsAdapter.setList(list);
            rvSearchFriend.setAdapter(allFriendsAdapter);
            mEmptyLayout.setVisibility(View.GONE);
            searchFriendMaybeknowLayout.setVisibility(View.GONE);
            rvSearchFriend.setVisibility(View.VISIBLE);
            allFriendsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks name, nickname, contact name, mobile and contact mobile in that order, skipping null
     * or empty fields. The continue after each match adds an entry only once. Matching is a
     * case-sensitive substring test over source4FilteData.
     */
    private void filterMaybeKnowFriendData() {
        String keyword = et_search.getText().toString();
        List<FriendInviteResponse> list = new ArrayList<FriendInviteResponse>();
        for (FriendInviteResponse friendInviteResponse : source4FilteData) {
            if (!TextUtils.isEmpty(friendInviteResponse.getName()) && friendInviteResponse.getName().contains(keyword)) {
                list.add(friendInviteResponse);
                continue;
            }
            if (!TextUtils.isEmpty(friendInviteResponse.getNickname()) && friendInviteResponse.getNickname().contains(keyword)) {
                list.add(friendInviteResponse);
                continue;
            }
            if (!TextUtils.isEmpty(friendInviteResponse.getContactName()) && friendInviteResponse.getContactName().contains(keyword)) {
                list.add(friendInviteResponse);
                continue;
            }
            if (!TextUtils.isEmpty(friendInviteResponse.getMobile()) && friendInviteResponse.getMobile().contains(keyword)) {
                list.add(friendInviteResponse);
                continue;
            }
            if (!TextUtils.isEmpty(friendInviteResponse.getContactMobile()) && friendInviteResponse.getContactMobile().contains(keyword)) {
                list.add(friendInviteResponse);
                continue;
            }
        }
        // The empty message here also mentions the phone-book permission, since local contacts
        // feed this list.
        if (list.size() == 0) {
            mTvEmptyDesc.setText("請重新輸入或確認電話簿授權狀況");
            mEmptyLayout.setVisibility(View.VISIBLE);
            rvSearchFriend.setVisibility(View.GONE);
            searchFriendMaybeknowLayout.setVisibility(View.GONE);
        } else {
            maybeKnowsFriendsAdapter.setList(list);
            searchFriendMaybeknowLayout.removeAllViews();
            searchFriendMaybeknowLayout.setAdapter(maybeKnowsFriendsAdapter);
            searchFriendMaybeknowLayout.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
            maybeKnowsFriendsAdapter.notifyDataSetChanged();
            rvSearchFriend.setVisibility(View.GONE);
        }
    }

    /**
     * The counter becomes 2, one per request, before loading is shown. dismissDialog in each
     * callback hides loading only after both have answered, in either order.
     */
    private void callApi() {
        apiRequestCount = 1;//有兩支API，第一支先設為1
        getFriendsList(); //所有朋友列表
        apiRequestCount++;
        getAlreadySendList(false); //想送的清單
        showLoading();
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater view) {
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    public void block_item(int position) {

    }

    @Override
    public void deleted(int position) {

    }

    /**
     * Sends a friend request for the tapped may-know row, using its contact mobile and contact
     * name with runs of spaces removed ("A  B C" becomes "ABC"), and applyType CONTACTS. On
     * success the row's apply status becomes 0 and a popup offers to notify the friend. On
     * failure, loading is hidden and a dialog shows the message.
     */
    @Override
    public void apply(int position) {
        showLoading();
        String contactName = maybeKnowsFriendsAdapter.getData().get(position).getContactName();
        MediaType JSON = MediaType.parse("application/json");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contactMobile", maybeKnowsFriendsAdapter.getData().get(position).getContactMobile());
            // 送出的聯絡人名稱去除空白
            jsonObject.put("contactName", maybeKnowsFriendsAdapter.getData().get(position).getContactName().replaceAll(" +", ""));
            jsonObject.put("applyType", "CONTACTS");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());
        WebServiceModel.getInstance().friendApply(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> object) {
                hideLoading();
                // Changes the adapter's item in place and redraws, so the row reflects the sent
                // request before the reload below finishes.
                maybeKnowsFriendsAdapter.getData().get(position).setApplyStatus(0);
                maybeKnowsFriendsAdapter.notifyDataSetChanged();
                new CenterPopUpView(getActivity(), rvSearchFriend
                        , "通知朋友", "立即通知朋友開啟或下載HAPPY GO App來接受邀請", 0
                        , false, "繼續邀請", "通知朋友").setClickerListener(new CenterPopUpView.CenterPopUpViewClickListener() {
                    // Both buttons reload the invite list with needShow true, so the merged list
                    // is rebuilt and the current keyword is re-applied. Only the right button also
                    // posts a share event.
                    @Override
                    public void onLeftButtonClick() {
                        getAlreadySendList(true);
                    }

                    @Override
                    public void onRightButtonClick() {
                        ShareEvent shareEvent = new ShareEvent(ShareEvent.ShareType.MyFriend);
                        postEvent(shareEvent);
                        getAlreadySendList(true);
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        }, requestBody);
    }

    //所有朋友 列表
    public void getFriendsList() {
        // On success the list is cleared and then replaced by the response data. If the response
        // or its data is null, it stays empty.
        WebServiceModel.getInstance().getFriendsList(new HttpCallback<ResultResponse<List<FriendsResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<FriendsResponse>> object) {
                dismissDialog();
                allFriendListData.clear();
                if (object != null && object.getData() != null) {
                    // This assigns the response's own list object rather than copying its entries.
                    allFriendListData = object.getData();
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        }, 0);
    }

    /**
     * Opens the detail screen for the tapped search result, passing the friend as the parcelable
     * "data" entry.
     */
    @Override
    public void itemClick(int position) {
        FriendsResponse d = allFriendsAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", d);
        FriendDetailActivity.startActivity(getActivity(), bundle);
    }

    /**
     * A radio button re-runs a filter only when it changes clickType, so tapping the current tab
     * does nothing. With an empty keyword, that tab's empty panel is shown instead. Back posts
     * refresh events for both friend lists before leaving. The cross empties the box, which hides
     * itself through the text watcher.
     */
    @OnClick({R.id.iv_back, R.id.allFriendRd, R.id.maybeKnowsRd, R.id.iv_cross})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.allFriendRd:
                if (clickType != 0) {
                    clickType = 0;
                    if (!TextUtils.isEmpty(et_search.getText().toString())) {

                        allFriendFilter();
                    } else {
                        mTvEmptyDesc.setText("請重新輸入其他關鍵字");
                        mEmptyLayout.setVisibility(View.VISIBLE);
                        rvSearchFriend.setVisibility(View.GONE);
                        searchFriendMaybeknowLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.maybeKnowsRd:
                if (clickType != 1) {
                    clickType = 1;
                    if (!TextUtils.isEmpty(et_search.getText().toString())) {
                        filterMaybeKnowFriendData();
                    } else {
                        mTvEmptyDesc.setText("請重新輸入或確認電話簿授權狀況");
                        mEmptyLayout.setVisibility(View.VISIBLE);
                        rvSearchFriend.setVisibility(View.GONE);
                        searchFriendMaybeknowLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.iv_back:
                FriendRefreshEvent friendRefreshEvent = new FriendRefreshEvent(FriendRefreshEvent.EventType.AllFriend);
                postEvent(friendRefreshEvent);
                FriendRefreshEvent friendRefreshEventmayBe = new FriendRefreshEvent(FriendRefreshEvent.EventType.MaybeKnows);
                postEvent(friendRefreshEventmayBe);
                pop();
                break;
            case R.id.iv_cross:
                et_search.setText("");
                break;
        }
    }

    /**
     * Hides loading only when exactly zero requests remain. Calls beyond those counted in callApi
     * take the count below zero, so they do not hide it here.
     */
    protected void dismissDialog() {
        apiRequestCount--;
        if (apiRequestCount == 0) {
            hideLoading();
        }
    }


    //取得可能認識的朋友及手機通訊錄
    public void getAlreadySendList(boolean needShow) {
        WebServiceModel.getInstance().getFriendInviteList(new HttpCallback<ResultResponse<FriendInviteResult>>() {
            @Override
            public void onSuccess(ResultResponse<FriendInviteResult> object) {
                dismissDialog();
                contactsData.clear();
                maybeKnowFriendListData.clear();
                contactsData = FriendManager.getInstance().getContactsList();
                // When the server returns entries, they are merged with contacts in removeData.
                // Otherwise every local contact is shown as a contact-only entry with apply status
                // -1. If both are empty, source4FilteData keeps its previous content.
                if (object.getData().getDataList() != null && object.getData().getDataList().size() > 0) {
                    maybeKnowFriendListData.addAll(object.getData().getDataList());
                    removeData(maybeKnowFriendListData, contactsData, needShow);
                } else {
                    if (contactsData != null && contactsData.size() > 0) {
                        for (int i = 0; i < contactsData.size(); i++) {
                            contactsData.get(i).setApplyStatus(-1);
                            contactsData.get(i).setIsInLocalContact(1);
                        }
                        source4FilteData.clear();
                        source4FilteData.addAll(contactsData);
                        if (needShow) {
                            filterMaybeKnowFriendData();
                        }
                    }

                }
            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        }, 0, "");
    }

    /**
     * Closes the keyboard whenever this fragment stops being visible.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        hideSoftInput();
    }

    /**
     * Marks each server entry as in or out of the local contacts and copies the matching contact's
     * picture and name onto it. It then finds contacts absent from the server list and builds the
     * searchable list. Example: server entries A (status 1) and B (status 0) plus a contact-only C
     * become [B, C]. A is dropped, and C is appended after the sorted server entries.
     */
    public void removeData(List<FriendInviteResponse> source, List<FriendInviteResponse> filterSource, boolean needShow) {
        List<FriendInviteResponse> list = new ArrayList<>();
        // Only the list is copied. The entries are the same objects, so the setters below also
        // change maybeKnowFriendListData.
        list.addAll(source);
        List<FriendInviteResponse> compareList = new ArrayList<>();
        ArrayList<FriendInviteResponse> arrayList = new ArrayList<>();
        //把比對list逐筆拆開來和filterSource做比對
        if (filterSource == null) {
            filterSource = new ArrayList<>();
        }
        for (int b = 0; b < list.size(); b++) {
            list.get(b).setIsInLocalContact(0);
            for (int c = 0; c < filterSource.size(); c++) {
                // Matching is an exact string comparison of contact mobiles, and break keeps the
                // first matching contact.
                if (list.get(b).getContactMobile().equals(filterSource.get(c).getContactMobile())) {
                    list.get(b).setContactPicture(filterSource.get(c).getContactPicture());
                    list.get(b).setContactName(filterSource.get(c).getContactName());
                    list.get(b).setIsInLocalContact(1);
                    break;
                }
            }
        }
        //比對結果
        //HashSet 先去除重覆
        HashSet hs1 = new HashSet(list);
        // The set difference uses FriendInviteResponse's equals and hashCode. The contacts left
        // over are those equal to no server entry, and they are marked as local-only with apply
        // status -1.
        HashSet hs2 = new HashSet(filterSource);
        //hs2 移除 hs1 中已有的資料，只留下通訊錄獨有的聯絡人
        hs2.removeAll(hs1);
        Iterator it = hs2.iterator();
        while (it.hasNext()) {
            FriendInviteResponse m = (FriendInviteResponse) it.next();
            m.setApplyStatus(-1);
            m.setIsInLocalContact(1);
            arrayList.add(m);
        }
        // QR entries are sorted by loyalty id and others by contact name. compareTo orders by
        // UTF-16 code unit, so uppercase Latin letters sort before lowercase ones.
        Collections.sort(list, new Comparator<FriendInviteResponse>() {  //按照姓名名稱:a~z 排列
            @Override
            public int compare(final FriendInviteResponse object1, final FriendInviteResponse object2) {
                String object1Name = object1.getApplyType().equals("QR") ? object1.getContactLoyaltyId() : object1.getContactName();
                String object2Name = object2.getApplyType().equals("QR") ? object2.getContactLoyaltyId() : object2.getContactName();
                return object1Name.compareTo(object2Name);
            }
        });

        List<FriendInviteResponse> newList = new ArrayList<FriendInviteResponse>();
        for (int i = 0; i < list.size(); i++) {
            // Entries with apply status 1 are dropped, so they never appear in may-know results.
            if (list.get(i).getApplyStatus() != 1) {//把手機通訊錄 已加我為朋友刪掉
                newList.add(list.get(i));
            }
        }

        // Server entries come first in name order, followed by contact-only entries, themselves
        // sorted by contact name.
        compareList.addAll(newList);
        Collections.sort(arrayList, new Comparator<FriendInviteResponse>() {  //按照姓名名稱:a~z 排列
            @Override
            public int compare(final FriendInviteResponse object1, final FriendInviteResponse object2) {
                return object1.getContactName().compareTo(object2.getContactName());
            }
        });
        compareList.addAll(arrayList);

        // The old content is always discarded. An empty merge leaves the list empty, so a may-know
        // search then shows the empty panel.
        source4FilteData.clear();
        if (compareList.size() > 0) {
            source4FilteData.addAll(compareList);
        }
        if (needShow) {
            filterMaybeKnowFriendData();
        }

    }

}
