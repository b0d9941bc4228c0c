package om.vodafone.mva.ui.onboarding.chooseplan.addonlist;

import android.view.View;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.base.BaseFragment;
import om.vodafone.mva.ui.common.utils.UtilsBoxever;
import om.vodafone.mva.ui.onboarding.chooseplantype.ChoosePlanType2Fragment;
import om.vodafone.mva.ui.onboarding.chooseplantype.ChoosePlanType2ViewModel;
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmPresenter;

/**
 * One click listener shared by three screens. The type decides what target is cast to: 0 for the
 * add-on list fragment, 1 for the plan-type fragment, and any other value for the SIM delivery
 * confirm presenter. A type paired with the wrong target throws ClassCastException on click.
 */
public final class ChoosePlanClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ChoosePlanClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AddOnListFragment fragment = (AddOnListFragment) this.target;
                ((AddOnListViewModel) fragment.getViewModel()).showAll = !((AddOnListViewModel) fragment.getViewModel()).showAll;
                fragment.updateAddOnList();
                return;
            }
            case 1: {
                BaseFragment fragment = (ChoosePlanType2Fragment) this.target;
                // The plan type is written to the order state before patchOrderDxl runs, so
                // it is already set during that call.
                App.appSettings.orderState.planType = App.appSettings.orderState.simType = "PREPAID";
                ((ChoosePlanType2ViewModel) fragment.getViewModel()).patchOrderDxl();
                return;
            }
            default: {
                SimDeliveryConfirmPresenter presenter = (SimDeliveryConfirmPresenter) this.target;
                // The event is sent before the save starts, so it records the confirm tap whatever
                // the save's outcome.
                UtilsBoxever.INSTANCE.sendEvent("reg_simDeliveryProcess_end", "Choose SIM delivery - confirm", null);
                // The presenter builds the delivery record from the form (store or address) into
                // the order's delivery state and launches the save.
                presenter.onConfirmPressed();
                return;
            }
        }
    }
}
