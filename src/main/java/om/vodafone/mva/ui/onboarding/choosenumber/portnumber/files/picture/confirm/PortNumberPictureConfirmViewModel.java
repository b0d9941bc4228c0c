package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.confirm;

import om.vodafone.mva.App;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

/**
 * The picture confirm screen's view model: the retake request on top of BaseFragmentViewModel.
 */
public final class PortNumberPictureConfirmViewModel extends BaseFragmentViewModel {

    /** Asks for the picture again: the one shown is not to be confirmed. */
    public final void requestPicture() {
        App.appSettings.photoState.retakeRequested = true;
    }
}
