/*
 * A shared no-argument callback whose invoke has an empty body.
 */
package om.vodafone.mva.ui.dashboard

object NoOpCallback : () -> Unit {
    override fun invoke() { }
}
