/*
 * Declares no members; all of its behaviour comes from BaseFragmentViewModel.
 */
package om.vodafone.mva.ui.onboarding.kyc.scanid.passport;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class KycScanIdPassportViewModel extends BaseFragmentViewModel {
    // empty
}
