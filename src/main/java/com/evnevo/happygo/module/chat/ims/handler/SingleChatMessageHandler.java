/*
 * Handles incoming one-to-one chat messages. The first message of a batch decides two things:
 * whether the whole batch is dispatched to chat screens as a "chat_single_message" event, and
 * whether that one message is shown as a local notification. Dispatch needs the sender to be the
 * current chat partner or the conversation list to be showing. Every non-empty batch then posts a
 * LocalPushEvent on RxBus, whatever the two flags were.
 */
package com.evnevo.happygo.module.chat.ims.handler;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.event.LocalPushEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.chat.bean.ContentMessage;
import com.evnevo.happygo.module.chat.event.CEventCenter;
import com.evnevo.happygo.module.chat.ui.activity.ConversationsFragment;
import com.evnevo.happygo.module.chat.utils.TypeMapUtil;
import com.evnevo.happygo.module.fcm.MyFirebaseMessagingService;
import com.evnevo.happygo.module.fcm.PushDetails;
import com.evnevo.happygo.module.fcm.PushManager;

import java.util.List;

public class SingleChatMessageHandler extends AbstractMessageHandler {

    @SuppressWarnings("unused")
    private static final String TAG = SingleChatMessageHandler.class.getSimpleName();

    /**
     * Passes a callback to TypeMapUtil.map that receives a type for the sender. The callback
     * builds the notification from the message's push title and content. Its activity id is a JSON
     * string: for sender 42 and type 3 it reads {"imuid":42,"hguid":"","type":3}, because %s
     * inserts the literal quoted empty string.
     */
    private void push(ContentMessage msg) {
        final long sender = msg.sender;
        TypeMapUtil.map(sender, type -> {
            PushDetails pushDetails = new PushDetails();
            pushDetails.setTitle(msg.pushTitle);
            pushDetails.setContent(msg.pushContent);
            pushDetails.setPushmode("7");
            String activityid = String.format("{\"imuid\":%d,\"hguid\":%s,\"type\":%d}", sender, "\"\"", type);
            pushDetails.setActivityid(activityid);
            PushManager.getInstance().sendPushNotification(HappyGoApplication.getInstance(), pushDetails);
        });
    }

    @Override
    protected void action(List<ContentMessage> messages) {
        // A null or empty batch does nothing at all, not even the LocalPushEvent.
        if (messages != null && !messages.isEmpty()) {

            // Only the first message's sender drives the decisions, and only that message becomes
            // a notification; the rest of the batch is only dispatched.
            ContentMessage msg = messages.get(0);

            final long sender = msg.sender;
            boolean shouldDispatch, shouldPush;
            final long currentReceiver = MyFirebaseMessagingService.getCurrentReceiver();
            // Dispatch when chatting with the sender or viewing the conversation list;
            // push unless chatting with the sender while the app is in the foreground.
            shouldDispatch = sender == currentReceiver || ConversationsFragment.isIn();
            shouldPush = true;

            if (sender == currentReceiver) {
                shouldPush = HappyGoApplication.getInstance().mFinalCount == 0;
            }

            if (shouldDispatch) {
                final List<ContentMessage> save = messages;
                // The whole batch goes with the event, not just the first message.
                CEventCenter.dispatchEvent("chat_single_message", 0, 0, save);
            }
            if (shouldPush) {
                push(msg);
            }

            RxBus.getInstance().post(new LocalPushEvent());
        }
    }
}
