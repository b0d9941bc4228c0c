/*
 * A second shared click dispatcher with the same shape as LoginActionClickListener. actionId
 * selects a branch, and target, which the constructor only accepts as a Fragment, is cast to the
 * screen that branch expects. Branches call methods on the fragment or on its view model: opening
 * the terms link, expanding a sheet, saving a signature, submitting passport details, stepping
 * back, or closing the payment gateway. No branch throws a checked exception, so there is no
 * try/catch here.
 */
package om.vodafone.mva.ui.login;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.measurement.internal.e1;

import java.util.Objects;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.login.qrlogin.BsQrLoginFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.take.PortNumberPictureTakeFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.take.PortNumberPictureTakeViewModel;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature.PortNumberSignatureFragment;
import om.vodafone.mva.ui.onboarding.esim.ESimFragment;
import om.vodafone.mva.ui.onboarding.esim.ESimViewModel;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportFragment;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportViewModel;
import om.vodafone.mva.ui.onboarding.kyc.scanface.KycScanFaceFragment;
import om.vodafone.mva.ui.onboarding.kyc.scanface.KycScanFaceViewModel;
import om.vodafone.mva.ui.onboarding.payment.paymentspecial.BsPaymentSpecialFragment;
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayFragment;
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus;

public final class LoginClickListener implements View.OnClickListener {
    // Selects which of the shared click actions runs.
    public final int actionId;
    /**
     * Declared as Object but only ever set from a Fragment. A branch whose cast does not match the
     * fragment throws ClassCastException when the view is clicked.
     */
    public final Object target;

    public LoginClickListener(Fragment fragment, int i) {
        this.actionId = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) this.target;
                int i = LoginFragment.DEFAULT_ARG;
                g0.k(loginFragment, "this$0");
                App app = App.nullInstance;
                // The terms link is looked up under key login.landing.terms_url at click time, not
                // when the listener is created, so the current localization is always used.
                loginFragment.openUrl(App.getLocalization().getString("login.landing.terms_url"));
                return;
            case 1:
                BsQrLoginFragment bsQrLoginFragment = (BsQrLoginFragment) this.target;
                int i2 = BsQrLoginFragment.DEFAULT_FLAG;
                g0.k(bsQrLoginFragment, "this$0");
                bsQrLoginFragment.expandSheet();
                return;
            case 2:
                ChooseNumberFragment chooseNumberFragment = (ChooseNumberFragment) this.target;
                int i3 = ChooseNumberFragment.initialIndex;
                g0.k(chooseNumberFragment, "this$0");
                chooseNumberFragment.showPremiumNumbers();
                return;
            case 3:
                PortNumberPictureTakeFragment portNumberPictureTakeFragment = (PortNumberPictureTakeFragment) this.target;
                int i4 = PortNumberPictureTakeFragment.DEFAULT_ARG;
                g0.k(portNumberPictureTakeFragment, "this$0");
                PortNumberPictureTakeViewModel portNumberPictureTakeViewModel = (PortNumberPictureTakeViewModel) portNumberPictureTakeFragment.getViewModel();
                Objects.requireNonNull(portNumberPictureTakeViewModel);
                // e1.c() runs first, then exactly four navigateBack calls, independent of
                // photoState, unlike the picture-confirm branch of LoginActionClickListener.
                e1.c();
                portNumberPictureTakeViewModel.navigateBack();
                portNumberPictureTakeViewModel.navigateBack();
                portNumberPictureTakeViewModel.navigateBack();
                portNumberPictureTakeViewModel.navigateBack();
                return;
            case 4:
                PortNumberSignatureFragment portNumberSignatureFragment = (PortNumberSignatureFragment) this.target;
                int i5 = PortNumberSignatureFragment.DEFAULT_ARG;
                g0.k(portNumberSignatureFragment, "this$0");
                portNumberSignatureFragment.saveSignature();
                return;
            case 5:
                ESimFragment eSimFragment = (ESimFragment) this.target;
                int i6 = ESimFragment.defaultArg;
                g0.k(eSimFragment, "this$0");
                ((ESimViewModel) eSimFragment.getViewModel()).navigateBack();
                return;
            case 6:
                KycPersonalDetailsPassportFragment kycPersonalDetailsPassportFragment = (KycPersonalDetailsPassportFragment) this.target;
                int i7 = KycPersonalDetailsPassportFragment.defaultArg;
                g0.k(kycPersonalDetailsPassportFragment, "this$0");
                // The keyboard is hidden before the view model submits the passport details.
                kycPersonalDetailsPassportFragment.hideKeyboard();
                ((KycPersonalDetailsPassportViewModel) kycPersonalDetailsPassportFragment.getViewModel()).onSubmit();
                return;
            case 7:
                KycScanFaceFragment kycScanFaceFragment = (KycScanFaceFragment) this.target;
                int i8 = KycScanFaceFragment.INITIAL_STATE;
                g0.k(kycScanFaceFragment, "this$0");
                KycScanFaceViewModel kycScanFaceViewModel = (KycScanFaceViewModel) kycScanFaceFragment.getViewModel();
                // Two back steps with no e1.c() call before them.
                kycScanFaceViewModel.navigateBack();
                kycScanFaceViewModel.navigateBack();
                return;
            case 8:
                BsPaymentSpecialFragment bsPaymentSpecialFragment = (BsPaymentSpecialFragment) this.target;
                int i9 = BsPaymentSpecialFragment.DEFAULT_FLAGS;
                g0.k(bsPaymentSpecialFragment, "this$0");
                bsPaymentSpecialFragment.expandSheet();
                return;
            default:
                // Any actionId outside 0 to 8 lands here and expects a PaymentGatewayFragment.
                PaymentGatewayFragment paymentGatewayFragment = (PaymentGatewayFragment) this.target;
                int i10 = PaymentGatewayFragment.defaultArg;
                g0.k(paymentGatewayFragment, "this$0");
                // The CLOSE status is recorded in the shared state before close() runs, so it is
                // already set while the fragment closes.
                App.appSettings.paymentGatewayState.setStatus(PaymentGatewayStatus.CLOSE);
                paymentGatewayFragment.close();
                return;
        }
    }
}
