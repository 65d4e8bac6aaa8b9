/*
 * Pairs a note record with a body record for one message, each in its own inner class and reached
 * through getters and setters on the outer item. Both inner classes are non-static, so code
 * outside this class must create them as outerItem.new MsgNoteEntity() and each instance keeps a
 * reference to its MessageListItem. No method relates the two records, and either may be null.
 */
package com.evnevo.happygo.bean;

public class MessageListItem {

    private MsgNoteEntity msgNote;
    private MsgBodyEntity msgBody;

    public MsgNoteEntity getMsgNote() {
        return msgNote;
    }

    public void setMsgNote(MsgNoteEntity msgNote) {
        this.msgNote = msgNote;
    }

    public MsgBodyEntity getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(MsgBodyEntity msgBody) {
        this.msgBody = msgBody;
    }

    /**
     * status is an int and id a long while groupMsgId is text; none is checked, and each defaults
     * to 0 or null until set.
     */
    public class MsgNoteEntity {

        private int status;
        private String groupMsgId;
        private long id;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGroupMsgId() {
            return groupMsgId;
        }

        public void setGroupMsgId(String groupMsgId) {
            this.groupMsgId = groupMsgId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    /**
     * receiver and sender are longs but msgId and groupId are Strings, so ids of the two kinds
     * cannot be compared without conversion; sendTime, duration, height and width stay 0 until
     * set.
     */
    public class MsgBodyEntity {

        private String msgId;
        private long receiver;
        private long sender;
        private int msgType;
        private String content;
        private String target;
        private String groupId;
        private long sendTime;
        private int duration;
        private int height;
        private int width;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        /**
         * msgType is returned as stored; this class attaches no meaning to any particular value.
         */
        public int getMsgType() {
            return msgType;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public long getReceiver() {
            return receiver;
        }

        public void setReceiver(long receiver) {
            this.receiver = receiver;
        }

        public long getSendTime() {
            return sendTime;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public long getSender() {
            return sender;
        }

        public void setSender(long sender) {
            this.sender = sender;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
