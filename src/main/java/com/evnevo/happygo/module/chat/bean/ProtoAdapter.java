package com.evnevo.happygo.module.chat.bean;

import app.messages.ConfigProto;

/**
 * Converts a message to and from the ConfigProto.Config wire form.
 */
public interface ProtoAdapter<T> {
    T fromProtoMsg(ConfigProto.Config protoMsg);
    ConfigProto.Config toProtoMsg();
}
