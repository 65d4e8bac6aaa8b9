/*
 * Lists the user's scheduled voucher exchanges in a two-column grid and lets each one be deleted.
 * init fills the fixed texts and builds the RecyclerView. Each time the fragment becomes visible,
 * getVoucherSubList fetches the list and switches between the data layout and the empty layout. A
 * delete tap from the adapter opens a confirm dialog, and confirming calls cancelVoucherSub, which
 * trims mSubList on success. mSubList is the shared state: the server callbacks and the delete
 * listener all read it, by id or by position.
 */
package com.evnevo.happygo.module.account;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.SubscribeRecordAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.CancelVoucherSubResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.VoucherSubListResponse;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment listing the user's scheduled voucher exchanges.
 * Use the {@link SubscribeRecordFragment#newInstance} method to create an
 * instance of this fragment.
 */
public class SubscribeRecordFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.data_layout)
    LinearLayout data_layout;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.iv_emptyIcon)
    ImageView iv_emptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView tv_empty_title;
    @BindView(R.id.tv_empty_desc)
    ShowTextView tv_empty_desc;
    @BindView(R.id.btn_empty)
    ShowTextView btn_empty;
    /**
     * Created in initRyView, so it is null until init has run; both server callbacks use it.
     */
    SubscribeRecordAdapter adapter;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Read by position in the delete listener. After the first successful load it is the list
     * object from the response, not this ArrayList.
     */
    private List<VoucherSubListResponse> mSubList = new ArrayList<>();

    /**
     * On success the entry with this id is removed from mSubList and the shorter list goes to
     * the adapter, or the empty layout shows if that was the last entry. On failure only a dialog
     * is shown; the next visible reload rebuilds the list.
     */
    private void cancelVoucherSub(final String id) {
        showLoading();
        WebServiceModel.getInstance().cancelVoucherSub(id, new HttpCallback<ResultResponse<CancelVoucherSubResponse>>() {
            @Override
            public void onSuccess(ResultResponse<CancelVoucherSubResponse> response) {
                // Only the first entry with a matching id is removed. If none matches, the list
                // goes to the adapter unchanged when it is non-empty.
                for (int i = 0; i < mSubList.size(); i++) {
                    if (id.equals(mSubList.get(i).getId())) {
                        mSubList.remove(i);
                        break;
                    }
                }
                // Example: with three entries, deleting one leaves two and the adapter redraws
                // them; deleting the only entry leaves zero, and the empty layout replaces the
                // grid.
                if (mSubList.size() > 0) {
                    adapter.setSubList(mSubList);
                } else {
                    data_layout.setVisibility(View.GONE);
                    empty_layout.setVisibility(View.VISIBLE);
                }
                hideLoading();
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(getActivity(), message, getFragmentManager());
            }
        });
    }

    /**
     * The data layout shows only when the response has a non-null, non-empty list; a null list and
     * an empty list both show the empty layout. On failure both layouts keep their current
     * visibility.
     */
    private void getVoucherSubList() {
        showLoading();
        WebServiceModel.getInstance().getVoucherSubList(new HttpCallback<ResultResponse<List<VoucherSubListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<VoucherSubListResponse>> response) {
                if (null != response.getData() && response.getData().size() > 0) {
                    data_layout.setVisibility(View.VISIBLE);
                    empty_layout.setVisibility(View.GONE);

                    // clear() empties the previous list object, then mSubList points at the
                    // response's list, which later deletions edit directly.
                    mSubList.clear();
                    mSubList = response.getData();
                    adapter.setSubList(mSubList);
                } else {
                    data_layout.setVisibility(View.GONE);
                    empty_layout.setVisibility(View.VISIBLE);
                }
                hideLoading();
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(getActivity(), message, getFragmentManager());
            }
        });
    }

    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new SubscribeRecordFragment();
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscriber_record;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void init() {
        holderView.setBackgroundColor(getResources().getColor(R.color.color_f8f8f8));
        tv_title.setText("定期兌換票券");
        iv_emptyIcon.setImageResource(R.mipmap.icon_empty_subscribe);
        tv_empty_title.setText("尚未有定期兌換");
        tv_empty_desc.setText("現在立即設定");
        btn_empty.setText("立即選擇兌換");
        // The data layout is shown by default; the first load decides whether the empty layout
        // takes over.
        data_layout.setVisibility(View.VISIBLE);
        empty_layout.setVisibility(View.GONE);
        initRyView();
    }

    private SubscribeRecordAdapter.OnDeleteListener mOnClickRecordListener = new SubscribeRecordAdapter.OnDeleteListener() {

        @Override
        public void delete(final int position) {
            // The name is read from mSubList at the tapped position when the dialog opens; the id
            // is read at that same position again only on confirm.
            String str = "您確定要刪除定期兌換「" + mSubList.get(position).getName() + "」嗎？";
            String name = "刪除定期兌換";

            CommonUtil.showDialog(getBaseActivity(),"確定","取消",name,str,true, new SimpleDialogFragment.OnDialogListener() {

                @Override
                public void clickCancel() {

                }

                @Override
                public void clickConfirm() {
                    // The entry is removed from the list only once the server confirms.
                    String id = mSubList.get(position).getId();
                    cancelVoucherSub(id);
                }
            });
        }
    };

    public void initRyView() {
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // This second call replaces the linear manager set just above, so the list lays out as a
        // two-column grid.
        mRvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRvList.setFocusable(false);
        mRvList.setNestedScrollingEnabled(false);
        adapter = new SubscribeRecordAdapter(context);
        mRvList.setAdapter(adapter);
        // Attaching the listener here, once per init, routes every delete tap through
        // mOnClickRecordListener.
        adapter.setOnClickRecordListener(mOnClickRecordListener);
    }

    @OnClick({R.id.ib_backHost, R.id.btn_empty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_empty:
                // Posts a LeadMainNavigationEvent carrying the BottomPointToExchange type instead
                // of opening a screen here.
                postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomPointToExchange));
                break;
            case R.id.ib_backHost:
                // Back is logged before pop() leaves the screen.
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                pop();
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloading here rather than in init fetches the list again each time this screen comes
        // back into view, not only when it is first created.
        getVoucherSubList();

    }

    @Override
    protected int setTopBarType() {
        return 3;
    }
}
