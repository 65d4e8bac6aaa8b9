/*
 * Receives Firebase Cloud Messaging data messages and new registration tokens. Each message with a
 * data payload becomes a PushDetails that is handed to PushManager to show a notification, and
 * RxBus events tell the app that a push arrived. A pushMode of "7" marks a chat push: it copies
 * only a few fields and also posts a conversation event. Every other mode copies the full set of
 * fields. A new token is stored in shared Constans fields together with a fresh device UUID before
 * the push profile is updated.
 */
package com.evnevo.happygo.module.fcm;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.event.PushConversationEvent;
import com.evnevo.happygo.event.PushEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.utils.DeviceUtils;

import java.util.Map;
import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private final static String TAG = "MyFirebaseMessagingServ";
    private final static boolean DBG = false;
    private Handler handler;
    public MyFirebaseMessagingService() {
        super();
        // Bound to the main looper, so RxBus events are posted on the main thread rather than on
        // the thread that delivers the message.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static, so one value is shared by every instance in the process; it is read and written
     * through the accessors below.
     */
    public static long currentReceiver;

    public static long getCurrentReceiver() {
        return currentReceiver;
    }

    public static void setCurrentReceiver(long currentReceiver) {
        MyFirebaseMessagingService.currentReceiver = currentReceiver;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // Messages without a data payload are ignored entirely.
        if (!data.isEmpty()) {
            boolean isPushChat = TextUtils.equals("7", data.get("pushMode"));

            // Queued before the notification is built, so subscribers still receive it even if the
            // field parsing below throws.
            handler.post(() -> RxBus.getInstance().post(new PushEvent(isPushChat)));
            PushDetails details = new PushDetails();
            if (!isPushChat) {
                details.setPushid(data.get("pushId"));
                details.setContent(data.get("pushContent"));
                details.setPushmode(data.get("pushMode"));
                details.setActivityid(data.get("activityId"));
                details.setOpenurl(data.get("openUrl"));
                details.setPushtime(data.get("pushTime"));
                details.setUidVarName(data.get("uidVarName"));
                // sendTimeEpoch is required. A missing key throws NullPointerException and a
                // non-numeric value throws NumberFormatException; either one ends handling before
                // a notification is sent.
                details.setSendtimeepoch(Long.parseLong(Objects.requireNonNull(data.get("sendTimeEpoch"))));
                details.setCategory(data.get("category"));
                details.setSubMode(data.get("subMode"));
                // The image is set only when it is present and non-empty, so an empty value leaves
                // the field null.
                if (data.containsKey("image") && !TextUtils.isEmpty(data.get("image")))
                    details.setImage(data.get("image"));
                details.setArgs(data.get("args"));
                details.setTitle(data.get("pushTitle"));
                details.setNeedRedirectInfo(data.get("needRedirectInfo"));
                details.setRedirectSrcType(data.get("redirectSrcType"));
                details.setIsInside(data.get("isInside"));
                // This path passes the application object as the context, while the chat path
                // below passes the service itself.
                PushManager.getInstance().sendPushNotification(HappyGoApplication.getInstance(), details);
            } else {
                details.setTitle(data.get("pushTitle"));
                details.setContent(data.get("pushContent"));
                // Fixed to "7" because this branch is reached only when pushMode already equals
                // "7".
                details.setPushmode("7");
                details.setActivityid(data.get("activityId"));

                PushManager.getInstance().sendPushNotification(this, details);
                // Queued only after sendPushNotification returns, so subscribers hear of the chat
                // push after the notification has been requested.
                handler.post(() -> RxBus.getInstance().post(new PushConversationEvent()));
            }

        }
    }

    @Override
    public void onNewToken(String s) {
        Constans.DEVICE_TOKEN = s;
        Constans.DEVICE_UUID = DeviceUtils.getNewDeviceUUID();
        // The advertising id is fetched only when none is cached, while the token and UUID are
        // replaced on every call.
        if (TextUtils.isEmpty(Constans.deviceAdid)) {
            Constans.deviceAdid = DeviceUtils.getAdId();
        }
        PushManager.getInstance().updatePushUserprofile(Constans.deviceAdid);
    }
}
