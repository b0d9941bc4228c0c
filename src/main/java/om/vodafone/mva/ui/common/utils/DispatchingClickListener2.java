/*
 * One listener class stands in for many separate button click handlers: it holds a target object
 * and an integer actionId, and onClick switches on the id, casts the target to the type that
 * branch expects and runs one action on it. Branches either run a Kotlin callback, dismiss a
 * bottom-sheet dialog, or drive a fragment, an adapter or a fragment's view model (navigate back,
 * expand a sheet, submit a form, or post a navigation to the dashboard). A few branches first
 * write shared state in App.appSettings, so it is in place before the fragment acts. The creator
 * must pair each id with a target of the matching type, because nothing checks the pairing before
 * the cast at click time.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.dashboard.DashboardFragment;
import om.vodafone.mva.ui.dashboard.Low6PicksLaunchAction;
import om.vodafone.mva.ui.dashboard.NoOpAction2;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedViewModel;
import om.vodafone.mva.ui.dashboard.bills.changeautopayment.BsChangeAutoPaymentFragment;
import om.vodafone.mva.ui.dashboard.bills.portout.result.PortOutResultFragment;
import om.vodafone.mva.ui.dashboard.bills.portout.result.PortOutResultViewModel;
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment;
import om.vodafone.mva.ui.dashboard.esimdownload.BsEsimDownloadFragment;
import om.vodafone.mva.ui.dashboard.myaccount.BsMyAccountFragment;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsFragment;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.PlanTypePostpaidForMigrationFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.pay.BsOffboardingPayFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.MyOrdersFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.MyOrdersViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.communication.MyPreferencesCommFragment;
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.communication.MyPreferencesCommViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersFragment;
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.telnumbernickname.BsTelNumberNicknameFragment;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsAdapter;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsCreditLimitFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addonlist.MyProductsAddOnListFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addonlist.MyProductsAddOnListViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.ManagePlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.ManagePlanViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review.ChangePlanReviewFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review.ChangePlanReviewViewModel;
import om.vodafone.mva.ui.dashboard.topup.edittopup.BsEditTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment;
import om.vodafone.mva.ui.login.LoginFragment;
import om.vodafone.mva.ui.login.NavigateToLoginEmailAction;
import om.vodafone.mva.ui.login.unabletologin.confirm.LoginUnableToLoginConfirmFragment;
import om.vodafone.mva.ui.login.unabletologin.confirm.LoginUnableToLoginConfirmViewModel;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form.PortNumberFormFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.terms.PortNumberTermsFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.terms.PortNumberTermsViewModel;

public final class DispatchingClickListener2 implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick: each value from 0 to 28 has its own branch, and any
     * other value, negatives included, runs the default branch.
     */
    public final int actionId;
    /**
     * Object the chosen branch acts on; each branch casts it unchecked, so its runtime type must
     * match the type that branch expects or the click throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the id second, and stores both without checking them, so a wrong
     * pairing shows up only on the first click.
     */
    public DispatchingClickListener2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * The clicked view is ignored and the outcome depends only on the two fields, so one instance
     * can serve several views that should behave alike.
     */
    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            // Target must be a Kotlin Function0; the value returned by invoke is discarded.
            case 0:
                kotlin.jvm.functions.Function0 close = (kotlin.jvm.functions.Function0) this.target;
                kotlinx.coroutines.g0.k(close, "$close");
                close.invoke();
                return;
            case 1:
                // The cast is to BottomSheetDialog even though the variable is typed as
                // AppCompatDialog, so a plain AppCompatDialog target fails the cast.
                androidx.appcompat.app.AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.target;
                kotlinx.coroutines.g0.k(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                int noResultCode = DashboardFragment.NO_RESULT_CODE;
                kotlinx.coroutines.g0.k(dashboardFragment, "this$0");
                // Passes a launch action bound to this same fragment plus the shared no-op action;
                // which of the two runs is decided inside verifyPhoneNumberThen.
                dashboardFragment.verifyPhoneNumberThen(new Low6PicksLaunchAction(dashboardFragment), NoOpAction2.INSTANCE);
                return;
            case 3:
                BillItemisedFragment billItemisedFragment = (BillItemisedFragment) this.target;
                int billDefaultIndex = BillItemisedFragment.DEFAULT_INDEX;
                kotlinx.coroutines.g0.k(billItemisedFragment, "this$0");
                ((BillItemisedViewModel) billItemisedFragment.getViewModel()).selectCategory("");
                return;
            case 4:
                BsChangeAutoPaymentFragment bsChangeAutoPaymentFragment = (BsChangeAutoPaymentFragment) this.target;
                int autoPaymentFlag = BsChangeAutoPaymentFragment.DEFAULT_FLAG;
                kotlinx.coroutines.g0.k(bsChangeAutoPaymentFragment, "this$0");
                bsChangeAutoPaymentFragment.submitAutoPaymentChange();
                return;
            case 5:
                PortOutResultFragment portOutResultFragment = (PortOutResultFragment) this.target;
                int portOutNone = PortOutResultFragment.NONE;
                kotlinx.coroutines.g0.k(portOutResultFragment, "this$0");
                // The bill refresh flag lives in shared app settings and is set before the back
                // navigation is issued, so it is already true when the previous screen comes back.
                App.appSettings.billState.needsRefresh = true;
                ((PortOutResultViewModel) portOutResultFragment.getViewModel()).navigateBack();
                return;
            case 6:
                BsChatFragment bsChatFragment = (BsChatFragment) this.target;
                int chatDefault = BsChatFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(bsChatFragment, "this$0");
                // The chat sheet is reset first on both paths; what follows depends on whether an
                // agent is connected at the time of the click.
                bsChatFragment.setStateInitial();
                if (bsChatFragment.getViewModel().isAgentConnected) {
                    bsChatFragment.showFaqMainWithLinks();
                    return;
                } else {
                    // Moves the view model to its last page by copying totalPages into
                    // currentPage; refreshPages has to run after this assignment so it renders the
                    // new page number.
                    bsChatFragment.getViewModel().currentPage = bsChatFragment.getViewModel().totalPages;
                    bsChatFragment.refreshPages();
                    bsChatFragment.showQuickHelpTab();
                    return;
                }
            case 7:
                BsEsimDownloadFragment bsEsimDownloadFragment = (BsEsimDownloadFragment) this.target;
                int esimResultCode = BsEsimDownloadFragment.DEFAULT_RESULT_CODE;
                kotlinx.coroutines.g0.k(bsEsimDownloadFragment, "this$0");
                bsEsimDownloadFragment.onDownloadStarted();
                return;
            case 8:
                BsMyAccountFragment bsMyAccountFragment = (BsMyAccountFragment) this.target;
                int accountIndex = BsMyAccountFragment.DEFAULT_INDEX3;
                kotlinx.coroutines.g0.k(bsMyAccountFragment, "this$0");
                // Cases 8, 12, 16 and 18 share this shape: the only action is to expand the
                // fragment's own sheet.
                bsMyAccountFragment.expandSheet();
                return;
            case 9:
                BuyProductsFragment buyProductsFragment = (BuyProductsFragment) this.target;
                int buyProductsDefault = BuyProductsFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(buyProductsFragment, "this$0");
                ((BuyProductsViewModel) buyProductsFragment.getViewModel()).navigateBack();
                return;
            case 10:
                BsPublicParkingFragment bsPublicParkingFragment = (BsPublicParkingFragment) this.target;
                int parkingDefault = BsPublicParkingFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(bsPublicParkingFragment, "this$0");
                // the edit-vehicle form's Save changes, its only user
                bsPublicParkingFragment.updateVehicle();
                return;
            case 11:
                PlanTypePostpaidForMigrationFragment planTypePostpaidForMigrationFragment = (PlanTypePostpaidForMigrationFragment) this.target;
                int migrationDefault = PlanTypePostpaidForMigrationFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(planTypePostpaidForMigrationFragment, "this$0");
                // Navigation here goes through the fragment itself, not through its view model's
                // navigation events.
                planTypePostpaidForMigrationFragment.navigateToMigrateToPostpaid();
                return;
            case 12:
                BsOffboardingPayFragment bsOffboardingPayFragment = (BsOffboardingPayFragment) this.target;
                int offboardingFlag = BsOffboardingPayFragment.DEFAULT_FLAG;
                kotlinx.coroutines.g0.k(bsOffboardingPayFragment, "this$0");
                bsOffboardingPayFragment.expandSheet();
                return;
            case 13:
                MyOrdersFragment myOrdersFragment = (MyOrdersFragment) this.target;
                int ordersDefault = MyOrdersFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(myOrdersFragment, "this$0");
                ((MyOrdersViewModel) myOrdersFragment.getViewModel()).navigateBack();
                return;
            case 14:
                MyPreferencesCommFragment myPreferencesCommFragment = (MyPreferencesCommFragment) this.target;
                int preferencesFlag = MyPreferencesCommFragment.DEFAULT_FLAG;
                kotlinx.coroutines.g0.k(myPreferencesCommFragment, "this$0");
                ((MyPreferencesCommViewModel) myPreferencesCommFragment.getViewModel()).navigateBack();
                return;
            case 15:
                MyVouchersFragment myVouchersFragment = (MyVouchersFragment) this.target;
                int vouchersIndex = MyVouchersFragment.DEFAULT_INDEX;
                kotlinx.coroutines.g0.k(myVouchersFragment, "this$0");
                // The shared flag is set before the voucher sheet is shown, so it is already in
                // place when showVoucherSheetOnce runs.
                App.appSettings.flags.setFlag(4);
                myVouchersFragment.showVoucherSheetOnce();
                return;
            case 16:
                BsTelNumberNicknameFragment bsTelNumberNicknameFragment = (BsTelNumberNicknameFragment) this.target;
                int nicknameInitial = BsTelNumberNicknameFragment.INITIAL_VALUE;
                kotlinx.coroutines.g0.k(bsTelNumberNicknameFragment, "this$0");
                bsTelNumberNicknameFragment.expandSheet();
                return;
            case 17:
                MyProductsAdapter myProductsAdapter = (MyProductsAdapter) this.target;
                int balanceViewType = MyProductsAdapter.VIEW_TYPE_BALANCE;
                kotlinx.coroutines.g0.k(myProductsAdapter, "this$0");
                // The callback comes from the adapter's owner; this branch always reports the
                // fixed category "TOPUP", whatever row was clicked.
                myProductsAdapter.getOnBalanceCategoryChanged().invoke("TOPUP");
                return;
            case 18:
                BsCreditLimitFragment bsCreditLimitFragment = (BsCreditLimitFragment) this.target;
                int creditLimitDefault = BsCreditLimitFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(bsCreditLimitFragment, "this$0");
                bsCreditLimitFragment.expandSheet();
                return;
            case 19:
                BsMyProductsAddOnOperationFragment bsMyProductsAddOnOperationFragment = (BsMyProductsAddOnOperationFragment) this.target;
                int operationState = BsMyProductsAddOnOperationFragment.DEFAULT_STATE;
                kotlinx.coroutines.g0.k(bsMyProductsAddOnOperationFragment, "this$0");
                // Marks the add-on order as completed through the fragment; no shared settings are
                // written on this path.
                bsMyProductsAddOnOperationFragment.markOrderCompleted();
                return;
            case 20:
                MyProductsAddOnListFragment myProductsAddOnListFragment = (MyProductsAddOnListFragment) this.target;
                int addOnListDefault = MyProductsAddOnListFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(myProductsAddOnListFragment, "this$0");
                // Cases 20, 21 and 23 all send the user to the dashboard by posting a
                // BaseNavigationAction.To that wraps the toDashboardFromDashboard action id into
                // the view model's navigationEvents; case 20 alone makes an extra call before
                // building the direction.
                BaseFragmentViewModel addOnListViewModel = (MyProductsAddOnListViewModel) myProductsAddOnListFragment.getViewModel();
                com.google.android.gms.measurement.internal.e1.c();
                // ActionOnlyNavDirections carries only the action id and no arguments, so the
                // destination receives no extra data.
                androidx.navigation.ActionOnlyNavDirections addOnListDirection = new androidx.navigation.ActionOnlyNavDirections(R.id.toDashboardFromDashboard);
                addOnListViewModel.navigationEvents.setValue(new BaseNavigationAction.To(addOnListDirection));
                return;
            case 21:
                ManagePlanFragment managePlanFragment = (ManagePlanFragment) this.target;
                int managePlanDefault = ManagePlanFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(managePlanFragment, "this$0");
                BaseFragmentViewModel managePlanViewModel = (ManagePlanViewModel) managePlanFragment.getViewModel();
                // Same dashboard navigation as case 20, without the extra call beforehand.
                androidx.navigation.ActionOnlyNavDirections managePlanDirection = new androidx.navigation.ActionOnlyNavDirections(R.id.toDashboardFromDashboard);
                managePlanViewModel.navigationEvents.setValue(new BaseNavigationAction.To(managePlanDirection));
                return;
            case 22:
                ChangePlanCompareFragment changePlanCompareFragment = (ChangePlanCompareFragment) this.target;
                int criteriaIndex = ChangePlanCompareFragment.DEFAULT_CRITERIA_INDEX;
                kotlinx.coroutines.g0.k(changePlanCompareFragment, "this$0");
                ((ChangePlanCompareViewModel) changePlanCompareFragment.getViewModel()).navigateBack();
                return;
            case 23:
                ChangePlanReviewFragment changePlanReviewFragment = (ChangePlanReviewFragment) this.target;
                int reviewDefault = ChangePlanReviewFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(changePlanReviewFragment, "this$0");
                BaseFragmentViewModel reviewViewModel = (ChangePlanReviewViewModel) changePlanReviewFragment.getViewModel();
                // Same dashboard navigation as case 21.
                androidx.navigation.ActionOnlyNavDirections reviewDirection = new androidx.navigation.ActionOnlyNavDirections(R.id.toDashboardFromDashboard);
                reviewViewModel.navigationEvents.setValue(new BaseNavigationAction.To(reviewDirection));
                return;
            case 24:
                BsEditTopUpFragment bsEditTopUpFragment = (BsEditTopUpFragment) this.target;
                int editTopUpState = BsEditTopUpFragment.INITIAL_STATE;
                kotlinx.coroutines.g0.k(bsEditTopUpFragment, "this$0");
                // The edit is submitted through the fragment itself, not through its view model.
                bsEditTopUpFragment.submitEdit();
                return;
            case 25:
                BsOnceOffTopUpFragment bsOnceOffTopUpFragment = (BsOnceOffTopUpFragment) this.target;
                int onceOffIndex = BsOnceOffTopUpFragment.DEFAULT_INDEX5;
                kotlinx.coroutines.g0.k(bsOnceOffTopUpFragment, "this$0");
                MainUiState.AutoTopUpState autoTopUp = App.appSettings.autoTopUp;
                // The reload request is written to the shared auto top-up state before the sheet
                // closes, so it is already set when markCompleteAndClose(true) runs.
                autoTopUp.shouldReload = true;
                bsOnceOffTopUpFragment.markCompleteAndClose(true);
                return;
            case 26:
                LoginFragment loginFragment = (LoginFragment) this.target;
                int loginFlag = LoginFragment.defaultFlag;
                kotlinx.coroutines.g0.k(loginFragment, "this$0");
                // The login type "email" and an action that opens the email login screen for this
                // fragment are handed to loginWithNetworkCheck, which decides when, or whether,
                // that action runs.
                loginFragment.loginWithNetworkCheck("email", new NavigateToLoginEmailAction(loginFragment));
                return;
            case 27:
                LoginUnableToLoginConfirmFragment loginUnableToLoginConfirmFragment = (LoginUnableToLoginConfirmFragment) this.target;
                int confirmState = LoginUnableToLoginConfirmFragment.DEFAULT_STATE;
                kotlinx.coroutines.g0.k(loginUnableToLoginConfirmFragment, "this$0");
                ((LoginUnableToLoginConfirmViewModel) loginUnableToLoginConfirmFragment.getViewModel()).navigateBack();
                return;
            case 28:
                PortNumberFormFragment portNumberFormFragment = (PortNumberFormFragment) this.target;
                int formDefault = PortNumberFormFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(portNumberFormFragment, "this$0");
                // Collapses the form's open sections, passing true as the method's only argument.
                portNumberFormFragment.collapseOpenSections(true);
                return;
            default:
                // Catch-all branch: any id outside 0–28 lands here and treats the target as
                // PortNumberTermsFragment, so an unexpected id with another target type throws
                // ClassCastException.
                PortNumberTermsFragment portNumberTermsFragment = (PortNumberTermsFragment) this.target;
                int termsDefault = PortNumberTermsFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(portNumberTermsFragment, "this$0");
                ((PortNumberTermsViewModel) portNumberTermsFragment.getViewModel()).navigateBack();
                return;
        }
    }
}
