/*
 * Routes a tap to one of thirty actions, chosen by the integer action code, and applies it to an
 * untyped target that is cast to the type that code expects. Most branches call a single method on
 * a fragment, view model, adapter or dialog. Several also write to the shared App.uiState, for
 * example resetting flags before going back or posting dashboard event codes. The two branches
 * that open a sheet (codes 12 and 16) share the alertLocked flag: they set it and call
 * ResetFlagTask.scheduleIn(1000L), so taps are dropped while it is set. Codes 0 to 28 each have a
 * branch, and any other code is handled as the email-confirmation screen.
 */
package om.vodafone.mva.ui.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import kotlinx.coroutines.g0;
import om.vodafone.mva.App;
import app.vodafone.mva.databinding.TabbedPagerBinding;
import om.vodafone.mva.domain.usecase.GetPdfUseCase;
import om.vodafone.mva.domain.usecase.Low6PicksUseCase;
import om.vodafone.mva.domain.usecase.PayBillUseCase;
import om.vodafone.mva.domain.usecase.PaymentDataUseCase;
import om.vodafone.mva.ui.base.BaseBsFragment;
import om.vodafone.mva.ui.base.BaseFragment;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.dashboard.DashboardFragment;
import om.vodafone.mva.ui.dashboard.bills.BillListFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.BillItemFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.BillItemViewModel;
import om.vodafone.mva.ui.dashboard.bills.paybill.BsPayBillFragment;
import om.vodafone.mva.ui.dashboard.esimdownload.BsEsimDownloadFragment;
import om.vodafone.mva.ui.dashboard.low6.BsLow6Fragment;
import om.vodafone.mva.ui.dashboard.low6.BsLow6ViewModel;
import om.vodafone.mva.ui.dashboard.low6.PdfUseCaseCoroutine;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.schoolgrades.BsSchoolGradesFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.plantypeprepaidformigration2.PlanTypePrepaidForMigration2Fragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.plantypeprepaidformigration2.PlanTypePrepaidForMigration2ViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.BsCancelOrderFragment;
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.MyPreferencesFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.MyProfileFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.OpenEditEmailSheet;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.idcard.MyProfileIdCardFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.idcard.MyProfileIdCardViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.BsSwitchSimFragment;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsAdapter;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.BsCancelPlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result.ChangePlanResultFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result.ChangePlanResultViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe.ResubscribePlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe.ResubscribePlanViewModel;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegFragment;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegViewModel;
import om.vodafone.mva.ui.dashboard.simactivate.BsSimActivateFragment;
import om.vodafone.mva.ui.dashboard.storelocator.detail.StoreDetailParts;
import om.vodafone.mva.ui.dashboard.storelocator.detail.StoreLocatorDetailViewModel;
import om.vodafone.mva.ui.dashboard.topup.autotopup.BsAutoTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.emergencytopup.BsEmergencyTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.paynow.BsPayNowFragment;
import om.vodafone.mva.ui.envswitch.log.LogFragment;
import om.vodafone.mva.ui.login.email.confirm.LoginEmailConfirmFragment;
import om.vodafone.mva.ui.login.email.confirm.LoginEmailConfirmViewModel;

public final class DispatchingClickListener implements View.OnClickListener {
    // Selects which of the click handlers below runs for the target.
    public final int action;
    /**
     * Must be an instance of the type the chosen code casts to, for example a DashboardFragment
     * for code 1. A mismatch throws ClassCastException on click, and a null target throws
     * NullPointerException where a method is called on it.
     */
    public final Object target;

    /**
     * Stores both values as given; nothing is checked until onClick casts the target.
     */
    public DispatchingClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        final int i = this.action;
        Object obj = this.target;
        if(i == 0) {
            BaseFragmentViewModel baseFragmentViewModel = (BaseFragmentViewModel)obj;
            // Before navigating back, resets shared UI state: flag index 0, plan refresh required,
            // and no selected add-on category.
            App.uiState.flagsState.index = 0;
            App.uiState.planState.refreshRequired = true;
            App.uiState.orderState.addOnState.selectedCategory = null;
            baseFragmentViewModel.navigateBack();
        }
        else if(i == 1) {
            DashboardFragment dashboardFragment = (DashboardFragment)obj;
            dashboardFragment.refreshPostpaidInfo();
        }
        else if(i == 2) {
            ((BillListFragment)obj).showAutoPaymentPrompt();
        }
        else if(i == 3) {
            ((BillItemViewModel)((BillItemFragment)obj).getViewModel()).navigateBack();
        }
        else if(i == 4) {
            BsPayBillFragment bsPayBillFragment = (BsPayBillFragment)obj;
            // The action depends on the use case name last stored in App.uiState.useCaseState. A
            // match for PaymentDataUseCase reloads and a match for PayBillUseCase retries the
            // payment. When g0.b matches neither class name, the tap does nothing.
            String useCase = App.uiState.useCaseState.useCaseName;
            if(g0.b(useCase , PaymentDataUseCase.class.getName())) {
                bsPayBillFragment.showProgressAndLoad();
            }
            else if(g0.b(useCase , PayBillUseCase.class.getName())) {
                bsPayBillFragment.retryPayment();
            }
        }
        else if(i == 5) {
            ((BsEsimDownloadFragment)obj).downloadEsim();
        }
        else if(i == 6) {
            String useCase2 = App.uiState.useCaseState.useCaseName;
            // The target is cast only inside a matching branch, so a non-BsLow6Fragment target
            // fails only when one of these two use cases is current.
            if(g0.b(useCase2, Low6PicksUseCase.class.getName())) {
                ((BsLow6Fragment)obj).submitNickname();
            }
            else if(g0.b(useCase2, GetPdfUseCase.class.getName())) {
                ((BsLow6Fragment)obj).showLoadingState();
                BsLow6ViewModel viewModel = ((BsLow6Fragment)obj).getViewModel();
                // Throws NullPointerException before anything is launched if the fragment has no
                // view model.
                Objects.requireNonNull(viewModel);
                // Runs PdfUseCaseCoroutine in the view model's scope with no extra context and
                // default start. It is scheduled at once and cancelled when the view model is
                // cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new PdfUseCaseCoroutine(viewModel, null));
            }
        }
        else if(i == 7) {
            ((com.google.android.material.bottomsheet.BottomSheetDialog)obj).dismiss();
        }
        else if(i == 8) {
            BaseBsFragment bsSchoolGradesFragment = (BsSchoolGradesFragment)obj;
            // Posts dashboard event 101, as codes 18 and 19 also do, while code 25 posts 120.
            // postValue delivers on the main thread later, so observers see it after this handler
            // returns, not before expandSheet.
            App.uiState.dashboardState.dashboardEvents.postValue(101);
            bsSchoolGradesFragment.expandSheet();
        }
        else if(i == 9) {
            PlanTypePrepaidForMigration2ViewModel viewModel = (PlanTypePrepaidForMigration2ViewModel)((PlanTypePrepaidForMigration2Fragment)obj).getViewModel();
            // Throws NullPointerException instead of calling createOrderDxl when the fragment has
            // no view model.
            Objects.requireNonNull(viewModel);
            viewModel.createOrderDxl();
        }
        else if(i == 10) {
            ((BsCancelOrderFragment)obj).expandSheet();
        }
        else if(i == 11) {
            Activity activity = ((MyPreferencesFragment)obj).requireActivity();
            // Opens the system app-details settings for this package, using "package:" followed by
            // the app's package name as the data URI.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + App.getInstance().getPackageName()));
            intent.addCategory("android.intent.category.DEFAULT");
            // A new task, so settings open in their own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
        else if(i == 12) {
            MyProfileFragment myProfileFragment = (MyProfileFragment)obj;
            OpenEditEmailSheet openEditEmailSheet = new OpenEditEmailSheet(myProfileFragment);
            // Ignores repeated taps until the flag is reset.
            if(!App.uiState.supportState.alertLocked) {
                // alertLocked is shared with code 16, so a tap on either button also blocks the
                // other until it is cleared.
                App.uiState.supportState.alertLocked = true;
                ResetFlagTask.scheduleIn(1000L);
                openEditEmailSheet.invoke();
            }
        }
        else if(i == 13) {
            ((MyProfileIdCardViewModel)((MyProfileIdCardFragment)obj).getViewModel()).navigateBack();
        }
        else if(i == 14) {
            ((BsSwitchSimFragment)obj).selectNumber(App.uiState.phoneNumberState.selectedNumber);
        }
        else if(i == 15) {
            ((MyProductsAdapter)obj).getOnBalanceCategoryChanged().invoke("");
        }
        else if(i == 16) {
            MyProductsFragment fragment = (MyProductsFragment)obj;
            String string = "mva-my-products";
            // Maps the visible pager page to a chat screen name. Page 0, or any page above 2,
            // keeps mva-my-products; page 1 gives mva-add-ons and page 2 gives
            // mva-balance-history. For example, currentItem 2 stores mva-balance-history.
            int currentItem = ((TabbedPagerBinding)fragment.getBinding()).pager.getCurrentItem();
            if(currentItem == 0) {
            }
            else if(currentItem == 1) {
                string = "mva-add-ons";
            }
            else if(currentItem == 2) {
                string = "mva-balance-history";
            }
            // The screen name is written before the lock check, so it changes even when the chat
            // sheet is not opened.
            App.uiState.chatState.screenName = string;
            OpenChatBottomSheetAction openChatBottomSheetAction = new OpenChatBottomSheetAction(fragment);
            // Ignores repeated taps until the flag is reset.
            if(!App.uiState.supportState.alertLocked) {
                // Shares this lock with code 12's edit-email sheet.
                App.uiState.supportState.alertLocked = true;
                ResetFlagTask.scheduleIn(1000L);
                openChatBottomSheetAction.invoke();
            }
        }
        else if(i == 17) {
            ((BsMyProductsAddOnOperationFragment)obj).markOrderCompleted();
        }
        else if(i == 18) {
            BaseBsFragment cancelPlanFragment = (BsCancelPlanFragment)obj;
            App.uiState.dashboardState.dashboardEvents.postValue(101);
            cancelPlanFragment.expandSheet();
        }
        else if(i == 19) {
            ((ChangePlanResultViewModel)((ChangePlanResultFragment)obj).getViewModel()).navigateToDashboard();
            // Navigation is requested first; then event 101 and planChanged true are posted, and
            // both reach observers later on the main thread.
            App.uiState.dashboardState.dashboardEvents.postValue(101);
            App.uiState.dashboardState.planChanged.postValue(Boolean.TRUE);
        }
        else if(i == 20) {
            ((ResubscribePlanViewModel)((ResubscribePlanFragment)obj).getViewModel()).resubscribePlan();
        }
        else if(i == 21) {
            ((BsRamadanRegViewModel)((BsRamadanRegFragment)obj).getViewModel()).advanceStep();
        }
        else if(i == 22) {
            ((BsSimActivateFragment)obj).expandSheet();
        }
        else if(i == 23) {
            ((StoreLocatorDetailViewModel)((StoreDetailParts)obj).p).navigateBack();
        }
        else if(i == 24) {
            ((BsAutoTopUpFragment)obj).finishTopUp();
        }
        else if(i == 25) {
            BaseBsFragment emergencyTopUpFragment = (BsEmergencyTopUpFragment)obj;
            // Uses event code 120, unlike the 101 posted by codes 8, 18 and 19.
            App.uiState.dashboardState.dashboardEvents.postValue(120);
            emergencyTopUpFragment.expandSheet();
        }
        else if(i == 26) {
            ((BsOnceOffTopUpFragment)obj).close();
        }
        else if(i == 27) {
            ((BsPayNowFragment)obj).completeAndClose();
        }
        else if(i == 28) {
            LogFragment logFragment = (LogFragment)obj;
            // Calls the host activity's back handling twice in one tap, so the effect is that of
            // two back presses.
            logFragment.requireActivity().onBackPressed();
            logFragment.requireActivity().onBackPressed();
        }
        else {
            // Catch-all for every code not matched above, including negative or out-of-range ones.
            // A target that is not a LoginEmailConfirmFragment throws ClassCastException here.
            BaseFragment loginEmailConfirmFragment = (LoginEmailConfirmFragment)obj;
            // Throws NullPointerException before any intent is built if the fragment's view model
            // is null.
            Objects.requireNonNull((LoginEmailConfirmViewModel)loginEmailConfirmFragment.getViewModel());
            try {
                // A MAIN intent in the APP_EMAIL category asks the system for the device's email
                // app.
                Intent intent1 = new Intent("android.intent.action.MAIN");
                intent1.addCategory("android.intent.category.APP_EMAIL");
                // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK to
                // launch an activity.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                androidx.core.content.ContextCompat.startActivity(App.getInstance(), intent1, null);
            }
            catch(Exception e) {
                // A device with no email app raises ActivityNotFoundException, which this catch
                // covers. It and any other exception are only logged at debug level.
                timber.log.Timber.d("Email client openning failed: " + e);
            }
        }
    }
}
