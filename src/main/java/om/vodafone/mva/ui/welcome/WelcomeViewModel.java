/*
 * Adds only a public Timer field, initially null, to BaseFragmentViewModel.
 */
package om.vodafone.mva.ui.welcome;

import java.util.Timer;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class WelcomeViewModel extends BaseFragmentViewModel {

	//region Properties

	public Timer timer;

	//endregion

}
