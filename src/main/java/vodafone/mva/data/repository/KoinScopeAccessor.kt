package vodafone.mva.data.repository

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin

/** The Koin container of an Android component, for callers outside Kotlin's extension syntax. */
object KoinScopeAccessor {
    fun getKoin(callbacks: ComponentCallbacks): Koin = callbacks.getKoin()
}
