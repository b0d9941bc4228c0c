/*
 * Acts as a function that resolves a MyOrderRepository from the given Koin scope on every call.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.MyOrderRepository
import org.koin.core.scope.Scope

class MyOrderRepositoryProvider(private val scope: Scope) : () -> MyOrderRepository {

    override fun invoke(): MyOrderRepository {
        return scope.get()
    }
}
