/*
 * Builds a fresh ReceiptListViewModel on every call, leaving the scope and definition parameters
 * unused.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.receipts.ReceiptListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReceiptListViewModelFactory : (Scope, DefinitionParameters) -> ReceiptListViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters) = ReceiptListViewModel()
}
