package com.evnorix.android.zenauthnext;

import kotlin.jvm.functions.l;

import com.evnorix.android.http.HttpResponse;
import com.evnorix.android.http.ResponseCallback;

/**
 * Adapts a callback to ResponseCallback so each HttpResponse is handed to it unchanged.
 */
public final class CallbackAdapter implements ResponseCallback {
    public final l callback;

    public CallbackAdapter(l callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(HttpResponse response) {
        this.callback.j(response);
    }
}
