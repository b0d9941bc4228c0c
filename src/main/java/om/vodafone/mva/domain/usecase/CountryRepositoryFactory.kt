/*
 * Acts as a function that returns a FaqRepository resolved from the given Koin scope each time it
 * is invoked.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.FaqRepository
import org.koin.core.scope.Scope

class CountryRepositoryFactory(private val scope: Scope):()->FaqRepository{
    override fun invoke(): FaqRepository {
        return scope.get()
    }
}
