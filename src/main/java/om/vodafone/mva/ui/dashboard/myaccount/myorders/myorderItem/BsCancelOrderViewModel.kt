/*
 * Gives the cancel sheet a DeleteMyOrderUseCase injected lazily through Koin, which is resolved
 * when cancelUseCase's value is first read.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem

import om.vodafone.mva.domain.usecase.DeleteMyOrderUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

class BsCancelOrderViewModel : BaseBsFragmentViewModel() {

    val cancelUseCase: Lazy<DeleteMyOrderUseCase> = inject()

}
