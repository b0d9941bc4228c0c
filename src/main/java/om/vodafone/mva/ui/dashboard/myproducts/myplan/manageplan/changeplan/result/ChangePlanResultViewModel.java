/*
 * Lets the change-plan result screen send the user back to the dashboard through the base view
 * model's navigateTo.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result;

import om.vodafone.mva.R;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class ChangePlanResultViewModel extends BaseFragmentViewModel {

    public final void navigateToDashboard() {
        this.navigateTo(new androidx.navigation.ActionOnlyNavDirections(R.id.toDashboardFromDashboard));
    }
}
