/*
 * Routes a click to one of five branches chosen by the action code: the passport form's info
 * popup, the scan-ID back step, the payment choice, the postpaid plan-type order patch, and the
 * welcome screen's jump to the dashboard. The target is cast to the fragment type that the code
 * implies, and each branch works on that fragment's view model and the shared App.appSettings
 * state. The payment branch reads payment and order state, writes the processing flag, may send
 * analytics events, and uses supportState's click lock to drop repeated taps.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport;

import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.measurement.internal.e1;

import java.util.List;
import java.util.Objects;


import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import om.vodafone.mva.ui.UiState;
import om.vodafone.mva.domain.entity.OrderDxl;
import om.vodafone.mva.domain.entity.PaymentCard;
import om.vodafone.mva.domain.entity.PaymentDetailsDxl;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.common.utils.UtilsBoxever;
import om.vodafone.mva.ui.common.utils.ResetFlagTask;
import om.vodafone.mva.ui.onboarding.kyc.scanid.KycScanIdFragment;
import om.vodafone.mva.ui.onboarding.kyc.scanid.KycScanIdViewModel;
import om.vodafone.mva.ui.onboarding.payment.PaymentViewModel;
import om.vodafone.mva.ui.onboarding.payment.UtilsPaymentFragment;
import om.vodafone.mva.ui.onboarding.payment.OpenPaymentSpecialAction;
import om.vodafone.mva.ui.onboarding.plantypepostpaid.PlanTypePostpaidFragment;
import om.vodafone.mva.ui.onboarding.plantypepostpaid.PlanTypePostpaidViewModel;
import om.vodafone.mva.ui.welcome.ToDashboardCoroutineKt;
import om.vodafone.mva.ui.welcome.WelcomeFragment;
import om.vodafone.mva.ui.welcome.WelcomeViewModel;

/**
 * One instance serves one view, and action and target are fixed when it is built. The pair must
 * match, or the cast in onClick fails with a ClassCastException.
 */
public final class PassportClickDispatcher implements View.OnClickListener {
    /**
     * 0 to 3 select specific screens, and any other value falls to the welcome branch.
     */
    public final int action;
    public final Object target;

    public PassportClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any Throwable from a branch, checked or not, is rethrown unchanged through sneakyThrow,
        // so callers see the original exception rather than a wrapper.
        try {
            int action = this.action;
            String fallbackToken = null;
            switch (action) {
                case 0:
                    KycPersonalDetailsPassportFragment kycPersonalDetailsPassportFragment = (KycPersonalDetailsPassportFragment) this.target;
                    int passportState = KycPersonalDetailsPassportFragment.DEFAULT_STATE;
                    g0.k(kycPersonalDetailsPassportFragment, "this$0");
                    KycPersonalDetailsPassportViewModel kycPersonalDetailsPassportViewModel = (KycPersonalDetailsPassportViewModel) kycPersonalDetailsPassportFragment.getViewModel();
                    App app = App.nullInstance;
                    // Both keys are built from kycState.prefix. With a prefix of "p." the header
                    // key becomes "p.passport.form.how_information_header", so the text shown
                    // follows the current KYC state.
                    kycPersonalDetailsPassportViewModel.showInfo(App.getLocalization().getString(App.appSettings.kycState.prefix + "passport.form.how_information_header"), App.getLocalization().getString(App.appSettings.kycState.prefix + "passport.form.how_information_description"));
                    return;
                case 1:
                    KycScanIdFragment kycScanIdFragment = (KycScanIdFragment) this.target;
                    int scanIdStep = KycScanIdFragment.DEFAULT_STEP;
                    g0.k(kycScanIdFragment, "this$0");
                    ((KycScanIdViewModel) kycScanIdFragment.getViewModel()).navigateBack();
                    return;
                case 2:
                    UtilsPaymentFragment utilsPaymentFragment = (UtilsPaymentFragment) this.target;
                    g0.k(utilsPaymentFragment, "this$0");
                    UtilsBoxever.INSTANCE.sendEvent("purchase", "Choose payment", null);
                    String paymentMethod = null;
                    // The payment method comes from one of two sources. When e1.l() and e1.r()
                    // both hold, it is the first of the order's available payment methods;
                    // otherwise it is the saved card's method. A missing link in either chain
                    // leaves it null.
                    if (!e1.l() || !e1.r()) {
                        PaymentCard paymentCard = App.appSettings.paymentState.getCard();
                        if (paymentCard != null) {
                            paymentMethod = paymentCard.getPaymentMethod();
                        }
                    } else {
                        OrderDxl orderDxl = App.appSettings.orderState.order;
                        if (orderDxl != null) {
                            PaymentDetailsDxl paymentDetailsDxl = orderDxl.getPaymentDetails();
                            List<String> availablePaymentMethods;
                            if (!(paymentDetailsDxl == null || (availablePaymentMethods = paymentDetailsDxl.getAvailablePaymentMethods()) == null)) {
                                // An empty list gives null instead of failing in get(0). With
                                // ["CARD_REVERSE", "CARD"] the method is "CARD_REVERSE".
                                paymentMethod = availablePaymentMethods.isEmpty() ? null : availablePaymentMethods.get(0);
                            }
                        }
                    }
                    boolean isCardPayment;
                    // isCardPayment is true only when e1.r() holds and g0.b accepts paymentMethod
                    // against "CARD_REVERSE" or "CARD". Every other case stores false.
                    if (!e1.r() || !(g0.b(paymentMethod, "CARD_REVERSE") || g0.b(paymentMethod, "CARD"))) {
                        isCardPayment = false;
                    } else {
                        isCardPayment = true;
                    }
                    // This flag decides the final branch, because isProcessing is read back below
                    // to choose between the special action and savePaymentDxl.
                    utilsPaymentFragment.getViewModel().setProcessing(isCardPayment);
                    if (e1.l()) {
                        if (App.appSettings.paymentState.adjustEventPending) {
                            AdjustEvent createEvent = new AdjustEvent("rzslx9");
                            com.evnorix.android.zenauthnext.model.AccessToken token = App.appSettings.zenAuthState.accessToken;
                            // With no access token the id token is null, the JWT step is skipped
                            // and user_id is sent as the empty string.
                            String existingIdToken = token != null ? token.getIdToken() : fallbackToken;
                            String userId = "";
                            if (existingIdToken != null) {
                                com.evnorix.android.zenauthnext.model.AccessToken currentToken = App.appSettings.zenAuthState.accessToken;
                                String idToken;
                                if (currentToken == null || (idToken = currentToken.getIdToken()) == null) {
                                    idToken = "";
                                }
                                // A malformed token makes the JWT constructor throw, and the catch
                                // block rethrows that exception out of onClick. When asString()
                                // returns null, user_id stays empty.
                                com.auth0.android.jwt.Claim claim = new com.auth0.android.jwt.JWT(idToken).getClaim("customer_id");
                                String customerId = claim.asString();
                                if (customerId != null) {
                                    userId = customerId;
                                }
                            }
                            createEvent.addCallbackParameter("user_id", userId);
                            Adjust.trackEvent(createEvent);
                        }
                    }
                    PaymentViewModel paymentViewModel = utilsPaymentFragment.getViewModel();
                    if (paymentViewModel.isProcessing()) {
                        // The action object is built on every processing tap, but it is invoked
                        // only when the lock was free.
                        OpenPaymentSpecialAction openPaymentSpecialAction = new OpenPaymentSpecialAction(utilsPaymentFragment);
                        MainUiState.SupportState supportState = App.appSettings.supportState;
                        // Ignores repeated taps until the timer task runs.
                        if (!supportState.getClickLocked()) {
                            supportState.setClickLocked(true);
                            // ResetFlagTask's shared timer fires once after
                            // 1000 ms. Until then clickLocked stays true and further taps fall
                            // through to the return below.
                            ResetFlagTask.scheduleIn(1000L);
                            openPaymentSpecialAction.invoke();
                            return;
                        }
                        return;
                    }
                    // When the view model is not processing, the lock is skipped and the payment
                    // is saved directly.
                    paymentViewModel.savePaymentDxl();
                    return;
                case 3:
                    PlanTypePostpaidFragment planTypePostpaidFragment = (PlanTypePostpaidFragment) this.target;
                    int planTypeFlag = PlanTypePostpaidFragment.DEFAULT_FLAG;
                    g0.k(planTypePostpaidFragment, "this$0");
                    ((PlanTypePostpaidViewModel) planTypePostpaidFragment.getViewModel()).patchOrderDxl();
                    return;
                default:
                    WelcomeFragment welcomeFragment = (WelcomeFragment) this.target;
                    g0.k(welcomeFragment, "this$0");
                    WelcomeViewModel welcomeViewModel = (WelcomeViewModel) welcomeFragment.getViewModel();
                    Objects.requireNonNull(welcomeViewModel);
                    // GlobalScope ties the dashboard coroutine to no fragment or view model
                    // lifecycle. It is launched before the state reset and the navigation below.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ToDashboardCoroutineKt.toDashboardCoroutine(continuation));
                    MainUiState appSettings = App.appSettings;
                    appSettings.welcomeState.currentIndex = 0;
                    appSettings.supportState.setUiState(UiState.Content.INSTANCE);
                    androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.toDashboardFromWelcome);
                    // Navigation is requested by setting the view model's navigation value to a To
                    // action wrapping toDashboardFromWelcome.
                    welcomeViewModel.getNavigation().setValue(new BaseNavigationAction.To(directions));
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type erasure makes the cast to T a no-op, so the original Throwable is thrown without
     * wrapping and without a checked-exception declaration. The RuntimeException return type only
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
