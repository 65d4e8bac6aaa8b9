package com.evnevo.happygo.module.chat.bean;

import com.evnevo.happygo.module.chat.ims.MessageType;

import java.util.UUID;

import messages.ImProto;

public class DisconnectMessage extends BaseMessage<DisconnectMessage> {
    @Override
    public DisconnectMessage fromProtoMsg(ImProto.Config protoMsg) {
        return null;
    }

    public DisconnectMessage() {
        // The message id is a random UUID.
        super(UUID.randomUUID().toString(), MessageType.HANDSHAKE);
    }

    @Override
    public ImProto.Config toProtoMsg() {
        ImProto.Config.Builder builder = ImProto.Config.newBuilder()
                .setKind(ImProto.Kind.DISCONNECT)
                .setPadding(ImProto.Format.newBuilder().setId(UUID.randomUUID().toString()).build());
        return builder.build();
    }
}
