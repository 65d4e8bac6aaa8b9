/*
 * Handler that the factory registers for the group-chat message type, receiving each batch of
 * content messages through execute.
 */
package com.evnevo.happygo.module.chat.ims.handler;

import com.evnevo.happygo.module.chat.bean.ContentMessage;

import java.util.List;

public class GroupChatMessageHandler extends AbstractMessageHandler {

    @SuppressWarnings("unused")
    private static final String TAG = GroupChatMessageHandler.class.getSimpleName();

    @Override
    protected void action(List<ContentMessage> messages) {
    }
}
