/*
 * Contract for the conversation list: the presenter loads pages of chats, and the view gets them
 * split into unread and read items with a total and unread count, or an error message.
 */
package com.evnevo.happygo.module.chat.mvp.contract;

import com.evnevo.happygo.bean.ChatListItem;
import com.evnevo.happygo.module.chat.mvp.BasePresenter;

import java.util.List;

public interface ChatListContract {

    interface View {
        void onChatListGet(boolean isRefresh, List<ChatListItem> unreadItems, List<ChatListItem> readItems, int total, int unreadCount);
        void onChatListFail(String errMsg);

        void hideChannelSuccess();

        void hideChannelFail(String errMsg);
    }

    interface Presenter extends BasePresenter<View> {
        void getChatList(boolean isRefresh);
    }
}
