/*
 * Adds no state or behaviour beyond what BaseFragmentViewModel provides.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class DigitalServicesViewModel extends BaseFragmentViewModel {
}
