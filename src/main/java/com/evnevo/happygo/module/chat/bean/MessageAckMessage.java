/*
 * Acknowledgement of received message ids, sent as a Config of kind MESSAGE_ACK. Its MessageAck
 * holds one Result per id, in list order. The list constructor gives the base message an empty id.
 */
package com.evnevo.happygo.module.chat.bean;

import com.evnevo.happygo.module.chat.ims.MessageType;

import java.util.ArrayList;
import java.util.List;

import app.messages.ConfigProto;

public class MessageAckMessage extends BaseMessage<MessageAckMessage> {
    private List<String> idList;

    public MessageAckMessage(List<String> idList) {
        super("", MessageType.HANDSHAKE);
        // The list is kept by reference, so changes the caller makes later appear in toProtoMsg.
        this.idList = idList;
    }

    @Override
    public MessageAckMessage fromProtoMsg(ConfigProto.Config protoMsg) {
        return null;
    }

    /**
     * Leaves idList null, and toProtoMsg calls idList.size(), so only instances built from a list
     * can be serialised.
     */
    public MessageAckMessage(String id) {
        super(id, MessageType.HANDSHAKE);
    }

    @Override
    public ConfigProto.Config toProtoMsg() {
        ConfigProto.Config.Builder builder = ConfigProto.Config.newBuilder()
                .setKind(ConfigProto.Kind.MESSAGE_ACK);
        // Each id is wrapped in its own Result under messageAck. An empty list sends an empty
        // messageAck.
        List<ConfigProto.Result> items = new ArrayList<>(idList.size());
        for (String msgId : idList)
            items.add(ConfigProto.Result.newBuilder().setId(msgId).build());
        builder.setMessageAck(ConfigProto.MessageAck.newBuilder().addAllItems(items).build());
        return builder.build();
    }
}
