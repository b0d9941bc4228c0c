/*
 * Turns payment data into the shared payment state in App.appSettings, and answers questions about
 * the current order flow. proccessPayments resets the balance and voucher flags and builds one
 * PaymentCard list. Saved cards go first, with default ones leading, followed by the other offered
 * methods. It then picks the selected and default cards, and may fetch a price through the
 * injected PaymentRepository. submitPayments feeds the same path. The query functions only read
 * orderState and paymentGatewayState, so they reflect whatever was last written there.
 */
package om.vodafone.mva.domain.usecase.utils

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.PaymentCard
import om.vodafone.mva.domain.entity.PaymentData
import om.vodafone.mva.domain.repository.PaymentRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object UtilsPayments : KoinComponent {

    // True only when the portal, success and failure URLs are all set.
    fun isPaymentUrlMissing(): Boolean {
        val state = App.appSettings.paymentGatewayState.url
        return state?.paymentPortalUrl?.isNotEmpty() == true
                && state.successUrl?.isNotEmpty() == true
                && state.failedUrl?.isNotEmpty() == true
    }

    fun isPaymentAllowed(): Boolean {
        // Steps 1 to 4, 6 and 7 also need the order waiting for payment with its payment details
        // still processing. Any other step value passes once the URLs are set.
        return isPaymentUrlMissing() && when (App.appSettings.orderState.step) {
            1, 2, 6, 7, 4, 3 -> {
                (App.appSettings.orderState.order?.status == "PROCESSED_WAITING_FOR_PAYMENT"
                        && App.appSettings.orderState.order?.paymentDetails?.status == "PROCESSING")
            }

            else -> true
        }
    }

    suspend fun proccessPayments(data: PaymentData, loadPrice: Boolean) {
        App.appSettings.paymentState.isBalanceAvailable = false
        App.appSettings.paymentState.isVoucherAvailable = false

        // savedCards keeps only cards whose isDefault is false or null, while paymentCards below
        // holds every card.
        App.appSettings.paymentState.savedCards = data.cards?.filter { it.isDefault != true }
        App.appSettings.savedCardsState.cards.postValue(App.appSettings.paymentState.savedCards)

        val list = mutableListOf<PaymentCard>()

        data.cards?.toMutableList()?.also { cards ->
            // Default cards first
            if (cards.size > 1) {
                // compareValues orders null before false before true, so swapping the arguments
                // gives true, then false, then null.
                cards.sortWith { f, c ->
                    compareValues(c.isDefault, f.isDefault)
                }
            }
            cards.forEach {
                list.add(
                    PaymentCard(
                        id = it.id,
                        cardIssuer = it.cardIssuer,
                        cardNumber = it.cardNumber,
                        isDefault = it.isDefault,
                        type = "SAVEDCARD"
                    )
                )
            }
        }

        // SAVEDCARD is skipped because the cards were added above. VOUCHER and BALANCE only set
        // flags. Any other string becomes an entry with only its type set.
        data.availableMethods?.forEach {
            when (it) {
                "SAVEDCARD" -> {}
                "VOUCHER" -> {
                    App.appSettings.paymentState.isVoucherAvailable = true
                }

                "BALANCE" -> {
                    if (App.appSettings.phoneNumberState.phoneNumber?.type == "PREPAID") {
                        App.appSettings.paymentState.isBalanceAvailable = true
                    }
                }

                else -> {
                    list.add(
                        PaymentCard(
                            type = it
                        )
                    )
                }
            }
        }


        // Cleared first so that data without a balance leaves null rather than an earlier price.
        App.appSettings.paymentState.price = null
        data.balance?.let {
            App.appSettings.paymentState.price = it
        }

        App.appSettings.paymentState.paymentCards = list
        App.appSettings.paymentState.selectedCard = list.firstOrNull { it.isDefault == true }
        App.appSettings.paymentState.defaultCard = list.firstOrNull { it.isDefault == true }

        // A single entry becomes the default even when its isDefault is not true, for example one
        // non-default saved card. selectedCard stays as chosen above.
        if (list.size == 1){
            App.appSettings.paymentState.defaultCard = list.last()
        }

        if (App.appSettings.paymentState.isBalanceAvailable && loadPrice) {
            // An empty string is sent when no number is set. A null price turns the balance option
            // off, and any other price replaces data.balance.
            val price = inject<PaymentRepository>().value.fetchPrice(
                App.appSettings.phoneNumberState.phoneNumber?.phoneNumber ?: ""
            )

            if (price == null) {
                App.appSettings.paymentState.isBalanceAvailable = false
            } else {
                App.appSettings.paymentState.price = price
            }
        }
    }

    /**
     * Wraps the two lists in a PaymentData and runs the same processing.
     */
    suspend fun submitPayments(
        methods: List<String>?, cards: List<PaymentCard>?, loadPrice: Boolean
    ) = proccessPayments(PaymentData(methods, cards = cards), loadPrice)

    /** The order being paid is a DXL order (its payment status is asked through the DXL check). */
    fun isDxlFlow(): Boolean = App.appSettings.orderState.orderDxl != null

    /**
     * True in steps 1 to 3 when the first SIM_TYPE item is not HAVESIM, and also when there is no
     * order or no such item.
     */
    fun isSimPending(): Boolean {
        val state = App.appSettings.orderState
        return (state.step == 1 || state.step == 2 || state.step == 3) && state.order?.items?.firstOrNull { it.type ==
            "SIM_TYPE" }?.value != "HAVESIM"
    }
}
