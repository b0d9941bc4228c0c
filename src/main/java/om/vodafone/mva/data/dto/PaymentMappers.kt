package om.vodafone.mva.data.dto

import androidx.camera.core.impl.utils.b
import om.vodafone.mva.domain.entity.AddOnPricing
import om.vodafone.mva.domain.entity.AutoPaymentDetail
import om.vodafone.mva.domain.entity.AutoPayments
import om.vodafone.mva.domain.entity.AutoTopUp
import om.vodafone.mva.domain.entity.BillContract
import om.vodafone.mva.domain.entity.BillContractDuration
import om.vodafone.mva.domain.entity.BillingInfo
import om.vodafone.mva.domain.entity.CreditLimit
import om.vodafone.mva.domain.entity.DevicesFullPayment
import om.vodafone.mva.domain.entity.PassportConfiguration
import om.vodafone.mva.domain.entity.PaymentCard
import om.vodafone.mva.domain.entity.PaymentData
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.entity.TerminationFee

/**
 * Mappers from the payment, billing and top-up transfer objects to their entities, in the manner of
 * DtoMappers.kt: each field is copied into the entity field of the same name, nested objects and
 * lists are mapped the same way, and a null stays null.
 */
fun PriceDto.toPrice(): Price = b.e(this)

fun PaymentDataDto.toPaymentData(): PaymentData =
    PaymentData(availableMethods, balance?.toPrice(), cards?.toPaymentCards())

fun List<AutoTopUpDto>.toAutoTopUps(): List<AutoTopUp> =
    map { AutoTopUp(it.id, it.phoneNumber, it.topUpAmount?.toPrice(), it.recurrenceBalance?.toPrice()) }

fun AutoPaymentsDto.toAutoPayments(): AutoPayments = AutoPayments(
    plans?.map { it.toAutoPaymentDetail() },
    addons?.map { it.toAutoPaymentDetail() },
    autoTopups?.toAutoTopUps(),
    cards?.toPaymentCards()
)

fun BillingInfoDto.toBillingInfo(): BillingInfo = BillingInfo(
    totalAmountToPay?.let { OrderPartMappers.toTotalPrice(it) },
    outstandingBills?.let { OrderPartMappers.toTotalPrice(it) },
    endTerminationFee?.let { TerminationFee(it.applicable, it.totalWithVat?.toPrice()) },
    unbilledCharges?.let { OrderPartMappers.toTotalPrice(it) },
    devicesFullPayment?.let { DevicesFullPayment(it.applicable, it.totalWithVat?.toPrice()) },
    creditLimit?.let { CreditLimit(it.totalCreditLimit?.toPrice(), it.accountBalance?.toPrice()) },
    nextBillDate,
    contract?.let { BillContract(it.duration?.let { d -> BillContractDuration(d.amount, d.unit) }, it.validityDate) },
    planTitle
)

fun PassportConfigurationDto.toPassportConfiguration(): PassportConfiguration = PassportConfiguration(passportMaxPhotoSize)

// The card's payment method is not part of the transfer object and stays null.
fun List<PaymentCardDto>.toPaymentCards(): List<PaymentCard> = map { PaymentCard(it.id, it.cardIssuer, it.cardNumber, it.default) }

private fun AutoPaymentDetailDto.toAutoPaymentDetail(): AutoPaymentDetail = AutoPaymentDetail(
    id, icon, title, autoPayment, cost?.let { AddOnPricing(it.duration, it.isDefault, it.price?.toPrice()) }
)
