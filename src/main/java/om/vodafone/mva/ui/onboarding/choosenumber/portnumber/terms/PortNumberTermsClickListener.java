/*
 * Click listener shared by several onboarding screens, with kind choosing both the type of target
 * and the action. Kind 0 finishes the port-number terms step. It records the end event in Boxever
 * and Adjust, tags the Adjust event with the customer id from the login ID token, and then asks
 * the view model to save the documents. Kind 1 validates the KYC personal details, 2 loads the
 * passport terms, and 3 asks for fine location. Any other kind navigates back from the postpaid
 * plan screen.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.terms;

import android.view.View;

import androidx.lifecycle.i0;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.common.utils.UtilsBoxever;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.KycPersonalDetailsFragment;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportFragment;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportViewModel;
import om.vodafone.mva.ui.onboarding.payment.UtilsPaymentFragment;
import om.vodafone.mva.ui.onboarding.plantypepostpaid.PlanTypePostpaidFragment;
import om.vodafone.mva.ui.onboarding.plantypepostpaid.PlanTypePostpaidViewModel;

public final class PortNumberTermsClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public PortNumberTermsClickListener(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PortNumberTermsFragment portNumberTermsFragment = (PortNumberTermsFragment) this.target;
                int defaultValue = PortNumberTermsFragment.DEFAULT_VALUE;
                g0.k(portNumberTermsFragment, "this$0");
                // Both analytics events are sent before saveDocumentsDxl, so they are recorded
                // whatever that call's outcome.
                UtilsBoxever.INSTANCE.sendEvent("reg_chooseNumberPort_end", "Port number - terms", null);
                AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                com.evnorix.android.zenauthnext.model.AccessToken accessToken = App.appSettings.login.accessToken;
                // With no access token or no ID token, currentIdToken is null, and user_id is sent
                // as an empty string.
                String currentIdToken = accessToken != null ? accessToken.getIdToken() : null;
                String userId = "";
                if (currentIdToken != null) {
                    com.evnorix.android.zenauthnext.model.AccessToken accessToken2 = App.appSettings.login.accessToken;
                    String idToken;
                    // The token is read again instead of reusing currentIdToken. If it has since
                    // become null, the ID token falls back to an empty string.
                    if (accessToken2 == null || (idToken = accessToken2.getIdToken()) == null) {
                        idToken = "";
                    }
                    // user id is the "customer_id" claim of the ID token
                    // A missing claim reads as an empty claim whose string value is null. user_id
                    // then stays empty rather than failing.
                    Claim claim = new JWT(idToken).getClaim("customer_id");
                    String customerId = claim.asString();
                    if (customerId != null) {
                        userId = customerId;
                    }
                }
                // The parameter is added on every click of this kind, with an empty value when no
                // customer id was found.
                adjustEvent.addCallbackParameter("user_id", userId);
                Adjust.trackEvent(adjustEvent);
                PortNumberTermsViewModel portNumberTermsViewModel = (PortNumberTermsViewModel) portNumberTermsFragment.getViewModel();
                portNumberTermsViewModel.getClass();
                portNumberTermsViewModel.saveDocumentsDxl();
                return;
            case 1:
                KycPersonalDetailsFragment kycPersonalDetailsFragment = (KycPersonalDetailsFragment) this.target;
                int defaultValue2 = KycPersonalDetailsFragment.DEFAULT_VALUE;
                g0.k(kycPersonalDetailsFragment, "this$0");
                kycPersonalDetailsFragment.validateForm();
                return;
            case 2:
                KycPersonalDetailsPassportFragment kycPersonalDetailsPassportFragment = (KycPersonalDetailsPassportFragment) this.target;
                int defaultValue3 = KycPersonalDetailsPassportFragment.DEFAULT_VALUE;
                g0.k(kycPersonalDetailsPassportFragment, "this$0");
                KycPersonalDetailsPassportViewModel kycPersonalDetailsPassportViewModel = (KycPersonalDetailsPassportViewModel) kycPersonalDetailsPassportFragment.getViewModel();
                kycPersonalDetailsPassportViewModel.getClass();
                kycPersonalDetailsPassportViewModel.getTermsAndConditions();
                return;
            case 3:
                UtilsPaymentFragment utilsPaymentFragment = (UtilsPaymentFragment) this.target;
                g0.k(utilsPaymentFragment, "this$0");
                // The result arrives in that fragment's onRequestPermissionsResult with request
                // code 101, which tells it apart from other requests.
                utilsPaymentFragment.getFragment().requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 101);
                return;
            // Covers kind 4 and any value outside 0 to 3.
            default:
                PlanTypePostpaidFragment planTypePostpaidFragment = (PlanTypePostpaidFragment) this.target;
                int defaultFlag = PlanTypePostpaidFragment.DEFAULT_FLAG;
                g0.k(planTypePostpaidFragment, "this$0");
                ((PlanTypePostpaidViewModel) planTypePostpaidFragment.getViewModel()).navigateBack();
                return;
        }
    }
}
