package om.vodafone.mva.ui.onboarding.chooseplan.addonlist.addondetail;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

/**
 * Adds no state or behaviour to the base fragment view model.
 */
public final class AddOnDetailViewModel extends BaseFragmentViewModel {

}
