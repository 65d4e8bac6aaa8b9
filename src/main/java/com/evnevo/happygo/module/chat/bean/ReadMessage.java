/*
 * Read receipt for a list of message ids, sent as a Config of kind READED. Its Readed payload
 * holds the ids in list order.
 */
package com.evnevo.happygo.module.chat.bean;

import com.evnevo.happygo.module.chat.ims.MessageType;

import java.util.List;

import app.messages.ConfigProto;

public class ReadMessage extends BaseMessage<ReadMessage> {
    private List<String> idList;

    public ReadMessage(List<String> idList) {
        super("", MessageType.HANDSHAKE);
        this.idList = idList;
    }

    @Override
    public ReadMessage fromProtoMsg(ConfigProto.Config protoMsg) {
        return null;
    }

    /**
     * Leaves idList null; toProtoMsg passes idList to addAllIds, which fails on null, so serialise
     * only list-built instances.
     */
    public ReadMessage(String id) {
        super(id, MessageType.HANDSHAKE);
    }

    @Override
    public ConfigProto.Config toProtoMsg() {
        ConfigProto.Config.Builder builder = ConfigProto.Config.newBuilder()
                .setKind(ConfigProto.Kind.READED)
                .setReaded(ConfigProto.Readed.newBuilder().addAllIds(idList).build());
        return builder.build();
    }
}
