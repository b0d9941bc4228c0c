/*
 * Serves as one click listener for several onboarding screens, picking the screen by the action
 * code given with the target object. Each case casts target to the type it expects, so a code
 * paired with the wrong object throws ClassCastException on click. Most cases hand off to a view
 * model's proceed or a similar call. Code 5 switches the face scan screen to its camera and starts
 * the liveness overlay with a configuration built from the shared KYC state. Code 6 confirms a
 * special payment, and any code outside 0 to 6 goes to the SIM delivery controller.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.measurement.internal.e1;
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessConfiguration;
import com.bribetra.dot.face.liveness.eyegaze.Segment;

import java.util.List;
import java.util.Objects;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.LoadingScreenBinding;
import om.vodafone.mva.domain.entity.KycConfiguration;
import om.vodafone.mva.domain.entity.KycFaceSizeRatio;
import om.vodafone.mva.ui.common.utils.UtilsBoxever;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesViewModel;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature.PortNumberSignatureFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature.PortNumberSignatureViewModel;
import om.vodafone.mva.ui.onboarding.esim.ESimFragment;
import om.vodafone.mva.ui.onboarding.esim.ESimViewModel;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportFragment;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportViewModel;
import om.vodafone.mva.ui.onboarding.kyc.scanface.KycScanFaceFragment;
import om.vodafone.mva.ui.onboarding.payment.paymentspecial.BsPaymentSpecialFragment;
import om.vodafone.mva.ui.onboarding.simdelivery.SimDeliveryController;

public final class PortNumberClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * Target and code are stored as given; nothing checks here that they belong together.
     */
    public PortNumberClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PortNumberFragment portNumberFragment = (PortNumberFragment) this.target;
                portNumberFragment.hideKeyboard();
                PortNumberViewModel viewModel = (PortNumberViewModel) portNumberFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                e1.c();
                viewModel.proceed();
                return;
            }
            case 1: {
                PortNumberFilesFragment portNumberFilesFragment = (PortNumberFilesFragment) this.target;
                PortNumberFilesViewModel viewModel = (PortNumberFilesViewModel) portNumberFilesFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                e1.c();
                viewModel.proceed();
                viewModel.proceed();
                viewModel.proceed();
                return;
            }
            case 2: {
                PortNumberSignatureFragment portNumberSignatureFragment = (PortNumberSignatureFragment) this.target;
                ((PortNumberSignatureViewModel) portNumberSignatureFragment.getViewModel()).proceed();
                return;
            }
            // Unlike its neighbours this case does not proceed; it records a SIM type choice in
            // the view model.
            case 3: {
                ESimFragment eSimFragment = (ESimFragment) this.target;
                ((ESimViewModel) eSimFragment.getViewModel()).selectSimType("NEWESIM");
                return;
            }
            case 4: {
                KycPersonalDetailsPassportFragment passportFragment = (KycPersonalDetailsPassportFragment) this.target;
                ((KycPersonalDetailsPassportViewModel) passportFragment.getViewModel()).proceed();
                return;
            }
            // Face scan: the click event is sent and the picture layout is swapped for the camera
            // layout before the try block, so the camera layout stays shown even if building the
            // overlay below fails.
            case 5: {
                KycScanFaceFragment kycScanFaceFragment = (KycScanFaceFragment) this.target;
                UtilsBoxever.INSTANCE.sendEvent("reg_faceVerify_clicked", "KYC - scan face", null);
                LoadingScreenBinding binding = kycScanFaceFragment.getBinding();
                View layPicture = binding.getLayPicture();
                layPicture.setVisibility(View.GONE);
                View layCamera = binding.getLayCamera();
                layCamera.setVisibility(View.VISIBLE);
                // Any exception from reading the segments, building the configuration or
                // committing the fragment is caught below.
                try {
                    List<Segment> segments = kycScanFaceFragment.getCornerSegments();
                    KycConfiguration kycConfiguration = App.appState.kycState.kycConfiguration;
                    double d = 0.1;
                    KycFaceSizeRatio faceSizeRatio;
                    Double min;
                    double doubleValue;
                    // Reads the minimum face size ratio through each nullable level of the shared
                    // KYC configuration; a missing configuration, ratio or minimum falls back to
                    // 0.1. For example a configured 0.05 becomes 0.1, while 0.15 is used as is.
                    if (kycConfiguration != null && (faceSizeRatio = kycConfiguration.getFaceSizeRatio()) != null && (min = faceSizeRatio.getMin()) != null) {
                        doubleValue = min;
                    } else {
                        doubleValue = 0.1;
                    }
                    // The minimum face size ratio never goes below 0.1
                    double minFaceSizeRatio = !(doubleValue < 0.1) ? doubleValue : d;
                    // Uses the fragment's corner segments with the MOVE transition, and sets the
                    // required valid segment count to the full number of segments.
                    EyeGazeLivenessConfiguration.Builder builder = new EyeGazeLivenessConfiguration.Builder(segments)
                            .transitionType(EyeGazeLivenessConfiguration.TransitionType.MOVE)
                            .minValidSegmentCount(segments.size()).minFaceSizeRatio(minFaceSizeRatio);
                    KycConfiguration kycConfiguration2 = App.appState.kycState.kycConfiguration;
                    KycFaceSizeRatio faceSizeRatio2;
                    Double max;
                    double maxFaceSizeRatio;
                    // The maximum is read the same way, defaulting to 0.28, and unlike the minimum
                    // it is used with no lower limit.
                    if (kycConfiguration2 != null && (faceSizeRatio2 = kycConfiguration2.getFaceSizeRatio()) != null && (max = faceSizeRatio2.getMax()) != null) {
                        maxFaceSizeRatio = max;
                    } else {
                        maxFaceSizeRatio = 0.28;
                    }
                    EyeGazeLivenessConfiguration configuration = builder.maxFaceSizeRatio(maxFaceSizeRatio).build();
                    Bundle bundle = new Bundle();
                    // The configuration reaches the liveness fragment as a serializable argument
                    // under "configuration". It is set before the fragment is placed in the
                    // frgBribetra container through the activity's fragment manager.
                    bundle.putSerializable("configuration", configuration);
                    kycScanFaceFragment.getOverlayFragment().setArguments(bundle);
                    // Uses the activity's fragment manager, not a child one; requireActivity
                    // throws IllegalStateException when the fragment is detached, and the catch
                    // below takes that too.
                    FragmentManager supportFragmentManager = kycScanFaceFragment.requireActivity().getSupportFragmentManager();
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.frgBribetra, kycScanFaceFragment.getOverlayFragment())
                            .commit();
                } catch (Exception e) {
                    // Failures are only logged at debug level with a fixed message; the exception
                    // object itself is not passed to Timber.
                    timber.log.Timber.d("Error setting EyeGazeLivenessFragment");
                }
                return;
            }
            // Publishes TRUE on the shared payment state's special payment confirmation before the
            // fragment is dismissed, so anything reading it sees the confirmation by then.
            case 6: {
                BsPaymentSpecialFragment bsPaymentSpecialFragment = (BsPaymentSpecialFragment) this.target;
                App.appState.paymentState.specialPaymentConfirmed.setValue(Boolean.TRUE);
                bsPaymentSpecialFragment.dismiss();
                return;
            }
            // Codes outside 0 to 6 land here; the controller supplies both the fragment whose
            // keyboard is hidden and the view model that proceeds.
            default: {
                SimDeliveryController simDeliveryController = (SimDeliveryController) this.target;
                simDeliveryController.fragment.hideKeyboard();
                e1.c();
                simDeliveryController.viewModel.proceed();
                return;
            }
        }
    }
}
