/*
 * Adds nothing; all behaviour comes unchanged from BaseFragmentViewModel.
 */
package om.vodafone.mva.ui.dashboard.storelocator;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class StoreLocatorViewModel extends BaseFragmentViewModel {
}
