package om.vodafone.mva.ui.dashboard.activatesiminfo;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

/**
 * ActivateSimInfoViewModel is a subclass of BaseFragmentViewModel
 */
public final class ActivateSimInfoViewModel extends BaseFragmentViewModel {}
