/*
 * Implements the three connection callbacks of app.messages.ConnectStatusListener with empty
 * bodies, so failure, success and connecting events all do nothing.
 */
package com.evnevo.happygo.module.chat.ims;

public class IMSConnectStatusListener implements app.messages.ConnectStatusListener {

    /**
     * 连接失败
     */
    @Override
    public void onConnectFailed() {

    }

    /**
     * 连接成功
     */
    @Override
    public void onConnected() {

    }

    /**
     * 正在连接
     */
    @Override
    public void onConnecting() {

    }

}
