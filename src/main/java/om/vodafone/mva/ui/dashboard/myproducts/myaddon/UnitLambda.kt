/*
 * A singleton function object whose invocation does nothing.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myaddon

object UnitLambda : () -> Unit {
    override operator fun invoke() {}
}
