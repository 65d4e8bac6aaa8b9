/*
 * Handler that the factory registers for the server's message-sent status report type; execute
 * passes each report batch to its action.
 */
package com.evnevo.happygo.module.chat.ims.handler;

import com.evnevo.happygo.module.chat.bean.ContentMessage;

import java.util.List;

public class ServerReportMessageHandler extends AbstractMessageHandler {

    @SuppressWarnings("unused")
    private static final String TAG = ServerReportMessageHandler.class.getSimpleName();

    @Override
    protected void action(List<ContentMessage> messages) {

    }
}
