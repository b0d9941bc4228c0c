package com.evnorix.android.zenpush.utils;

import androidx.camera.core.impl.utils.n;

import kotlin.coroutines.f;

import kotlinx.coroutines.a0;
import kotlinx.coroutines.internal.e;
import kotlinx.coroutines.internal.o;
import kotlinx.coroutines.m1;
import kotlinx.coroutines.p;
import kotlinx.coroutines.p1;
import kotlinx.coroutines.q0;
import kotlinx.coroutines.x;

public final class AppScope {
    /**
     * Singleton instance of a [CoroutineScope] that allows to launch coroutines that can live along
     * with the application lifecycle.
     */
    public static final a0 appScope;

    static {
        // Built once in the static initializer, so every caller shares one scope for the life of
        // the process.
        p job = n.a(null, 1);
        x dispatcher = q0.a;
        p1 scopeDispatcher = o.a;
        f context = f.a.a_2.d((m1) job, scopeDispatcher);
        appScope = new e(context);
    }
}
