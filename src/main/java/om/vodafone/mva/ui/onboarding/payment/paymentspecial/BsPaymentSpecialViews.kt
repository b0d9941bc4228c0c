package om.vodafone.mva.ui.onboarding.payment.paymentspecial

import app.vodafone.mva.databinding.ItemPriceBinding

/** layout_bs_payment_special's views (TextDialogBinding) under the names the sheet reads them by. */
internal val ItemPriceBinding.icon get() = imgVoucherService
internal val ItemPriceBinding.container get() = constraintLayout
internal val ItemPriceBinding.labelText get() = lblDescription
