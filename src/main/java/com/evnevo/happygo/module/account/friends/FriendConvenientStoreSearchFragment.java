/*
 * Lets the user search stores by keyword and open one of the results. init() runs initView first,
 * which creates the adapter and sets up the empty-state views, and then initEditTextListener,
 * which wires the search box. That order matters because a search callback fills recAdapter.
 * Pressing the keyboard's search key with non-empty text logs an analytics event and calls
 * getList, and the server response either fills the list or shows the empty layout. Tapping a
 * result pops this fragment and opens the store detail activity with the chosen item.
 */
package com.evnevo.happygo.module.account.friends;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.FriendsConvenientStoreListAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.FriendInviteResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SubscribeListResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the adapter's item listener, so taps on a result arrive in
 * onClick(SubscribeListResponse, int, String).
 */
public class FriendConvenientStoreSearchFragment  extends BaseFragment implements  FriendsConvenientStoreListAdapter.ItemClickListener{

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_cross)
    ImageView iv_cross;
    @BindView(R.id.laySearch)
    LinearLayout laySearch;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ivEmptyIcon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tvEmptyTitle)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tvEmptyDesc)
    ShowTextView tvEmptyDesc;
    @BindView(R.id.btnEmpty)
    ShowTextView btnEmpty;
    @BindView(R.id.emptyLayout)
    LinearLayout mEmptyLayout;
    FriendsConvenientStoreListAdapter recAdapter;
    Unbinder unbinder;

    /**
     * Read from FriendManager in initView; contactsData is filled only when this is true,
     * otherwise it stays the empty list created below.
     */
    private boolean isSaveContacts = false;
    List<FriendInviteResponse> contactsData = new ArrayList<>();

    List<FriendInviteResponse> dataList = new ArrayList<>();
    List<FriendInviteResponse> result = new ArrayList<>();



    /**
     * Back arrow: pops this fragment off the fragment stack.
     */
    @OnClick({R.id.ivBack})
    public void onViewClicked()  {
        pop();

    }

    @Override
    protected void setUp(View view) {


    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    public static me.yokeyword.fragmentation.SupportFragment newInstance() {

        return new FriendConvenientStoreSearchFragment();
    }

    @Override
    protected int getLayoutId() {


        return R.layout.friend_convenient_store_serach_frag;
    }



    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
        // Inflated without a parent and then added to the big top-bar container, so the
        // full-width, full-height params given on the next line are the ones that apply.
        RelativeLayout topBar = (RelativeLayout) inflater.inflate(R.layout.topbar_searchstore_layout, null, false);
        topbarContainer_big.addView(topBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


    }



    @Override
    protected int setTopBarType() {


        return 1;
    }

    /**
     * Requests stores matching keyword and shows them in place of the list. A non-null, non-empty
     * data list makes the recycler visible and replaces the adapter's contents. A null or empty
     * list hides the recycler and shows the empty layout without touching the adapter. On failure
     * the loading indicator is hidden and the server message is shown in a dialog. init() must
     * have run first, since recAdapter is created there.
     */
    public void getList(String keyword) {

        showLoading();

        WebServiceModel.getInstance().getSubscribeList(keyword,
            new HttpCallback<ResultResponse<List<SubscribeListResponse>>>() {
                @Override
                public void onSuccess(ResultResponse<List<SubscribeListResponse>> result) {

                    hideLoading();
                    if(result.getData()!=null) {

                        if (result.getData().size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            mEmptyLayout.setVisibility(View.GONE);
                            recAdapter.setList(result.getData());
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            mEmptyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {

                        recyclerView.setVisibility(View.GONE);
                        mEmptyLayout.setVisibility(View.VISIBLE);


                    }

                }

                @Override
                public void onFailed(String msg) {
                    hideLoading();
                    CommonUtil.showFailedDialog(context, msg, getFragmentManager());
                }
            });


    }


    private void initEditTextListener() {
        et_search.setHint("請輸入店家關鍵字");
        // The cross starts hidden because the box starts empty; the watcher below keeps it in step
        // with the text.
        iv_cross.setVisibility(View.GONE);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while there is text. For example, clearing the box
                // through iv_cross fires this with empty text and hides the button again.
                iv_cross.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_search.addTextChangedListener(textWatcher);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; any other action falls through to
                // the return below.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();

                    // Empty input sends no request and logs no event, but the keyboard has already
                    // been hidden.
                    if (!TextUtils.isEmpty(et_search.getText().toString())) {

                        JSONObject object = new JSONObject();
                        try {
                            object.put("keyword",et_search.getText().toString());

                            // Logs the search with the keyword wrapped as a JSON object, e.g.
                            // {"keyword":"tea"}.
                            AmazonEventHelper.getInstance(context).saveRecorder("ZL_2_SearchReq", "ZoneList_ZoneList", object.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }



                        getList(et_search.getText().toString());
                    }


                }
                // Returning false reports the action as not consumed, so the editor's default
                // handling still runs.
                return false;
            }

        });



    }
    @OnClick({R.id.iv_cross})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_cross) {
            // Setting empty text also makes the watcher hide this cross.
            et_search.setText("");

        }
    }


    private void initView() {




        isSaveContacts = FriendManager.getInstance().getContactsStatus();
        if (isSaveContacts) {
            contactsData = FriendManager.getInstance().getContactsList();
        }

        // The empty state gets its icon and title only here; getList just toggles its visibility.
        mIvEmptyIcon.setImageResource(R.drawable.err_nofriend);
        mTvEmptyTitle.setText("查無搜尋結果");

        // Starts hidden so nothing shows before the first search completes.
        mEmptyLayout.setVisibility(View.GONE);


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recAdapter = new FriendsConvenientStoreListAdapter(getActivity());
        recAdapter.setItemListener(this);

        recyclerView.setAdapter(recAdapter);

    }

    @Override
    protected void init() {
        initView();
        initEditTextListener();
    }



    @Override
    public void onClick(SubscribeListResponse friends, int position, String type) {

        // Popping first means the search screen is not left on the fragment stack behind the store
        // detail screen.
        pop();

       Bundle bundle = new Bundle();
        // The chosen store is passed as a parcelable under the key "data".
        bundle.putParcelable("data",friends);


        ConvenientStoreDetailToFragmentActivity.startActivity(getActivity(), bundle);
    }
}
