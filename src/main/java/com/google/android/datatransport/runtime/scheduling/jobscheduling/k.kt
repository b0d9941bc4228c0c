package com.google.android.datatransport.runtime.scheduling.jobscheduling

import androidx.lifecycle.Observer
import kotlinx.coroutines.runBlocking
import om.vodafone.mva.App
import om.vodafone.mva.TokenRepositoryLazy
import om.vodafone.mva.tokenObserverCoroutine

/**
 * The app's observers that R8 merged into one class; [kind] picks the one that runs.
 * 2: the application's token observer, which hands each token (null at first) to the password
 *    repository.
 */
class k<T>(private val owner: Any, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            2 -> runBlocking {
                tokenObserverCoroutine(value as String?, lazy(TokenRepositoryLazy(owner as App, null, null)))
            }
        }
    }
}
