package com.evnevo.happygo.module.chat.bean;

import com.evnevo.happygo.module.chat.ims.MessageType;

import messages.ImProto;

public class DeleteMessage extends BaseMessage<DeleteMessage> {
    @Override
    public DeleteMessage fromProtoMsg(ImProto.Config protoMsg) {
        return null;
    }

    /**
     * The delete id becomes the message id. The outgoing proto carries only the DELETED kind.
     */
    public DeleteMessage(String deleteId) {
        super(deleteId, MessageType.HANDSHAKE);
    }

    @Override
    public ImProto.Config toProtoMsg() {
        ImProto.Config.Builder builder = ImProto.Config.newBuilder()
                .setKind(ImProto.Kind.DELETED);
        return builder.build();
    }
}
