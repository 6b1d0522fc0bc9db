/*
 * Glide request options that round the image corners and show book_default_bg while loading and on
 * error. defaultOptions is built once, when the class loads, with radius DensityUtils.dpToPx(10).
 * optionsWithRadius builds a new instance on each call.
 */
package com.ixvirex.mjpet.utils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rlxs.android.reader.R;

public class ImageOptions {
    private static RoundedCorners roundedCornersTransform = new RoundedCorners(DensityUtils.dpToPx(10));

    public static RequestOptions defaultOptions = RequestOptions.bitmapTransform(roundedCornersTransform)
            .placeholder(R.drawable.book_default_bg)
            .error(R.drawable.book_default_bg);

    public static RequestOptions optionsWithRadius(int radius) {
        return RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dpToPx(radius)))
                .placeholder(R.drawable.book_default_bg)
                .error(R.drawable.book_default_bg);
    }
}
