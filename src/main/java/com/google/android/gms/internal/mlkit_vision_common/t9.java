package com.google.android.gms.internal.mlkit_vision_common;

/**
 * The capture kit's own code that R8 placed here: the dependency handed to the TD3 MRZ parser.
 */
public final class t9 {
}
