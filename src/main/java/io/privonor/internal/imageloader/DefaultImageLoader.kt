/*
 * Hands each image request to the executor's io path as an ImageLoadTask, passing this loader and
 * both callbacks. The companion's memory cache is shared by every instance.
 */
package io.privonor.internal.imageloader

import io.privonor.executor.JoExecutorScope
import io.privonor.foundation.BitmapLruCache
import io.privonor.foundation.ImageLoadTask

internal class DefaultImageLoader(
    val exec: JoExecutorScope,
) : PrivonorImageLoader {

    companion object {
        val memoryCache = BitmapLruCache()
        private const val CACHE_SIZE = 10 * 1024 * 1024
    }

    /**
     * Both dimensions must be present for the size to join the key, so "a.png" at 100 by 50 gives
     * "a.png-100-50". If either dimension is null, the bare URL is the key.
     */
    fun getCacheKey(url: String, width: Int?, height: Int?): String =
        if (width != null && height != null) "$url-$width-$height" else url

    override fun loadImage(
        imageURL: String,
        width: Int?,
        height: Int?,
        onSuccess: (ImageLoadResult) -> Unit,
        onError: (ImageLoadError) -> Unit,
    ) {

        exec.io(
            ImageLoadTask(
                loader = this,
                url = imageURL,
                width = width,
                height = height,
                onFailure = onError,
                onSuccess = onSuccess,
            ),
        )
    }

}
