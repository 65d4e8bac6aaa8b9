/*
 * Prints through android.util.Log only the messages whose priority is at or above one shared
 * level. The level starts at ASSERT, which is above ERROR, so nothing here prints until setLevel
 * lowers it. With setLevel(Log.INFO), info, warn, error, logException and exitOnError print, while
 * verbose, debug, log, enter and exit do not.
 */
package com.ixvano.android.dpointsdk.log;

import android.util.Log;

/**
 * SDKのログ出力。出力レベルは SdkContextBuilder#setLogLevel で決まる(android.util.Log の定数)。
 */
public final class Logger {
    private static int level = Log.ASSERT;

    private Logger() {
    }

    public static void setLevel(int logLevel) {
        level = logLevel;
    }

    private static void print(int priority, String tag, String msg) {
        if (priority >= level) {
            // String.valueOf turns a null message into the text "null", because Log.println
            // rejects a null message.
            Log.println(priority, tag, String.valueOf(msg));
        }
    }

    public static void log(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void verbose(String tag, String msg) {
        print(Log.VERBOSE, tag, msg);
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public static void error(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void logException(String tag, String msg, Throwable e) {
        print(Log.ERROR, tag, msg + "\n" + Log.getStackTraceString(e));
    }

    /** メソッド開始 */
    public static void enter(String tag, String method) {
        print(Log.VERBOSE, tag, "IN " + method);
    }

    /** メソッド終了 */
    public static void exit(String tag, String method) {
        print(Log.VERBOSE, tag, "OUT " + method);
    }

    /** エラーによるメソッド終了 */
    public static void exitOnError(String tag, String method) {
        print(Log.WARN, tag, "OUT(error) " + method);
    }
}
