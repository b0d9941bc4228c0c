/*
 * Adds no fields or methods of its own, so all its behaviour comes from BaseBsFragmentViewModel.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail;

import om.vodafone.mva.ui.base.BaseBsFragmentViewModel;

public final class BsCreditLimitViewModel extends BaseBsFragmentViewModel {
}
