/*
 * Gives every handler a single execute entry point that passes the received message list straight
 * to the subclass's action.
 */
package com.evnevo.happygo.module.chat.ims.handler;

import com.evnevo.happygo.module.chat.bean.ContentMessage;

import java.util.List;


public abstract class AbstractMessageHandler implements IMessageHandler {

    protected abstract void action(List<ContentMessage> messages);

    @Override
    public void execute(List<ContentMessage> messages) {
        action(messages);
    }
}
