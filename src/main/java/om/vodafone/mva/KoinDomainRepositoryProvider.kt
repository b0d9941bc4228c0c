/*
 * Returns an AccountRepository by asking the Koin container reached through the given
 * ComponentCallbacks for that type, unqualified and without parameters; being a () ->
 * AccountRepository, it can serve as the initializer of a Kotlin lazy value.
 */
package om.vodafone.mva

import android.content.ComponentCallbacks
import om.vodafone.mva.domain.repository.AccountRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class KoinDomainRepositoryProvider(
    val componentCallbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: (() -> DefinitionParameters)?,
) : Function0<AccountRepository> {
    override fun invoke(): AccountRepository {
        return componentCallbacks.getKoin().get(AccountRepository::class, null, null)
    }
}
