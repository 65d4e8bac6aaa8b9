/*
 * Mutable event carrier that CEventCenter fills, passes field by field to the listeners and then
 * returns to its pool. reset clears it so that a reused instance carries nothing over from the
 * last event.
 */
package com.evnevo.happygo.module.chat.event;

/**
 * Description: 事件，由 CEvenObjPool 回收再用<BR>
 */
public class CEvent implements PoolableObject {

    private String topic;
    private int msgCode;
    private int resultCode;
    private Object obj;

    public CEvent() {
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    @Override
    public void reset() {
        this.topic = null;
        this.msgCode = 0;
        this.resultCode = 0;
        this.obj = null;
    }
}
