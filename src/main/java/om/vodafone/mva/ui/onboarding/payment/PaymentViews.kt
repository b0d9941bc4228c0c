package om.vodafone.mva.ui.onboarding.payment

import app.vodafone.mva.databinding.DetailScreenBinding2

/**
 * fragment_payment's included layouts (OrderDetailsBinding3) under their include ids, as the
 * payment screen reads them.
 */
internal val DetailScreenBinding2.layBeforeVatAndVatForReplaceSim get() = includedList1
internal val DetailScreenBinding2.layBeforeVatAndVat get() = includedList2
internal val DetailScreenBinding2.laySimContent get() = includedCard1
internal val DetailScreenBinding2.laySimToPortContent get() = includedCard2
internal val DetailScreenBinding2.layPaymentCards get() = includedHeader
internal val DetailScreenBinding2.layVoucherApplied get() = includedMap

/** layout_before_vat_and_vat (TotalCostBinding): its root and the two totals' captions. */
internal val app.vodafone.mva.databinding.DetailsGridBinding.layMainContent get() = rootLayout
internal val app.vodafone.mva.databinding.DetailsGridBinding.lblTotalCostWithoutVat get() = secondLabel
internal val app.vodafone.mva.databinding.DetailsGridBinding.lblTotalCostVat get() = firstLabel

/** item_primary_icon_two_labels (the SIM rows): icon, container and title. */
internal val app.vodafone.mva.databinding.IconTitleBinding.imgIcon get() = icon
internal val app.vodafone.mva.databinding.IconTitleBinding.layContent get() = container
internal val app.vodafone.mva.databinding.IconTitleBinding.lblTitle get() = titleText

/** layout_payment_cards (PaymentMethodsBinding): its root. */
internal val app.vodafone.mva.databinding.CheckBoxListBinding.layContent get() = layRoot

/** item_voucher_applied (VoucherAppliedBinding): the voucher code and price captions. */
internal val app.vodafone.mva.databinding.CardHeaderBinding.lblVoucherCode get() = amountText
internal val app.vodafone.mva.databinding.CardHeaderBinding.lblPrice get() = titleText

/** The order asks for no payment: its payment details offer no payment method. */
internal val om.vodafone.mva.domain.entity.PaymentDetailsDxl.skipPayment get() = availablePaymentMethods?.isEmpty()

/** The post-to-pre breakdown's info icon (imgInfoForPostToPre), which opens the charges breakdown. */
internal val DetailScreenBinding2.layBreakdownContentForPostToPre get() = icon4
