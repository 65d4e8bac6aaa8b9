package com.evnevo.happygo.module.chat.ims;

import com.evnevo.happygo.module.chat.bean.BaseMessage;
import com.evnevo.happygo.module.chat.bean.ContentMessage;

import java.util.List;

/**
 * Description:信息处理类接口<BR>
 */
public interface IMessageProcessor {


    /**
     * 构建发送给服务器的消息报文
     *
     * @param messageList
     */
    void sendMsgs(List<ContentMessage> messageList);

    /**
     * 通知服务器，保存 发送成功 、 已读 等状态
     *
     * @param message 发送的消息状态体
     */
    void sendMsg(BaseMessage message);


    /**
     * 将消息转给对应handler处理
     *
     * @param msgType     消息类型
     * @param messageList
     */
    void receiveMsgs(MessageType msgType, List<ContentMessage> messageList);
}
