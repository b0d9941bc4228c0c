package om.vodafone.mva.ui.onboarding.payment.chargesbreakdown

import app.vodafone.mva.databinding.OrderSummaryBinding

/**
 * layout_bs_charges_breakdown's views under the names the charges sheet reads them by: the title,
 * then five rows of a title (lblTextN1) and its info (lblTextN2), in the layout's order.
 */
internal val OrderSummaryBinding.btnContinue get() = actionButton
internal val OrderSummaryBinding.lblTitle get() = titleText
internal val OrderSummaryBinding.lblText11 get() = subtitleText
internal val OrderSummaryBinding.lblText12 get() = priceText
internal val OrderSummaryBinding.lblText21 get() = dateText
internal val OrderSummaryBinding.lblText22 get() = statusText
internal val OrderSummaryBinding.lblText31 get() = quantityText
internal val OrderSummaryBinding.lblText32 get() = totalText
internal val OrderSummaryBinding.lblText41 get() = addressText
internal val OrderSummaryBinding.lblText42 get() = phoneText
internal val OrderSummaryBinding.lblText51 get() = emailText
internal val OrderSummaryBinding.lblText52 get() = noteText
