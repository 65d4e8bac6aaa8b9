/*
 * Provides one shared IMessageProcessor. sendMsg and receiveMsgs both hand their work to
 * CThreadPoolExecutor.runInBackground, so callers return at once. sendMsg turns a BaseMessage into
 * its proto form and sends it through IMSClientBootstrap, but only while that client is active.
 * receiveMsgs asks MessageHandlerFactory for a handler by message type code. sendMsgs maps
 * ContentMessage beans to ChatMessage protos inside a MESSAGE Config builder.
 */
package com.evnevo.happygo.module.chat.ims;

import android.util.Log;

import com.evnevo.happygo.module.chat.bean.BaseMessage;
import com.evnevo.happygo.module.chat.bean.ContentMessage;
import com.evnevo.happygo.module.chat.ims.handler.IMessageHandler;
import com.evnevo.happygo.module.chat.ims.handler.MessageHandlerFactory;
import com.evnevo.happygo.module.chat.utils.CThreadPoolExecutor;

import java.util.ArrayList;
import java.util.List;

import app.messages.ConfigProto;

/**
 * Description:信息处理类实现<BR>
 */
public class MessageProcessor implements IMessageProcessor {
    
    private final static String TAG = "MessageProcessor";
    
    /**
     * The constructor is private, so the only instance is the one held by
     * MessageProcessorInstance.
     */
    private MessageProcessor() {
    
    }
    
    public static IMessageProcessor getInstance() {
        return MessageProcessorInstance.getInstance();
    }
    
    /**
     * Supplies the log tag used by the anonymous Runnables below.
     */
    static String getTag() {
        return TAG;
    }
    
    /**
     * Holder class: the JVM initializes it, and so builds INSTANCE, on the first getInstance call.
     * Class initialization makes that creation happen once, even across threads.
     */
    private static class MessageProcessorInstance {
        
        private static final IMessageProcessor INSTANCE = new MessageProcessor();
        
        static IMessageProcessor getInstance() {
            return INSTANCE;
        }
    }
    
    /**
     * 构建消息报文
     *
     * @param messageList 原始消息体数组
     */
    @Override
    public void sendMsgs(List<ContentMessage> messageList) {
        ConfigProto.Config.Builder configBuilder = ConfigProto.Config.newBuilder();
        // 1. 设置报信内容类型
        configBuilder.setKind(ConfigProto.Kind.MESSAGE);
        // 2.消息
        ConfigProto.Messages.Builder messages = ConfigProto.Messages.newBuilder();
        // 3. 设置具体内容
        List<ConfigProto.ChatMessage> chatMessageList = new ArrayList<>(messageList.size());
        
        for (ContentMessage message : messageList) {
            ConfigProto.ChatMessage.Builder chatMessage = ConfigProto.ChatMessage.newBuilder();
            chatMessage.setId(message.id);
            // TEXT is the default, so any content type other than LINK and IMAGE is sent as TEXT.
            // LINK maps to the proto URL kind.
            ConfigProto.ContentType messageContentType = ConfigProto.ContentType.TEXT;
            switch (message.messageContentType) {
                case LINK:
                    messageContentType = ConfigProto.ContentType.URL;
                    break;
                case IMAGE:
                    messageContentType = ConfigProto.ContentType.IMAGE;
                    break;
            }
            chatMessage.setKind(messageContentType);
            chatMessage.setSender(message.sender);
            chatMessage.setReceiver(message.receiver);
            chatMessage.setContent(message.content);
            chatMessage.setCreatedAt(message.sendTime);
            // Runs after the common fields are set, so each message type can add its own fields to
            // the same builder before build().
            message.onMsgBodyBuild(chatMessage);
            chatMessageList.add(chatMessage.build());
        }
        messages.addAllItems(chatMessageList);
        configBuilder.setMessage(messages.build());
    }
    
    /**
     * 发送各状态信息到服务器
     *
     * @param message 原始消息体
     */
    @Override
    public void sendMsg(BaseMessage message) {
        // The message parameter is captured by the Runnable, which is allowed because it is
        // effectively final. If the client is not active when the task runs, the message is only
        // logged as failed and is not retried here.
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (IMSClientBootstrap.getInstance().isActive()) {
                    IMSClientBootstrap.getInstance().sendMessage(message.toProtoMsg());
                } else {
                    Log.e(getTag(), "發送訊息失敗");
                }
            }
        });
        
    }
    
    /**
     * 将消息转给对应handler处理
     *
     * @param msgType     消息类型
     * @param messageList 消息内容
     */
    @Override
    public void receiveMsgs(final MessageType msgType, final List<ContentMessage> messageList) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                // The catch keeps a handler exception from escaping the background task; only the
                // exception's message is logged.
                try {
                    // 根据消息类型转给各自handler处理
                    int msgTypeValue = msgType.getMsgType();
                    // A null lookup result is logged with the numeric type code instead of being
                    // executed.
                    IMessageHandler handler = MessageHandlerFactory.getHandlerByMsgType(msgTypeValue);
                    if (handler != null) {
                        handler.execute(messageList);
                    } else {
                        Log.e(getTag(), "未找到訊息處理handler，msgType=" + msgTypeValue);
                    }
                } catch (Exception e) {
                    Log.e(getTag(), "訊息處理出錯，reason=" + e.getMessage());
                }
                
            }
        });
    }
}
