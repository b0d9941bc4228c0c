/*
 * Holds an initializer and a lock object, and starts with a synchronized Kotlin Lazy whose value
 * comes from a ManagedRegistrationAction wrapping this instance; cached is volatile and public.
 */
package com.evnorix.android.zenauthnext.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValue<T> {
    public volatile Lazy<? extends T> cached;
    public final Function0<T> initializer;
    public final com.facebook.appevents.e lock;

    public LazyValue(com.facebook.appevents.e lock, Function0<? extends T> initializer) {
        this.lock = lock;
        this.initializer = (Function0<T>) initializer;
        this.cached = (Lazy<? extends T>) (Lazy) LazyKt.lazy(new ManagedRegistrationAction(this));
    }
}
