/*
 * Holds the lazily injected bill-PDF use case and the last-updated time that the port-out result
 * fragment shows.
 */
package om.vodafone.mva.ui.dashboard.bills.portout.result

import java.util.Date
import om.vodafone.mva.domain.usecase.GetBillPdfUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class PortOutResultViewModel : BaseFragmentViewModel() {
    val useCase: Lazy<GetBillPdfUseCase> = inject()
    var lastUpdated: Date? = Date()
}
