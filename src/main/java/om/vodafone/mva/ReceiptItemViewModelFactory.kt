/*
 * Koin definition callback returning a new ReceiptItemViewModel per call, created with no
 * arguments rather than from injected dependencies.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.receipts.receiptItem.ReceiptItemViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReceiptItemViewModelFactory : Function2<Scope, DefinitionParameters, ReceiptItemViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ReceiptItemViewModel {
        return ReceiptItemViewModel()
    }
}
