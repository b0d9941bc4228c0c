package om.vodafone.mva.ui.onboarding.payment.voucher

import app.vodafone.mva.databinding.LottieBinding

/** The applying loader's description line under the name the voucher sheet reads it by. */
internal val LottieBinding.descriptionText get() = subtitleText
