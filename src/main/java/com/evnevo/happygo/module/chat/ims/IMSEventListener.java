/*
 * Implements the messaging library's MessageSink, which supplies network checks, handshake and
 * heartbeat payloads, report codes and timing settings, and takes incoming Config packets.
 * dispatchMsg routes each packet by kind. A MESSAGE batch is turned into TextMessage, ImageMessage
 * or LinkMessage beans, acknowledged through MessageProcessor, possibly marked read, and then
 * passed to receiveMsgs for background handling. MESSAGE_ACK and READED payloads go straight to
 * CEventCenter under Events.MESSAGE_SEND and Events.MESSAGE_READ. The constructor stores three
 * credentials, and getHandshakeMsg reads the stored token.
 */
package com.evnevo.happygo.module.chat.ims;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.module.chat.bean.ContentMessage;
import com.evnevo.happygo.module.chat.bean.ImageMessage;
import com.evnevo.happygo.module.chat.bean.LinkMessage;
import com.evnevo.happygo.module.chat.bean.MessageAckMessage;
import com.evnevo.happygo.module.chat.bean.ReadMessage;
import com.evnevo.happygo.module.chat.bean.TextMessage;
import com.evnevo.happygo.module.chat.event.CEventCenter;
import com.evnevo.happygo.module.chat.event.Events;
import com.evnevo.happygo.module.fcm.MyFirebaseMessagingService;
import com.evnevo.happygo.utils.MemberHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.messages.ConfigProto;

import app.messages.MessageSink;

import com.evnevo.happygo.module.chat.ChatConstant;
import com.evnevo.happygo.utils.LogUtil;

public class IMSEventListener implements MessageSink {
    
    private String userId;
    /**
     * Set once by the constructor and sent as the handshake token in getHandshakeMsg.
     */
    private String token;
    private String password;
    
    public IMSEventListener(String userId, String token, String password) {
        this.userId = userId;
        this.token = token;
        this.password = password;
    }
    
    @Override
    public boolean isNetworkAvailable() {
        // Looks up the system ConnectivityManager through the application instance; both a null
        // active network and a network that is not connected give false.
        ConnectivityManager manager = (ConnectivityManager) HappyGoApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void dispatchMsg(ConfigProto.Config config) {
        // A packet of any kind other than MESSAGE, MESSAGE_ACK or READED matches no case and is
        // dropped without any action.
        ConfigProto.Kind msgKind = config.getKind();
        switch (msgKind) {
            case MESSAGE:
                // 聊天消息
                    /*
                    1.发送消息收到状态
                    2.发送消息阅读状态
                    3.发送消息到UI层
                     */
                ConfigProto.Messages messageItems = config.getMessage();
                List<ConfigProto.ChatMessage> itemList = messageItems.getItemsList();
                int size = itemList.size();
                // Both lists are sized to the batch count. msgIds gets every item's id, but
                // msgList only gets items whose content type is handled below.
                List<ContentMessage> msgList = new ArrayList<>(size);
                List<String> msgIds = new ArrayList<>(size);
                // Every message in a batch is built as SINGLE_CHAT, and the same type later picks
                // the handler in receiveMsgs.
                MessageType messageType = MessageType.SINGLE_CHAT;
                // This stays 0 when the batch is empty or every sender is 0, and the read check
                // below then compares 0 with the current receiver.
                long receiver = 0;
                for (ConfigProto.ChatMessage item : itemList) {
                    String msgId = item.getId();
                    msgIds.add(msgId);
                    ConfigProto.ContentType msgContentType = item.getKind();
                    long sender = item.getSender();
                    long msgReceiver = item.getReceiver();
                    // The batch's partner (the receiver of a reply) is the first nonzero sender
                    // seen. For example, senders 0, 42, 7 give 42, and later items do not change it.
                    if (receiver == 0) {
                        receiver = sender;
                    }
                    long sendTime = item.getCreatedAt();
                    String msgContent = item.getContent();
                    String pushTitle = item.getPushTitle();
                    String pushContent = item.getPushContent();
                    ContentMessage messageBody = null;
                    // A content type other than TEXT, IMAGE and URL leaves messageBody null, so
                    // the item is not added to msgList, although its id is still acknowledged.
                    switch (msgContentType) {
                        // 文本消息
                        case TEXT:
                            messageBody = new TextMessage(msgId, messageType, sender, msgReceiver,
                                    sendTime, msgContent);
                            messageBody.pushTitle = pushTitle;
                            messageBody.pushContent = pushContent;
                            msgList.add(messageBody);
                            break;
                        // 图片消息
                        case IMAGE:
                            // 图片信息
                            int imgWidth = item.getWidth();
                            int imgHeight = item.getHeight();
                            messageBody = new ImageMessage(msgId, messageType, imgWidth, imgHeight,
                                    sender,
                                    msgReceiver, sendTime, msgContent);
                            messageBody.pushTitle = pushTitle;
                            messageBody.pushContent = pushContent;
                            msgList.add(messageBody);
                            break;
                        // 链接消息
                        case URL:
                            // 链接消息
                            String target = item.getTarget();
                            messageBody = new LinkMessage(msgId, messageType, target, sender,
                                    msgReceiver, sendTime, msgContent);
                            messageBody.pushTitle = pushTitle;
                            messageBody.pushContent = pushContent;
                            msgList.add(messageBody);
                            break;
                    }
                }
                // The acknowledgement lists every id in the batch, skipped content types included,
                // and is queued before any read receipt. sendMsg runs both on a background thread
                // and drops them with a log if the client is not active at that moment.
                IMessageProcessor processor = MessageProcessor.getInstance();
                // 发送收到状态
                processor.sendMsg(new MessageAckMessage(msgIds));
                // Read receipts go out only when mFinalCount is 1 and the batch's partner matches
                // MyFirebaseMessagingService.getCurrentReceiver(), the chat open on the screen.
                if (HappyGoApplication.getInstance().mFinalCount == 1) {
                    if (receiver == MyFirebaseMessagingService.getCurrentReceiver()) {
                        // 发送已读状态
                        processor.sendMsg(new ReadMessage(msgIds));
                    }
                }
                // Handling starts only after the status messages are queued. The list is passed
                // even when it is empty.
                processor.receiveMsgs(messageType, msgList);
                break;
            case MESSAGE_ACK:
                // The acknowledged item list goes to listeners of MESSAGE_SEND unchanged as the
                // payload, with 0 for both integer arguments.
                CEventCenter.dispatchEvent(Events.MESSAGE_SEND, 0, 0,
                        config.getMessageAck().getItemsList());
                break;
            case READED:
                // Read receipts follow the same path: the id list from getReaded goes out under
                // MESSAGE_READ, with zeros for the integers.
                CEventCenter.dispatchEvent(Events.MESSAGE_READ, 0, 0,
                        config.getReaded().getIdsList());
                break;
        }
    }
    
    @Override
    public ConfigProto.Connect getHandshakeMsg() {
        ConfigProto.Connect.Builder builder = ConfigProto.Connect.newBuilder();
        // Each handshake sends a new random UUID in the user id field. The nickname field carries
        // MemberHelper.getUID(), and the token field carries the stored token.
        builder.setUserId(UUID.randomUUID().toString());
        builder.setNickname(MemberHelper.getUID());
        builder.setToken(this.token);
        ConfigProto.Connect connect = builder.build();
        LogUtil.d(ChatConstant.TAG, String.valueOf(connect));
        return connect;
    }
    
    @Override
    public ConfigProto.MessageId getHeartbeatMsg() {
        // Each heartbeat carries a fresh random UUID as its message id.
        return ConfigProto.MessageId.newBuilder().setMsgId(UUID.randomUUID().toString()).build();
    }
    
    @Override
    public int getClientReceivedReportMsgType() {
        // Report type numbers are taken from MessageType codes rather than written here as
        // literals.
        return MessageType.CLIENT_MSG_RECEIVED_STATUS_REPORT.getMsgType();
    }
    
    public int getServerSentReportMsgType() {
        return MessageType.SERVER_MSG_SENT_STATUS_REPORT.getMsgType();
    }
    
    @Override
    public int getConnectTimeout() {
        // The connect timeout, reconnect interval, resend interval and resend count all return 0.
        return 0;
    }
    
    @Override
    public int getReconnectInterval() {
        return 0;
    }
    
    @Override
    public int getResendInterval() {
        return 0;
    }
    
    @Override
    public int getResendCount() {
        return 0;
    }
    
    public int getForegroundHeartbeatInterval() {
        // Both heartbeat intervals return 60 * 1000 = 60000, so the foreground and background
        // values are the same.
        return 60 * 1000;
    }
    
    public int getBackgroundHeartbeatInterval() {
        return 60 * 1000;
    }
}
