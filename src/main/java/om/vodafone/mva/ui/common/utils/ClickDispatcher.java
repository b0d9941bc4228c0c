/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs a target
 * object with a case number, and onClick casts the target to the type that case expects and calls
 * a static handler. Most handlers call one method on a fragment, its view model, an adapter, a
 * binding or a function. A few also touch shared app state: the namaaz preference, the
 * support-state alert lock, and the stored access token read for analytics. The caseId and target
 * must agree, since nothing checks them before the cast.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.SwitchRowBaseBinding;
import om.vodafone.mva.domain.usecase.StatusViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.dashboard.DashboardFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedViewModel;
import om.vodafone.mva.ui.dashboard.bills.changeautopayment.BsChangeAutoPaymentFragment;
import om.vodafone.mva.ui.dashboard.bills.portout.result.BillPdfFetch;
import om.vodafone.mva.ui.dashboard.bills.portout.result.PortOutResultFragment;
import om.vodafone.mva.ui.dashboard.bills.portout.result.PortOutResultViewModel;
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment;
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.confirm.ChatPictureConfirmFragment;
import om.vodafone.mva.ui.dashboard.pullreveal.EioView;
import om.vodafone.mva.ui.dashboard.esimdownload.BsEsimDownloadFragment;
import om.vodafone.mva.ui.dashboard.myaccount.BsMyAccountFragment;
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentsFragment;
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentsViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.pay.BsOffboardingPayFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.address.MyProfileAddressFragment;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsAdapter;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.ChangePlanOptionsFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.ChangePlanOptionsViewModel;
import om.vodafone.mva.ui.dashboard.planactivate.BsPlanActivateFragment;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanFragment;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegFragment;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegViewModel;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanViewModel;
import om.vodafone.mva.ui.dashboard.simactivate.BsSimActivateFragment;
import om.vodafone.mva.ui.dashboard.topup.edittopup.BsEditTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.edittopup.OpenAutoTopUpScreenAction;
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment;
import om.vodafone.mva.ui.envswitch.log.LogFragment;
import om.vodafone.mva.ui.envswitch.log.LogViewModel;
import om.vodafone.mva.ui.login.FacebookLoginAction;
import om.vodafone.mva.ui.login.LoginFragment;
import om.vodafone.mva.ui.login.unabletologin.ErrorRetryHandler;
import om.vodafone.mva.ui.login.unabletologin.LoginUnableToLoginFragment;
import om.vodafone.mva.ui.login.unabletologin.SendNumberAction;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberViewModel;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form.PortNumberFormFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form.PortNumberFormViewModel;

// Shared click listener; caseId selects which handler runs for the target object.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction. Numbers 0 to 28 pick a named handler, and any other value, negative
     * ones included, falls to the port number form handler.
     */
    public final int caseId;
    /**
     * The object the chosen handler acts on. Its runtime type must match the case, or the cast in
     * onClick throws ClassCastException when the view is clicked, not when the listener is built.
     */
    public final Object target;

    public ClickDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Worked case: new ClickDispatcher(fragment, 11) casts to AutoPaymentsFragment and asks
        // its view model to edit the auto payment, while caseId 30 reaches the default branch and
        // casts to PortNumberFormFragment.
        switch (caseId) {
            case 0:
                onCloseClick((kotlin.jvm.functions.Function0) target, view);
                break;
            case 1:
                onNamaazSwitchClick((SwitchRowBaseBinding) target, view);
                break;
            case 2:
                onDashboardClick((DashboardFragment) target, view);
                break;
            case 3:
                onBillItemisedClick((BillItemisedFragment) target, view);
                break;
            case 4:
                onChangeAutoPaymentClick((BsChangeAutoPaymentFragment) target, view);
                break;
            case 5:
                onPortOutResultClick((PortOutResultFragment) target, view);
                break;
            case 6:
                onChatClick((BsChatFragment) target, view);
                break;
            case 7:
                onChatPictureConfirmClick((ChatPictureConfirmFragment) target, view);
                break;
            case 8:
                onEioClick((EioView) target, view);
                break;
            case 9:
                onEsimDownloadClick((BsEsimDownloadFragment) target, view);
                break;
            case 10:
                onMyAccountClick((BsMyAccountFragment) target, view);
                break;
            case 11:
                onAutoPaymentsClick((AutoPaymentsFragment) target, view);
                break;
            case 12:
                onPublicParkingClick((BsPublicParkingFragment) target, view);
                break;
            case 13:
                onOffboardingPayClick((BsOffboardingPayFragment) target, view);
                break;
            case 14:
                onProfileAddressClick((MyProfileAddressFragment) target, view);
                break;
            case 15:
                onMyProductsClick((MyProductsAdapter) target, view);
                break;
            case 16:
                onAddOnOperationClick((BsMyProductsAddOnOperationFragment) target, view);
                break;
            case 17:
                onChangePlanCompareClick((ChangePlanCompareFragment) target, view);
                break;
            case 18:
                onChangePlanOptionsClick((ChangePlanOptionsFragment) target, view);
                break;
            case 19:
                onPlanActivateClick((BsPlanActivateFragment) target, view);
                break;
            case 20:
                onRamadanClick((BsRamadanFragment) target, view);
                break;
            case 21:
                onRamadanRegClick((BsRamadanRegFragment) target, view);
                break;
            case 22:
                onSimActivateClick((BsSimActivateFragment) target, view);
                break;
            case 23:
                onEditTopUpClick((BsEditTopUpFragment) target, view);
                break;
            case 24:
                onOnceOffTopUpClick((BsOnceOffTopUpFragment) target, view);
                break;
            case 25:
                onLogClick((LogFragment) target, view);
                break;
            case 26:
                onFacebookLoginClick((LoginFragment) target, view);
                break;
            case 27:
                onUnableToLoginClick((LoginUnableToLoginFragment) target, view);
                break;
            case 28:
                onPortNumberClick((PortNumberFragment) target, view);
                break;
            // This branch serves every number not listed above, so an unknown caseId still runs a
            // handler rather than doing nothing.
            default:
                onPortNumberFormClick((PortNumberFormFragment) target, view);
                break;
        }
    }

    public static final void onNamaazSwitchClick(SwitchRowBaseBinding thisWith, View it) {
        kotlinx.coroutines.g0.k(thisWith, "$this_with");
        // Reads the switch state at click time and writes it straight into the app-wide settings;
        // nothing else is notified here.
        App.appSettings.preferences.namaaz = thisWith.toggleSwitch.isChecked();
    }

    public static final void onCloseClick(kotlin.jvm.functions.Function0 close, View view) {
        kotlinx.coroutines.g0.k(close, "$close");
        // Runs whatever close function was supplied at construction, and its result is discarded.
        close.invoke();
    }

    public static final void onDashboardClick(DashboardFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");
        fragment.openRamadan();
    }

    public static final void onBillItemisedClick(BillItemisedFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");
        // Clearing focus on the whole window drops focus from any field before the panel is
        // touched.
        fragment.requireActivity().getWindow().getDecorView().clearFocus();
        // The panel is toggled only when it is already expanded, so a click with the panel
        // collapsed just clears focus and never opens it.
        if (((BillItemisedViewModel) fragment.getViewModel()).getSortingExpanded()) {
            fragment.toggleSortingPanel();
        }
    }

    public static final void onChangeAutoPaymentClick(BsChangeAutoPaymentFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");
        fragment.notifyAutoPaymentChanged();
    }

    public static final void onPortOutResultClick(PortOutResultFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");

        // The fetch job belongs to the view model's scope, so it is cancelled when the view model
        // is cleared, and this handler returns without waiting for it.
        PortOutResultViewModel viewModel = (PortOutResultViewModel) fragment.getViewModel();
        // Launches BillPdfFetch in the view model's coroutine scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new BillPdfFetch(viewModel, null));
    }

    public static final void onChatClick(BsChatFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");

        // The chat state is reset first and the home view is shown after, in that order.
        fragment.setStateInitial();
        fragment.showHome();
    }

    public static final void onChatPictureConfirmClick(ChatPictureConfirmFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");

        fragment.close();
    }

    public static final void onEioClick(EioView eioView, View it) {
        kotlinx.coroutines.g0.k(eioView, "this$0");

        eioView.closeAndRestart();
    }

    public static final void onEsimDownloadClick(BsEsimDownloadFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");

        fragment.onDownloadStarted();
    }

    public static final void onMyAccountClick(BsMyAccountFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");

        // Cases 10, 13, 16, 19 and 22 share this shape: the click only expands the fragment's
        // bottom sheet.
        fragment.expandSheet();
    }

    public static final void onAutoPaymentsClick(AutoPaymentsFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");

        AutoPaymentsViewModel viewModel = (AutoPaymentsViewModel) fragment.getViewModel();
        viewModel.editAutoPayment();
    }

    public static final void onPublicParkingClick(BsPublicParkingFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");

        fragment.requestClose();
    }

    public static final void onOffboardingPayClick(BsOffboardingPayFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");

        fragment.expandSheet();
    }

    public static final void onProfileAddressClick(MyProfileAddressFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");

        // Always passes the fixed type "HOME"; this handler never selects another address type.
        fragment.selectAddressType("HOME");
    }

    public static final void onMyProductsClick(MyProductsAdapter adapter, View it) {
        kotlinx.coroutines.g0.k(adapter, "this$0");

        // The callback is fetched at click time, so whichever function the adapter holds then
        // receives "DATA".
        adapter.getOnBalanceCategoryChanged().invoke("DATA");
    }

    public static final void onAddOnOperationClick(BsMyProductsAddOnOperationFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");

        fragment.expandSheet();
    }

    public static final void onChangePlanCompareClick(ChangePlanCompareFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");

        ChangePlanCompareViewModel compareViewModel = (ChangePlanCompareViewModel) fragment.getViewModel();
        compareViewModel.navigateBack();
    }

    public static final void onChangePlanOptionsClick(ChangePlanOptionsFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");

        ChangePlanOptionsViewModel viewModel = (ChangePlanOptionsViewModel) fragment.getViewModel();
        // Builds argument-free directions from the toDashboardFromDashboard action and hands them
        // to the view model's navigation events as a To action, leaving the navigation itself to
        // whatever observes those events.
        int actionId = R.id.toDashboardFromDashboard;
        androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(actionId);
        viewModel.navigationEvents.setValue(new BaseNavigationAction.To(directions));
    }

    public static final void onPlanActivateClick(BsPlanActivateFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");

        fragment.expandSheet();
    }

    public static final void onRamadanClick(BsRamadanFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");
        BsRamadanViewModel vm = (BsRamadanViewModel) fragment.getVm();
        // Always writes 1, whatever the events held before.
        vm.getCountEvents().setValue(1);
    }

    public static final void onRamadanRegClick(BsRamadanRegFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");
        AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
        com.evnorix.android.zenauthnext.model.AccessToken token = App.appSettings.auth.accessToken;
        // The token is read twice: first only to learn whether an id token exists, then again for
        // the value to parse. If the second read finds none, the fallback below is parsed instead.
        String idToken = token != null ? token.getIdToken() : null;
        String customerId = "";
        if (idToken != null) {
            com.evnorix.android.zenauthnext.model.AccessToken token2 = App.appSettings.auth.accessToken;
            if (token2 == null || (idToken = token2.getIdToken()) == null) {
                idToken = "";
            }
            // Decodes the id token here, so anything this constructor throws leaves the handler
            // before the event is tracked or the step advanced.
            com.auth0.android.jwt.JWT jwt = new com.auth0.android.jwt.JWT(idToken);
            // getClaim never returns null: a missing claim reads as null.
            com.auth0.android.jwt.Claim claim = jwt.getClaim("customer_id");
            String value = claim.asString();
            if (value != null) { // if claim isn't available, we'll send ""
                customerId = value;
            }
        }
        // Tracking is sent before the view model advances, and it is sent even with no stored
        // token, with customerId left at its initial value.
        event.addCallbackParameter("user_id", customerId);
        Adjust.trackEvent(event);
        BsRamadanRegViewModel vm = (BsRamadanRegViewModel) fragment.getViewModel();
        vm.advanceStep();
    }

    public static final void onSimActivateClick(BsSimActivateFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");

        fragment.expandSheet();
    }

    public static final void onEditTopUpClick(BsEditTopUpFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");
        // The action is built on every click but only invoked while the lock is free.
        OpenAutoTopUpScreenAction OpenAutoTopUpScreenAction = new OpenAutoTopUpScreenAction(fragment);
        MainUiState.SupportState objekteel = App.appSettings.supportState;
        // Ignores further clicks until ResetFlagTask runs one second later.
        if (!objekteel.alertLocked) {
            // The lock is set before the timer is scheduled and the screen opened; the flag lives
            // in app-wide support state, shared beyond this handler.
            objekteel.alertLocked = true;
            // The release runs on the shared reset timer's thread, not the main thread.
            ResetFlagTask.scheduleIn(1000L);
            OpenAutoTopUpScreenAction.invoke();
        }
    }

    public static final void onOnceOffTopUpClick(BsOnceOffTopUpFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");

        fragment.close();
    }

    public static final void onLogClick(LogFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");
        LogViewModel viewModel = (LogViewModel) fragment.getViewModel();
        StatusViewModel useCase = viewModel.getUseCase();
        // index is the filter's ordinal plus one, or -1 with no filter. With the first StatusType
        // constant, index is 1 and the repository is cleared; with the second it is 2 and dismiss
        // runs; any later constant or null does nothing.
        StatusViewModel.StatusType filter = viewModel.getFilter().getValue();
        int index;
        if (filter == null) {
            index = -1;
        } else {
            index = filter.ordinal() + 1;
        }
        if (index != 1) {
            if (index == 2) {
                useCase.getRepository().dismiss();
            }
        } else {
            useCase.getRepository().clear();
        }
    }

    public static final void onFacebookLoginClick(LoginFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");
        // Login goes through loginWithNetworkCheck with the "facebook" label and an action bound
        // to this fragment.
        fragment.loginWithNetworkCheck("facebook", new FacebookLoginAction(fragment));
    }

    public static final void onUnableToLoginClick(LoginUnableToLoginFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");
        // The keyboard is hidden before number retrieval starts. The send and retry handlers are
        // both bound to this fragment and passed together to startSmsRetrieverNumber.
        fragment.hideKeyboard();
        UtilsGoogleHuawei huawei = App.getInstance().getHuaweiUtils();
        SendNumberAction action = new SendNumberAction(fragment);
        ErrorRetryHandler retryHandler = new ErrorRetryHandler(fragment);
        huawei.startSmsRetrieverNumber(action, retryHandler);
    }

    public static final void onPortNumberClick(PortNumberFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");
        fragment.hideKeyboard();
        // The analytics event is sent with a null third argument, before the code lists are
        // requested.
        UtilsBoxever.INSTANCE.sendEvent("reg_tempNumber_selected", "Port number", null);
        ((PortNumberViewModel) fragment.getViewModel()).getCodeLists();
    }

    public static final void onPortNumberFormClick(PortNumberFormFragment fragment, View it) {
        kotlinx.coroutines.g0.k(fragment, "this$0");
        // Like the change-plan compare case, the click only asks the view model to navigate back.
        PortNumberFormViewModel viewModel = (PortNumberFormViewModel) fragment.getViewModel();
        viewModel.navigateBack();
    }
}
