/*
 * Adds no members; all its behaviour comes from BaseFragmentViewModel.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class MyProfileViewModel extends BaseFragmentViewModel {
}
