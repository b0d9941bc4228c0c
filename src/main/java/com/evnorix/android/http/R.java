package com.evnorix.android.http;

public final class R {
    private R() {}
}
