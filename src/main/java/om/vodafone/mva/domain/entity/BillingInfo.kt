/*
 * Summarises billing from JSON: the amount to pay, outstanding bills, unbilled charges,
 * termination fee, device payment, credit limit, next bill date, contract and plan title. Every
 * field defaults to null when its key is absent.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingInfo(
    val totalAmountToPay: TotalPrice? = null,
    val outstandingBills: TotalPrice? = null,
    val endTerminationFee: TerminationFee? = null,
    val unbilledCharges: TotalPrice? = null,
    val devicesFullPayment: DevicesFullPayment? = null,
    val creditLimit: CreditLimit? = null,
    val nextBillDate: String? = null,
    val contract: BillContract? = null,
    val planTitle: String? = null
)
