/*
 * Handles GMSG_LOG messages by logging the map's "string" entry, then completes at once with Unit
 * without suspending.
 */
package app.signals;

import ads_mobile_sdk.lw0;
import ads_mobile_sdk.mt0;
import ads_mobile_sdk.ru0;

import java.util.Map;

import base.Unit;
import coroutines.Continuation;
import logging.Logger;

/**
 * GMSG 日志处理器。
 */
public final class GmsgLogHandler implements GmsgHandler {
    @Override
    public final Object handle(lw0 message, Map gmsg, Continuation cont) {
        Logger logger = mt0.a;
        // A missing "string" key makes the logged text end in null.
        mt0.b("Received log message: " + gmsg.get("string"));
        return Unit.INSTANCE;
    }

    @Override
    public final ru0 getMessageType() {
        return ru0.GMSG_LOG;
    }
}
