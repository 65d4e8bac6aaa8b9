package com.evnevo.happygo.module.chat.event;

/**
 * Description:内部事件标识<BR>
 */
public class Events {

    /**
     * 单人聊天消息
     */
    public static final String CHAT_SINGLE_MESSAGE = "chat_single_message";
    
    /**
     * 组群聊天消息
     */
    public static final String CHAT_GROUP_MESSAGE = "chat_group_message";
    
    /**
     * 消息发送状态
     */
    public static final String MESSAGE_SEND = "MESSAGE_SEND";
    
    /**
     * 消息已读状态
     */
    public static final String MESSAGE_READ = "MESSAGE_READ";
    
}
