/*
 * Moves the user from the add-on list to one add-on's detail screen. openAddOnDetail writes the
 * chosen add-on and a from-list flag into the app-wide plan state in App.mainUiState, then posts a
 * navigation action for the detail destination through navigationEvents. The state is written
 * before the navigation action is posted, so it is already in place when navigation happens.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addonlist;

import java.util.List;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;

public final class MyProductsAddOnListViewModel extends BaseFragmentViewModel {

    public List<String> addOnNames;

    public boolean isRecurring;

    public MyProductsAddOnListViewModel() {
    }

    public final void openAddOnDetail(AddOn addOn) {
        MainUiState.PlanState planState = App.mainUiState.planState;
        planState.fromAddOnList = true;
        planState.setSelectedAddOn(addOn);
        try {
            // Any exception while posting is logged and swallowed, and the plan-state writes above
            // stay in place.
            this.navigationEvents.setValue(new BaseNavigationAction.To(new androidx.navigation.ActionOnlyNavDirections(R.id.myProductsAddOnDetailFromAddOnList)));
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }
}
