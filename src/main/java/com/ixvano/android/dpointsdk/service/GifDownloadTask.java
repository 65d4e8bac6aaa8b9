/*
 * Listener that counts down a shared latch once for each finished card-design download, whether it
 * succeeded or not. A thread waiting on a latch of N therefore proceeds after N downloads.
 */
package com.ixvano.android.dpointsdk.service;

import android.content.Context;

import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.q.CardDesignDownloadTask;

import java.util.concurrent.CountDownLatch;

/**
 * カードデザイン(GIF)1件のダウンロード終了を待ち合わせに伝える。
 */
public class GifDownloadTask implements CardDesignDownloadTask.Listener {
    private static final String TAG = "GifDownloadTask";
    private final CountDownLatch latch;

    public GifDownloadTask(Context context, CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onFinished(CardDesignDownloadTask task, boolean success) {
        Logger.info(TAG, "gif downloaded:" + success + " " + task.getDesignData().getUrl());
        latch.countDown();
    }
}
