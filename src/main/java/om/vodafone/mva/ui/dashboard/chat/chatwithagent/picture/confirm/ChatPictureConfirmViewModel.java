/*
 * Declares no members; all behaviour comes from BaseFragmentViewModel.
 */
package om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.confirm;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class ChatPictureConfirmViewModel extends BaseFragmentViewModel {
}
