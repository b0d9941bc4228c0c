package om.vodafone.mva.domain.usecase

/** The auto-payment-failed sheet's use case: turning the number's auto payment on or off. */
typealias AutoPaymentUseCase = ChangeAutoPaymentUseCase
