/*
 * Shows the friends-you-may-know list by merging invitations already sent, fetched from the
 * server, with phone contacts cached in FriendManager, and lets the user invite a contact. init
 * builds the view, subscribes to refresh events and fetches the sent list. Later fetches (on a
 * MaybeKnows refresh event, on becoming visible, after clearing contacts, after an invite) replace
 * dataList and apiList. When the server list is non-empty, a fetch re-runs removeData against
 * contactsData. removeData enriches matched invites with contact details, appends contacts not yet
 * invited, sorts both groups and hands the result to the adapter. Importing contacts and scanning
 * a QR code go through runtime permission requests with codes 201 and 202.
 */
package com.evnevo.happygo.module.account.friends;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.MaybeKnowsFriendsAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.FriendInviteResponse;
import com.evnevo.happygo.bean.FriendInviteResult;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.FriendRefreshEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.PhoneUtil.PhoneUtil;
import com.evnevo.happygo.view.CenterPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * Also acts as the adapter's apply listener, so invite taps on a row arrive at apply with that
 * row's position.
 */
public class MaybeKnowsFragment extends BaseFragment implements MaybeKnowsFriendsAdapter.ApplyItemListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.contactsOperation)
    LinearLayout contactsOperation;
    @BindView(R.id.cleanContactsData)
    TextView cleanContactsData;
    @BindView(R.id.updateContactsData)
    TextView updateContactsData;
    @BindView(R.id.mobileContactAddFriendLayout)
    RelativeLayout mobileContactAddFriendLayout;
    @BindView(R.id.contactArrow)
    ImageView contactArrow;
    @BindView(R.id.iv_empty_icon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.scanFriendQrcodeLayout)
    RelativeLayout scanFriendQrcodeLayout;
    private MaybeKnowsFriendsAdapter recAdapter;
    /**
     * Mirrors FriendManager's contacts status; when nothing is left to show it decides between the
     * empty layout (true) and an empty list (false).
     */
    private boolean isSaveContacts = false;
    /**
     * After each successful fetch it holds the same entries as dataList; it is public so other
     * classes can read it.
     */
    public List<FriendInviteResponse> apiList = new ArrayList<>();
    /**
     * Phone contacts cached in FriendManager; replaced by a new empty list when the user clears
     * contacts.
     */
    private List<FriendInviteResponse> contactsData = new ArrayList<>();
    /**
     * Sent invitations from the last fetch; removeData updates its element objects in place
     * through a copied list of the same references.
     */
    private List<FriendInviteResponse> dataList = new ArrayList<>();

    /**
     * Page label sent with every event recorded by this fragment.
     */
    private String sourcePage = "Friend_FriendInvite";
    /**
     * Shared instance handed out by getInstance and cleared in onDestroy.
     */
    public static MaybeKnowsFragment fragmetnt;

    /**
     * Returns the same lazily created instance until it is destroyed, so its fields persist
     * across later uses.
     */
    public static MaybeKnowsFragment getInstance() {
        if (fragmetnt == null) {
            fragmetnt = new MaybeKnowsFragment();
        }
        return fragmetnt;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared instance only if it is this one, so a newer instance created later is
        // not lost.
        if (fragmetnt == this) {
            fragmetnt = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maybe_knows;
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void init() {
        // initView must run first because it creates recAdapter, which the fetch callback calls
        // setList on.
        initView();
        initEvent();
        getAlreadySendList();

    }


    private void initView() {
        isSaveContacts = FriendManager.getInstance().getContactsStatus();
        if (isSaveContacts) {
            contactsData = FriendManager.getInstance().getContactsList();
        }
        setLayoutStatus(isSaveContacts);
        mIvEmptyIcon.setImageResource(R.drawable.icon_missing_image);
        mTvEmptyTitle.setText(getString(R.string.friend_empty_title_1));
        // Kept hidden until a fetch or merge decides what to show.
        mEmptyLayout.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recAdapter = new MaybeKnowsFriendsAdapter(getActivity());
        recAdapter.setItemListener(this);
        recyclerView.setAdapter(recAdapter);
    }

    private void initEvent() {
        // Only MaybeKnows refresh events trigger a re-fetch; any other type falls through the
        // switch and is ignored.
        RxBus.getInstance().toObservable(this, FriendRefreshEvent.class)
                .subscribe(new Consumer<FriendRefreshEvent>() {
                    @Override
                    public void accept(FriendRefreshEvent event) throws Exception {
                        switch (event.getType()) {
                            case MaybeKnows:
                                getAlreadySendList();
                                break;
                        }
                    }
                });
    }

    @OnClick({R.id.cleanContactsData, R.id.updateContactsData, R.id.mobileContactAddFriendLayout, R.id.scanFriendQrcodeLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cleanContactsData:
                CommonUtil.showDialog(getActivity(), "", "您確認清除已授權的電話簿資料？(注意：已發邀請的資料不影響)", true, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        // On confirm, stores an empty list and turns the status off in
                        // FriendManager, then re-fetches so the list shows only sent invites.
                        FriendManager.getInstance().addAll(new ArrayList<FriendInviteResponse>());
                        FriendManager.getInstance().setContactStatus(false);
                        isSaveContacts = false;
                        setLayoutStatus(isSaveContacts);
                        contactsData = new ArrayList<>();
                        getAlreadySendList();
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
                break;
            case R.id.updateContactsData:
                checkPermission();
                break;
            case R.id.mobileContactAddFriendLayout:
                AmazonEventHelper.getInstance(context).saveRecorder("FI_2_PhoneBook", sourcePage, "");
                // Imports only when no contacts are saved; once saved, the separate update action
                // is the way to re-import.
                if (!isSaveContacts) {
                    checkPermission();
                }
                break;
            case R.id.scanFriendQrcodeLayout:
                AmazonEventHelper.getInstance(context).saveRecorder("FI_2_Barcode", sourcePage, "");
                checkCamaerPermission();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            getAlreadySendList();
        }
    }

    private void checkCamaerPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 202 is matched in onRequestPermissionsResult, which opens the scan
            // screen if the permission is granted.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 202);
        } else {
            FriendAddByScanActivity.startActivity(context);
        }
    }

    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 201);
        } else {
            getContacts();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // the result arrays are empty when the request was interrupted
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }
        // Each request asks for one permission, so only the first entry of each array is checked.
        if (requestCode == 201) {
            if (permissions[0].equals(Manifest.permission.READ_CONTACTS) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getContacts();
            }
        } else if (requestCode == 202) {
            if (permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FriendAddByScanActivity.startActivity(context);
            }
        }
    }

    public void getContacts() {


        // When getPhone returns null the cache and status stay as they were, and the rest still
        // runs with whatever FriendManager already holds.
        List<FriendInviteResponse> phone = new PhoneUtil(getActivity()).getPhone();

        if (phone != null) {
            FriendManager.getInstance().addAll(phone);
            FriendManager.getInstance().setContactStatus(true);
        }

        contactsData = FriendManager.getInstance().getContactsList();
        isSaveContacts = FriendManager.getInstance().getContactsStatus();
        setLayoutStatus(isSaveContacts);
        // Merges with the last fetched dataList, so new contacts appear without another network
        // call.
        removeData(dataList, contactsData);

    }

    /**
     * The result is sent invites whose applyStatus is not 1, then contacts not yet invited, each
     * group sorted. Example: invites to A (mobile 0911, status 0) and B (0922, status 1), contacts
     * A' (0911) and C (0933). A takes A''s name and picture and gets isInLocalContact 1; B gets 0
     * and is dropped for status 1. Any contact left after set removal joins the second group with
     * status -1.
     */
    public void removeData(List<FriendInviteResponse> dataList, List<FriendInviteResponse> contactsData) {
        List<FriendInviteResponse> we_haveAdd = new ArrayList<>();
        List<FriendInviteResponse> new_phone_data = new ArrayList<>();
        we_haveAdd.addAll(dataList);
        if (contactsData == null) {
            contactsData = new ArrayList<>();
        }
        List<FriendInviteResponse> resultList = new ArrayList<>();
        for (int i = 0; i < we_haveAdd.size(); i++) {
            // Reset to 0 first, so an invite whose contact was removed since the last merge is no
            // longer marked as local.
            we_haveAdd.get(i).setIsInLocalContact(0);
            for (int li = 0; li < contactsData.size(); li++) {
                // Matches by mobile number and takes the first matching contact. Each sent invite
                // needs a non-null contactMobile.
                if (we_haveAdd.get(i).getContactMobile().equals(contactsData.get(li).getContactMobile())) {
                    we_haveAdd.get(i).setContactPicture(contactsData.get(li).getContactPicture());
                    we_haveAdd.get(i).setContactName(contactsData.get(li).getContactName());
                    we_haveAdd.get(i).setIsInLocalContact(1);
                    break;
                }
            }
        }
        // contacts that have not been invited yet
        HashSet<FriendInviteResponse> setA = new HashSet<FriendInviteResponse>(we_haveAdd);
        HashSet<FriendInviteResponse> setB = new HashSet<FriendInviteResponse>(contactsData);
        setB.removeAll(setA);
        Iterator<FriendInviteResponse> iter = setB.iterator();
        while (iter.hasNext()) {
            FriendInviteResponse f = iter.next();
            // HashSet iteration order is unspecified, so this group is sorted afterwards.
            f.setApplyStatus(-1);
            f.setIsInLocalContact(1);
            new_phone_data.add(f);
        }
        // QR invites sort by loyalty id and others by contact name. String.compareTo goes by
        // character code, so "Bob" comes before "amy" because 'B' is 66 and 'a' is 97.
        Collections.sort(we_haveAdd, new Comparator<FriendInviteResponse>() {
            @Override
            public int compare(FriendInviteResponse o1, FriendInviteResponse o2) {
                String str1="";
                String str2="";
                if(o1.getApplyType().equals("QR")){
                    str1 = o1.getContactLoyaltyId();
                }else{
                    str1 = o1.getContactName();
                }
                if(o2.getApplyType().equals("QR")){
                    str2 = o2.getContactLoyaltyId();
                }else{
                    str2 = o2.getContactName();
                }
                return str1.compareTo(str2);
            }
        });

        List<FriendInviteResponse> no_removeList = new ArrayList<>();
        for(int i=0;i<we_haveAdd.size();i++){
            // Entries with applyStatus 1 are left out; every other status, including 0 and -1, is
            // kept.
            if(we_haveAdd.get(i).getApplyStatus()!=1){
                no_removeList.add( we_haveAdd.get(i));
            }
        }
        resultList.addAll(no_removeList);

        // Contacts sort by name alone and are placed after the invites.
        Collections.sort(new_phone_data, new Comparator<FriendInviteResponse>() {
            @Override
            public int compare(FriendInviteResponse o1, FriendInviteResponse o2) {
                String str1 = o1.getContactName();
                String str2 = o2.getContactName();
                return str1.compareTo(str2);
            }
        });
        resultList.addAll(new_phone_data);

        recAdapter.setList(resultList);
        // Checked because removeData can run from callbacks after the views are unbound.
        if(recyclerView!=null && mEmptyLayout!=null) {
            if (resultList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
            } else {
                // With nothing to show, the empty layout appears only once contacts are saved;
                // otherwise the list stays visible with no rows.
                if (isSaveContacts) {
                    recyclerView.setVisibility(View.GONE);
                    mEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    mEmptyLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setLayoutStatus(boolean isSaveContacts) {
        // The arrow and the clean/update row are mutually exclusive, switched by whether contacts
        // are saved.
        contactArrow.setVisibility(isSaveContacts ? View.GONE : View.VISIBLE);
        contactsOperation.setVisibility(isSaveContacts ? View.VISIBLE : View.GONE);
    }

    @Override
    public void apply(final int position) {
        showLoading();
        recAdapter.getData().get(position).getContactName();
        MediaType type = MediaType.get("application/json");
        JSONObject param = new JSONObject();
        try {
            param.put("contactMobile", recAdapter.getData().get(position).getContactMobile());
            // Runs of spaces are removed from the name: "Amy  Lee" is sent as "AmyLee". Other
            // whitespace such as tabs is kept.
            param.put("contactName", recAdapter.getData().get(position).getContactName().replaceAll(" +", ""));
            param.put("applyType", "CONTACTS");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(type, param.toString());
        WebServiceModel.getInstance().friendApply(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> resultResponse) {
                hideLoading();
                // Marks the row locally so it changes at once. The re-fetch that follows then
                // replaces the data from the server.
                recAdapter.getData().get(position).setApplyStatus(0);
                recAdapter.notifyDataSetChanged();
                getAlreadySendList();
                // The right button posts a MyFriend share event and re-fetches; the left button
                // only closes the popup.
                new CenterPopUpView(getActivity(),recyclerView,"通知朋友",
                        "立即通知朋友開啟或下載HAPPY GO App來接受邀請",0,false,
                        "繼續邀請","通知朋友").setClickerListener(new CenterPopUpView.CenterPopUpViewClickListener(){
                    @Override
                    public void onLeftButtonClick() {

                    }

                    @Override
                    public void onRightButtonClick() {
                        ShareEvent event = new ShareEvent(ShareEvent.ShareType.MyFriend);
                        postEvent(event);
                        getAlreadySendList();
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                // Failure only reports the message; the row's status is left unchanged.
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        }, body);
    }

    public void getAlreadySendList() {
        showLoading();
        WebServiceModel.getInstance().getFriendInviteList(new HttpCallback<ResultResponse<FriendInviteResult>>() {
            @Override
            public void onSuccess(ResultResponse<FriendInviteResult> resultResponse) {
                hideLoading();
                // The server list always replaces dataList and apiList. An empty or null list
                // leaves them empty, and getData() must not be null.
                dataList.clear();
                apiList.clear();
                // The merge runs only for a non-empty server list. The empty case is handled below
                // without removeData, so contacts then keep FriendManager's order.
                if (resultResponse.getData().getDataList() != null && resultResponse.getData().getDataList().size() > 0) {
                    dataList.addAll(resultResponse.getData().getDataList());
                    apiList.addAll(dataList);
                    removeData(dataList, contactsData);
                    recyclerView.setVisibility(View.VISIBLE);
                    mEmptyLayout.setVisibility(View.GONE);
                } else {
                    if (contactsData != null && contactsData.size() > 0) {
                        for (int i = 0; i < contactsData.size(); i++) {
                            // With no sent invites, every contact is shown as not invited and
                            // local, and contactsData itself is passed to the adapter.
                            contactsData.get(i).setApplyStatus(-1);
                            contactsData.get(i).setIsInLocalContact(1);
                        }
                        recAdapter.setList(contactsData);
                        recyclerView.setVisibility(View.VISIBLE);
                        mEmptyLayout.setVisibility(View.GONE);
                    } else {
                        // Neither invites nor contacts: the empty layout shows only once contacts
                        // are saved, otherwise the list is cleared but kept visible.
                        if (isSaveContacts) {
                            recyclerView.setVisibility(View.GONE);
                            mEmptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            recAdapter.setList(new ArrayList<FriendInviteResponse>());
                            recyclerView.setVisibility(View.VISIBLE);
                            mEmptyLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                // On failure the previous list stays on screen.
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        }, 0, "");
    }


}
