/*
 * Processes a batch of received content messages; implementations are looked up by message type.
 */
package com.evnevo.happygo.module.chat.ims.handler;

import com.evnevo.happygo.module.chat.bean.ContentMessage;

import java.util.List;

public interface IMessageHandler {
    void execute(List<ContentMessage> messages);
}
