/*
 * Keeps a static map from topic to listener lists and delivers events synchronously on the
 * caller's thread. dispatchEvent borrows a CEvent from a five-slot pool, fills it, passes its
 * fields to each listener for the topic and then returns it. Registration, removal and the
 * dispatch lookup all lock the same map.
 */
package com.evnevo.happygo.module.chat.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 模組內事件中心：依事件 id 註冊監聽者並派發事件，派發在呼叫者的執行緒上進行<BR>
 */
public class CEventCenter {

    private static final Map<String, List<I_CEventListener>> LISTENER_MAP = new HashMap<>();

    private static final CEvenObjPool POOL = new CEvenObjPool(5);

    /**
     * Registering the same listener twice for a topic is ignored, so each listener gets an event
     * once; null arguments are ignored as well.
     */
    public static void registerEventListener(I_CEventListener listener, String[] topics) {
        if (listener == null || topics == null) {
            return;
        }
        synchronized (LISTENER_MAP) {
            for (String topic : topics) {
                List<I_CEventListener> listeners = LISTENER_MAP.get(topic);
                if (listeners == null) {
                    listeners = new ArrayList<>();
                    LISTENER_MAP.put(topic, listeners);
                }
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        }
    }

    /**
     * A topic's list stays in the map even after it becomes empty.
     */
    public static void unregisterEventListener(I_CEventListener listener, String[] topics) {
        if (listener == null || topics == null) {
            return;
        }
        synchronized (LISTENER_MAP) {
            for (String topic : topics) {
                List<I_CEventListener> listeners = LISTENER_MAP.get(topic);
                if (listeners != null) {
                    listeners.remove(listener);
                }
            }
        }
    }

    public static void dispatchEvent(String topic, int msgCode, int resultCode, Object obj) {
        CEvent event = POOL.get();
        event.setTopic(topic);
        event.setMsgCode(msgCode);
        event.setResultCode(resultCode);
        event.setObj(obj);
        dispatchEvent(event);
        // Listeners receive only the field values, never the CEvent itself, so reusing it right
        // after delivery does not change what they were given.
        POOL.returnObj(event);
    }

    private static void dispatchEvent(CEvent event) {
        List<I_CEventListener> listeners;
        synchronized (LISTENER_MAP) {
            List<I_CEventListener> registered = LISTENER_MAP.get(event.getTopic());
            if (registered == null || registered.isEmpty()) {
                return;
            }
            // A copy, so a listener may unregister while the event is delivered.
            listeners = new ArrayList<>(registered);
        }
        // Listeners run outside the lock, so one may register, unregister or dispatch from inside
        // onCEvent without blocking on the map.
        for (I_CEventListener listener : listeners) {
            listener.onCEvent(event.getTopic(), event.getMsgCode(), event.getResultCode(), event.getObj());
        }
    }
}
