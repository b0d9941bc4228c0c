/*
 * Wraps the adapter as a (MyOrder) -> Unit function that forwards each clicked order to
 * presenter.onOrderClick.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders

import om.vodafone.mva.domain.entity.MyOrder

class OrderClickAction(
    presenter: MyOrdersGroupAdapter
): (MyOrder) -> Unit {

  private val presenter = presenter

  override fun invoke(item: MyOrder) {
      presenter.onOrderClick(item)
  }
}
