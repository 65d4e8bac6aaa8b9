package com.evnevo.happygo.module.chat.bean;

import com.evnevo.happygo.module.chat.ims.MessageType;

import java.util.List;

import messages.ImProto;

public class ReadMessage extends BaseMessage<ReadMessage> {
    private List<String> idList;

    /**
     * The message's own id is empty. The ids being marked read travel in idList.
     */
    public ReadMessage(List<String> idList) {
        super("", MessageType.HANDSHAKE);
        this.idList = idList;
    }

    @Override
    public ReadMessage fromProtoMsg(ImProto.Config protoMsg) {
        return null;
    }

    public ReadMessage(String id) {
        super(id, MessageType.HANDSHAKE);
    }

    @Override
    public ImProto.Config toProtoMsg() {
        ImProto.Config.Builder builder = ImProto.Config.newBuilder()
                .setKind(ImProto.Kind.READED)
                .setAlignment(ImProto.Alignment.newBuilder().addAllIds(idList).build());
        return builder.build();
    }
}
