/*
 * Pairs each supported legacy format with its android.graphics.ImageFormat code, so
 * EnumLookup.findById can turn a code such as ImageFormat.NV21 back into YUV.
 */
package com.bribetra.android.commons.image.legacy;

import android.graphics.ImageFormat;

import com.bribetra.commons.EnumLookup;

public enum LegacyImageFormat implements EnumLookup.IntMatchable {
    JPEG(ImageFormat.JPEG),
    YUV(ImageFormat.NV21);

    private int androidImgFormat;

    LegacyImageFormat(int androidImgFormat) {
        this.androidImgFormat = androidImgFormat;
    }

    @Override
    public boolean equalsInt(int arg) {
        return arg == this.androidImgFormat;
    }
}
