/*
 * Submits an add-on payment to the AddOnRepository resolved lazily from Koin's root scope. A
 * returned PaymentGWurl is stored in App.appSettings.paymentGatewayState before setSuccess. A null
 * response calls setFail and leaves the stored URL untouched.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.PaymentGWurl
import om.vodafone.mva.domain.entity.PaymentRequestObject
import om.vodafone.mva.domain.repository.AddOnRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class InsertMyAddOnUseCase : BaseUseCase<InsertMyAddOnUseCase.Input>() {

    /**
     * Every field is a nullable var that defaults to null, so an empty Input is accepted and
     * passed on without checks here.
     */
    data class Input(
        var number: String? = null,
        var addOnId: String? = null,
        var duration: String? = null,
        var paymentRequestObject: PaymentRequestObject? = null,
        var autoPay: Boolean? = null
    )

    init {
        eventName = "Insert my add-on"
    }

    override suspend fun doWork(arguments: Input) {
        @OptIn(org.koin.core.annotation.KoinInternal::class) val repository: AddOnRepository by lazy(AddOnRepositoryResolver(getKoin().scopeRegistry.rootScope))
        var wurl: PaymentGWurl? = null

        // The repository takes addOnId before number, which is the reverse of the field order in
        // Input.
        repository.submitAddOnPayment(
            arguments!!.addOnId,
            arguments.number,
            arguments.duration,
            arguments.paymentRequestObject,
            arguments.autoPay
        )?.run {
            wurl = this
        }

        if (null == wurl) {
            setFail()
            return
        }

        App.appSettings.paymentGatewayState.paymentGwUrl = wurl

        setSuccess()
    }
}
