/*
 * Scrolls the balance holder's filter scroll view to the radio button for the adapter's current
 * balance filter. It switches to the main thread, waits briefly, maps the filter string to a
 * button, and scrolls to that button's position.
 */
package om.vodafone.mva.ui.dashboard.myproducts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun scrollToBalanceFilter(holder: MyProductsAdapter.BalanceViewHolder, adapter: MyProductsAdapter) {
    withContext(Dispatchers.Main) {
        // The pause gives layout a chance to run first, since a view's left and top read zero
        // before it has been laid out.
        delay(100)
        val binding = holder.binding
        val filter = adapter.balanceFilter

        // Find the RadioButton for the current filter
        val targetRadioButton = when (filter) {
            "SMS" -> binding.radioCancelled
            "CALL" -> binding.radioPending
            "DATA" -> binding.radioRefunded
            "TOPUP" -> binding.radioDraft
            "INTERNATIONAL_CALL" -> binding.radioDelivered
            "INTERNATIONAL_SMS" -> binding.radioReturned
            "INTERNATIONAL_DATA" -> binding.radioExpired
            "OTHER" -> binding.radioOther
            else -> binding.radioAll
        }

        // Scroll to the filter's RadioButton
        val scrollView = binding.filterScroll
        // Both values are the button's offsets inside its parent, so a button with left 240
        // scrolls the view to x 240.
        val scrollX = targetRadioButton.left
        val scrollY = targetRadioButton.top
        scrollView.scrollTo(scrollX, scrollY)
    }
}
