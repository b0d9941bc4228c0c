/*
 * View model for the add-on list that stores the chosen AddOn in the shared plan order state and
 * then posts a navigation event to the add-on detail destination.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.addonlist;

import java.util.List;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;

public final class AddOnListViewModel extends BaseFragmentViewModel {
    /**
     * Flipped by ChoosePlanClickListener's show-all toggle, which then asks the fragment to
     * rebuild the list.
     */
    public boolean showAll;
    public List<String> addOnIds;

    public final void selectAddOn(AddOn addOn) {
        App.appSettings.orderState.planOrderState.selectedAddOn = addOn;
        int destinationId = R.id.addOnDetail;
        androidx.navigation.ActionOnlyNavDirections action = new androidx.navigation.ActionOnlyNavDirections(destinationId);
        this.navigationEvents.setValue(new BaseNavigationAction.To(action));
    }
}
