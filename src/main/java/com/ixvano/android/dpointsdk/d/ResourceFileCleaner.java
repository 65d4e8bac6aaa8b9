/*
 * Deletes every file directly inside the app's resource directory under filesDir, but only after
 * MemberInfo holds a resource last-modified value.
 */
package com.ixvano.android.dpointsdk.d;

import android.content.Context;

import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.q.ResourceDownloadTask;

import java.io.File;

/**
 * 店舗設定からリソースが無くなった場合に、保存済みのリソースファイルを消す。
 */
public class ResourceFileCleaner {
    private static final String TAG = "FormatExtensionHelper";
    private final MemberInfo memberInfo;
    private final Context context;

    public ResourceFileCleaner(MemberInfo memberInfo, Context context) {
        this.memberInfo = memberInfo;
        this.context = context;
    }

    public void execute() {
        // Null means no resource date was ever recorded, so no file is touched.
        if (memberInfo.getResourceLastModified() == null) {
            return;
        }
        // listFiles returns null when the directory is missing or cannot be read.
        File[] files = new File(context.getFilesDir(), ResourceDownloadTask.RESOURCE_DIR).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A failed delete is only logged, and the loop goes on with the remaining files.
            if (!file.delete()) {
                Logger.warn(TAG, "failed to delete " + file);
            }
        }
    }
}
