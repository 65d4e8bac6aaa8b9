/*
 * Runs one card-design download on a background thread. It makes sure the design directory under
 * filesDir exists, then saves the image as the design key plus ".gif" through
 * ResourceDownloadTask.download. On success it records the saved path in the shared designData.
 * Success or failure is reported to the optional listener from that same thread.
 */
package com.ixvano.android.dpointsdk.q;

import android.content.Context;
import android.os.AsyncTask;

import com.ixvano.android.dpointsdk.datamodel.CardDesignPreferenceData;
import com.ixvano.android.dpointsdk.log.Logger;

import java.io.File;
import java.io.IOException;

/**
 * カードデザインの画像(GIF)を1件ダウンロードし、保存先を designData に記録する。
 */
public class CardDesignDownloadTask extends AsyncTask<Void, Void, Boolean> {
    private static final String TAG = "CardDesignDownloadTask";
    /** デザイン画像の保存先(filesDir 配下) */
    public static final String DESIGN_DIR = "dpointsdk_design";

    private final Context context;
    private final CardDesignPreferenceData designData;
    private Listener listener;

    public CardDesignDownloadTask(Context context, CardDesignPreferenceData designData) {
        // Keeps the application context so the task never holds an Activity that may finish before
        // the download does.
        this.context = context.getApplicationContext();
        this.designData = designData;
    }

    public CardDesignPreferenceData getDesignData() {
        return designData;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        File dir = new File(context.getFilesDir(), DESIGN_DIR);
        boolean success = false;
        try {
            File file = new File(dir, designData.getKey() + ".gif");
            // The directory is created only if missing. A failed mkdirs or a non-200 download
            // leaves success false and the path in designData unchanged.
            if ((dir.isDirectory() || dir.mkdirs()) && ResourceDownloadTask.download(context, designData.getUrl(), file)) {
                designData.setImagePath(file.getPath());
                success = true;
            }
        } catch (IOException e) {
            Logger.logException(TAG, "design download failed:" + designData.getUrl(), e);
        }
        // 待ち合わせているスレッドへはここで知らせる(onPostExecute はメインスレッドを待つため)
        if (listener != null) {
            listener.onFinished(this, success);
        }
        return success;
    }

    /** ダウンロードが終わった(成否を問わず) */
    public interface Listener {
        void onFinished(CardDesignDownloadTask task, boolean success);
    }
}
