/*
 * Runs an eye-gaze liveness check that restarts itself until a result is accepted or the camera
 * permission is found missing. Progress goes to the shared KYC view model on App.appSettings:
 * every state goes to stateData, accepted segments go to segmentsData, and navigation codes go to
 * navigationData. The lost-face, tracking-failed, no-more-segments, eyes-not-detected and
 * rejected-score paths all call start() again.
 */
package om.vodafone.mva.ui.onboarding.kyc.scanface;

import android.os.Bundle;

import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessFragment;
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessState;
import com.bribetra.dot.face.liveness.eyegaze.SegmentImage;

import java.util.List;

import om.vodafone.mva.App;
import om.vodafone.mva.domain.entity.KycConfiguration;

public class FaceLivenessFragment extends EyeGazeLivenessFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        start();
    }

    @Override
    public void onStateChanged(EyeGazeLivenessState state) {
        timber.log.Timber.d("FaceLivenessState: %s", state);
        // postValue may be called from any thread, and observers receive only the latest value on
        // the main thread, so quick bursts of states can collapse into one.
        App.appSettings.kycViewModel.stateData.postValue(state);

        if (state == EyeGazeLivenessState.LOST_FACE) {
            start();
        }
    }

    @Override
    public void onFaceTrackingFailed() {
        start();
    }

    @Override
    public void onFinished(float livenessScore, List<SegmentImage> segments) {
        KycConfiguration kycConfiguration = App.appSettings.kycViewModel.kycConfiguration;
        // A null configuration or a null threshold accepts any score. Otherwise the score must
        // reach the threshold: with 0.7, scores of 0.7 and 0.9 are posted, while 0.5 restarts the
        // check and posts nothing.
        if (kycConfiguration == null || kycConfiguration.getMinLivenessThreshold() == null || kycConfiguration.getMinLivenessThreshold() <= livenessScore) {
            App.appSettings.kycViewModel.segmentsData.postValue(segments);
        } else {
            start();
        }
    }

    @Override
    public void onNoMoreSegments() {
        start();
    }

    @Override
    public void onStopped() {
        // empty
    }

    @Override
    public void onEyesNotDetected() {
        App.appSettings.kycViewModel.navigationData.postValue(4);
        start();
    }

    @Override
    public void onNoCameraPermission() {
        // Unlike the other failure paths, this one does not call start(), so the check stays
        // stopped.
        App.appSettings.kycViewModel.navigationData.postValue(3);
    }
}
