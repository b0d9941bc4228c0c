package om.vodafone.mva.ui.dashboard.myproducts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun scrollToBalanceFilter(holder: BalanceViewHolder, adapter: BalanceAdapter) {
    withContext(Dispatchers.Main) {
        // Runs on the main thread because it reads view positions and scrolls; waits 100 ms before
        // reading them.
        delay(100)
        val binding = holder.binding
        // Any filter value not listed below selects the All button.
        val filter = adapter.balanceFilter

        // Find the RadioButton for the current filter
        val targetRadioButton = when (filter) {
            "SMS" -> binding.radioSMS
            "CALL" -> binding.radioCall
            "DATA" -> binding.radioData
            "TOPUP" -> binding.radioTopup
            "INTERNATIONAL_CALL" -> binding.radioInternationalCall
            "INTERNATIONAL_SMS" -> binding.radioInternationalSMS
            "INTERNATIONAL_DATA" -> binding.radioInternationalData
            "OTHER" -> binding.radioOther
            else -> binding.radioAll
        }

        // Scroll to the filter's RadioButton
        val scrollView = binding.filterScroll
        // left and top are relative to the button's parent, not the screen.
        val scrollX = targetRadioButton.left
        val scrollY = targetRadioButton.top
        scrollView.scrollTo(scrollX, scrollY)
    }
}
