/*
 * Holds one chat entry: a message body, a note with a status, sender identity and contact fields,
 * an unread count and a store marker. All state can be changed, through setters or, for isStore,
 * directly. The two nested entity types are inner classes, so each of their instances is tied to
 * an enclosing ChatListItem. clone makes a shallow field-by-field copy, so the copy shares the
 * same MsgBodyEntity and MsgNoteEntity objects with the original.
 */
package com.evnevo.happygo.bean;

public class ChatListItem implements Cloneable {

    /**
     * Null until setMsgBody is called; the getter returns this same object.
     */
    private MsgBodyEntity msgBody;
    private MsgNoteEntity msgNote;
    private String senderPic;
    private String senderName;
    private long senderImuid;
    private String senderMobile;
    private String senderCardNo;
    private String senderType;
    private String senderHuid;
    private String senderRocid;
    private int unreadCount;
    /**
     * Public and false by default; unlike the other fields it has no accessors and is read or
     * written directly.
     */
    public boolean isStore = false;

    /**
     * Relies on Object.clone, which succeeds because the class implements Cloneable. Primitives
     * and references are copied as they are, so msgBody and msgNote are shared, and editing them
     * through the copy also edits the original. Callers must still handle
     * CloneNotSupportedException because of the declaration, though Object.clone does not throw it
     * for a Cloneable class.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public MsgBodyEntity getMsgBody() {
        return msgBody;
    }

    public MsgNoteEntity getMsgNote() {
        return msgNote;
    }

    public String getSenderCardNo() {
        return senderCardNo;
    }

    public String getSenderHuid() {
        return senderHuid;
    }

    public long getSenderImuid() {
        return senderImuid;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPic() {
        return senderPic;
    }

    public String getSenderRocid() {
        return senderRocid;
    }

    public String getSenderType() {
        return senderType;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Stores the reference as given, so later changes to the passed object show through this item
     * and any of its clones.
     */
    public void setMsgBody(MsgBodyEntity msgBody) {
        this.msgBody = msgBody;
    }

    public void setMsgNote(MsgNoteEntity msgNote) {
        this.msgNote = msgNote;
    }

    public void setSenderCardNo(String senderCardNo) {
        this.senderCardNo = senderCardNo;
    }

    public void setSenderHuid(String senderHuid) {
        this.senderHuid = senderHuid;
    }

    public void setSenderImuid(long senderImuid) {
        this.senderImuid = senderImuid;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPic(String senderPic) {
        this.senderPic = senderPic;
    }

    public void setSenderRocid(String senderRocid) {
        this.senderRocid = senderRocid;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    /**
     * Accepts any int, including negatives; no range is checked.
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Inner class, created only through a ChatListItem (for example item.new MsgBodyEntity()), and
     * it keeps a reference to it. Sender and receiver are long IDs, while the group ID is a
     * string.
     */
    public class MsgBodyEntity {
        private long receiver;
        private int duration;
        private String groupId;
        private String content;
        private String msgId;
        private int width;
        private long sender;
        private int msgType;
        private String target;
        private int height;
        private long sendTime;

        public String getContent() {
            return content;
        }

        public int getDuration() {
            return duration;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getHeight() {
            return height;
        }

        public String getMsgId() {
            return msgId;
        }

        public int getMsgType() {
            return msgType;
        }

        public long getReceiver() {
            return receiver;
        }

        public long getSendTime() {
            return sendTime;
        }

        public long getSender() {
            return sender;
        }

        public String getTarget() {
            return target;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public void setReceiver(long receiver) {
            this.receiver = receiver;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public void setSender(long sender) {
            this.sender = sender;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Inner class holding a numeric ID, a group message ID string and an int status; like
     * MsgBodyEntity it needs an enclosing ChatListItem to be created.
     */
    public class MsgNoteEntity {
        private long id;
        private String groupMsgId;
        private int status;

        public String getGroupMsgId() {
            return groupMsgId;
        }

        public long getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public void setGroupMsgId(String groupMsgId) {
            this.groupMsgId = groupMsgId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
