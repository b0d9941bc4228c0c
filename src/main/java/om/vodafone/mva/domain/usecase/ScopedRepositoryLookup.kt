package om.vodafone.mva.domain.usecase

import kotlin.jvm.internal.Lambda
import om.vodafone.mva.domain.repository.AutoTopUpRepository
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The qualifier and parameters are ignored. Every invoke asks scope.get for AutoTopUpRepository with
 * null arguments.
 */
class ScopedRepositoryLookup(val scope: Scope, qualifier: Qualifier?, parameters: (() -> Any?)?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return scope.get(AutoTopUpRepository::class, null, null)
    }
}
