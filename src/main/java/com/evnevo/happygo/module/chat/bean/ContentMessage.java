/*
 * Base for chat messages that carry content from a sender to a receiver, serialised as a
 * ConfigProto.Config of kind MESSAGE. toProtoMsg wraps one ChatMessage from toMsgBody in a
 * Messages list. toMsgBody fills the shared fields, then calls the subclass hook onMsgBodyBuild to
 * add the fields specific to each type. messageContentType is mapped to the proto ContentType
 * along the way.
 */
package com.evnevo.happygo.module.chat.bean;

import com.evnevo.happygo.module.chat.ims.MessageType;

import app.messages.ConfigProto;

public abstract class ContentMessage<T> extends BaseMessage<T> {

    /**
     * Values for the status field; nothing in this class sets or reads status.
     */
    public static final int SEND    = 0x03;
    public static final int READED  = 0x04;

    public MessageType.MessageContentType messageContentType;
    public long sender;
    public long receiver;
    /**
     * groupId, pushTitle, pushContent and status are not written into the proto body by toMsgBody.
     */
    public long groupId;
    public long sendTime;

    public String pushTitle;
    public String pushContent;

    public int status;
    public String content;

    @Override
    public ContentMessage clone() throws CloneNotSupportedException {
        return (ContentMessage) super.clone();
    }

    public ContentMessage(String id, MessageType type, MessageType.MessageContentType contentType, long sender, long receiver, long sendTime, String content) {
        super(id, type);
        this.messageContentType = contentType;
        this.sender = sender;
        this.receiver = receiver;
        this.sendTime = sendTime;
        this.content = content;
    }

    private ConfigProto.ContentType getMsgType() {
        // Any content type other than TEXT, IMAGE or LINK stays UNRECOGNIZED. LINK maps to the
        // proto's URL kind rather than a same-named constant.
        ConfigProto.ContentType kind = ConfigProto.ContentType.UNRECOGNIZED;
        switch (messageContentType) {
            case TEXT:
                kind = ConfigProto.ContentType.TEXT;
                break;
            case IMAGE:
                kind = ConfigProto.ContentType.IMAGE;
                break;
            case LINK:
                kind = ConfigProto.ContentType.URL;
                break;
        }
        return kind;
    }

    /**
     * The id, sender, receiver and content go in the proto fields of the same names, and sendTime
     * in createdAt.
     */
    private ConfigProto.ChatMessage toMsgBody() {
        ConfigProto.ChatMessage.Builder builder = ConfigProto.ChatMessage.newBuilder()
                .setId(id)
                .setKind(getMsgType())
                .setSender(sender)
                .setReceiver(receiver)
                .setContent(content)
                .setCreatedAt(sendTime);
        // The hook runs after the shared fields are set, so a subclass may add fields or overwrite
        // any of them.
        onMsgBodyBuild(builder);
        return builder.build();
    }

    abstract public void onMsgBodyBuild(ConfigProto.ChatMessage.Builder builder);

    @Override
    public ConfigProto.Config toProtoMsg() {
        // Exactly one ChatMessage goes into the Messages list, and the ack id carries the same id
        // as that message body.
        ConfigProto.Config.Builder builder = ConfigProto.Config.newBuilder()
                .setKind(ConfigProto.Kind.MESSAGE)
                .setMessage(ConfigProto.Messages.newBuilder().addItems(toMsgBody()).build())
                .setAckId(ConfigProto.MessageId.newBuilder().setMsgId(id).build());
        return builder.build();
    }


}
