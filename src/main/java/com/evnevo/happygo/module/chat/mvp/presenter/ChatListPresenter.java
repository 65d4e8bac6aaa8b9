package com.evnevo.happygo.module.chat.mvp.presenter;

import com.evnevo.happygo.bean.ChatListItem;
import com.evnevo.happygo.module.chat.mvp.contract.ChatListContract;
import com.evnevo.happygo.network.WebServiceModel;

import java.util.List;

public class ChatListPresenter implements ChatListContract.Presenter {

    private static final int PAGE_SIZE = 50;
    private ChatListContract.View view;
    private int currentIndex = 0;
    private boolean isReachEnd = false;
    private WebServiceModel webServiceModel;

    public ChatListPresenter() {
        webServiceModel = WebServiceModel.getInstance();
    }

    @Override
    public void setView(ChatListContract.View view) {
        this.view = view;
    }

    private void getUnreadCount(boolean isRefresh, List<ChatListItem> unreadItems, List<ChatListItem> readItems) {
    }

    @Override
    public void getChatList(boolean isRefresh) {
        // Same as !isRefresh && isReachEnd: paging stops at the end unless a refresh restarts it.
        if (!(isRefresh || !isReachEnd)) {
            return;
        }

        // A refresh resets paging to index 0 and clears the end flag.
        if (isRefresh){
            currentIndex = 0;
            isReachEnd = false;
        }

    }
}
