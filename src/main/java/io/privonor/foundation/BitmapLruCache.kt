package io.privonor.foundation

import android.graphics.Bitmap
import android.util.LruCache

/**
 * In-memory LRU cache for Bitmaps.
 * Its maximum size is 10 MB, counted in kilobytes.
 */
internal class BitmapLruCache : LruCache<String, Bitmap>(10 * 1024) {
    /**
     * A 100x100 ARGB_8888 bitmap has 40,000 bytes and counts as 39; bitmaps under 1 KB count as 0.
     */
    override fun sizeOf(
        key: String,
        bitmap: Bitmap,
    ): Int = bitmap.byteCount / 1024 // Size in kilobytes
}
