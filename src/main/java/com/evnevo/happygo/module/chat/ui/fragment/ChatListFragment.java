/*
 * Shows one kind of chat list in a vertical RecyclerView, with an empty view for null or empty
 * data; the kind is an integer type passed through the fragment arguments. The parent fragment
 * drives it: it must implement Host, it gets load-more requests when scrolling reaches the end,
 * and it pushes data back through update. Tapping a row records an analytics event and opens
 * ChatActivity for that sender. The destroyed flag keeps late updates away from views that no
 * longer exist.
 */
package com.evnevo.happygo.module.chat.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ChatListItem;
import com.evnevo.happygo.module.chat.bean.ContentMessage;
import com.evnevo.happygo.module.chat.mvp.contract.ChatListContract;
import com.evnevo.happygo.module.chat.ui.activity.ChatActivity;
import com.evnevo.happygo.module.chat.ui.adapter.ChatListAdapter;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.EndLessOnScrollListener;

import java.util.List;

import org.json.JSONObject;

public class ChatListFragment extends BaseFragment {

    /**
     * Callbacks the parent fragment supplies; only loadMore is called from this fragment, on
     * end-of-list scrolling.
     */
    public interface Host{
        void refresh();

        void loadMore();
    }

    @BindView(R.id.rvChatList)
    RecyclerView rvChatList;

    @BindView(R.id.llEmpty)
    View llEmpty;

    private ChatListAdapter adapter;

    public static final String KEY_TYPE = "type";

    /**
     * List kind read from the arguments; 0 and 1 each select an analytics event name on click, and
     * the value is also passed to the adapter and to ChatActivity.
     */
    private int type;

    private Host host;

    private ChatListContract.Presenter presenter;

    private boolean destroyed = false;

    /**
     * Stores the type in the arguments so it survives fragment recreation; init reads it back, and
     * it stays 0 if no arguments are present.
     */
    public static ChatListFragment newInstance(int type){
        ChatListFragment fragment = new ChatListFragment();
        Bundle args = new Bundle();
        args.putInt(ChatListFragment.KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_list;
    }

    @Override
    protected void setUp(View v) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        destroyed = false;
        Bundle bundle = getArguments();
        if (bundle != null){
            type = bundle.getInt(KEY_TYPE);
        }
        rvChatList.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
        rvChatList.setLayoutManager(manager);
        // The click handler captures type, so every row opens a chat of the same list kind as this
        // fragment.
        adapter = new ChatListAdapter(type, new ChatListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos, ChatListItem item) {
                boolean isStore = item.isStore;
                item.getMsgBody().getMsgId();
                String name = item.getSenderName();
                // sender type "2" is addressed by HUID, others by ROC id
                String rocId = TextUtils.equals("2", item.getSenderType()) ? item.getSenderHuid() : item.getSenderRocid();
                long imuId = item.getSenderImuid();
                String pic = item.getSenderPic();
                // The analytics payload always carries the ROC id and name, even when rocId above
                // holds the HUID for sender type "2".
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", item.getSenderRocid());
                    jsonObject.put("name", name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The event name appends the one-based row position: a tap on the first row (pos
                // 0) in list type 0 records CL_2_ZoneStore1, and other types record nothing.
                if(type == 0) {
                    AmazonEventHelper.getInstance(context).saveRecorder("CL_2_ZoneStore" + (pos + 1), "ChatList_ZoneStore", jsonObject.toString());
                } else  if (type == 1) {
                    AmazonEventHelper.getInstance(context).saveRecorder("CL_2_FriendChat" + (pos + 1), "ChatList_FriendChat", jsonObject.toString());
                }
                ChatActivity.start(_mActivity, true, type, isStore, rocId, imuId, name, pic);
            }
        });
        rvChatList.setAdapter(adapter);
        // The page number from the listener is ignored; the host decides what to load next.
        rvChatList.addOnScrollListener(new EndLessOnScrollListener(manager) {
            @Override
            public void onLoadMore(int currentPage) {
                host.loadMore();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Precondition: the parent fragment implements Host, otherwise this cast throws
        // ClassCastException.
        host = (Host)getParentFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // update checks this flag so it never touches views after the view is destroyed. init
        // resets it when the view is created again.
        destroyed = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the parent after detaching.
        host = null;
    }

    /**
     * Delegates to the adapter and returns its result, so init must have created the adapter
     * first.
     */
    public boolean onNewMessageArrived(ContentMessage message) {
       return adapter.onNewMessageArrived(message);
    }

    /**
     * A null or empty list shows the empty view without touching the adapter, so old rows stay
     * hidden behind it. Otherwise shouldRefresh chooses adapter.refresh over adapter.update.
     */
    public void update(boolean shouldRefresh, List<ChatListItem> list){
        if (destroyed) {
            return;
        }
        if (list != null && !list.isEmpty()){
            llEmpty.setVisibility(View.GONE);
            rvChatList.setVisibility(View.VISIBLE);
            if (shouldRefresh){
                adapter.refresh(list);
            }else {
                adapter.update(list);
            }
        }else {
            llEmpty.setVisibility(View.VISIBLE);
            rvChatList.setVisibility(View.GONE);
        }
    }
}
