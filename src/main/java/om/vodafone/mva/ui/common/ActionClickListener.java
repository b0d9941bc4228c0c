/*
 * Routes many unrelated screen buttons through one View.OnClickListener. Each instance pairs an
 * integer click type with a target object, and onClick casts the target to the type that branch
 * expects and calls into it. Most branches reach a fragment's view model and either call a method
 * on it, post a navigation action, or launch a coroutine in its viewModelScope. Others call
 * fragment methods directly or write to the global App.appSettings state before acting. The casts
 * are unchecked, so the target given to the constructor must match the click type, or the click
 * throws ClassCastException.
 */
package om.vodafone.mva.ui.common;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.InputFormBinding2;
import app.vodafone.mva.databinding.InputFormBinding6;
import app.vodafone.mva.databinding.LoginFormBinding;
import app.vodafone.mva.databinding.SwitchRowBaseBinding;
import om.vodafone.mva.domain.entity.Environment;
import om.vodafone.mva.domain.usecase.ConfirmParkingUseCase;
import om.vodafone.mva.domain.usecase.DashboardListUseCase;
import om.vodafone.mva.domain.usecase.DeleteVehicleUseCase;
import om.vodafone.mva.domain.usecase.GetBalanceUseCase;
import om.vodafone.mva.domain.usecase.GetMyBillingInfoUseCase;
import om.vodafone.mva.domain.usecase.GetParkingMinutesUseCase;
import om.vodafone.mva.domain.usecase.GetVehiclesUseCase;
import om.vodafone.mva.domain.usecase.InsertVehicleUseCase;
import om.vodafone.mva.domain.usecase.LoadListUseCase;
import om.vodafone.mva.domain.usecase.UpdateVehicleUseCase;
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.common.utils.UtilsLogin;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedViewModel;
import om.vodafone.mva.ui.dashboard.bills.paybill.BsPayBillFragment;
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment;
import om.vodafone.mva.ui.dashboard.low6.BsLow6Fragment;
import om.vodafone.mva.ui.dashboard.myaccount.accountmanagement.AccountManagementFragment;
import om.vodafone.mva.ui.dashboard.myaccount.accountmanagement.AccountManagementViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.schoolgrades.BsSchoolGradesFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.GetMyBillingInfoCoroutine;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.PlanTypePrepaidForMigrationFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.PlanTypePrepaidForMigrationViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim.ReplaceSimFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim.ReplaceSimViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.editemail.BsMyProfileEditEmailFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.editemail.BsMyProfileEditEmailViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.paymentmethods.PaymentMethodsFragment;
import om.vodafone.mva.ui.dashboard.myaccount.paymentmethods.PaymentMethodsViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.MyProductsAddOnDetailFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.MyProductsAddOnDetailViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.BsCancelPlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.BsCancelPlanViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.CancelMyPlanCoroutineKt;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan.PostpaidConfirmPlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan.PostpaidConfirmPlanViewModel;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegFragment;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegViewModel;
import om.vodafone.mva.ui.dashboard.ramadan.PdfUseCaseCollectorKt;
import om.vodafone.mva.ui.dashboard.receipts.receiptItem.ReceiptItemFragment;
import om.vodafone.mva.ui.dashboard.receipts.receiptItem.ReceiptItemViewModel;
import om.vodafone.mva.ui.dashboard.topup.autotopup.BsAutoTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.edittopup.BsEditTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment;
import om.vodafone.mva.ui.envswitch.log.LogFragment;
import om.vodafone.mva.ui.envswitch.password.BsEnvPasswordFragment;
import om.vodafone.mva.ui.login.email.LoginEmailCoroutine;
import om.vodafone.mva.ui.login.email.LoginEmailFragment;
import om.vodafone.mva.ui.login.email.LoginEmailViewModel;
import om.vodafone.mva.ui.onboarding.OnboardingExistingFragment;
import om.vodafone.mva.ui.onboarding.OnboardingExistingViewModel;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesViewModel;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.confirm.PortNumberPictureConfirmFragment;

/**
 * Immutable pair of click type and target, with one instance per wired view. It can be reused
 * across clicks because onClick changes neither field.
 */
public class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 28 have their own cases; every other value,
     * including negatives, runs the default branch.
     */
    public final int clickType;
    /**
     * Held as Object and cast per branch: clickType 3 needs a BillItemisedFragment and clickType 1
     * a Kotlin Function0. A null target fails with NullPointerException in every branch, since
     * each one calls a member of it.
     */
    public final Object target;

    /**
     * Stores both values without checking that the target fits the click type, so a mismatch only
     * surfaces when the view is clicked.
     */
    public ActionClickListener(Object target, final int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    /**
     * The clicked view is never read, only the stored target. Android delivers clicks on the main
     * thread, which the LiveData.setValue calls in cases 7 and 18 require.
     */
    @Override
    public final void onClick(View view) {

        // The click is dispatched to the target according to clickType.
        switch (clickType) {
            case 2: {
                SwitchRowBaseBinding this_ = (SwitchRowBaseBinding) target;
                // Copies the switch's checked state into the global payment flag, so later readers
                // of paymentState.enabled get the row's state at click time.
                App.appSettings.paymentState.enabled = this_.toggleSwitch.isChecked();
                break;
            }

            case 0: {
                MapSearchScreen mapSearchScreen = (MapSearchScreen) target;
                mapSearchScreen.applyMapType(false);
                break;
            }

            case 1: {
                // The target is a plain Kotlin callback, so any caller can supply a no-argument
                // function here; its return value is discarded.
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) target;
                dismiss.invoke();
                break;
            }

            case 3: {
                BillItemisedFragment billItemisedFragment = (BillItemisedFragment) target;
                BillItemisedViewModel billItemisedViewModel = (BillItemisedViewModel) billItemisedFragment.getViewModel();
                billItemisedViewModel.fetchBillItemised();
                break;
            }
            case 4: {
                BsPayBillFragment bsPayBillFragment = (BsPayBillFragment) target;
                bsPayBillFragment.invalidateQuadThree();

                break;
            }
            case 5: {
                BsChatFragment bsChatFragment = (BsChatFragment) target;
                BaseBsFragmentViewModel chatVM = bsChatFragment.getViewModel();
                // Calls the Kotlin default-arguments bridge directly. The int before the final
                // null is the mask telling the bridge which parameters take their declared
                // defaults, and the nulls and zeros are slots it fills. The cancel label and two
                // action labels are looked up at click time, each action label passed together
                // with the number beside it.
                BaseBsFragmentViewModel.showAlertWithButton$default(chatVM, false, "", "",
                        App.getLocalization().get("general.cancel"), 0,
                        App.getLocalization().get("chat.actions.take.photo"), 215,
                        App.getLocalization().get("chat.actions.choose.photo"), 214,
                        null, null, null, null, null, null, 32256, null);
                break;
            }

            case 6: {
                BsLow6Fragment bsLow6Fragment = (BsLow6Fragment) target;
                bsLow6Fragment.loadPdfDocument();

                break;
            }

            // AccountManagementFragment
            case 7: {
                AccountManagementFragment accAccountManagementFragment = (AccountManagementFragment) target;
                // Set before the navigation is posted, so the screen reached next already finds
                // the footer flag set.
                App.appSettings.authState.isFooterHidden = true;
                // The new account's sign-in activates the device in a slot of its own, so the
                // accounts already stored keep theirs.
                UtilsLogin.INSTANCE.getLoginClass().addUserAccountInSgwObject(true);
                AccountManagementViewModel accVM = ((AccountManagementViewModel) accAccountManagementFragment.getViewModel());
                // setValue delivers synchronously to active observers, so the navigation request
                // goes out as soon as this line runs.
                accVM.navigationEvents.setValue(new BaseNavigationAction.To(new androidx.navigation.ActionOnlyNavDirections(R.id.loginFromAccountManagement)));
                break;
            }

            case 8: {
                BsPublicParkingFragment bsFragment = (BsPublicParkingFragment) target;
                // Read once, so every comparison below tests the same value. equals is called on
                // the class name, so a null useCaseName matches nothing and the click does
                // nothing, as it does for a name no branch lists.
                String currentUseCase = App.appSettings.useCaseState.useCaseName;
                // The handler is chosen by the name of the current use case.
                if (DashboardListUseCase.class.getName().equals(currentUseCase)) {
                    bsFragment.loadParkingCities();
                }
                else if (GetParkingMinutesUseCase.class.getName().equals(currentUseCase)) {
                    bsFragment.loadParkingMinutes();
                }
                else if (LoadListUseCase.class.getName().equals(currentUseCase)) {
                    bsFragment.loadVehicleCodes();
                }
                else if (GetVehiclesUseCase.class.getName().equals(currentUseCase)) {
                    bsFragment.loadVehicles();
                }
                else if (GetBalanceUseCase.class.getName().equals(currentUseCase) || GetMyBillingInfoUseCase.class.getName().equals(currentUseCase)) {
                    bsFragment.loadBalance();
                }
                else if (InsertVehicleUseCase.class.getName().equals(currentUseCase)) {
                    bsFragment.insertVehicle();
                }
                else if (UpdateVehicleUseCase.class.getName().equals(currentUseCase)) {
                    bsFragment.updateVehicle();
                }
                else if (DeleteVehicleUseCase.class.getName().equals(currentUseCase)) {
                    bsFragment.startDeleteVehicle();
                }
                else if (ConfirmParkingUseCase.class.getName().equals(currentUseCase)) {
                    bsFragment.startConfirmParking();
                }

                break;
            }

            case 9: {
                BsSchoolGradesFragment sgFragment = (BsSchoolGradesFragment) target;
                sgFragment.expandSheet();
                break;
            }

            case 10: { // PlanTypePrepaidForMigrationFragment
                PlanTypePrepaidForMigrationFragment toPrepaidFragment = (PlanTypePrepaidForMigrationFragment) target;
                PlanTypePrepaidForMigrationViewModel toPrepaidVM = (PlanTypePrepaidForMigrationViewModel) toPrepaidFragment.getViewModel();
                // The null second argument is the completion slot of a freshly built coroutine
                // object. launch starts it in viewModelScope, which cancels it when the view model
                // is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(toPrepaidVM), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new GetMyBillingInfoCoroutine(toPrepaidVM, null));
                break;
            }

            case 11: {
                ReplaceSimFragment replaceSIMFragmenT = (ReplaceSimFragment) target;
                // The order step is written before createOrderDxl is called, so anything reading
                // orderState during that call already finds step 4.
                App.appSettings.orderState.step = 4;
                ReplaceSimViewModel repSimVM = (ReplaceSimViewModel) replaceSIMFragmenT.getViewModel();
                repSimVM.createOrderDxl();
                break;
            }

            case 12: { // Edit Email fragment
                BsMyProfileEditEmailFragment bsMyProfileEditEmailFragment = (BsMyProfileEditEmailFragment) target;
                BsMyProfileEditEmailViewModel bsMyProfileEditEmailVM = (BsMyProfileEditEmailViewModel) bsMyProfileEditEmailFragment.getViewModel();
                InputFormBinding6 binding6 = ((InputFormBinding6) bsMyProfileEditEmailFragment.getBinding());
                String email = "";
                if (binding6.etEmailId.getText() != null)
                    email = kotlin.text.StringsKt.trim((CharSequence) binding6.etEmailId.getText()).toString();

                // The view model receives the trimmed email first, so it already holds this
                // click's text when the fragment's saveEmail runs.
                bsMyProfileEditEmailVM.setEmail(email);
                bsMyProfileEditEmailFragment.saveEmail();

                break;
            }

            case 13: {
                MyVouchersFragment my = (MyVouchersFragment) target;
                MyVouchersViewModel vm = ((MyVouchersViewModel) my.getViewModel());
                // Searches vouchers with the literal status string REDEEMED.
                vm.searchVouchers("REDEEMED");
                break;
            }

            case 14: {
                PaymentMethodsFragment paymentMethodsFragment = (PaymentMethodsFragment) target;
                ((PaymentMethodsViewModel) paymentMethodsFragment.getViewModel()).navigateBack();
                break;
            }
            case 15: {
                BsMyProductsAddOnOperationFragment bsFragment = (BsMyProductsAddOnOperationFragment) target;
                bsFragment.expandSheet();
                break;
            }

            case 16: {
                MyProductsAddOnDetailFragment myProdFragment = (MyProductsAddOnDetailFragment) target;
                MyProductsAddOnDetailViewModel myProdVM = ((MyProductsAddOnDetailViewModel) myProdFragment.getViewModel());
                myProdVM.navigateBack();
                break;
            }

            case 17: { // BsCancelPlanFragment
                BsCancelPlanFragment bsFragment = (BsCancelPlanFragment) target;
                // Progress is shown synchronously before the launch, so it is visible while the
                // cancel coroutine is still being scheduled.
                bsFragment.showProgress();
                BsCancelPlanViewModel cancelMyPlanVM = bsFragment.getViewModel();
                // The lambda adapts the suspend function to launch's block parameter. It ignores
                // the scope and passes the continuation through, so the coroutine ends when
                // cancelMyPlanCoroutine returns.
                BuildersKt.launch(ViewModelKt.getViewModelScope(cancelMyPlanVM), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, cont) -> CancelMyPlanCoroutineKt.cancelMyPlanCoroutine(cancelMyPlanVM, cont));
                break;
            }

            case 18: { // PostpaidConfirmPlanFragment
                PostpaidConfirmPlanFragment planFragment = (PostpaidConfirmPlanFragment) target;
                PostpaidConfirmPlanViewModel planViewModel = (PostpaidConfirmPlanViewModel) planFragment.getViewModel();
                planViewModel.navigationEvents.setValue(new BaseNavigationAction.To(new androidx.navigation.ActionOnlyNavDirections(R.id.toDashboardFromDashboard)));
                break;
            }

            case 19: { // BsRamadanRegFragment
                BsRamadanRegFragment ramFragment = (BsRamadanRegFragment) target;
                ramFragment.showLoading();
                MainUiState.WebViewState webViewState = App.appSettings.webViewState;
                // The web view state is filled before the PDF collection starts. The title is
                // stored as a localization key, while the url is already resolved through the
                // localization table.
                webViewState.title = "terms_and_conditions.header";
                webViewState.url = App.getLocalization().get("low6_picks.nickname_screen.disclaimer.link");

                BsRamadanRegViewModel registerDavVM = ramFragment.getViewModel();
                // Launched only after the loading indicator and web view state are set, and tied
                // to the view model's scope like the other launches here.
                BuildersKt.launch(ViewModelKt.getViewModelScope(registerDavVM), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, cont) -> PdfUseCaseCollectorKt.collectPdfUseCase(registerDavVM, cont));
                break;
            }

            case 20: { // ReceiptItemFragment
                ReceiptItemFragment ri = (ReceiptItemFragment) target;
                ReceiptItemViewModel vm = (ReceiptItemViewModel) ri.getViewModel();
                vm.navigateBack();
                break;
            }

            case 21: { // BsAutoTopUpFragment
                BsAutoTopUpFragment bsFragment = (BsAutoTopUpFragment) target;
                bsFragment.submitTopUp();
                break;
            }

            case 22: { // BsEditTopUpFragment
                BsEditTopUpFragment autoTopUpFr = (BsEditTopUpFragment) target;
                autoTopUpFr.submitEdit();
                break;
            }

            case 23: { // BsOnceOffTopUpFragment
                BsOnceOffTopUpFragment fr = (BsOnceOffTopUpFragment) target;
                fr.restartTopUp();
                break;
            }
            case 24: { // LogFragment
                LogFragment logFragment = (LogFragment) target;
                // Hands the click to the activity's back handling instead of popping a destination
                // itself.
                logFragment.requireActivity().onBackPressed();
                break;
            }

            case 25: { // BsEnvPasswordFragment
                BsEnvPasswordFragment bsEnvPasswordFragment = (BsEnvPasswordFragment) target;
                Environment environment = App.appSettings.environmentState.selectedEnvironment;
                // A null selected environment leaves the name null, which never equals "PROD", so
                // it is treated as a non-PROD environment.
                String environmentName = null;
                if (environment != null) {
                    environmentName = environment.getName();
                }
                // The PROD environment and the others accept different passwords.
                if (!"PROD".equals(environmentName)
                        || !"<prod-env-password>".equals(String.valueOf(((InputFormBinding2) bsEnvPasswordFragment.getBinding()).inputField.getText()))) {
                    // The selected environment is read again here instead of reusing the value
                    // above, and its name is derived the same null-tolerant way.
                    Environment currentEnvironment = App.appSettings.environmentState.selectedEnvironment;
                    String currentEnvironmentName = null;
                    if (currentEnvironment != null) {
                        currentEnvironmentName = currentEnvironment.getName();
                    }
                    if ("PROD".equals(currentEnvironmentName)
                            || !"<env-password>".equals(String.valueOf(((InputFormBinding2) bsEnvPasswordFragment.getBinding()).inputField.getText()))) {
                        TextInputLayout passwordInputLayout = ((InputFormBinding2) bsEnvPasswordFragment.getBinding()).inputLayout;
                        // The hint style is changed before setError, so the error shows with that
                        // appearance. The break then skips the gate and the sheet expansion below.
                        passwordInputLayout.setHintTextAppearance(R.style.PrimaryTextInputLayout_Yellow);
                        passwordInputLayout.setError("Wrong password");
                        break;
                    }
                }
                // postValue queues the update for the main thread, so observers see it after this
                // handler returns, while expandSheet runs immediately.
                App.appSettings.visibilityState.passwordGate.postValue(Boolean.TRUE);
                bsEnvPasswordFragment.expandSheet();
                break;
            }

            case 26: { // LoginEmailFragment
                LoginEmailFragment loginEmailFragment = (LoginEmailFragment) target;
                // The keyboard is hidden before the input is read and the login starts.
                loginEmailFragment.hideKeyboard();
                LoginEmailViewModel loginEmailVM = (LoginEmailViewModel) loginEmailFragment.getViewModel();
                LoginFormBinding binding2 = ((LoginFormBinding) loginEmailFragment.getBinding());
                String email = "";
                // Empty when the field has no text; otherwise trimmed, as in the email edit branch
                // above.
                if (binding2.inputField.getText() != null)
                    email = kotlin.text.StringsKt.trim((CharSequence) binding2.inputField.getText()).toString();
                // The email and the processing flag go into shared auth state before the launch,
                // so the login coroutine and any observers find them set when it starts.
                App.appSettings.authState.email = email;
                App.appSettings.authState.isProcessing = true;
                // As in the migration branch, a new coroutine object with a null completion is
                // started in the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(loginEmailVM), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new LoginEmailCoroutine(loginEmailVM, null));
                break;
            }

            case 27: { // OnboardingExistingFragment
                OnboardingExistingFragment onboardingExistingFragment = (OnboardingExistingFragment) target;
                ((OnboardingExistingViewModel) onboardingExistingFragment.getViewModel()).openOnboardingStart();
                break;
            }

            case 28: {// PortNumberFilesFragment
                PortNumberFilesFragment pFragment = (PortNumberFilesFragment) target;
                PortNumberFilesViewModel pViewModel = (PortNumberFilesViewModel) pFragment.getViewModel();
                pViewModel.navigateBack();
                break;
            }

            default: {
                // Reached for every click type outside 0 to 28. A listener built with any such
                // type must therefore carry a PortNumberPictureConfirmFragment target, whose
                // confirm handler then runs.
                PortNumberPictureConfirmFragment fragment = (PortNumberPictureConfirmFragment) target;
                fragment.onConfirmClicked();
                break;
            }
        }
    }
}
