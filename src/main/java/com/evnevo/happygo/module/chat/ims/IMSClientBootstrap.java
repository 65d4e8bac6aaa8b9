package com.evnevo.happygo.module.chat.ims;

import com.evnevo.happygo.BuildConfig;

import app.messages.ConfigProto;
import app.messages.ImClient;

/**
 * Description: 啟動 IM 連線並經由它收發訊息<BR>
 */
public class IMSClientBootstrap {

    private static final IMSClientBootstrap INSTANCE = new IMSClientBootstrap();

    private ImClient imsClient;

    private boolean isActive;

    private IMSClientBootstrap() {
    }

    public static IMSClientBootstrap getInstance() {
        return INSTANCE;
    }

    /**
     * Connects once per member: userId is the member's id, sent in the handshake together with
     * the token. A later call while active does nothing.
     */
    public synchronized void init(String userId, String token) {
        if (isActive()) {
            return;
        }
        imsClient = ImClient.getInstance();
        imsClient.init(BuildConfig.IM_URL, new IMSEventListener(userId, token, null), new IMSConnectStatusListener());
        isActive = true;
    }

    public boolean isActive() {
        return isActive && imsClient != null && !imsClient.isClosed();
    }

    /**
     * The message waits in the resend manager until the server acknowledges it.
     */
    public void sendMessage(ConfigProto.Config message) {
        if (isActive()) {
            imsClient.sendMsg(message, true);
        }
    }

    public synchronized void close() {
        if (imsClient != null) {
            imsClient.close();
        }
        isActive = false;
    }
}
