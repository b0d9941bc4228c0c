/*
 * A function object that scrolls the bound scroll view to the saved scrollPosition vertically,
 * keeping the horizontal offset at 0.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders

import app.vodafone.mva.databinding.ScrollListBinding
import om.vodafone.mva.App

class ScrollToTabAction(
    binding: ScrollListBinding
): () -> Unit {

  private val binding: ScrollListBinding = binding

  override fun invoke() {
      binding.scrollView.scrollTo(0, App.appSettings.myOrdersState.scrollPosition)
  }
}
