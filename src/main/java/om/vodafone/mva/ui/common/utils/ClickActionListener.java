/*
 * Routes a view click to one of many screen-specific behaviours, chosen by an integer action code
 * fixed when the listener is built, so one listener class serves many screens. onClick switches on
 * that code, casts the stored target to the type the branch expects and then calls into that
 * target object, its view model, an adapter callback or a plain Kotlin function. Some branches
 * also write shared state in App.appSettings, such as the chat topic, the dashboard and chat event
 * values and the support click lock. Whoever creates the listener must pair the action code with a
 * target of the right type, because a mismatch only fails when the view is clicked.
 */
package om.vodafone.mva.ui.common.utils;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.measurement.internal.e1;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.SearchFieldBinding;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.dashboard.DashboardFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedFragment;
import om.vodafone.mva.ui.dashboard.bills.changeautopayment.BsChangeAutoPaymentFragment;
import om.vodafone.mva.ui.dashboard.bills.portout.result.PortOutResultFragment;
import om.vodafone.mva.ui.dashboard.bills.portout.result.PortOutResultViewModel;
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.confirm.ChatPictureConfirmFragment;
import om.vodafone.mva.ui.dashboard.pullreveal.EioView;
import om.vodafone.mva.ui.dashboard.esimdownload.BsEsimDownloadFragment;
import om.vodafone.mva.ui.dashboard.myaccount.BsMyAccountFragment;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.PlanTypePostpaidForMigrationFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.pay.BsOffboardingPayFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.address.MyProfileAddressFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersFragment;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsAdapter;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addonlist.MyProductsAddOnListFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.ManagePlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.ChangePlanOptionsFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.ChangePlanOptionsViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review.ChangePlanReviewFragment;
import om.vodafone.mva.ui.dashboard.planactivate.BsPlanActivateFragment;
import om.vodafone.mva.ui.dashboard.simactivate.BsSimActivateFragment;
import om.vodafone.mva.ui.dashboard.topup.edittopup.BsEditTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.manageautotopup.ManageAutoTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment;
import om.vodafone.mva.ui.login.LoginFragment;
import om.vodafone.mva.ui.login.ResetLoginStateAction;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form.PortNumberFormFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form.PortNumberFormViewModel;
import om.vodafone.mva.ui.onboarding.kyc.kycintro.KycIntroFragment;
import om.vodafone.mva.ui.onboarding.kyc.kycintro.LoadKycConfigurationAction;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.ExpireDatePickerHandler;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportFragment;

/**
 * Holds no state beyond its two final fields, so one instance can be attached to a view once and
 * fire the same behaviour on every click. Codes 0 to 28 have their own cases; any other value,
 * including a negative one, runs the default passport expiry-date branch.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Its runtime type depends on action: a Function0 for code 0, the adapter for 14, the EioView
     * for 6 and a fragment for the rest. A wrong pairing throws ClassCastException inside onClick.
     */
    public final Object target;
    public final int action;

    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Each branch returns right after its work, so no case falls through into the next.
        switch (action) {
            case 0: {
                // Code 0 wraps a plain Kotlin close callback; the click runs it and does nothing
                // else.
                kotlin.jvm.functions.Function0<kotlin.Unit> close = (kotlin.jvm.functions.Function0<kotlin.Unit>) target;
                close.invoke();
                return;
            }
            case 1: {
                DashboardFragment fragment = (DashboardFragment) target;
                int noResultCode = DashboardFragment.NO_RESULT_CODE;
                fragment.loadPrimaryTile();
                return;
            }
            case 2: {
                BillItemisedFragment fragment = (BillItemisedFragment) target;
                int defaultIndex = BillItemisedFragment.DEFAULT_INDEX;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a click arriving after detach would throw here.
                Activity activity = fragment.requireActivity();
                View rootView = activity.getWindow().getDecorView();
                // Clearing focus on the window's decor view takes focus away from whichever child
                // holds it, such as a text field, before the sorting panel opens or closes.
                rootView.clearFocus();
                fragment.toggleSortingPanel();
                return;
            }
            case 3: {
                BsChangeAutoPaymentFragment fragment = (BsChangeAutoPaymentFragment) target;
                int defaultFlag = BsChangeAutoPaymentFragment.DEFAULT_FLAG;
                fragment.expandSheet();
                return;
            }
            case 4: {
                PortOutResultFragment fragment = (PortOutResultFragment) target;
                int none = PortOutResultFragment.NONE;
                fragment.getViewModel().navigateBack();
                PortOutResultViewModel viewModel = fragment.getViewModel();
                viewModel.navigateBack();
                return;
            }
            case 5: {
                ChatPictureConfirmFragment fragment = (ChatPictureConfirmFragment) target;
                int defaultIndex = ChatPictureConfirmFragment.DEFAULT_INDEX;
                // The topic is stored before the event is posted, so whoever handles the posted
                // value finds the new topic already in place. String.valueOf turns a null text
                // into the string "null" rather than throwing.
                App.appSettings.chatState.topic = String.valueOf(((SearchFieldBinding) fragment.getBinding()).searchInput.getText());
                // postValue hands the value to the main thread later, and if several values are
                // posted before it runs, only the last one reaches observers. close() therefore
                // runs before any observer reacts.
                App.appSettings.chatState.pendingAction.postValue(217);
                fragment.close();
                return;
            }
            case 6: {
                EioView fragment = (EioView) target;
                fragment.resumeLottie();
                return;
            }
            case 7: {
                BsEsimDownloadFragment fragment = (BsEsimDownloadFragment) target;
                int defaultResultCode = BsEsimDownloadFragment.DEFAULT_RESULT_CODE;
                fragment.downloadEsim();
                return;
            }
            case 8: {
                BsMyAccountFragment fragment = (BsMyAccountFragment) target;
                int defaultIndex = BsMyAccountFragment.DEFAULT_INDEX3;
                // The dashboard event is posted first, but delivery happens later on the main
                // thread, after expandSheet has already been called.
                App.appSettings.dashboardState.events.postValue(102);
                fragment.expandSheet();
                return;
            }
            case 9: {
                BsPublicParkingFragment fragment = (BsPublicParkingFragment) target;
                int defaultFlag = BsPublicParkingFragment.DEFAULT_FLAG;
                fragment.close();
                return;
            }
            case 10: {
                PlanTypePostpaidForMigrationFragment fragment = (PlanTypePostpaidForMigrationFragment) target;
                int defaultIndex = PlanTypePostpaidForMigrationFragment.DEFAULT_INDEX;
                fragment.getViewModel().navigateBack();
                return;
            }
            case 11: {
                BsOffboardingPayFragment fragment = (BsOffboardingPayFragment) target;
                int defaultFlag = BsOffboardingPayFragment.DEFAULT_FLAG;
                // The processing screen is shown before the pay request starts, so it is already
                // visible while the call runs.
                fragment.showProcessingScreen();
                fragment.getViewModel().offboardingPay();
                return;
            }
            case 12: {
                MyProfileAddressFragment fragment = (MyProfileAddressFragment) target;
                int defaultFlagNone = MyProfileAddressFragment.DEFAULT_FLAG_NONE;
                // The address type is passed as the literal string "OFFICE", not through a shared
                // constant.
                fragment.selectAddressType("OFFICE");
                return;
            }
            case 13: {
                MyVouchersFragment fragment = (MyVouchersFragment) target;
                int defaultIndex = MyVouchersFragment.DEFAULT_INDEX;
                fragment.getViewModel().navigateBack();
                return;
            }
            case 14: {
                MyProductsAdapter adapter = (MyProductsAdapter) target;
                int viewTypeBalance = MyProductsAdapter.VIEW_TYPE_BALANCE;
                // The adapter's balance-category callback receives the literal
                // "INTERNATIONAL_DATA" as the selected category.
                adapter.getOnBalanceCategoryChanged().invoke("INTERNATIONAL_DATA");
                return;
            }
            case 15: {
                BsMyProductsAddOnOperationFragment fragment = (BsMyProductsAddOnOperationFragment) target;
                int defaultState = BsMyProductsAddOnOperationFragment.DEFAULT_STATE;
                fragment.markOrderCompleted();
                return;
            }
            case 16: {
                MyProductsAddOnListFragment fragment = (MyProductsAddOnListFragment) target;
                int defaultIndex = MyProductsAddOnListFragment.DEFAULT_INDEX;
                fragment.getViewModel().navigateBack();
                return;
            }
            case 17: {
                ManagePlanFragment fragment = (ManagePlanFragment) target;
                int defaultValue = ManagePlanFragment.DEFAULT_VALUE;
                fragment.getViewModel().navigateBack();
                return;
            }
            case 18: {
                ChangePlanCompareFragment fragment = (ChangePlanCompareFragment) target;
                int defaultCriteriaIndex = ChangePlanCompareFragment.DEFAULT_CRITERIA_INDEX;
                ChangePlanCompareViewModel viewModel = fragment.getViewModel();
                // The directions carry only the action id toDashboardFromDashboard and no
                // arguments. setValue, unlike postValue, delivers to active observers at once and
                // must run on the main thread, which a click callback does.
                androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.toDashboardFromDashboard);
                viewModel.navigationEvents.setValue(new BaseNavigationAction.To(directions));
                return;
            }
            case 19: {
                ChangePlanOptionsFragment fragment = (ChangePlanOptionsFragment) target;
                int defaultPosition = ChangePlanOptionsFragment.DEFAULT_POSITION;
                ChangePlanOptionsViewModel viewModel = fragment.getViewModel();
                // Same pattern as code 18, but the directions carry the changePlanCompare id.
                androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.changePlanCompare);
                viewModel.navigationEvents.setValue(new BaseNavigationAction.To(directions));
                return;
            }
            case 20: {
                ChangePlanReviewFragment fragment = (ChangePlanReviewFragment) target;
                int defaultIndex = ChangePlanReviewFragment.DEFAULT_INDEX;
                fragment.getViewModel().navigateBack();
                return;
            }
            case 21: {
                BsPlanActivateFragment fragment = (BsPlanActivateFragment) target;
                int defaultState = BsPlanActivateFragment.DEFAULT_STATE;
                fragment.startActivation();
                return;
            }
            case 22: {
                BsSimActivateFragment fragment = (BsSimActivateFragment) target;
                int defaultFlag = BsSimActivateFragment.DEFAULT_FLAG;
                fragment.showProcessing();
                return;
            }
            case 23: {
                BsEditTopUpFragment fragment = (BsEditTopUpFragment) target;
                int initialState = BsEditTopUpFragment.INITIAL_STATE;
                fragment.expandSheet();
                return;
            }
            case 24: {
                ManageAutoTopUpFragment fragment = (ManageAutoTopUpFragment) target;
                int initialPosition = ManageAutoTopUpFragment.INITIAL_POSITION;
                fragment.openSetAutoTopUp();
                return;
            }
            case 25: {
                BsOnceOffTopUpFragment fragment = (BsOnceOffTopUpFragment) target;
                int defaultIndex = BsOnceOffTopUpFragment.DEFAULT_INDEX5;
                String permission = "android.permission.READ_CONTACTS";
                // The contacts permission is requested with a PickContactAction bound to this
                // fragment as the follow-up action. What happens on grant or denial is decided
                // inside requestPermission.
                fragment.requestPermission(permission, new PickContactAction(fragment));
                return;
            }
            case 26: {
                LoginFragment fragment = (LoginFragment) target;
                int defaultFlag = LoginFragment.defaultFlag;
                String loginType = "gmail";
                // The login type is the literal "gmail", and a ResetLoginStateAction bound to this
                // fragment is handed over as the second argument.
                fragment.loginWithNetworkCheck(loginType, new ResetLoginStateAction(fragment));
                return;
            }
            case 27: {
                PortNumberFormFragment fragment = (PortNumberFormFragment) target;
                int defaultValue = PortNumberFormFragment.DEFAULT_VALUE;
                PortNumberFormViewModel viewModel = fragment.getViewModel();
                e1.c();
                viewModel.navigateBack();
                viewModel.navigateBack();
                return;
            }
            case 28: {
                KycIntroFragment fragment = (KycIntroFragment) target;
                int defaultIndex = KycIntroFragment.DEFAULT_INDEX;
                String permission = "android.permission.CAMERA";
                // Mirrors code 25 with the camera permission, handing over
                // LoadKycConfigurationAction as the callback.
                fragment.requestPermissionWithCallback(permission, new LoadKycConfigurationAction(fragment));
                return;
            }
            default: {
                // Any code not matched above lands here, so an out-of-range action becomes this
                // branch and casts target to the passport fragment.
                KycPersonalDetailsPassportFragment fragment = (KycPersonalDetailsPassportFragment) target;
                int defaultIndex = KycPersonalDetailsPassportFragment.DEFAULT_INDEX;
                // The handler is built on every click, including one that the lock then ignores.
                ExpireDatePickerHandler expireDatePickerHandler = new ExpireDatePickerHandler(fragment);
                // Ignore repeated clicks until the reset task clears the flag.
                if (!App.appSettings.supportState.getClickLocked()) {
                    App.appSettings.supportState.setClickLocked(true);
                    // The lock lasts 1000 ms, one second. The task runs on the shared reset
                    // timer's background thread, not the UI thread.
                    ResetFlagTask.scheduleIn(1000L);
                    // The picker handler runs only after the lock is set and its reset is
                    // scheduled, so a fast second tap during this call is already blocked.
                    expireDatePickerHandler.invoke();
                    return;
                }
                // While locked, the click is dropped without any feedback and the new handler is
                // discarded.
                return;
            }
        }
    }
}
