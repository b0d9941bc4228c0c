package com.airbnb.lottie.model.content;

/**
 * The face kit's own code that R8 placed here: the marker type of the public constructor of
 * HeadPose (callers pass null).
 */
public final class h {
    private h() {
    }
}
