/*
 * Declares no members, so all its behaviour comes from BaseBsFragmentViewModel.
 */
package om.vodafone.mva.ui.dashboard.meposprompt;

import om.vodafone.mva.ui.base.BaseBsFragmentViewModel;

public final class BsMeposPromptViewModel extends BaseBsFragmentViewModel {
}
