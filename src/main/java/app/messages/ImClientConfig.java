package app.messages;

/**
 * IM客戶端配置：重發管理器、重發定時器與 ImConfigs 經由它使用客戶端
 */
public interface ImClientConfig {

    int getClientReceivedReportMsgType();

    ConfigProto.Connect getHandshakeMsg();

    MessageDispatcher getMsgDispatcher();

    int getResendCount();

    int getResendInterval();

    ResendManager getResendManager();

    boolean isClosed();

    void close();

    /**
     * Sends a Config or any payload that ProtoMessages wraps; with isJoinResendManager the message
     * waits for its ack in the resend manager.
     */
    void sendMsg(Object msg, boolean isJoinResendManager);
}
