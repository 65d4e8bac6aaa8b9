/*
 * Plain text chat message. The shared fields alone make up its proto body, with kind TEXT, and
 * fromProtoMsg returns null.
 */
package com.evnevo.happygo.module.chat.bean;

import com.evnevo.happygo.module.chat.ims.MessageType;

import app.messages.ConfigProto;

public class TextMessage extends ContentMessage<TextMessage> {

    @Override
    public TextMessage fromProtoMsg(ConfigProto.Config protoMsg) {
        return null;
    }

    /**
     * The text is stored as content and sent in the content field.
     */
    public TextMessage(String id, MessageType type, long sender, long receiver, long sendTime, String text) {
        super(id, type, MessageType.MessageContentType.TEXT, sender, receiver, sendTime, text);
    }

    @Override
    public void onMsgBodyBuild(ConfigProto.ChatMessage.Builder builder) {

    }
}
