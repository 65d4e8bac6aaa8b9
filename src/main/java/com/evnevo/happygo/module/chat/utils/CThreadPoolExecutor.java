/*
 * Queues chat background tasks onto one shared worker thread, so they run one at a time in the
 * order submitted.
 */
package com.evnevo.happygo.module.chat.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Description: 聊天模組的背景執行緒池<BR>
 */
public class CThreadPoolExecutor {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void runInBackground(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
