/*
 * Maps integer message types to handlers for single chat, group chat and server send-status
 * reports. One shared instance per type is built when the class first loads. A lookup of any other
 * type gets null from the SparseArray, so callers must check the result.
 */
package com.evnevo.happygo.module.chat.ims.handler;

import android.util.SparseArray;

import com.evnevo.happygo.module.chat.ims.MessageType;

public class MessageHandlerFactory {
    private final static SparseArray<IMessageHandler> HANDLERS;

    static {
        HANDLERS = new SparseArray<>();
        HANDLERS.put(MessageType.SINGLE_CHAT.getMsgType(), new SingleChatMessageHandler());
        HANDLERS.put(MessageType.GROUP_CHAT.getMsgType(), new GroupChatMessageHandler());
        HANDLERS.put(MessageType.SERVER_MSG_SENT_STATUS_REPORT.getMsgType(), new ServerReportMessageHandler());
    }

    private MessageHandlerFactory() {
    }

    public static IMessageHandler getHandlerByMsgType(int msgType) {
        return HANDLERS.get(msgType);
    }
}
