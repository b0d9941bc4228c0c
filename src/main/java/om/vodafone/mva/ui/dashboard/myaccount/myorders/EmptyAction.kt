package om.vodafone.mva.ui.dashboard.myaccount.myorders

// Function that does nothing
object EmptyAction : () -> Unit {
  /**
   * Shared no-op for places that require a () -> Unit callback.
   */
  override fun invoke(): Unit {
  }
}
