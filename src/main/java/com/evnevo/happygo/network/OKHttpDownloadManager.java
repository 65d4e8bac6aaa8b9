/*
 * Downloads files with OkHttp on background threads and reports through a Handler, so listener
 * callbacks run on the Looper of the thread that first built the shared instance. Each download
 * method stores its listener in one shared field, enqueues a request, streams the body to disk
 * while posting progress messages, then posts success with the file's absolute path or a failure
 * message. Because the field is read only when a message is handled, messages go to whichever
 * listener was set most recently, and downLoadImage reuses that listener without setting one.
 */
package com.evnevo.happygo.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.evnevo.happygo.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class OKHttpDownloadManager {
    /**
     * mHandler reads these codes: DOWNLOAD_PROGRESS carries an Integer percentage in obj, and
     * DOWNLOAD_SUCCESS carries the saved file's absolute path as a String.
     */
    public static final int DOWNLOAD_FAIL = 0;
    public static final int DOWNLOAD_PROGRESS = 1;
    public static final int DOWNLOAD_SUCCESS = 2;
    /**
     * Replaced by each download call; while it is null, handled messages are dropped.
     */
    OnDownloadListener listener;
    private final OkHttpClient okHttpClient;
    private static OKHttpDownloadManager okHttpDownloadManager;

    /**
     * Built without a Looper argument, so it binds to the constructing thread's Looper; that
     * thread must have one or construction throws.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (listener == null) {
                return;
            }
            switch (msg.what) {
                case DOWNLOAD_FAIL:
                    listener.onDownloadFailed();
                    break;
                case DOWNLOAD_PROGRESS:
                    // obj holds the int progress, boxed when the message was built.
                    listener.onDownloading((Integer) msg.obj);
                    break;
                case DOWNLOAD_SUCCESS:
                    listener.onDownloadSuccess((String) msg.obj);
                    break;
            }
        }
    };

    private OKHttpDownloadManager() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * The instance is created on the first call and the same one is returned afterwards; the first
     * caller's thread decides where messages are delivered.
     */
    public static OKHttpDownloadManager getInstance() {
        if (okHttpDownloadManager == null) {
            okHttpDownloadManager = new OKHttpDownloadManager();
        }
        return okHttpDownloadManager;
    }

    /**
     * Returns at once; the outcome arrives later through the listener passed here.
     */
    public void downloadPDF(final String type, final String url, final String saveDir,OnDownloadListener listener) {
        this.listener = listener;
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = DOWNLOAD_FAIL;
                mHandler.sendMessage(message);
            }

            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[1024 * 2];
                int len = 0;
                FileOutputStream fos = null;

                Log.e("saveDir", "onResponse: "+saveDir );
                // The comparison is case-sensitive, so only "Image" gets .png; e.g. saveDir
                // "terms" with type "Doc" gives initPath()/terms.pdf.
                String savePath = type.equals("Image")? FileUtils.initPath() + "/" + saveDir + ".png":FileUtils.initPath() + "/" + saveDir + ".pdf";
                try {
                    is = response.body().byteStream();
                    // The stream is taken before the status check so finally closes the body even
                    // for an error status; a non-2xx code becomes a failure message through the
                    // catch.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    // OkHttp returns -1 when the length is unknown, which makes every progress
                    // value negative.
                    long total = response.body().contentLength();
                    File file = new File(savePath);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Truncated percentage of bytes written so far; e.g. two 2 KB chunks of a
                        // 4096-byte body give 50, then 100.
                        int progress = (int) (sum * 1.0f / total * 100);
                        Message message = Message.obtain();
                        message.what = DOWNLOAD_PROGRESS;
                        message.obj = progress;
                        mHandler.sendMessage(message);
                    }
                    // Flushed before success is posted so the reported file holds every byte
                    // written.
                    fos.flush();
                    Message message2 = Message.obtain();
                    message2.what = DOWNLOAD_SUCCESS;
                    message2.obj = file.getAbsolutePath();
                    mHandler.sendMessage(message2);
                } catch (Exception e) {
                    // Status, file creation and read errors all end here as one failure message.
                    Log.e("getMessage", "onResponse: " + e.getMessage());
                    Message message = Message.obtain();
                    message.what = DOWNLOAD_FAIL;
                    mHandler.sendMessage(message);
                } finally {
                    // Each stream closes in its own try so a failure closing the input still lets
                    // the output close.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException ignored) {
                    }

                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException ignored) {
                    }

                }
            }
        });
    }


    /**
     * Same flow as downloadPDF, but the saved name always ends in .png.
     */
    public void download(String type, final String url, final String saveDir, OnDownloadListener listener) {
        this.listener = listener;
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = DOWNLOAD_FAIL;
                mHandler.sendMessage(message);
            }

            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[1024 * 2];
                int len = 0;
                FileOutputStream fos = null;

                Log.e("saveDir", "onResponse: "+saveDir );
                String savePath =  FileUtils.initPath() + "/" + saveDir + ".png";
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    long total = response.body().contentLength();
                    File file = new File(savePath);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        int progress = (int) (sum * 1.0f / total * 100);
                        Message message = Message.obtain();
                        message.what = DOWNLOAD_PROGRESS;
                        message.obj = progress;
                        mHandler.sendMessage(message);
                    }
                    fos.flush();
                    Message message2 = Message.obtain();
                    message2.what = DOWNLOAD_SUCCESS;
                    message2.obj = file.getAbsolutePath();
                    mHandler.sendMessage(message2);
                } catch (Exception e) {
                    Log.e("getMessage", "onResponse: " + e.getMessage());
                    Message message = Message.obtain();
                    message.what = DOWNLOAD_FAIL;
                    mHandler.sendMessage(message);
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException ignored) {
                    }

                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException ignored) {
                    }

                }
            }
        });
    }

    /**
     * Writes to exactly path; if its parent directory is missing, opening the FileOutputStream
     * fails and a failure message is posted. Progress is also logged per chunk.
     */
    public void download(final String url, final String path, OnDownloadListener listener) {
        this.listener = listener;
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = DOWNLOAD_FAIL;
                mHandler.sendMessage(message);
            }

            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[1024 * 2];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    long total = response.body().contentLength();
                    File file = new File(path);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        int progress = (int) (sum * 1.0f / total * 100);
                        Log.d("download_progress", "" + progress);
                        Message message = Message.obtain();
                        message.what = DOWNLOAD_PROGRESS;
                        message.obj = progress;
                        mHandler.sendMessage(message);
                    }
                    fos.flush();
                    Message message2 = Message.obtain();
                    message2.what = DOWNLOAD_SUCCESS;
                    message2.obj = file.getAbsolutePath();
                    mHandler.sendMessage(message2);
                } catch (Exception e) {
                    Log.e("getMessage", "onResponse: " + e.getMessage());
                    Message message = Message.obtain();
                    message.what = DOWNLOAD_FAIL;
                    mHandler.sendMessage(message);
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException ignored) {
                    }

                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException ignored) {
                    }

                }
            }
        });
    }

    /**
     * Returns the text after the last '/', e.g. "a/b/c.pdf" gives "c.pdf"; with no '/',
     * lastIndexOf gives -1, the substring starts at 0 and the whole string is returned.
     */
    private String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Creates saveDir and any missing parents. When mkdirs returns false, for example because the
     * path exists, createNewFile is tried, and it leaves an existing entry as is. The absolute
     * path is returned either way.
     */
    private String isExistDir(String saveDir) throws IOException {
        File downloadFile = new File(saveDir);
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }

    /**
     * Uses its own OkHttpClient, decodes the body to a Bitmap and re-encodes it as JPEG at quality
     * 100 to one fixed path. It does not set the listener, so results go to the one from the
     * previous download call.
     */
    public void downLoadImage(String url) {
        final OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().get().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = DOWNLOAD_FAIL;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                FileOutputStream fileOutputStream = null;
                try {
                    // A null bitmap means the body could not be decoded; the return still runs
                    // finally, so the response is closed.
                    Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    if (bitmap == null) {
                        Message failMessage = Message.obtain();
                        failMessage.what = DOWNLOAD_FAIL;
                        mHandler.sendMessage(failMessage);
                        return;
                    }
                    // The same path is used on every call, so each download replaces the last
                    // file.
                    File file = new File("/mnt/sdcard/picture.jpg");
                    file.createNewFile();
                    fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();

                    Message message = Message.obtain();
                    message.what = DOWNLOAD_SUCCESS;
                    message.obj = file.getAbsolutePath();
                    mHandler.sendMessage(message);
                } finally {
                    try {
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } catch (IOException ignored) {
                    }
                    // Closing the response releases the connection; the other methods do this by
                    // closing the body stream.
                    response.close();
                }
            }
        });
    }

    /**
     * Callbacks run on the Handler's thread; onDownloading may fire many times before one of the
     * other two.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
