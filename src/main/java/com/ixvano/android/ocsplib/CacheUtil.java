/*
 * Caches OCSP check results as empty files whose names alone hold the data, as
 * key_status_thisUpdate_expiry.ocsp, in the directory given to init. createCache writes one entry
 * per certificate key, replacing earlier ones, and trims the directory once it holds more than 100
 * entries. verifyCertFromCache reads the entry back, refreshing its modification time on a hit and
 * deleting it once expired. Both, and deleteCache, hold sLockFileAccess while they list or change
 * the directory. init must run before any other call, since the methods use sCacheDir without
 * checking it.
 */
package com.ixvano.android.ocsplib;

import org.bouncycastle.util.encoders.Hex;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class CacheUtil {

    private static final String CACHE_FILE_EXTENSION = ".ocsp";

    /**
     * Matches every cache entry by its .ocsp extension, whatever its key.
     */
    private static final FilenameFilter FILENAME_FILTER_ALL =
            new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    if (filename.endsWith(CACHE_FILE_EXTENSION)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            };

    /**
     * Splitting on both '.' and '_' breaks a name such as h_s_0_1000_2000.ocsp into hash, serial,
     * status, thisUpdate, expiry and extension, which is what the positions below index; the hex
     * key parts contain neither character.
     */
    private static final String CACHE_INFO_SPLITTER_REGEX = "[\\._]";
    private static final String CACHE_INFO_DELIMITER = "_";              // キャッシュ情報の区切り文字(アンダースコア)
    private static final int CACHE_INFO_POSITION_STATUS = 2;             // キャッシュ情報のステータス位置
    private static final int CACHE_INFO_POSITION_THIS_UPDATE = 3;        // キャッシュ情報のthisUpdate位置
    private static final int CACHE_INFO_POSITION_NEXT_UPDATE = 4;        // キャッシュ情報のnextUpdate位置
    private static final int CACHE_CLEANUP_THRESHOLD = 100;              // キャッシュ整理を行う閾値(ファイル数)
    private static final int CACHE_CLEANUP_COUNT = 50;                   // 整理後に残すファイル数

    /**
     * The status int is written into the file name as is and returned unchanged by
     * verifyCertFromCache.
     */
    static final int CACHE_STATUS_GOOD = 0;      // キャッシュ状態：正常
    static final int CACHE_STATUS_REVOKED = 1;   // キャッシュ状態：失効
    static final int CACHE_STATUS_NONE = 2;      // キャッシュ状態：キャッシュなし

    /**
     * 604,800,000 ms, which still fits in an int.
     */
    private static final int MAX_CACHE_EXPIRE_PERIOD = 1000 * 60 * 60 * 24 * 7; //７日間

    private static final Object sLockFileAccess = new Object();  // キャッシュディレクトリアクセスロック

    /**
     * Set only by init; null until then.
     */
    private static File sCacheDir;

    static void createCache(String cacheKey, int status, Date thisUpdate, Date nextUpdate) {
        String createLogMsg = null;

        // キャッシュキーが存在しなければ処理実施しない
        if (cacheKey == null) {
            createLogMsg = "Cache" + "key is null. No cache file created.";
            LogUtil.d(createLogMsg);
            return;
        }

        // 現在日時と(thisUpdateから次回更新推奨日時(nextUpdate))の範囲内かを確認できない場合は保存しない。
        long currentTime = System.currentTimeMillis();
        // Stores only when now lies between thisUpdate and nextUpdate; thisUpdate must not be
        // null, while a null nextUpdate skips this check and is rejected just below.
        if (currentTime < thisUpdate.getTime()  // 現在日時がthisUpdate以前
                || (nextUpdate != null && currentTime > nextUpdate.getTime())) { // nextUpdateと現在時刻が存在している場合のみ範囲内か判定

            // 範囲外の場合は保存しない
            createLogMsg = "Current time is out of range of validation period." + " No cache file created.";
            LogUtil.d(createLogMsg);
            return;
        }

        // 次回更新推奨日時が存在しなければ処理実行しない
        if (nextUpdate == null) {
            createLogMsg = "nextUpdate not set. No cache file created.";
            LogUtil.d(createLogMsg);
            return;
        }

        // Example: with nextUpdate three days ahead the name stores nextUpdate, and with thirty
        // days ahead it stores now plus seven days, so the stored expiry is the earlier of the
        // two.
        long cacheExpire = currentTime + MAX_CACHE_EXPIRE_PERIOD; // 1週間のタイムスケールを計算
        StringBuilder cacheName = new StringBuilder();
        cacheName.append(cacheKey)                       // キャッシュキー
                .append(CACHE_INFO_DELIMITER)
                .append(String.valueOf(status))            // ステータス
                .append(CACHE_INFO_DELIMITER)
                .append(String.valueOf(thisUpdate.getTime())) // thisUpdate
                .append(CACHE_INFO_DELIMITER)
                // nextUpdateの値とキャッシュ有効期限日を比較し、より短い方をキャッシュ有効期間として限定する
                .append(cacheExpire < nextUpdate.getTime() ? String.valueOf(cacheExpire) : String.valueOf(nextUpdate.getTime()));
        cacheName.append(CACHE_FILE_EXTENSION);

        LogUtil.d("Cache file name : " + String.valueOf(cacheName));
        synchronized (sLockFileAccess) {
            //重複するキャッシュをすべて削除
            deleteCacheByKey(cacheKey);

            try {
                // キャッシュファイルを作成。createNewFileはすでに同名のファイルがある場合は作成をしない。
                new File(sCacheDir.getPath() + "/" + String.valueOf(cacheName)).createNewFile();
                LogUtil.d("Cache file created. " + String.valueOf(cacheName));
            } catch (IOException e) {
                LogUtil.d("Failed to create cache file. " + e.getMessage());
            } catch (NullPointerException e) {
                LogUtil.d("Failed to create cache file. " + e.getMessage());
            }
            // キャッシュ件数確認後、件数超過していたら整理する
            shrinkCache();
        }
    }

    /**
     * Deletes every .ocsp file in the cache directory; a null listing, as when the directory is
     * missing, leaves nothing to do.
     */
    static void deleteCache() {
        synchronized (sLockFileAccess) {
            // 該当のキャッシュファイル一覧を取得
            File[] cacheFiles = sCacheDir.listFiles(FILENAME_FILTER_ALL);
            if (cacheFiles == null) {
                return;
            }
            // ファイルを削除
            for (File file : cacheFiles) {
                LogUtil.d("Delete cache file. " + file.getName());
                file.delete();
            }
        }
    }

    /**
     * キーを元にキャッシュを全て削除する。
     *
     * @param cacheKey キャッシュのキー
     */
    private static void deleteCacheByKey(String cacheKey) {
        // 該当のキャッシュファイル一覧を取得
        File[] cacheFiles = getCacheFilesByKey(cacheKey);
        // A null listing means the directory could not be read, so nothing is deleted.
        if (cacheFiles == null) {
            return;
        }
        // ファイルを削除
        for (File file : cacheFiles) {
            LogUtil.d("Delete cache file. " + file.getName());
            file.delete();
        }
    }

    /**
     * 引数で指定された証明書(X509Certificate)の発行機関DN、及びシリアル番号を元にキャッシュキーを生成する。
     * @param cert 検証対象の証明書
     * @return 生成したキャッシュキー
     */
    static String generateCacheKey(X509Certificate cert) {
        String cacheKey = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // getName() gives the issuer DN in RFC 2253 form; its SHA-256 digest becomes 64
            // lowercase hex characters.
            digest.update(cert.getIssuerX500Principal().getName().getBytes("UTF-8"));

            StringBuilder keyBuf = new StringBuilder();
            // 証明書発行機関のDNのSHA-256ハッシュ値
            keyBuf.append(Hex.toHexString(digest.digest()));
            // 発行機関内一意の証明書のシリアル番号
            keyBuf.append("_").append(cert.getSerialNumber().toString(16));
            LogUtil.d("CacheKey : " + String.valueOf(keyBuf));
            cacheKey = String.valueOf(keyBuf);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.d("Internal error : SHA-256 algorithm not found. " + e.getMessage());
        } catch (UnsupportedEncodingException e) {
            LogUtil.d("Internal error : Failed  to UTF-8 encoded. " + e.getMessage());
        }

        // Null when hashing or encoding fails; createCache then stores nothing.
        return cacheKey;
    }

    /**
     * 指定されたキャッシュキーを使ってキャッシュファイルを取得する。
     * @param cacheKey キャッシュを取得するキー
     * @return 該当のキャッシュ。該当するキャッシュが見つからない場合はnull  を返す。
     */
    private static File getCacheFile(String cacheKey) {
        // 該当のキャッシュファイル一覧を取得
        File[] cacheFiles = getCacheFilesByKey(cacheKey);
        if (cacheFiles == null) {
            LogUtil.d("Failed to get cache file. Please initialize library again.");
            return null;
        }

        // キャッシュが存在しない場合はnullを返す
        if (cacheFiles.length == 0) {
            return null;
        }

        // キャッシュ数は通常1つのみ
        if (1 == cacheFiles.length) {
            // createCache normally leaves just one entry per key.
            return cacheFiles[0];
        }

        // 要求されたキャッシュは1つだけなのに、複数存在する場合は古いキャッシュのみ削除し、最新の1つを返す。

        // 複数のキャッシュがある場合は詳細ログを出力
        LogUtil.d("Deprecate cache files found.");

        // 最新のキャッシュを判定
        List<File> cacheList = Arrays.asList(cacheFiles);
        // Sorted by stored expiry, latest first, so index 0 is kept and every other match is
        // deleted.
        Collections.sort(cacheList, new LongestLimitFileComparator());

        // 最新以外を削除
        for (int i = 1; i < cacheList.size(); i++) {
            LogUtil.d("Delete old cache. " + cacheList.get(i).getName());
            cacheList.get(i).delete();
        }

        return cacheList.get(0);
    }

    /**
     * 指定したキーを持つキャッシュファイルの一覧を取得する。
     *
     * @param cacheKey キャッシュを取得するキー
     * @return キーが正しければキャッシュファイルの一覧を返す。
     *         ディレクトリがない場合などはヌルが返される可能性あり。
     */
    private static File[] getCacheFilesByKey(final String cacheKey) {
        // 指定されたキャッシュキーでキャッシュファイルリストを取得（キーの後に区切り文字が続くもののみ）
        final String keyPrefix = cacheKey + CACHE_INFO_DELIMITER;
        FilenameFilter filter = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                if (filename.startsWith(keyPrefix)) {
                    return true;
                } else {
                    return false;
                }
            }
        };

        // listFiles returns null when the directory is missing or unreadable, which callers treat
        // as no usable cache.
        return sCacheDir.listFiles(filter);
    }

    /**
     * キャッシュファイルを保存するディレクトリを設定する。
     *
     * @param cacheDir キャッシュファイルを保存するディレクトリ
     */
    static void init(File cacheDir) {
        sCacheDir = cacheDir;
    }

    /**
     * 初期化済みか否か
     * @return true:初期化済み false:未初期化
     */
    static boolean isInitialized(){
        // Requires both a set path and an existing directory.
        if(null != sCacheDir && sCacheDir.exists()){
            return true;
        }
        return false;
    }

    /**
     * キャッシュディレクトリ内の古いキャッシュファイルを削除する。
     *
     * ファイル数が100を超えている場合、最終変更日が新しい50ファイルを残して残りをすべて削除する。
     */
    private static void shrinkCache() {
        File[] cacheList = sCacheDir.listFiles(FILENAME_FILTER_ALL);
        if(cacheList == null) {
            return;
        }

        int cacheListLen = cacheList.length;
        // Example: 101 entries exceed the threshold, so after sorting the 51 least recently
        // modified are deleted and 50 remain; exactly 100 are left alone.
        if (cacheListLen > CACHE_CLEANUP_THRESHOLD) {
            //100ファイルを超えた場合
            LogUtil.d("The number of cache files exceeded a threshold.");
            List<File> cacheFileList = Arrays.asList(cacheList);
            // Hits in verifyCertFromCache refresh lastModified, so entries read recently rank as
            // newer here.
            Collections.sort(cacheFileList, new NewerFileComparator());  // 新しいキャッシュを先頭に

            // 先頭50件以外を削除
            for (int i = CACHE_CLEANUP_COUNT; i < cacheFileList.size(); i++) {
                LogUtil.d("Delete cache file. " + cacheFileList.get(i).getName());
                cacheFileList.get(i).delete();
            }
        }
    }

    /**
     * 指定されたキャッシュキーを使用して、キャッシュ情報から検証ステータスを取得する。
     *
     * 指定したキーを持つキャッシュファイルを検出し、キャッシュファイル名のステータスによって判定結果を返す。
     * 複数のキャッシュファイルが検出された場合は、有効期限が最も長いキャッシュファイルを使用する。
     * 判定結果が取得できたキャッシュはファイルの最終変更日時を更新する。
     * 有効期間外のキャッシュは削除する。
     *
     * @param cacheKey 検証対象証明書のキャッシュキー
     * @return 0=検証済, 1=失効, 2=なし
     */
    static int verifyCertFromCache(String cacheKey) {

        synchronized (sLockFileAccess) {
            // 最新のキャッシュファイルを取得
            File cacheFile = getCacheFile(cacheKey);
            if (cacheFile != null) {
                LogUtil.d("Cache found. " + cacheFile.getName());
                // キャッシュファイルの有効かを確認してステータスを返す。現在時刻がthisUpdate～nextUpdateの範囲内か。
                CacheInfo cacheInfo = new CacheInfo(cacheFile.getName());

                // キャッシュ有効期間確認
                long currentTime = System.currentTimeMillis();
                // Both bounds are strict, so a time equal to thisUpdate or to the stored expiry
                // counts as expired and the file is deleted.
                if (currentTime > cacheInfo.getThisUpdate()
                        && currentTime < cacheInfo.getNextUpdate()) {
                    // キャッシュ有効で判定できた場合、キャッシュファイルの最終変更日時を更新
                    cacheFile.setLastModified(currentTime);
                    LogUtil.d("Cache is valid. status : " + String.valueOf(cacheInfo.getStatus()));
                    return cacheInfo.getStatus();
                }

                // キャッシュ有効期間外の場合はキャッシュファイルを削除
                LogUtil.d("Cache is expired. (delete) " + cacheFile.getName());
                cacheFile.delete();
            } else {
                LogUtil.d("No cache found.");
            }
            // Reached both for a missing entry and after deleting an expired one.
            return CACHE_STATUS_NONE;
        }
    }


    /**
     * Parsed view of an entry name; a name not in the expected form makes the constructor throw,
     * from parseInt, parseLong or an index past the end of the split array.
     */
    private static class CacheInfo {
        private final int status;
        private final long thisUpdate;
        private final long nextUpdate;

        public CacheInfo(String cacheFileName) {
            // ファイル名の形式: ハッシュ_シリアル_ステータス_thisUpdate_nextUpdate.ocsp
            String[] elements = cacheFileName.split(CacheUtil.CACHE_INFO_SPLITTER_REGEX);
            this.status = Integer.parseInt(elements[CacheUtil.CACHE_INFO_POSITION_STATUS]);
            this.thisUpdate = Long.parseLong(elements[CacheUtil.CACHE_INFO_POSITION_THIS_UPDATE]);
            this.nextUpdate = Long.parseLong(elements[CacheUtil.CACHE_INFO_POSITION_NEXT_UPDATE]);
        }

        public long getNextUpdate() {
            return nextUpdate;
        }

        public int getStatus() {
            return status;
        }

        public long getThisUpdate() {
            return thisUpdate;
        }
    }

    private static class NewerFileComparator implements Comparator<File>, Serializable {

        @Override
        public int compare(File left, File right) {
            if (left != null && right != null) {
                final long l = left.lastModified();
                final long r = right.lastModified();
                // signum of the long difference gives -1, 0 or 1, so the cast to int cannot
                // overflow; r - l orders newest first, and a null on either side counts as equal.
                return (int) Math.signum(r - l);
            } else {
                return 0;
            }
        }
    }

    private static class LongestLimitFileComparator implements Comparator<File>, Serializable {

        @Override
        public int compare(File left, File right) {
            if (left != null && right != null) {
                // Parses both names on every comparison and orders by stored expiry, latest first.
                CacheInfo cacheInfoL = new CacheInfo(left.getName());
                CacheInfo cacheInfoR = new CacheInfo(right.getName());
                final long l = cacheInfoL.getNextUpdate();
                final long r = cacheInfoR.getNextUpdate();
                return (int) Math.signum(r - l);
            } else {
                return 0;
            }
        }
    }
}
