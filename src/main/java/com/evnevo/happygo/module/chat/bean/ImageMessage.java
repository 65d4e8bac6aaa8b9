/*
 * Image chat message that adds pixel width and height to the shared content fields. Those two
 * values are written into the proto body through onMsgBodyBuild; fromProtoMsg returns null.
 */
package com.evnevo.happygo.module.chat.bean;

import com.evnevo.happygo.module.chat.ims.MessageType;

import app.messages.ConfigProto;

public class ImageMessage extends ContentMessage<ImageMessage> {
    /**
     * Copied unchanged into the proto's width and height; no range check is made here.
     */
    public int width;
    public int height;

    @Override
    public ImageMessage fromProtoMsg(ConfigProto.Config protoMsg) {
        return null;
    }

    /**
     * path is stored as the content and is sent in the proto's content field.
     */
    public ImageMessage(String id, MessageType type, int width, int height, long sender, long receiver, long sendTime, String path) {
        super(id, type, MessageType.MessageContentType.IMAGE, sender, receiver, sendTime, path);
        this.width = width;
        this.height = height;
    }

    @Override
    public void onMsgBodyBuild(ConfigProto.ChatMessage.Builder builder) {
        // Runs after toMsgBody has set the shared fields, so these two are the only additions for
        // an image.
        builder.setWidth(width)
                .setHeight(height);
    }
}
