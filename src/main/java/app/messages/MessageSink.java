package app.messages;

/**
 * 接收客戶端訊息並提供連線參數的一方（聊天模組的 IMSEventListener）
 */
public interface MessageSink {

    void dispatchMsg(ConfigProto.Config config);

    boolean isNetworkAvailable();

    ConfigProto.Connect getHandshakeMsg();

    ConfigProto.MessageId getHeartbeatMsg();

    int getClientReceivedReportMsgType();

    /**
     * 0 lets the client use its own default for each of these values.
     */
    int getConnectTimeout();

    int getReconnectInterval();

    int getResendInterval();

    int getResendCount();

    int getForegroundHeartbeatInterval();
}
