/*
 * Removes the given add-on from the shared order selection, then has the fragment rebind the plan
 * so the view shows the shorter list.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.AddOn

class RemoveAddOnCallback(fragment: ChoosePlanConfirmFragment) : (AddOn) -> Unit {

    private val choosePlan = fragment
    override fun invoke(addOn: AddOn) {
        App.appSettings.orderState.selection.addOns.remove(addOn)
        choosePlan.bindSelectedPlan()
    }

}
