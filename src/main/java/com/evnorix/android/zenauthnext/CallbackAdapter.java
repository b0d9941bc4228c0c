/*
 * Bridges a Kotlin function to the HTTP layer's ResponseCallback. Each response that reaches
 * onResponse goes straight into the wrapped function, and that function's Unit result is dropped.
 */
package com.evnorix.android.zenauthnext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.evnorix.android.http.HttpResponse;
import com.evnorix.android.http.ResponseCallback;

public final class CallbackAdapter implements ResponseCallback {
    public final Function1<HttpResponse, Unit> callback;

    public CallbackAdapter(Function1<HttpResponse, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(HttpResponse response) {
        this.callback.invoke(response);
    }
}
