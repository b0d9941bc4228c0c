/*
 * Result-screen view model that adds nothing beyond BaseFragmentViewModel.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe.result;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class ResubscribePlanResultViewModel extends BaseFragmentViewModel {
}
