package om.vodafone.mva.domain.entity

import om.vodafone.mva.data.dto.PaymentRequestItemDto

/** The items of a payment request, as the payment calls send them. */
typealias PaymentRequestObject = List<PaymentRequestItemDto>
