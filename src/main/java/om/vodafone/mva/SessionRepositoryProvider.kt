package om.vodafone.mva

import android.content.ComponentCallbacks
import om.vodafone.mva.domain.repository.AccountRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer that fetches the AccountRepository holding the stored session data from the
 * Koin container of the given component.
 */
class SessionRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : Function0<Any?> {
    override fun invoke(): Any {
        return callbacks.getKoin().get<AccountRepository>(AccountRepository::class, null, null)
    }
}
