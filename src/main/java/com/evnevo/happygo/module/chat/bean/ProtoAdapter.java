package com.evnevo.happygo.module.chat.bean;

import messages.ImProto;

/**
 * Converts a message to and from the ImProto.Config wire form.
 */
public interface ProtoAdapter<T> {
    T fromProtoMsg(ImProto.Config protoMsg);
    ImProto.Config toProtoMsg();
}
