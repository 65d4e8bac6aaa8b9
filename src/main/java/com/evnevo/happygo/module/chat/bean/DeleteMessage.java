/*
 * Delete request whose proto form is a Config of kind DELETED with no other fields. The deleteId
 * becomes the base message id but is not written into the proto, and fromProtoMsg returns null.
 */
package com.evnevo.happygo.module.chat.bean;

import com.evnevo.happygo.module.chat.ims.MessageType;

import app.messages.ConfigProto;

public class DeleteMessage extends BaseMessage<DeleteMessage> {
    @Override
    public DeleteMessage fromProtoMsg(ConfigProto.Config protoMsg) {
        return null;
    }

    public DeleteMessage(String deleteId) {
        super(deleteId, MessageType.HANDSHAKE);
    }

    @Override
    public ConfigProto.Config toProtoMsg() {
        ConfigProto.Config.Builder builder = ConfigProto.Config.newBuilder()
                .setKind(ConfigProto.Kind.DELETED);
        return builder.build();
    }
}
