/*
 * Runs commands one at a time on a single worker thread. onStartCommand asks isIdle on the main
 * thread, extracts the arguments with createCommandBundle and queues handleCommand; commands that
 * arrive while the service is not idle are dropped. After each command, stopSelf(startId) lets the
 * service stop once its latest start has been handled.
 */
package com.ixvano.android.dpointsdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.ixvano.android.dpointsdk.log.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * コマンドを1件ずつワーカースレッドで処理するサービス。処理中に届いたコマンドは isIdle() が false なら捨てる。
 */
public abstract class BaseCommandService extends Service {
    /** 通信タスク(AsyncTask)の実行先。コマンドの処理スレッドとは別 */
    public static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private final String name;
    private final ExecutorService commandThread = Executors.newSingleThreadExecutor();

    protected BaseCommandService(String name) {
        this.name = name;
    }

    /** Intent からコマンドの引数を取り出す(メインスレッド) */
    abstract Bundle createCommandBundle(Intent intent);

    /** コマンドを処理する(ワーカースレッド) */
    abstract void handleCommand(Bundle bundle);

    /** 新しいコマンドを受け付けられるか */
    abstract boolean isIdle();

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        if (!isIdle()) {
            Logger.info(name, "command ignored: busy");
            return START_NOT_STICKY;
        }
        // A null Intent reaches handleCommand as a null Bundle.
        final Bundle bundle = intent != null ? createCommandBundle(intent) : null;
        commandThread.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    handleCommand(bundle);
                } finally {
                    // Placed in finally so that a command that throws still releases its start.
                    stopSelf(startId);
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Lets a command that is already queued finish, but accepts no new ones.
        commandThread.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
