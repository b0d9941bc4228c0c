/*
 * Holds three Koin-injected use cases and exposes plain, non-suspending calls that launch their
 * work in viewModelScope, so pending work is cancelled when the view model is cleared. patchOrder
 * reads the stored order and the selected and current plans from App.appSettings and sends them to
 * the patch use case as a single PLAN item.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.MyOrderCharacteristics
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.utils.TermsPdfUtils
import org.koin.core.component.inject

class PostpaidConfirmPlanViewModel : BaseFragmentViewModel() {
    /**
     * Resolved lazily from Koin on first access, not at construction.
     */
    val termsUseCase: TermsAndConditionsUseCase by inject()

    val pdfUseCase: GetPdfUseCase by inject()

    val patchOrderUseCase: PatchOrderDxlUseCase by inject()

    /** The terms, then their PDF, loaded as the confirmation's link asks (TermsFetchCoroutine). */
    fun fetchTermsAndConditions() {
        viewModelScope.launch { getTermsAndConditions() }
    }

    fun fetchPdf() {
        // Does the same work as the suspending fetchPdf extension, but callers need not be in a
        // coroutine.
        viewModelScope.launch { TermsPdfUtils.instance.runGetPdfUseCase(pdfUseCase) }
    }

    fun patchOrder() {
        // With no stored order, this returns at once and launches nothing.
        val order = App.appSettings.orderState.order ?: return

        viewModelScope.launch {
            // The event name lives on the shared use case, so it is set again before each run.
            patchOrderUseCase.eventName = "CHANGE PLAN - POSTPAID - CONFIRM PLAN"
            // The order is captured before launch, but both plan ids are read when the coroutine
            // runs; a missing order id or current plan id becomes an empty string, while a missing
            // selected plan id stays null.
            patchOrderUseCase.execute(
                PatchOrderDxlUseCase.PatchOrderDxlInput(
                    order.id.orEmpty(),
                    OrderDxl(
                        items = listOf(
                            OrderItemDxl(
                                type = "PLAN",
                                id = App.appSettings.planState.selectedPlan?.planId,
                                characteristics = listOf(
                                    MyOrderCharacteristics(
                                        "CURRENT_PLAN",
                                        App.appSettings.planState.currentPlan?.planId.orEmpty()
                                    )
                                )
                            ),
                        ),
                    )
                ),
                false
            )
        }
    }
}
