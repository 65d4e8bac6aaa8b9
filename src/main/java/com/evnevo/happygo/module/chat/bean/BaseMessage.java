/*
 * Base of the chat messages, holding each message's id and MessageType; clone returns a shallow
 * copy of the fields.
 */
package com.evnevo.happygo.module.chat.bean;

import com.evnevo.happygo.module.chat.ims.MessageType;

/**
 * Description: 訊息基類，id 為訊息編號<BR>
 */
public abstract class BaseMessage<T> implements ProtoAdapter<T>, Cloneable {

    public String id;
    public MessageType type;

    public BaseMessage(String id, MessageType type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public BaseMessage clone() throws CloneNotSupportedException {
        // This works because the class implements Cloneable; without it, Object.clone would throw.
        return (BaseMessage) super.clone();
    }
}
