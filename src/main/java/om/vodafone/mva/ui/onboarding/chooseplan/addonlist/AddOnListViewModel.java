package om.vodafone.mva.ui.onboarding.chooseplan.addonlist;

import java.util.List;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;

public final class AddOnListViewModel extends BaseFragmentViewModel {
    public boolean showAll;
    public List<String> addOnIds;

    /**
     * The add-on is stored in the shared order state rather than sent with the navigation action,
     * which carries only the destination id.
     */
    public final void selectAddOn(AddOn addOn) {
        App.appSettings.orderState.useCase.addOn = addOn;
        int destinationId = R.id.addOnDetail;
        androidx.navigation.a action = new androidx.navigation.a(destinationId);
        this.navigationEvents.setValue(new BaseNavigationAction.To(action));
    }
}
