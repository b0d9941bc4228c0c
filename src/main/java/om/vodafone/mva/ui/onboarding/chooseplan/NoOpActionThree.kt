/*
 * Zero-argument action whose invoke does nothing when it is called.
 */
package om.vodafone.mva.ui.onboarding.chooseplan

object NoOpActionThree : () -> Unit {
    override fun invoke() {
    }
}
