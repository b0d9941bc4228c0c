/*
 * Creates a cart through the cart repository and publishes the result into shared app state: the
 * order, its payment methods and cards via UtilsPayments, and its balance. When no cart comes
 * back, it reads the stored error body to flag a credit-limit block before failing, so later code
 * can tell that case apart from other failures.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.repository.CartRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments
import org.koin.core.component.inject

class CreateOrderDxlUseCase : BaseUseCase<CreateOrderDxlUseCase.Input>() {

    init {
        setDefaultEventName("Create order")
    }

    data class Input(
        val orderType: String,
        val msisdn: String?,
        val items: List<OrderItemDxl>?
    )

    override suspend fun doWork(input: Input) {

        val cartRepo: CartRepository by inject()

        val result = cartRepo.createCart(input!!.orderType, input.msisdn, input.items?.let { androidx.browser.customtabs.a.b(it) })

        //Give a fail event if no data is returned and flag a reached credit limit (Eg. cart is blocked for credit limit)
        if (result == null) {
            val validationError = App.appSettings.supportState.errorBody

            // Only the first error's code is compared. Either credit-limit code sets the flag; any
            // other code, or a missing error body, just fails.
            if (validationError?.errors?.firstOrNull()?.errCode == "dxl.validation.credit_limit_has_been_reached" ||
                    validationError?.errors?.firstOrNull()?.errCode == "dxl.validation.credit_limit_has_been_reached_outstanding") {

                App.appSettings.supportState.creditLimitReached = true
            }

            setFail()
            return
        }

        // store response in state handler
        App.appSettings.orderState.order = result

        // submit cart payments
        // submit cart balance
        UtilsPayments.submitPayments(result.paymentDetails?.availablePaymentMethods, result.paymentDetails?.cards, false)

        /**
         * With no balance the stored price keeps its earlier value and only the availability flag
         * is cleared.
         */
        if (result.paymentDetails?.balance != null) {
            App.appSettings.paymentState.price = result.paymentDetails?.balance!!
        } else
            App.appSettings.paymentState.isBalanceAvailable = false

        setSuccess()
    }

}
