/*
 * Disconnect request serialised as a Config of kind DISCONNECT. Its Disconnect payload holds a
 * random UUID id.
 */
package com.evnevo.happygo.module.chat.bean;

import com.evnevo.happygo.module.chat.ims.MessageType;

import java.util.UUID;

import app.messages.ConfigProto;

public class DisconnectMessage extends BaseMessage<DisconnectMessage> {
    @Override
    public DisconnectMessage fromProtoMsg(ConfigProto.Config protoMsg) {
        return null;
    }

    public DisconnectMessage() {
        // The base id and the proto's Disconnect id are drawn as separate random UUIDs, so they
        // differ.
        super(UUID.randomUUID().toString(), MessageType.HANDSHAKE);
    }

    @Override
    public ConfigProto.Config toProtoMsg() {
        ConfigProto.Config.Builder builder = ConfigProto.Config.newBuilder()
                .setKind(ConfigProto.Kind.DISCONNECT)
                .setDisconnect(ConfigProto.Disconnect.newBuilder().setId(UUID.randomUUID().toString()).build());
        return builder.build();
    }
}
