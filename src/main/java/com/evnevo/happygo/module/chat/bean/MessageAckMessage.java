package com.evnevo.happygo.module.chat.bean;

import com.evnevo.happygo.module.chat.ims.MessageType;

import java.util.ArrayList;
import java.util.List;

import messages.ImProto;

public class MessageAckMessage extends BaseMessage<MessageAckMessage> {
    private List<String> idList;

    /**
     * A list ack carries an empty id of its own. The acknowledged ids travel in the list.
     */
    public MessageAckMessage(List<String> idList) {
        super("", MessageType.HANDSHAKE);
        this.idList = idList;
    }

    @Override
    public MessageAckMessage fromProtoMsg(ImProto.Config protoMsg) {
        return null;
    }

    /**
     * This constructor leaves idList unset.
     */
    public MessageAckMessage(String id) {
        super(id, MessageType.HANDSHAKE);
    }

    @Override
    public ImProto.Config toProtoMsg() {
        ImProto.Config.Builder builder = ImProto.Config.newBuilder()
                .setKind(ImProto.Kind.MESSAGE_ACK);
        // Each id is wrapped in its own ItemEntry under fontStyle. An empty list sends an empty
        // fontStyle.
        List<ImProto.ItemEntry> items = new ArrayList<>(idList.size());
        for (String name : idList)
            items.add(ImProto.ItemEntry.newBuilder().setId(name).build());
        builder.setFontStyle(ImProto.FontStyle.newBuilder().addAllItems(items).build());
        return builder.build();
    }
}
