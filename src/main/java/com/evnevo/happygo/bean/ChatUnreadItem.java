/*
 * Plain record pairing a type, a login ID and a rocid with an unread count.
 */
package com.evnevo.happygo.bean;

/**
 * 未讀訊息數
 */

public class ChatUnreadItem {

    public int type;
    public String loginId;
    public String rocid;
    public int ct;//未读消息数量
}
