/*
 * A final BaseViewModel subclass that declares no members of its own.
 */
package om.vodafone.mva;

import om.vodafone.mva.ui.base.BaseViewModel;

public final class AppBaseScreen extends BaseViewModel {
}
