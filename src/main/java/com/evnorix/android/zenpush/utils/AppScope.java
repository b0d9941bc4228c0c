package com.evnorix.android.zenpush.utils;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public final class AppScope {
    /**
     * Singleton instance of a [CoroutineScope] that allows to launch coroutines that can live along
     * with the application lifecycle.
     */
    public static final CoroutineScope appScope;

    static {
        // Built once in the static initializer, so every caller shares one scope for the life of
        // the process.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher scopeDispatcher = Dispatchers.getMain();
        CoroutineContext context = job.plus(scopeDispatcher);
        appScope = CoroutineScopeKt.CoroutineScope(context);
    }
}
