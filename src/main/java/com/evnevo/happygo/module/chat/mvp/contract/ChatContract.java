/*
 * Defines both sides of a chat screen. The presenter loads paged message history and friend and
 * store details, connects to the IM server, sends text and uploads images. The view supplies the
 * receiver id, the receiver's name and the chat kind. It receives each outcome through a success
 * callback or a failure callback that carries an error message.
 */
package com.evnevo.happygo.module.chat.mvp.contract;

import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.bean.SubscribeListResponse;
import com.evnevo.happygo.module.chat.bean.ContentMessage;
import com.evnevo.happygo.module.chat.mvp.BasePresenter;

import java.io.File;
import java.util.List;

public interface ChatContract {

    interface View {

        boolean isGroupChat();

        long getReceiverId();

        String getReceiverName();

        boolean isChannelMute();

        void onMessageListGet(List<ContentMessage> messages);

        void onMessageListFail(String errMsg);

        void onFriendInfoGet(FriendsResponse data);

        void onFriendInfoFail(String errMsg);

        void onStoreInfoGet(SubscribeListResponse data);

        void onStoreInfoFail(String errMsg);

        /**
         * Called with an outgoing message built locally, before it is handed on for sending.
         */
        void onNewMsgGen(ContentMessage msg);

        void onImageUploadSuccess();

        void onImageUploadFail(String errMsg);
    }

    interface Presenter extends BasePresenter<View> {

        void getMessageList(boolean isRefresh);

        void getFriendInfo(String id);

        void getStoreInfo(String id);

        void enterChat();

        void sendTextMsg(String content);

        void uploadFile(File file);
    }
}
