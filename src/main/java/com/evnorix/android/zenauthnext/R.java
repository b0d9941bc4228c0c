package com.evnorix.android.zenauthnext;

public final class R {

    private R() {
    }
}
