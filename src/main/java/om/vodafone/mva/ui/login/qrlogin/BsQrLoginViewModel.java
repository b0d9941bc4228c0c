/*
 * Declares no members of its own, so all behaviour comes from BaseBsFragmentViewModel.
 */
package om.vodafone.mva.ui.login.qrlogin;

import om.vodafone.mva.ui.base.BaseBsFragmentViewModel;

public final class BsQrLoginViewModel extends BaseBsFragmentViewModel {

}
