/*
 * Submits an order's delivery data through AddressRepository. It then keeps the returned order in
 * the app-wide orderState and hands that order's payment methods and cards to
 * UtilsPayments.submitPayments before reporting success.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.DeliveryData
import om.vodafone.mva.domain.repository.AddressRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments
import org.koin.core.component.inject

class SaveDeliveryDataUseCase : BaseUseCase<SaveDeliveryDataUseCase.Input>() {
    init {
        setDefaultEventName("Save delivery data")
    }

    /**
     * Save delivery data in App.appSettings.orderHolder.order
     * and submit the order's available payment methods and cards
     * through UtilsPayments.submitPayments
     * @param input Contains data about the order
     */
    override suspend fun doWork(input: Input) {
        val addressRepo: AddressRepository by inject()
        // A null order from the repository ends the use case as failed before any app state or
        // payment data is touched.
        val order =
            addressRepo.submitDeliveryOrder(
                input.orderId,
                input.deliveryData
            ) ?: return setFail()

        App.appSettings.orderState.classicOrder = order
        // The methods and cards come from the order the repository returned, not from the input;
        // the third argument is always true here.
        UtilsPayments.submitPayments(
            order.availablePaymentMethods,
            order.cards,
            true
        )

        com.google.android.gms.measurement.internal.e1.c()

        setSuccess()
    }

    data class Input(
        val orderId: String,
        val deliveryData: DeliveryData
    )
}
