package om.vodafone.mva.ui.onboarding.chooseplan.addonlist.addondetail;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

/**
 * The add-on detail's view model: the base one, and the close icon's action.
 */
public final class AddOnDetailViewModel extends BaseFragmentViewModel {

    /** The toolbar's close icon: leaves the add-on detail. */
    public final void onActionClicked() {
        navigateBack();
    }
}
