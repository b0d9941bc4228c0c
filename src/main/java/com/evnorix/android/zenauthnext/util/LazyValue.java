package com.evnorix.android.zenauthnext.util;

import androidx.lifecycle.i0;

public final class LazyValue<T> {
    /**
     * volatile, so a value written by one thread is seen by readers on other threads.
     */
    public volatile kotlin.f<? extends T> cached;
    public final kotlin.jvm.functions.a<T> initializer;
    public final com.facebook.appevents.e lock;

    public LazyValue(com.facebook.appevents.e lock, kotlin.jvm.functions.a<? extends T> initializer) {
        this.lock = lock;
        this.initializer = (kotlin.jvm.functions.a<T>) initializer;
        this.cached = i0.q(new ManagedRegistrationAction(this));
    }
}
