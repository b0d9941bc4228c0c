/*
 * Has no fields or methods; it relies entirely on BaseFragmentViewModel.
 */
package om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.take;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class ChatPictureTakeViewModel extends BaseFragmentViewModel {
}
