/*
 * Loads the conversation list in offset-based pages of PAGE_SIZE items and splits each page into
 * chats with and without unread messages. It then requests the server's unread counts before
 * handing both lists to the view, so each load makes two requests in sequence. currentIndex and
 * isReachEnd persist between calls: a refresh resets them, and a load-more continues from the
 * previous offset. A failed list request reports an error. A failed unread-count request still
 * delivers the page, with an unread count of 0.
 */
package com.evnevo.happygo.module.chat.mvp.presenter;

import com.evnevo.happygo.bean.ChatListItem;
import com.evnevo.happygo.bean.ChatUnreadItem;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.chat.mvp.contract.ChatListContract;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;

import java.util.ArrayList;
import java.util.List;

public class ChatListPresenter implements ChatListContract.Presenter {

    private static final int PAGE_SIZE = 50;
    private ChatListContract.View view;
    /**
     * Offset of the next page, equal to the number of items received since the last refresh.
     */
    private int currentIndex = 0;
    /**
     * Set once a page shorter than PAGE_SIZE arrives; it stops further load-more requests until a
     * refresh.
     */
    private boolean isReachEnd = false;
    private WebServiceModel webServiceModel;

    public ChatListPresenter() {
        webServiceModel = WebServiceModel.getInstance();
    }

    @Override
    public void setView(ChatListContract.View view) {
        this.view = view;
    }

    /**
     * total counts only this page's items, not every page loaded so far. unreadCount sums ct over
     * all returned unread items: ct values 2 and 5 give 7, and a null data list gives 0.
     */
    private void getUnreadCount(boolean isRefresh, List<ChatListItem> unreadItems, List<ChatListItem> readItems) {
        int total = unreadItems.size() + readItems.size();
        webServiceModel.getChatUnreadCount()
                .compose(WebServiceModel.newCommonTransformer())
                .subscribe(WebServiceModel.newCommonObserver(new HttpCallback<ResultResponse<List<ChatUnreadItem>>>() {
                    @Override
                    public void onSuccess(ResultResponse<List<ChatUnreadItem>> result) {
                        int unreadCount = 0;
                        if (result.getData() != null) {
                            for (ChatUnreadItem item : result.getData()) {
                                unreadCount += item.ct;
                            }
                        }
                        view.onChatListGet(isRefresh, unreadItems, readItems, total, unreadCount);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        view.onChatListGet(isRefresh, unreadItems, readItems, total, 0);
                    }
                }));
    }

    @Override
    public void getChatList(boolean isRefresh) {
        // Proceeds on any refresh, or on a load-more while pages remain; a load-more after the
        // last page returns without a request.
        if (!(isRefresh || !isReachEnd)) {
            return;
        }

        if (isRefresh){
            currentIndex = 0;
            isReachEnd = false;
        }

        webServiceModel.getChatList(PAGE_SIZE, currentIndex)
                .compose(WebServiceModel.newCommonTransformer())
                .subscribe(WebServiceModel.newCommonObserver(new HttpCallback<ResultResponse<List<ChatListItem>>>() {
                    @Override
                    public void onSuccess(ResultResponse<List<ChatListItem>> result) {
                        List<ChatListItem> data = result.getData();
                        List<ChatListItem> unreadItems = new ArrayList<>();
                        List<ChatListItem> readItems = new ArrayList<>();
                        if (data != null) {
                            // An item goes to unreadItems only when its unread count is positive;
                            // zero or negative counts go to readItems.
                            for (ChatListItem item : data) {
                                (item.getUnreadCount() > 0 ? unreadItems : readItems).add(item);
                            }
                        }
                        // A page shorter than PAGE_SIZE is the last one.
                        int size = data == null ? 0 : data.size();
                        // With pages of 50 and then 12 items, currentIndex moves 0, 50, 62, and
                        // the 12-item page sets isReachEnd.
                        currentIndex += size;
                        isReachEnd = size < PAGE_SIZE;
                        // The page reaches the view only after the unread-count request finishes,
                        // whether that request succeeds or fails.
                        getUnreadCount(isRefresh, unreadItems, readItems);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        view.onChatListFail(errMsg);
                    }
                }));
    }
}
