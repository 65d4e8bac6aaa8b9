/*
 * Two-tab chat list. selectTab shows one child ChatListFragment, creating it on first use, and
 * asks ChatListPresenter for a fresh list; the result or the failure goes to whichever tab is
 * current. Between init and onDestroyView it also listens for chat_single_message events from
 * CEventCenter, and it reloads the list when the current tab cannot place an incoming message.
 */
package com.evnevo.happygo.module.chat.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ChatListItem;
import com.evnevo.happygo.databinding.ActivityConversationsBinding;
import com.evnevo.happygo.module.chat.bean.ContentMessage;
import com.evnevo.happygo.module.chat.event.CEventCenter;
import com.evnevo.happygo.module.chat.event.I_CEventListener;
import com.evnevo.happygo.module.chat.mvp.contract.ChatListContract;
import com.evnevo.happygo.module.chat.mvp.presenter.ChatListPresenter;
import com.evnevo.happygo.module.chat.ui.fragment.ChatListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list: tab 0 holds the chats with stores, tab 1 the chats with friends, each a
 * ChatListFragment child fed by ChatListPresenter.
 */
public class ConversationsFragment extends BaseFragment implements ChatListFragment.Host, ChatListContract.View, I_CEventListener {

    private static final String KEY_TAB = "tab";

    /**
     * The one topic used for both registering and unregistering with CEventCenter, so the listener
     * is removed from the same topic it was added to.
     */
    private static final String[] EVENTS = {"chat_single_message"};

    /**
     * True while the list is on screen; SingleChatMessageHandler then passes new messages here.
     */
    private static boolean isIn = false;

    private ActivityConversationsBinding binding;

    private ChatListContract.Presenter presenter;

    /**
     * Indexes 0 and 1 match the tab numbers; selectTab fills each slot on first use and then
     * reuses it.
     */
    private final ChatListFragment[] tabs = new ChatListFragment[2];

    private Fragment currentFragment;

    private int currentTab;

    /**
     * A tab value of 1 opens the friends tab, and any other value opens the stores tab.
     */
    public static ConversationsFragment newInstance(int tab) {
        ConversationsFragment fragment = new ConversationsFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TAB, tab);
        fragment.setArguments(args);
        return fragment;
    }

    public static boolean isIn() {
        return isIn;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversations;
    }

    @Override
    public View getBodyView(LayoutInflater inflater) {
        binding = ActivityConversationsBinding.inflate(inflater);
        return binding.getRoot();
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

    @Override
    protected void init() {
        // The presenter gets its view before selectTab runs, because selectTab calls refresh,
        // which uses the presenter.
        presenter = new ChatListPresenter();
        presenter.setView(this);
        binding.rbStores.setOnClickListener(v -> selectTab(0));
        binding.rbMyFriends.setOnClickListener(v -> selectTab(1));
        Bundle bundle = getArguments();
        // Missing arguments open tab 0.
        selectTab(bundle != null && bundle.getInt(KEY_TAB) == 1 ? 1 : 0);
        // Registration comes after the first tab is shown, so an event never finds
        // tabs[currentTab] null.
        CEventCenter.registerEventListener(this, EVENTS);
    }

    private void selectTab(int tab) {
        currentTab = tab;
        binding.rbStores.setChecked(tab == 0);
        binding.rbMyFriends.setChecked(tab == 1);
        if (tabs[tab] == null) {
            tabs[tab] = ChatListFragment.newInstance(tab);
        }
        ChatListFragment target = tabs[tab];
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Hiding the current fragment instead of removing it keeps the other tab's fragment and
        // its state.
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        if (!target.isAdded()) {
            // The tag is the class name followed by the tab number, so the two tabs' tags differ.
            ft.add(R.id.f_container, target, target.getClass().getName() + tab);
        } else {
            ft.show(target);
        }
        // commitNow applies the change before the method returns, so the screen and
        // currentFragment agree when refresh runs.
        ft.commitNow();
        currentFragment = target;
        refresh();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This flag is static, so it reflects whichever instance most recently became visible or
        // invisible.
        isIn = true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isIn = false;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the views go, because onCEvent uses binding.
        CEventCenter.unregisterEventListener(this, EVENTS);
        super.onDestroyView();
    }

    @Override
    public void refresh() {
        presenter.getChatList(true);
    }

    @Override
    public void loadMore() {
        presenter.getChatList(false);
    }

    @Override
    public void onChatListGet(boolean isRefresh, List<ChatListItem> unreadItems, List<ChatListItem> readItems, int total, int unreadCount) {
        // Unread items come before read ones, each in the presenter's order. Only the current
        // tab's unread dot is updated, and the other dot keeps its last state.
        List<ChatListItem> list = new ArrayList<>();
        if (unreadItems != null) list.addAll(unreadItems);
        if (readItems != null) list.addAll(readItems);
        (currentTab == 0 ? binding.tvDotStore : binding.tvDotFriend).setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        tabs[currentTab].update(isRefresh, list);
    }

    @Override
    public void onChatListFail(String errMsg) {
        // A failure is passed on to the tab as a refresh with a null list.
        tabs[currentTab].update(true, null);
    }

    @Override
    public void hideChannelSuccess() {
        refresh();
    }

    @Override
    public void hideChannelFail(String errMsg) {
    }

    @Override
    public void onCEvent(String eventId, int domain, int what, Object obj) {
        // A message from a chat that is not in the list yet reloads the list.
        List<ContentMessage> messages = (List<ContentMessage>) obj;
        // CEventCenter calls this on the dispatching thread, so the work is posted to the main
        // thread through the root view.
        binding.getRoot().post(() -> {
            for (ContentMessage message : messages) {
                // The loop stops at the first message the tab does not take, so one reload covers
                // the rest.
                if (!tabs[currentTab].onNewMessageArrived(message)) {
                    refresh();
                    return;
                }
            }
        });
    }
}
