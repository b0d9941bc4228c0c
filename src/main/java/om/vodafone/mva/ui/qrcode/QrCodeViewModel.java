/*
 * Adds no members; all behaviour comes from the BaseFragmentViewModel it extends.
 */
package om.vodafone.mva.ui.qrcode;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class QrCodeViewModel extends BaseFragmentViewModel {

}
