/*
 * Static helpers that read the host app's package data through the SDK's shared Context and turn a
 * natively generated key into a hex string. Each package lookup first gets the Context from
 * DpointSdk.getInstance(). When that Context is null, getAppSignature returns null and both
 * getPackageInfo forms throw NameNotFoundException. Key creation goes from getCommonKey or
 * getCommonKeyForBackup into the private getCommonKey, which splits memberId into two seeds, calls
 * the native createCommonKey and hex-encodes the returned bytes. The native library is loaded when
 * the class is initialized, so a missing library makes the first use of the class fail.
 */
package com.ixvano.android.dpointsdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;

import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.log.Logger;

/**
 * 共通鍵やパッケージ情報を取得するStaticユーティリティ
 */

public class ConstUtil {
    private final static String TAG = ConstUtil.class.getSimpleName();

    static {
        // Runs once, when the class is first initialized, before any static method here can
        // execute.
        System.loadLibrary("CreateCommonKey");
    }

    /**
     * Implemented in the loaded native library; getCommonKey treats a null result as failure.
     */
    public static native byte[] createCommonKey(String memberId, String commonkey_seed1, String commonkey_seed2, boolean isForBackup);

    /**
     * 利用アプリの SignatureInfo を取得する
     *
     * @return 利用アプリの Signature Info
     */
    public static String getAppSignature() {
        String appSignature = null;
        PackageManager packageManager = getPackageManager();
        Context context = DpointSdk.getInstance().getContext();
        if (packageManager == null
                || context == null) {
            return null;
        }
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            // Only the first signature in the array is used, as its character-string form; if the
            // package lookup fails, appSignature stays null and null is returned.
            appSignature = signatures[0].toCharsString();
        } catch (PackageManager.NameNotFoundException ignore) {
            // do nothing
        }
        return appSignature;
    }

    public static String getCommonKey(String packageSignature, String memberId) {
        return getCommonKey(packageSignature, memberId, false);
    }

    public static String getCommonKeyForBackup(String packageSignature, String memberId) {
        return getCommonKey(packageSignature, memberId, true);
    }

    private static String getCommonKey(String packageSignature, String memberId, boolean forBackup) {
        Logger.enter(TAG, ".getCommonKey:");
        String commonkey;
        // memberId must contain at least one space, because its first two space-separated parts
        // become the seeds: "abc def" gives "abc" and "def", while a value with no space throws
        // ArrayIndexOutOfBoundsException at index 1.
        String[] commonKeySeeds = memberId.split(" ");
        // The package signature goes in as the native call's first argument, and forBackup selects
        // the backup variant.
        byte[] tmp = createCommonKey(packageSignature, commonKeySeeds[0], commonKeySeeds[1], forBackup);
        if (tmp == null) {
            Logger.warn(TAG, "failed to create common key");
            Logger.exitOnError(TAG, ".getCommonKey:");
            // Callers get an empty string, not null, when the native call fails.
            return "";
        }

        int[] nDigestTmp = new int[tmp.length];
        for (int i = 0; i < tmp.length; i++) {
            // Masking with 0xff turns each signed byte into 0–255, so byte -1 becomes 255 instead
            // of a negative int.
            nDigestTmp[i] = tmp[i] & 0xff;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < nDigestTmp.length; i++) {
            // Bytes are not zero-padded: 255 appends "ff" but 10 appends only "a", so the key's
            // length depends on the byte values.
            sb.append(Integer.toHexString(nDigestTmp[i]));
        }
        commonkey = sb.toString();
        Logger.exit(TAG, ".getCommonKey:");
        return commonkey;
    }

    /**
     * アプリのパッケージ情報取得<br>
     *
     * @return パッケージ情報
     * @throws NameNotFoundException 情報取得失敗
     */
    public static PackageInfo getPackageInfo() throws NameNotFoundException {
        PackageManager packageManager = getPackageManager();
        Context context = DpointSdk.getInstance().getContext();
        if (packageManager == null
                || context == null) {
            // TAG is used as the message, so callers handle a missing Context the same way as a
            // missing package.
            throw new NameNotFoundException(TAG);
        }
        // Flags 0 returns basic info for the host app's own package.
        return packageManager.getPackageInfo(context.getPackageName(), 0);
    }

    public static PackageInfo getPackageInfo(final String packageName, final int flags) throws NameNotFoundException {
        PackageManager packageManager = getPackageManager();
        if (packageManager == null) {
            throw new NameNotFoundException(TAG);
        }
        // Unlike the no-argument form, this one needs only a PackageManager, so any package can be
        // queried with flags chosen by the caller.
        return packageManager.getPackageInfo(packageName, flags);
    }

    private static PackageManager getPackageManager() {
        Context context = DpointSdk.getInstance().getContext();
        if (context != null) {
            return context.getPackageManager();
        } else {
            return null;
        }
    }
}
