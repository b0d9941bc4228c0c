/*
 * Onboarding steps screen view model; declares no members beyond BaseFragmentViewModel.
 */
package om.vodafone.mva.ui.onboarding.steps;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class StepsViewModel extends BaseFragmentViewModel {
}
