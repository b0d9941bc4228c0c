/*
 * A stateless singleton action; invoking it has no effect.
 */
package om.vodafone.mva.ui.dashboard

object NoopAction : () -> Unit {
    override fun invoke() {}
}
