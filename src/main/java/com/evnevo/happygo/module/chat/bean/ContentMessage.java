package com.evnevo.happygo.module.chat.bean;

import com.evnevo.happygo.module.chat.ims.MessageType;

import messages.ImProto;

public abstract class ContentMessage<T> extends BaseMessage<T> {

    /**
     * Values for status.
     */
    public static final int SEND    = 0x03;
    public static final int READED  = 0x04;

    public MessageType.MessageContentType messageContentType;
    public long sender;
    public long receiver;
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

    /**
     * Content types without a case here stay UNRECOGNIZED.
     */
    private ImProto.ContentType getMsgType() {
        ImProto.ContentType kind = ImProto.ContentType.UNRECOGNIZED;
        switch (messageContentType) {
            case TEXT:
                kind = ImProto.ContentType.TEXT;
                break;
            case IMAGE:
                kind = ImProto.ContentType.IMAGE;
                break;
            case LINK:
                kind = ImProto.ContentType.URL;
                break;
        }
        return kind;
    }

    /**
     * The proto fields are reused under other names. The id goes in name, sender in startTime,
     * receiver in endTime, content in path and sendTime in createdAt.
     */
    private ImProto.LabelItem toMsgBody() {
        ImProto.LabelItem.Builder builder = ImProto.LabelItem.newBuilder()
                .setName(id)
                .setKind(getMsgType())
                .setStartTime(sender)
                .setEndTime(receiver)
                .setPath(content)
                .setCreatedAt(sendTime);
        // The subclass hook runs after the shared fields are set, so it can add fields or
        // overwrite them.
        onMsgBodyBuild(builder);
        return builder.build();
    }

    abstract public void onMsgBodyBuild(ImProto.LabelItem.Builder builder);

    @Override
    public ImProto.Config toProtoMsg() {
        ImProto.Config.Builder builder = ImProto.Config.newBuilder()
                .setKind(ImProto.Kind.MESSAGE)
                .setBackground(ImProto.Background.newBuilder().addItems(toMsgBody()).build())
               ;
        return builder.build();
    }


}
