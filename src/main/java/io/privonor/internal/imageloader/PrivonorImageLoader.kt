package io.privonor.internal.imageloader

import android.graphics.Bitmap

/** A loaded image. */
typealias ImageLoadResult = Bitmap

/** Why an image could not be loaded. */
typealias ImageLoadError = Exception

/** Loads an image from a URL, scaled to [width] x [height] when both are given. */
interface PrivonorImageLoader {
    fun loadImage(
        imageURL: String,
        width: Int?,
        height: Int?,
        onSuccess: (ImageLoadResult) -> Unit,
        onError: (ImageLoadError) -> Unit,
    )
}
