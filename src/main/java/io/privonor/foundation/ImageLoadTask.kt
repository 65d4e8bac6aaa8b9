/*
 * Loads a bitmap for a URL, first from the shared memory cache keyed by URL and target size, and
 * otherwise by downloading and decoding it on the calling thread. When both width and height are
 * given, the decoded image is scaled and the scaled copy is cached. Success is posted through the
 * loader's cpu executor, while any exception goes straight to onFailure.
 */
package io.privonor.foundation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.privonor.internal.imageloader.DefaultImageLoader
import java.net.URL

internal class ImageLoadTask(
    private val loader: DefaultImageLoader,
    private val url: String,
    private val width: Int?,
    private val height: Int?,
    private val onFailure: (Exception) -> Unit,
    private val onSuccess: (Bitmap) -> Unit,
) : () -> Unit {
    override fun invoke() {
        try {
            val key = loader.getCacheKey(url, width, height)
            val cachedBitmap: Bitmap? = DefaultImageLoader.memoryCache[key]

            val bitmap: Bitmap =
                if (cachedBitmap != null) {
                    cachedBitmap
                } else {
                    val decoded = URL(url).openStream().use { input -> BitmapFactory.decodeStream(input) }

                    // Scaling needs both sizes; if either one is null, the elvis branch caches the
                    // image at its decoded size.
                    width?.let { targetWidth ->
                        height?.let { targetHeight ->
                            Bitmap.createScaledBitmap(decoded!!, targetWidth, targetHeight, true).also { scaled ->
                                DefaultImageLoader.memoryCache.put(key, scaled)
                            }
                        }
                    } ?: decoded.also {
                        DefaultImageLoader.memoryCache.put(key, it)
                    }
                }

            loader.exec.cpu {
                onSuccess.invoke(bitmap)
            }
        } catch (ex: Exception) {
            onFailure(ex)
        }
    }
}
