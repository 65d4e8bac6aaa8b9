package com.evnevo.happygo.module.chat.ims;

/**
 * Description: 状态拥有者<BR>
 */
public interface StateOwner {

    /*发送状态*/
    int NOT_SEND = -1;
    /**
     * The values go -1, 0, 1, from not sent through sent to read.
     */
    int SEND = 0;
    int READ = 1;


    /**
     * 开始发送后的更新
     *
     * @param o
     */
    void onSend(Object o);


    /**
     * 对方已读..
     */
    void onRead();

}
