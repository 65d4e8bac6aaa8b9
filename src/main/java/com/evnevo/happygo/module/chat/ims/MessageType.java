/*
 * Lists the IM message kinds, each with a numeric code read through getMsgType, plus a nested enum
 * for the kinds of chat content.
 */
package com.evnevo.happygo.module.chat.ims;

/**
 * Description: 訊息類型<BR>
 */
public enum MessageType {

    /*握手及狀態訊息*/
    HANDSHAKE(1001),
    CLIENT_MSG_RECEIVED_STATUS_REPORT(1009),
    SERVER_MSG_SENT_STATUS_REPORT(1010),

    /*聊天訊息*/
    SINGLE_CHAT(2001),
    GROUP_CHAT(3001);

    private final int msgType;

    MessageType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }

    /**
     * 聊天內容類型
     */
    public enum MessageContentType {
        /**
         * The content kinds are plain constants and carry no codes.
         */
        TEXT,
        IMAGE,
        LINK
    }
}
