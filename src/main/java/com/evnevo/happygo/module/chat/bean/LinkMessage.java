/*
 * Link chat message whose link travels in the content field with proto ContentType URL. A target
 * string is added through onMsgBodyBuild.
 */
package com.evnevo.happygo.module.chat.bean;

import com.evnevo.happygo.module.chat.ims.MessageType;

import app.messages.ConfigProto;

public class LinkMessage extends ContentMessage<LinkMessage> {
    /**
     * Written to the proto's target field, separate from the link itself.
     */
    public String target;

    @Override
    public LinkMessage fromProtoMsg(ConfigProto.Config protoMsg) {
        return null;
    }

    /**
     * link is stored as the content, which is sent in the content field.
     */
    public LinkMessage(String id, MessageType type, String target, long sender, long receiver, long sendTime, String link) {
        super(id, type, MessageType.MessageContentType.LINK, sender, receiver, sendTime, link);
        this.target = target;
    }

    @Override
    public void onMsgBodyBuild(ConfigProto.ChatMessage.Builder builder) {
        // Only target is added; fromProtoMsg returns null, so this class only serialises.
        builder.setTarget(target);
    }
}
