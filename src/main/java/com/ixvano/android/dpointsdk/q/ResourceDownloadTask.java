/*
 * Downloads one store resource into a directory under filesDir on a background thread. Only when
 * the file is saved does it record the resource's last-modified data through MemberInfo. The
 * static download helper is also used for card design images. It streams the body into a
 * cache-directory temp file of the same name and then renames that file into place.
 */
package com.ixvano.android.dpointsdk.q;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.datamodel.StoreResourceData;
import com.ixvano.android.dpointsdk.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 店舗向けリソースをダウンロードして保存し、その更新日時を記録する。
 */
public class ResourceDownloadTask extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "ResourceDownloadTask";
    /** リソースの保存先(filesDir 配下) */
    public static final String RESOURCE_DIR = "dpointsdk_resource";

    private final Context context;
    private final StoreResourceData resourceData;

    public ResourceDownloadTask(Context context, StoreResourceData resourceData) {
        this.context = context.getApplicationContext();
        this.resourceData = resourceData;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        File dir = new File(context.getFilesDir(), RESOURCE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Logger.warn(TAG, "cannot create " + dir);
            return null;
        }
        try {
            // The file is named after the URL's last path segment, so ".../img/banner.png" is
            // saved as banner.png. A URL without a last segment falls back to "resource".
            String name = Uri.parse(resourceData.getUrl()).getLastPathSegment();
            if (download(context, resourceData.getUrl(), new File(dir, name != null ? name : "resource"))) {
                new MemberInfo(context).setResourceLastModified(resourceData);
            }
        } catch (IOException e) {
            Logger.logException(TAG, "resource download failed", e);
        }
        return null;
    }

    /**
     * url の内容を file に保存する。一時ファイル(MemberInfo.DOWNLOAD_DIR)に書いてから置き換える。
     *
     * @return 200 で保存できた場合 true
     */
    static boolean download(Context context, String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // A non-200 status returns false before any file is written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            File tmpDir = new File(context.getCacheDir(), MemberInfo.DOWNLOAD_DIR);
            if (!tmpDir.isDirectory() && !tmpDir.mkdirs()) {
                return false;
            }
            File tmp = new File(tmpDir, file.getName());
            InputStream in = connection.getInputStream();
            FileOutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            // Writing to a temp file first means the target is replaced only by a complete
            // download. If the rename fails, the result is false.
            return tmp.renameTo(file);
        } finally {
            connection.disconnect();
        }
    }
}
