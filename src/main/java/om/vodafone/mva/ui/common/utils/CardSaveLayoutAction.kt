/*
 * A callable that refreshes the save-card and auto-pay views of a settings binding, then runs a
 * completion callback.
 */
package om.vodafone.mva.ui.common.utils

import app.vodafone.mva.databinding.SettingsBinding2

class CardSaveLayoutAction(
  private val binding: SettingsBinding2,
  private val onDone: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    PaymentUtils.updateSaveCardVisibility(binding.chbSaveCard, binding.lblSaveCardInfo, binding.layUseBalance)
    with(PaymentUtils) { binding.layAutoPay.showIfPaymentReady() }
    // Runs last, so the callback sees both view updates already applied.
    onDone.invoke()
  }
}
