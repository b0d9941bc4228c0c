package com.google.android.gms.internal.gtm;

/**
 * The app's own code that R8 placed here: MainUiState.OrderState creates one with the tag 3 and
 * nothing reads more of it than that tag.
 */
public final class o0 {
    public final int m;

    public o0(int m) {
        this.m = m;
    }
}
