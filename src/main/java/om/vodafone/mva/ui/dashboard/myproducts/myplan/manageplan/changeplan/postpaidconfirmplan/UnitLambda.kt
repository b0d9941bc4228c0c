/*
 * Singleton no-argument callback whose invoke does nothing.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan

private object UnitLambda : () -> Unit {
    override fun invoke() {
    }
}
