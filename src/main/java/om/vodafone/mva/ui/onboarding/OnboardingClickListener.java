/*
 * Dispatches clicks for a second group of onboarding screens by kind, casting the fragment owner
 * to the type that kind expects. Branches send analytics through Adjust or sendEvent, navigate
 * with BaseNavigationAction.To or navigateBack, clear a signature, set and save the customer type,
 * reset onboarding progress, or request chat and expand a sheet. Several branches write shared
 * state in App.appSettings, such as the onboarding flags, the order and the chat request.
 */
package om.vodafone.mva.ui.onboarding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.i0;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.measurement.internal.e1;

import java.util.Objects;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.common.utils.UtilsBoxever;
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesViewModel;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.take.PortNumberPictureTakeFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.take.PortNumberPictureTakeViewModel;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature.PortNumberSignatureFragment;
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.addondetail.AddOnDetailFragment;
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.addondetail.AddOnDetailViewModel;
import om.vodafone.mva.ui.onboarding.customercategory.CustomerCategoryFragment;
import om.vodafone.mva.ui.onboarding.customercategory.CustomerCategoryViewModel;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportFragment;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportViewModel;
import om.vodafone.mva.ui.onboarding.payment.chargesbreakdown.BsChargesBreakdownFragment;

public final class OnboardingClickListener implements View.OnClickListener {

    /**
     * Values 0 to 7 select a specific screen, and any other value runs the charges-breakdown
     * branch.
     */
    public final int kind;
    /**
     * Typed as Object, but only a Fragment can be passed in, and it must be the type that the
     * kind's branch casts to or the click throws ClassCastException.
     */
    public final Object owner;

    public OnboardingClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.owner;
                int i = OnboardingFragment.DEFAULT_VALUE;
                g0.k(onboardingFragment, "this$0");
                // The event is tracked with a user_id parameter taken from the current id token,
                // before the user info is requested.
                AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                com.evnorix.android.zenauthnext.model.AccessToken authToken = App.appSettings.zenAuthState.accessToken;
                // user_id stays empty when there is no access token or the token has no id token.
                String idToken = authToken != null ? authToken.getIdToken() : null;
                String userId = "";
                if (idToken != null) {
                    // The token is read again from the shared state instead of reusing idToken,
                    // and a null value falls back to an empty string.
                    com.evnorix.android.zenauthnext.model.AccessToken authToken2 = App.appSettings.zenAuthState.accessToken;
                    String token;
                    if (authToken2 == null || (token = authToken2.getIdToken()) == null) {
                        token = "";
                    }
                    // Reads the customer id claim from the id token
                    com.auth0.android.jwt.Claim claim = new com.auth0.android.jwt.JWT(token).getClaim("customer_id");
                    // An absent claim reads as null, which leaves user_id as "".
                    String customerId = claim.asString();
                    if (customerId != null) {
                        userId = customerId;
                    }
                }
                // Example: a token whose customer_id claim is the string 42 sends user_id = 42,
                // and with no token the parameter is an empty string.
                adjustEvent.addCallbackParameter("user_id", userId);
                Adjust.trackEvent(adjustEvent);
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) onboardingFragment.getViewModel();
                Objects.requireNonNull(onboardingViewModel);
                onboardingViewModel.getUserInfo();
                return;
            case 1:
                ChooseNumberFragment chooseNumberFragment = (ChooseNumberFragment) this.owner;
                int i2 = ChooseNumberFragment.initialIndex;
                g0.k(chooseNumberFragment, "this$0");
                chooseNumberFragment.showStandardNumbers();
                return;
            case 2:
                PortNumberFilesFragment portNumberFilesFragment = (PortNumberFilesFragment) this.owner;
                int i3 = PortNumberFilesFragment.DEFAULT_VALUE;
                g0.k(portNumberFilesFragment, "this$0");
                // The upload event is sent with no extra parameters before navigating to the terms
                // destination.
                UtilsBoxever.INSTANCE.sendEvent("reg_portNumberDocs_uploaded", "Port number - files", null);
                PortNumberFilesViewModel portNumberFilesViewModel = (PortNumberFilesViewModel) portNumberFilesFragment.getViewModel();
                // Navigation goes through the view model's navigationEvents using setValue, which
                // is allowed here because click callbacks arrive on the main thread.
                portNumberFilesViewModel.navigationEvents.setValue(new BaseNavigationAction.To(new androidx.navigation.ActionOnlyNavDirections(R.id.portNumberTerms)));
                return;
            case 3:
                PortNumberPictureTakeFragment portNumberPictureTakeFragment = (PortNumberPictureTakeFragment) this.owner;
                int i4 = PortNumberPictureTakeFragment.DEFAULT_ARG;
                g0.k(portNumberPictureTakeFragment, "this$0");
                ((PortNumberPictureTakeViewModel) portNumberPictureTakeFragment.getViewModel()).navigateBack();
                return;
            case 4:
                PortNumberSignatureFragment portNumberSignatureFragment = (PortNumberSignatureFragment) this.owner;
                int i5 = PortNumberSignatureFragment.DEFAULT_ARG;
                g0.k(portNumberSignatureFragment, "this$0");
                // Only clears the signature, with nothing saved and no navigation.
                portNumberSignatureFragment.clearSignature();
                return;
            case 5:
                AddOnDetailFragment addOnDetailFragment = (AddOnDetailFragment) this.owner;
                int i6 = AddOnDetailFragment.DEFAULT_INDEX;
                g0.k(addOnDetailFragment, "this$0");
                // The result of e1.f() chooses between two exits, and both call e1.c() before
                // navigating.
                if (e1.f()) {
                    BaseFragmentViewModel viewModel = addOnDetailFragment.getViewModel();
                    g0.k(viewModel, "viewModel");
                    e1.c();
                    MainUiState appSettings = App.appSettings;
                    MainUiState.FlagsState onboardingState = appSettings.flagsState;
                    // Rewinds the shared onboarding state to step 0, flags it as restarted and
                    // clears the stored order before navigating back.
                    onboardingState.currentStep = 0;
                    onboardingState.restarted = true;
                    appSettings.orderState.order = null;
                    viewModel.navigateBack();
                    return;
                }
                AddOnDetailViewModel addOnDetailViewModel2 = (AddOnDetailViewModel) addOnDetailFragment.getViewModel();
                Objects.requireNonNull(addOnDetailViewModel2);
                e1.c();
                // On this path the shared flags and order are left untouched, and navigation goes
                // to the toOnboardingFromSteps destination.
                addOnDetailViewModel2.navigationEvents.setValue(new BaseNavigationAction.To(new androidx.navigation.ActionOnlyNavDirections(R.id.toOnboardingFromSteps)));
                return;
            case 6:
                CustomerCategoryFragment customerCategoryFragment = (CustomerCategoryFragment) this.owner;
                int i7 = CustomerCategoryFragment.DEFAULT_VALUE;
                g0.k(customerCategoryFragment, "this$0");
                CustomerCategoryViewModel customerCategoryViewModel = (CustomerCategoryViewModel) customerCategoryFragment.getViewModel();
                Objects.requireNonNull(customerCategoryViewModel);
                // The type is set to TOURIST first and the save follows, so the save always runs
                // after the new type is in place.
                customerCategoryViewModel.setCustomerType("TOURIST");
                customerCategoryViewModel.saveCustomerCategoryDxl();
                return;
            case 7:
                KycPersonalDetailsPassportFragment kycPersonalDetailsPassportFragment = (KycPersonalDetailsPassportFragment) this.owner;
                int i8 = KycPersonalDetailsPassportFragment.DEFAULT_VALUE;
                g0.k(kycPersonalDetailsPassportFragment, "this$0");
                ((KycPersonalDetailsPassportViewModel) kycPersonalDetailsPassportFragment.getViewModel()).navigateBack();
                return;
            default:
                BsChargesBreakdownFragment bsChargesBreakdownFragment = (BsChargesBreakdownFragment) this.owner;
                int i9 = BsChargesBreakdownFragment.DEFAULT_FLAGS;
                g0.k(bsChargesBreakdownFragment, "this$0");
                // chatRequested is posted as true with postValue, so observers see it on the main
                // thread, possibly after expandSheet has already run.
                App.appSettings.chatState.chatRequested.postValue(Boolean.TRUE);
                bsChargesBreakdownFragment.expandSheet();
                return;
        }
    }
}
