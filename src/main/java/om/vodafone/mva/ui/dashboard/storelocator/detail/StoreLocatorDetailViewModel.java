/*
 * Declares a view model that adds no members to its base fragment view model.
 */
package om.vodafone.mva.ui.dashboard.storelocator.detail;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class StoreLocatorDetailViewModel extends BaseFragmentViewModel {
}
