/*
 * Routes clicks from many dashboard, account, top-up, login and onboarding screens through one
 * listener class. Each instance holds an integer selector and the object the click acts on, and
 * onClick runs the branch for that selector. Most branches cast the target to a fragment and then
 * call the fragment or its view model. Some branches first write shared App.appSettings state and
 * then call a view model, so that call already sees the new values. The selector must match the
 * type of the target, because the cast happens only when the user clicks, and a mismatched pair
 * fails then with a ClassCastException.
 */
package om.vodafone.mva.ui.dashboard;

import android.app.Activity;
import android.view.View;

import java.util.Objects;

import kotlinx.coroutines.g0;
import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ActionButtonsBinding;
import app.vodafone.mva.databinding.ComposedPanelBinding;
import om.vodafone.mva.domain.entity.Vehicle;
import om.vodafone.mva.domain.usecase.OffboardingPayUseCase;
import om.vodafone.mva.domain.usecase.PaymentDataUseCase;
import om.vodafone.mva.ui.DeepLink;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.common.utils.VehicleUtils;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedViewModel;
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.preview.ChatPicturePreviewFragment;
import om.vodafone.mva.ui.dashboard.esimdownload.BsEsimDownloadFragment;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsFragment;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.DigitalServicesFragment;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.DigitalServicesViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.plantypepostpaidformigration2.PlanTypePostpaidForMigration2Fragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.plantypepostpaidformigration2.PlanTypePostpaidForMigration2ViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.pay.BsOffboardingPayFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.pay.BsOffboardingPayViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.pay.GetPaymentDataCoroutine;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.MyOrdersFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.MyOrdersViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.MyOrderItemFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.MyOrderItemViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.communication.MyPreferencesCommFragment;
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.communication.MyPreferencesCommViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.ScanVoucherAction;
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.telnumbernickname.BsTelNumberNicknameFragment;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsAdapter;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsCreditLimitFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addonlist.MyProductsAddOnListFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addonlist.MyProductsAddOnListViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.ManagePlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.ManagePlanViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review.ChangePlanReviewFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review.ChangePlanReviewViewModel;
import om.vodafone.mva.ui.dashboard.primarytile.PrimaryTileAdapter;
import om.vodafone.mva.ui.dashboard.storelocator.StoreLocatorMapController;
import om.vodafone.mva.ui.dashboard.topup.edittopup.BsEditTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.manageautotopup.ManageAutoTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.manageautotopup.ManageAutoTopUpViewModel;
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment;
import om.vodafone.mva.ui.login.LoginFragment;
import om.vodafone.mva.ui.login.NavigateToUnableToLoginAction;
import om.vodafone.mva.ui.login.unabletologin.confirm.LoginUnableToLoginConfirmFragment;
import om.vodafone.mva.ui.login.unabletologin.confirm.LoginUnableToLoginConfirmViewModel;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form.PortNumberFormFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.terms.PortNumberTermsFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.terms.PortNumberTermsViewModel;

/**
 * Each clickable view gets its own instance. Both fields are final, so a listener always runs the
 * same branch on the same target for its whole life.
 */
public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 each have their own case, and every other
     * value, including negative ones, runs the default branch.
     */
    public final int switchCase;

    /**
     * Held as Object and cast inside onClick. For most selectors it is a fragment, but for 14 and
     * 21 it is an adapter, for 19 a bottom sheet dialog, and for 22 a map controller.
     */
    public final Object target;

    /**
     * The target comes first and the selector second. Nothing here checks that the target's type
     * fits the selector, so a wrong pair only shows up on the first click.
     */
    public DashboardClickListener(Object obj, int i) {
        this.switchCase = i;
        this.target = obj;
    }

    /**
     * The clicked View is never read. Every branch works only from target and from shared
     * settings.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Every case ends in a return, so no case falls through into the next.
        switch (this.switchCase) {
            case 0:
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                int i = DashboardFragment.NO_RESULT_CODE;
                g0.k(dashboardFragment, "this$0");
                dashboardFragment.showLoadingTiles();
                return;
            case 1:
                BillItemisedFragment billItemisedFragment = (BillItemisedFragment) this.target;
                int i2 = BillItemisedFragment.DEFAULT_INDEX;
                g0.k(billItemisedFragment, "this$0");
                ((BillItemisedViewModel) billItemisedFragment.getViewModel()).selectCategory("CALL");
                return;
            case 2:
                ChatPicturePreviewFragment chatPicturePreviewFragment = (ChatPicturePreviewFragment) this.target;
                int i3 = ChatPicturePreviewFragment.DEFAULT_INDEX;
                g0.k(chatPicturePreviewFragment, "this$0");
                // getActivity returns null once the fragment is detached. The null check makes a
                // late click do nothing instead of throwing.
                Activity activity = chatPicturePreviewFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 3:
                BsEsimDownloadFragment bsEsimDownloadFragment = (BsEsimDownloadFragment) this.target;
                int i4 = BsEsimDownloadFragment.DEFAULT_RESULT_CODE;
                g0.k(bsEsimDownloadFragment, "this$0");
                bsEsimDownloadFragment.onDownloadStarted();
                return;
            case 4:
                BuyProductsFragment buyProductsFragment = (BuyProductsFragment) this.target;
                int i5 = BuyProductsFragment.DEFAULT_INDEX;
                g0.k(buyProductsFragment, "this$0");
                // The shared order step is set to 2 before the user info load starts, so anything
                // that load triggers already reads step 2 from the shared settings.
                App.appSettings.orderState.step = 2;
                ((BuyProductsViewModel) buyProductsFragment.getViewModel()).loadUserInfo();
                return;
            case 5:
                DigitalServicesFragment digitalServicesFragment = (DigitalServicesFragment) this.target;
                int i6 = DigitalServicesFragment.DEFAULT_FLAG;
                g0.k(digitalServicesFragment, "this$0");
                ((DigitalServicesViewModel) digitalServicesFragment.getViewModel()).navigateBack();
                return;
            case 6:
                BsPublicParkingFragment bsPublicParkingFragment = (BsPublicParkingFragment) this.target;
                int i7 = BsPublicParkingFragment.DEFAULT_VALUE;
                g0.k(bsPublicParkingFragment, "this$0");
                // The keyboard is hidden first. Then the form, vehicle, processing, success, error
                // and progress layouts are set to INVISIBLE, and only the delete content container
                // is shown. INVISIBLE, unlike GONE, keeps each hidden layout's space, so the panel
                // does not resize.
                bsPublicParkingFragment.hideKeyboard();
                ComposedPanelBinding composedPanelBinding = (ComposedPanelBinding) bsPublicParkingFragment.getBinding();
                View view2 = composedPanelBinding.chipPanel.getLayPublicParkingFormContent();
                g0.j(view2, "layPublicParkingForm.layPublicParkingFormContent");
                view2.setVisibility(View.INVISIBLE);
                View view3 = composedPanelBinding.firstPanel.contentLayout;
                g0.j(view3, "layPublicParkingVehicle.…blicParkingVehicleContent");
                view3.setVisibility(View.INVISIBLE);
                View view4 = composedPanelBinding.navPanel.getLayProcessingContent();
                g0.j(view4, "layProcessing.layProcessingContent");
                view4.setVisibility(View.INVISIBLE);
                View view5 = composedPanelBinding.thirdPanel.getLaySuccessContent();
                g0.j(view5, "laySuccess.laySuccessContent");
                view5.setVisibility(View.INVISIBLE);
                View view6 = composedPanelBinding.headerPanel.getLayErrorContent();
                g0.j(view6, "layError.layErrorContent");
                view6.setVisibility(View.INVISIBLE);
                View view7 = composedPanelBinding.bodyLayout;
                g0.j(view7, "layProgress");
                view7.setVisibility(View.INVISIBLE);
                ActionButtonsBinding actionButtonsBinding = composedPanelBinding.secondPanel;
                View view8 = actionButtonsBinding.actionContainer;
                g0.j(view8, "layPublicParkingVehicleDeleteContent");
                view8.setVisibility(View.VISIBLE);
                // The hint text is set only when the shared parking state has a selected vehicle.
                // With none selected, the delete container still appears but keeps whatever hint
                // text it already had.
                Vehicle vehicle = App.appSettings.parkingState.vehicleState.selectedVehicle;
                if (vehicle != null) {
                    actionButtonsBinding.actionHint.setText(VehicleUtils.describeVehicle(vehicle));
                    return;
                }
                return;
            case 7:
                PlanTypePostpaidForMigration2Fragment planTypePostpaidForMigration2Fragment = (PlanTypePostpaidForMigration2Fragment) this.target;
                int i8 = PlanTypePostpaidForMigration2Fragment.DEFAULT_INDEX;
                g0.k(planTypePostpaidForMigration2Fragment, "this$0");
                ((PlanTypePostpaidForMigration2ViewModel) planTypePostpaidForMigration2Fragment.getViewModel()).navigateBack();
                return;
            case 8:
                BsOffboardingPayFragment bsOffboardingPayFragment = (BsOffboardingPayFragment) this.target;
                int i9 = BsOffboardingPayFragment.DEFAULT_FLAG;
                g0.k(bsOffboardingPayFragment, "this$0");
                // The work to run is chosen by comparing the use-case name stored in shared
                // settings with the fully qualified class name of each use case. A name that
                // matches neither class makes the click do nothing.
                String currentUseCase = App.appSettings.useCaseState.useCaseName;
                if (g0.b(currentUseCase, PaymentDataUseCase.class.getName())) {
                    // The progress screen is shown before the coroutine starts, so it is visible
                    // while payment data loads.
                    bsOffboardingPayFragment.showProgressScreen();
                    BsOffboardingPayViewModel bsOffboardingPayViewModel = bsOffboardingPayFragment.getViewModel();
                    // Throws NullPointerException here, before any launch, if the fragment has no
                    // view model.
                    Objects.requireNonNull(bsOffboardingPayViewModel);
                    // The job runs in the view model's scope, so it is cancelled when that view
                    // model is cleared rather than when the click handler returns.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(bsOffboardingPayViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetPaymentDataCoroutine(bsOffboardingPayViewModel));
                    return;
                } else if (g0.b(currentUseCase, OffboardingPayUseCase.class.getName())) {
                    // The pay path shows the processing screen instead and calls the view model
                    // directly, without launching a coroutine here.
                    bsOffboardingPayFragment.showProcessingScreen();
                    bsOffboardingPayFragment.getViewModel().offboardingPay();
                    return;
                } else {
                    return;
                }
            case 9:
                MyOrdersFragment myOrdersFragment = (MyOrdersFragment) this.target;
                int i10 = MyOrdersFragment.defaultIndex;
                g0.k(myOrdersFragment, "this$0");
                MyOrdersViewModel myOrdersViewModel = (MyOrdersViewModel) myOrdersFragment.getViewModel();
                // The currently selected tab is stored as the initial tab before the reload, so
                // the reloaded list opens on the same tab the user was viewing.
                myOrdersViewModel.setInitialTab(((MyOrdersViewModel) myOrdersFragment.getViewModel()).getSelectedTab());
                myOrdersViewModel.loadMyOrders();
                return;
            case 10:
                MyOrderItemFragment myOrderItemFragment = (MyOrderItemFragment) this.target;
                int i11 = MyOrderItemFragment.DEFAULT_POSITION;
                g0.k(myOrderItemFragment, "this$0");
                ((MyOrderItemViewModel) myOrderItemFragment.getViewModel()).refresh();
                return;
            case 11:
                MyPreferencesCommFragment myPreferencesCommFragment = (MyPreferencesCommFragment) this.target;
                int i12 = MyPreferencesCommFragment.DEFAULT_FLAG;
                g0.k(myPreferencesCommFragment, "this$0");
                BaseFragmentViewModel myPreferencesCommViewModel = (MyPreferencesCommViewModel) myPreferencesCommFragment.getViewModel();
                // Fails fast with NullPointerException if the view model is missing, before any
                // navigation event is set.
                Objects.requireNonNull(myPreferencesCommViewModel);
                // The toDashboardFromDashboard action carries no arguments, so an
                // ActionOnlyNavDirections built from its id is enough. It is wrapped in
                // BaseNavigationAction.To for the view model's navigationEvent.
                androidx.navigation.ActionOnlyNavDirections toDashboard = new androidx.navigation.ActionOnlyNavDirections(R.id.toDashboardFromDashboard);
                myPreferencesCommViewModel.navigationEvent.setValue(new BaseNavigationAction.To(toDashboard));
                return;
            case 12:
                MyVouchersFragment myVouchersFragment = (MyVouchersFragment) this.target;
                int i13 = MyVouchersFragment.DEFAULT_INDEX;
                g0.k(myVouchersFragment, "this$0");
                // The scan action is not run directly. It is handed to the permission helper
                // together with the camera permission name, and that helper decides when, or
                // whether, the action runs.
                myVouchersFragment.requestPermissionWithCallback("android.permission.CAMERA", new ScanVoucherAction(myVouchersFragment));
                return;
            case 13:
                BsTelNumberNicknameFragment bsTelNumberNicknameFragment = (BsTelNumberNicknameFragment) this.target;
                int i14 = BsTelNumberNicknameFragment.INITIAL_VALUE;
                g0.k(bsTelNumberNicknameFragment, "this$0");
                bsTelNumberNicknameFragment.saveNickname();
                return;
            case 14:
                MyProductsAdapter myProductsAdapter = (MyProductsAdapter) this.target;
                int i15 = MyProductsAdapter.VIEW_TYPE_BALANCE;
                g0.k(myProductsAdapter, "this$0");
                // Reports the fixed category key OTHER through the adapter's callback. The
                // adapter's own data is not changed here.
                myProductsAdapter.getOnBalanceCategoryChanged().invoke("OTHER");
                return;
            case 15:
                BsCreditLimitFragment bsCreditLimitFragment = (BsCreditLimitFragment) this.target;
                int i16 = BsCreditLimitFragment.DEFAULT_VALUE;
                g0.k(bsCreditLimitFragment, "this$0");
                // postValue queues TRUE to be delivered on the main thread later instead of
                // setting it now. Observers of dialogVisible can therefore run after expandSheet
                // has already been called.
                App.appSettings.getVisibilityState().getDialogVisible().postValue(Boolean.TRUE);
                bsCreditLimitFragment.expandSheet();
                return;
            case 16:
                BsMyProductsAddOnOperationFragment bsMyProductsAddOnOperationFragment = (BsMyProductsAddOnOperationFragment) this.target;
                int i17 = BsMyProductsAddOnOperationFragment.DEFAULT_STATE;
                g0.k(bsMyProductsAddOnOperationFragment, "this$0");
                bsMyProductsAddOnOperationFragment.expandSheet();
                return;
            case 17:
                MyProductsAddOnListFragment myProductsAddOnListFragment = (MyProductsAddOnListFragment) this.target;
                int i18 = MyProductsAddOnListFragment.DEFAULT_INDEX;
                g0.k(myProductsAddOnListFragment, "this$0");
                ((MyProductsAddOnListViewModel) myProductsAddOnListFragment.getViewModel()).isRecurring = !((MyProductsAddOnListViewModel) myProductsAddOnListFragment.getViewModel()).isRecurring;
                myProductsAddOnListFragment.updateTabs();
                return;
            case 18:
                ManagePlanFragment managePlanFragment = (ManagePlanFragment) this.target;
                int i19 = ManagePlanFragment.DEFAULT_VALUE;
                g0.k(managePlanFragment, "this$0");
                ManagePlanViewModel managePlanViewModel = (ManagePlanViewModel) managePlanFragment.getViewModel();
                // Throws before the shared plan state is touched, so a missing view model leaves
                // that state unchanged.
                Objects.requireNonNull(managePlanViewModel);
                // Sets the plan to disabled and marks a refresh as requested before getPlan runs.
                // Case 20 reads this same enabled flag to choose between confirming and submitting
                // a plan change.
                MainUiState.PlanState planState = App.appSettings.getPlanState();
                planState.setEnabled(Boolean.FALSE);
                planState.setRefreshRequested(true);
                managePlanViewModel.getPlan();
                return;
            case 19:
                // Here the target is the dialog itself, not a fragment. Dialog.cancel runs any
                // cancel listener set on the dialog and then dismisses it.
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.target;
                int i20 = ChangePlanCompareFragment.DEFAULT_CRITERIA_INDEX;
                g0.k(dialog, "$dialog");
                dialog.cancel();
                return;
            case 20:
                ChangePlanReviewFragment changePlanReviewFragment = (ChangePlanReviewFragment) this.target;
                int i21 = ChangePlanReviewFragment.DEFAULT_INDEX;
                g0.k(changePlanReviewFragment, "this$0");
                // The plan enabled flag in shared settings picks the call: TRUE leads to
                // confirmPlanChange, and anything else leads to submitPlanChange. Case 18 sets the
                // flag to FALSE whenever it refreshes the plan.
                if (g0.b(App.appSettings.getPlanState().getEnabled(), Boolean.TRUE)) {
                    ((ChangePlanReviewViewModel) changePlanReviewFragment.getViewModel()).confirmPlanChange();
                    return;
                } else {
                    ((ChangePlanReviewViewModel) changePlanReviewFragment.getViewModel()).submitPlanChange();
                    return;
                }
            case 21:
                PrimaryTileAdapter primaryTileAdapter = (PrimaryTileAdapter) this.target;
                int i22 = PrimaryTileAdapter.TileViewHolder.VIEW_TYPE;
                g0.k(primaryTileAdapter, "this$0");
                // Hands the products/my plan deep link URI, with a null second argument, to the
                // adapter's tile callback, so the adapter's owner decides how to navigate.
                primaryTileAdapter.onTileAction.invoke(DeepLink.PRODUCTS_MYPLAN.getUri(), null);
                return;
            case 22:
                StoreLocatorMapController storeLocatorMapController = (StoreLocatorMapController) this.target;
                g0.k(storeLocatorMapController, "this$0");
                // The fragment reloads the stores from the server, then shows them.
                storeLocatorMapController.fragment.loadPois();
                return;
            case 23:
                BsEditTopUpFragment bsEditTopUpFragment = (BsEditTopUpFragment) this.target;
                int i23 = BsEditTopUpFragment.INITIAL_STATE;
                g0.k(bsEditTopUpFragment, "this$0");
                bsEditTopUpFragment.showSettings();
                return;
            case 24:
                ManageAutoTopUpFragment manageAutoTopUpFragment = (ManageAutoTopUpFragment) this.target;
                int i24 = ManageAutoTopUpFragment.INITIAL_POSITION;
                g0.k(manageAutoTopUpFragment, "this$0");
                ((ManageAutoTopUpViewModel) manageAutoTopUpFragment.getViewModel()).navigateBack();
                return;
            case 25:
                BsOnceOffTopUpFragment bsOnceOffTopUpFragment = (BsOnceOffTopUpFragment) this.target;
                int i25 = BsOnceOffTopUpFragment.DEFAULT_INDEX5;
                g0.k(bsOnceOffTopUpFragment, "this$0");
                bsOnceOffTopUpFragment.showScreenForState(false);
                return;
            case 26:
                LoginFragment loginFragment = (LoginFragment) this.target;
                int i26 = LoginFragment.defaultFlag;
                g0.k(loginFragment, "this$0");
                // The unable-to-login navigation is not started directly. It is passed to
                // loginWithNetworkCheck together with the key unable_to_login.
                loginFragment.loginWithNetworkCheck("unable_to_login", new NavigateToUnableToLoginAction(loginFragment));
                return;
            case 27:
                LoginUnableToLoginConfirmFragment loginUnableToLoginConfirmFragment = (LoginUnableToLoginConfirmFragment) this.target;
                int i27 = LoginUnableToLoginConfirmFragment.DEFAULT_STATE;
                g0.k(loginUnableToLoginConfirmFragment, "this$0");
                BaseFragmentViewModel loginUnableToLoginConfirmViewModel = (LoginUnableToLoginConfirmViewModel) loginUnableToLoginConfirmFragment.getViewModel();
                // Throws before the navigation event is set if the view model is missing.
                Objects.requireNonNull(loginUnableToLoginConfirmViewModel);
                // The toLogin action carries no arguments and is posted through navigationEvent,
                // the same way as in case 11.
                androidx.navigation.ActionOnlyNavDirections toLogin = new androidx.navigation.ActionOnlyNavDirections(R.id.toLogin);
                loginUnableToLoginConfirmViewModel.navigationEvent.setValue(new BaseNavigationAction.To(toLogin));
                return;
            case 28:
                PortNumberFormFragment portNumberFormFragment = (PortNumberFormFragment) this.target;
                int i28 = PortNumberFormFragment.DEFAULT_VALUE;
                g0.k(portNumberFormFragment, "this$0");
                portNumberFormFragment.collapseOpenSections(true);
                return;
            default:
                // Besides selector 29, this branch catches every selector without its own case.
                // The target must therefore be a PortNumberTermsFragment for any such value.
                PortNumberTermsFragment portNumberTermsFragment = (PortNumberTermsFragment) this.target;
                int i29 = PortNumberTermsFragment.DEFAULT_INDEX;
                g0.k(portNumberTermsFragment, "this$0");
                BaseFragmentViewModel portNumberTermsViewModel = (PortNumberTermsViewModel) portNumberTermsFragment.getViewModel();
                Objects.requireNonNull(portNumberTermsViewModel);
                com.google.android.gms.measurement.internal.e1.c();
                // navigateBack runs only after the two calls above return normally.
                portNumberTermsViewModel.navigateBack();
                return;
        }
    }
}
