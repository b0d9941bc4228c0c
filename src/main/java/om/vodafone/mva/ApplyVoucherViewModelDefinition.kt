/*
 * Koin definition that creates a new BsApplyVoucherViewModel without arguments; the scope and
 * parameters passed in go unused.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.payment.voucher.BsApplyVoucherViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplyVoucherViewModelDefinition : Function2<Scope, DefinitionParameters, BsApplyVoucherViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BsApplyVoucherViewModel = BsApplyVoucherViewModel()
}
