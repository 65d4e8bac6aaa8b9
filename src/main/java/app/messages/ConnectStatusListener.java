/*
 * Callbacks that ImClient fires before each connect round, then on its success or failure.
 */
package app.messages;

/**
 * 連線狀態的回呼
 */
public interface ConnectStatusListener {

    void onConnecting();

    void onConnected();

    void onConnectFailed();
}
