/*
 * Handles clicks for many unrelated screens with one listener: the type number given at
 * construction picks a branch in onClick, and each branch casts target to the screen class it
 * expects. Depending on the branch, a click hides the keyboard, navigates back or forward, changes
 * which views are visible, updates shared state in App.appSettings, or sends analytics events with
 * the Adjust SDK. Those events carry a customer id read from the stored ID token. If the type and
 * the target's class do not match, the cast throws a ClassCastException when the view is clicked.
 * Types outside 0 to 10 fall to the default branch, which expects a QrCodeFragment.
 */
package om.vodafone.mva.ui.envswitch.log;

import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.auth0.android.jwt.JWT;
import com.google.android.gms.measurement.internal.e1;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.LoadingScreenBinding;
import app.vodafone.mva.databinding.ScrollableCardsBinding;
import om.vodafone.mva.domain.entity.TelNumberWithMsisdn;
import om.vodafone.mva.domain.usecase.StatusViewModel;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.common.utils.UtilsBoxever;
import om.vodafone.mva.ui.login.LoginFragment;
import om.vodafone.mva.ui.login.LoginFragmentResumeCallback;
import om.vodafone.mva.ui.login.unabletologin.LoginUnableToLoginFragment;
import om.vodafone.mva.ui.login.unabletologin.LoginUnableToLoginViewModel;
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberViewModel;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberViewModel;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature.PortNumberSignatureFragment;
import om.vodafone.mva.ui.onboarding.esim.ESimFragment;
import om.vodafone.mva.ui.onboarding.esim.ESimViewModel;
import om.vodafone.mva.ui.onboarding.kyc.scanface.KycScanFaceFragment;
import om.vodafone.mva.ui.onboarding.payment.UtilsPaymentFragment;
import om.vodafone.mva.ui.onboarding.payment.result.PaymentResultFragment;
import om.vodafone.mva.ui.onboarding.payment.result.PaymentResultViewModel;
import om.vodafone.mva.ui.onboarding.simdelivery.SimDeliveryController;
import om.vodafone.mva.ui.qrcode.QrCodeFragment;
import om.vodafone.mva.ui.qrcode.QrCodeViewModel;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It is final, so a given listener always runs the same branch.
     */
    public final int type;

    /**
     * Typed as Object so one class can serve every screen; each branch casts it to the class that
     * branch needs.
     */
    public final Object target;

    public ViewClickDispatcher(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 10: {
                final SimDeliveryController controller = (SimDeliveryController) this.target;
                g0.k(controller, "this$0");
                controller.fragment.hideKeyboard();
                if (e1.f()) {
                    final BaseFragmentViewModel viewModel = controller.viewModel;
                    g0.k(viewModel, "viewModel");
                    e1.c();
                    final MainUiState settings = App.appSettings;
                    final MainUiState.FlagsState flagsState = settings.flagsState;
                    // Both branches navigate back. Only this one also resets the step index to 0,
                    // marks the flow as restarted and clears the stored order in shared state
                    // before leaving.
                    flagsState.setStepIndex(0);
                    flagsState.restarted = true;
                    settings.orderState.order = null;
                    viewModel.navigateBack();
                } else {
                    final BaseFragmentViewModel viewModel = controller.viewModel;
                    // Here a null view model throws before navigation is attempted.
                    Objects.requireNonNull(viewModel);
                    e1.c();
                    viewModel.navigateBack();
                }
                break;
            }
            case 9: {
                final PaymentResultFragment fragment = (PaymentResultFragment) this.target;
                final int unsetState = PaymentResultFragment.UNSET_STATE;
                g0.k(fragment, "this$0");
                e1.c();
                final AdjustEvent adjustEvent = new AdjustEvent("ADJUST_PAYMENT_RESULT_TOKEN");
                final com.evnorix.android.zenauthnext.model.AccessToken accessToken = App.appSettings.zenAuthState.accessToken;
                String userId = "";
                // user_id is the customer_id claim of the stored ID token, decoded with the JWT
                // library. Without a token, or when the claim is missing, user_id is sent as an
                // empty string.
                if ((accessToken != null ? accessToken.getIdToken() : null) != null) {
                    final com.evnorix.android.zenauthnext.model.AccessToken currentToken = App.appSettings.zenAuthState.accessToken;
                    String idToken;
                    if (currentToken == null || (idToken = currentToken.getIdToken()) == null) {
                        idToken = "";
                    }
                    final String customerId = new JWT(idToken).getClaim("customer_id").asString();
                    if (customerId != null) {
                        userId = customerId;
                    }
                }
                adjustEvent.addCallbackParameter("user_id", userId);
                Adjust.trackEvent(adjustEvent);
                // Result type 1 returns to the previous screen. The payment is marked handled, and
                // the result type copied into the order state, only when paymentStatus is 1, for
                // example not when it is 0.
                if (((PaymentResultViewModel) fragment.getViewModel()).getResultType() == 1) {
                    final MainUiState settings = App.appSettings;
                    final MainUiState.PaymentState paymentState = settings.paymentState;
                    if (paymentState.paymentStatus == 1) {
                        paymentState.handled = true;
                        settings.orderState.resultType = ((PaymentResultViewModel) fragment.getViewModel()).getResultType();
                    }
                    ((PaymentResultViewModel) fragment.getViewModel()).navigateBack();
                    break;
                }
                // For result type 6, or type 7 with paymentStatus 0, the pending order id is
                // cleared and the auth state is flagged for refresh. Every other type except 1
                // goes to the dashboard without these changes.
                if (((PaymentResultViewModel) fragment.getViewModel()).getResultType() == 6 || (((PaymentResultViewModel) fragment.getViewModel()).getResultType() == 7 && App.appSettings.paymentState.paymentStatus == 0)) {
                    final MainUiState.DashboardState dashboardState = App.appSettings.dashboardState;
                    dashboardState.pendingOrderId = null;
                    App.appSettings.authState.needsRefresh = true;
                }
                final BaseFragmentViewModel model = (PaymentResultViewModel) fragment.getViewModel();
                final androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.toDashboardFromPaymentResult);
                // The move to the dashboard is requested by posting a To action with these
                // directions to the view model's navigation value, not by navigating directly.
                model.getNavigation().setValue(new BaseNavigationAction.To(directions));
                break;
            }
            case 8: {
                final UtilsPaymentFragment fragment = (UtilsPaymentFragment) this.target;
                g0.k(fragment, "this$0");
                // Hands the click to the view model's proceed and does no view work here.
                fragment.getViewModel().proceed();
                break;
            }
            case 7: {
                final KycScanFaceFragment fragment = (KycScanFaceFragment) this.target;
                final int initialState = KycScanFaceFragment.INITIAL_STATE;
                g0.k(fragment, "this$0");
                // The picture layout is shown and the camera layout hidden before the progress
                // animation starts.
                final LoadingScreenBinding binding = fragment.getBinding();
                final View layPicture = binding.contentLayout;
                g0.j(layPicture, "layPicture");
                layPicture.setVisibility(View.VISIBLE);
                final View layCamera = binding.emptyLayout;
                g0.j(layCamera, "layCamera");
                layCamera.setVisibility(View.GONE);
                fragment.startProgressAnimation();
                break;
            }
            case 6: {
                final ESimFragment fragment = (ESimFragment) this.target;
                final int defaultArg = ESimFragment.defaultArg;
                g0.k(fragment, "this$0");
                ((ESimViewModel) fragment.getViewModel()).selectSimType("PHYSICALSIM");
                break;
            }
            case 5: {
                final PortNumberSignatureFragment fragment = (PortNumberSignatureFragment) this.target;
                final int defaultArg = PortNumberSignatureFragment.DEFAULT_ARG;
                g0.k(fragment, "this$0");
                fragment.clearSignature();
                break;
            }
            case 4: {
                final PortNumberFragment fragment = (PortNumberFragment) this.target;
                final int fragmentIndex = PortNumberFragment.fragmentIndex;
                g0.k(fragment, "this$0");
                PortNumberViewModel portNumberViewModel = (PortNumberViewModel) fragment.getViewModel();
                // The count rises on every click, but a search runs only while the new count is at
                // most 5. For example, going from 5 to 6 raises the count without searching, and
                // every later click keeps raising it with no search.
                portNumberViewModel.setVisibleNumberCount(portNumberViewModel.getVisibleNumberCount() + 1);
                if (((PortNumberViewModel) fragment.getViewModel()).getVisibleNumberCount() <= 5) {
                    fragment.performSearch();
                    break;
                }
                break;
            }
            case 3: {
                final ChooseNumberFragment fragment = (ChooseNumberFragment) this.target;
                final int initialIndex = ChooseNumberFragment.initialIndex;
                g0.k(fragment, "this$0");
                fragment.hideKeyboard();
                final UtilsBoxever instance = UtilsBoxever.INSTANCE;
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("number_type", (g0.b(((ChooseNumberViewModel) fragment.getViewModel()).isPremium().getValue(), true)) ? "vip" : "standard");
                // The event carries a SHA-256 hex hash of the selected number instead of the
                // number itself. With no number selected, the empty string is hashed.
                final TelNumberWithMsisdn selectedTelNumber = fragment.getViewModel().getSelectedTelNumber();
                String number;
                if (selectedTelNumber == null || (number = selectedTelNumber.getNumber()) == null) {
                    number = "";
                }
                String bytesToHex;
                // If SHA-256 is unavailable, sha256 becomes null and checkNotNull throws. The
                // outer catch then leaves number_hash empty, as it does for any other failure in
                // hashing.
                try {
                    MessageDigest sha256;
                    try {
                        sha256 = MessageDigest.getInstance("SHA-256");
                    }
                    catch (NoSuchAlgorithmException ex) {
                        sha256 = null;
                    }
                    final MessageDigest messageDigest = sha256;
                    Intrinsics.checkNotNull(sha256);
                    messageDigest.reset();
                    final byte[] bytes = number.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                    g0.j(bytes, "this as java.lang.String).getBytes(charset)");
                    final byte[] digest = messageDigest.digest(bytes);
                    g0.j(digest, "digest.digest(input.toByteArray())");
                    bytesToHex = fragment.bytesToHex(digest);
                }
                catch (Exception ex) {
                    bytesToHex = "";
                }
                hashMap.put("number_hash", bytesToHex);
                instance.sendEvent("reg_chooseNumber_end", "Choose number", hashMap);
                final AdjustEvent adjustEvent = new AdjustEvent("ADJUST_CHOOSE_NUMBER_TOKEN");
                final com.evnorix.android.zenauthnext.model.AccessToken accessToken = App.appSettings.zenAuthState.accessToken;
                String userId = "";
                // Same user_id lookup as the payment result branch: the customer_id claim of the
                // stored ID token, or empty when there is no token or no claim.
                if ((accessToken != null ? accessToken.getIdToken() : null) != null) {
                    final com.evnorix.android.zenauthnext.model.AccessToken currentToken = App.appSettings.zenAuthState.accessToken;
                    String idToken;
                    if (currentToken == null || (idToken = currentToken.getIdToken()) == null) {
                        idToken = "";
                    }
                    final String customerId = new JWT(idToken).getClaim("customer_id").asString();
                    if (customerId != null) {
                        userId = customerId;
                    }
                }
                adjustEvent.addCallbackParameter("user_id", userId);
                Adjust.trackEvent(adjustEvent);
                // The order is saved only after both analytics events have been sent.
                fragment.getViewModel().saveOrder();
                break;
            }
            case 2: {
                final LoginUnableToLoginFragment fragment = (LoginUnableToLoginFragment) this.target;
                final int defaultValue = LoginUnableToLoginFragment.DEFAULT_VALUE;
                g0.k(fragment, "this$0");
                fragment.hideKeyboard();
                ((LoginUnableToLoginViewModel) fragment.getViewModel()).navigateBack();
                break;
            }
            case 1: {
                final LoginFragment fragment = (LoginFragment) this.target;
                final int defaultFlag = LoginFragment.defaultFlag;
                g0.k(fragment, "this$0");
                // Passes the provider key and a callback built on this fragment to
                // loginWithNetworkCheck.
                fragment.loginWithNetworkCheck("apple", new LoginFragmentResumeCallback(fragment));
                break;
            }
            // Reached for every type not listed, including negatives and values above 10. Java
            // lets default sit before case 0 without changing which label a value matches.
            default: {
                final QrCodeFragment fragment = (QrCodeFragment) this.target;
                final int defaultMode = QrCodeFragment.DEFAULT_MODE;
                g0.k(fragment, "this$0");
                ((QrCodeViewModel) fragment.getViewModel()).navigateBack();
                break;
            }
            case 0: {
                final LogFragment fragment = (LogFragment) this.target;
                final int mode = LogFragment.MODE;
                g0.k(fragment, "this$0");
                ((LogViewModel) fragment.getViewModel()).getFilter().setValue(StatusViewModel.StatusType.SYSTEM);
                final ScrollableCardsBinding binding = (ScrollableCardsBinding) fragment.getBinding();
                final View btnClearLogApi = binding.cardHeader;
                g0.j(btnClearLogApi, "btnClearLogApi");
                btnClearLogApi.setVisibility(View.GONE);
                final View scwLogPerf = binding.scrollThree;
                g0.j(scwLogPerf, "scwLogPerf");
                scwLogPerf.setVisibility(View.GONE);
                final View scwLogApi = binding.scrollOne;
                g0.j(scwLogApi, "scwLogApi");
                scwLogApi.setVisibility(View.GONE);
                final View scwLogCat = binding.scrollTwo;
                g0.j(scwLogCat, "scwLogCat");
                scwLogCat.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
