/*
 * Holds the two use cases the confirmation screen launches, the initial load and the FAQ fetch,
 * both resolved lazily through Koin.
 */
package om.vodafone.mva.ui.login.email.confirm

import om.vodafone.mva.domain.usecase.GetFaqsUseCase
import om.vodafone.mva.domain.usecase.InitialLoadUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class LoginEmailConfirmViewModel : BaseFragmentViewModel() {
    val confirmUseCase: InitialLoadUseCase by inject()

    val emailStatusUseCase: GetFaqsUseCase by inject()
}
