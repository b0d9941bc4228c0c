/*
 * Builds a fresh BsQrLoginViewModel for Koin on each invoke, using the no-argument constructor and
 * no scope lookups.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.login.qrlogin.BsQrLoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object QrLoginViewModelFactory : Function2<Scope, DefinitionParameters, BsQrLoginViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BsQrLoginViewModel {
        return BsQrLoginViewModel()
    }
}
