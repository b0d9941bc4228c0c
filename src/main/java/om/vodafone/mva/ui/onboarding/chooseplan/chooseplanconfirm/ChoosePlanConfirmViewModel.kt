/*
 * Turns the plan and add-ons chosen in App.appSettings.orderState.selection into order items and
 * patches the current order with them. It also starts fetches of phone numbers, terms and the
 * terms PDF. Every call only launches work in viewModelScope and returns nothing, so results
 * travel through the use cases, not through these methods. The use cases are injected lazily
 * through Koin on first use.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm

import androidx.lifecycle.viewModelScope
import com.facebook.appevents.aam.c
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.MyOrderCharacteristics
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.GetTelNumbersUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class ChoosePlanConfirmViewModel : BaseFragmentViewModel() {

    private val savePlanUseCase: PatchOrderDxlUseCase by inject()

    private val telNumbersUseCase: GetTelNumbersUseCase by inject()

    val addOnUseCase: TermsAndConditionsUseCase by inject()

    val orderUseCase: GetPdfUseCase by inject()

    /**
     * delayMillis is set to zero just before this execute and set again after it returns, so only
     * this call runs without the delay; the use case instance is shared, so this order matters.
     */
    fun fetchTelNumbers() {
        viewModelScope.launch {
            telNumbersUseCase.apply {
                delayMillis = 0L
                execute(GetTelNumbersUseCase.Input(null), false)
                delayMillis = if ("production" == "debug") 0L else 1000L
            }
        }
    }

    /** Requests the terms and conditions; the answer comes back to the fragment's onReady. */
    fun fetchTermsAndConditions() {
        viewModelScope.launch { fetchTerms() }
    }

    /** Requests the terms PDF; the answer comes back to the fragment's onReady. */
    fun fetchTermsPdf() {
        viewModelScope.launch { fetchPdf() }
    }

    /**
     * Saves the selected plan and add-ons to the current order.
     */
    fun savePlanDxl() {
        // With no current order, nothing is built and no request is sent.
        val order = App.appSettings.orderState.order ?: return

        val dxl = mutableListOf<OrderItemDxl>()

        with(App.appSettings.orderState.selection) {

            (plan?.contractSelected?.planId ?: plan?.planId.orEmpty()).let {
                dxl.add(
                    OrderItemDxl(
                        type = "PLAN",
                        id = it,
                        characteristics = listOf(
                            MyOrderCharacteristics(
                                name = "PLAN_TYPE",
                                value = plan?.type
                            )
                        )
                    )
                )
            }

            // Adds one ADD_ON item per selected add-on, in selection order. DURATION comes from
            // the c.r result on its pricing, or "" when the pricing or that result is null.
            addOns.forEach {
                dxl.add(
                    OrderItemDxl(
                        type = "ADD_ON",
                        id = it.addOnId,
                        characteristics = listOf(
                            MyOrderCharacteristics(
                                name = "DURATION",
                                value = it.pricing?.let { pricing -> c.r(pricing) }?.duration.orEmpty()
                            )
                        )
                    )
                )
            }
        }

        // dxl.toList sends a copy, so the request does not hold on to the mutable list built
        // above.
        viewModelScope.launch {
            savePlanUseCase.execute(
                PatchOrderDxlUseCase.PatchOrderDxlInput(
                    orderId = order.id.orEmpty(),
                    order = OrderDxl(
                        items = dxl.toList()
                    )
                ),
                false
            )
        }
    }
}
