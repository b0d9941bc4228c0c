/*
 * Runs one screen action per click, picked by the integer tag fixed at construction, and casts the
 * stored target to the type that action needs. Most cases call one method on a fragment, view,
 * adapter or view model. Others toggle views in a data binding, write to the shared
 * App.appSettings state, or start a coroutine. Several cases navigate by setting a
 * BaseNavigationAction.To on a view model's navigationEvents. The tag and the target type must
 * match, or the click fails at cast time.
 */
package om.vodafone.mva.ui.autopaymentsfags;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.navigation.ActionOnlyNavDirections;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g0;

import om.vodafone.mva.AppConfig;
import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.SettingsBinding2;
import app.vodafone.mva.databinding.SimOrderToolbarBinding;
import app.vodafone.mva.databinding.StripBinding;
import om.vodafone.mva.domain.usecase.CreateEmergencyTopUpUseCase;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.dashboard.DashboardFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedViewModel;
import om.vodafone.mva.ui.dashboard.bills.changeautopayment.BsChangeAutoPaymentFragment;
import om.vodafone.mva.ui.dashboard.bills.portout.result.PortOutResultFragment;
import om.vodafone.mva.ui.dashboard.bills.portout.result.PortOutResultViewModel;
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.confirm.ChatPictureConfirmFragment;
import om.vodafone.mva.ui.dashboard.pullreveal.EioView;
import om.vodafone.mva.ui.dashboard.esimdownload.BsEsimDownloadFragment;
import om.vodafone.mva.ui.dashboard.myaccount.BsMyAccountFragment;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.ManageSimFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.ManageSimViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.OffboardingFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.BsCancelOrderFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.address.MyProfileAddressFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.address.MyProfileAddressViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsAdapter;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.DeleteMyAddOnActionKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.ChangePlanOptionsFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.ChangePlanOptionsViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result.ChangePlanResultFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result.ChangePlanResultViewModel;
import om.vodafone.mva.ui.dashboard.planactivate.BsPlanActivateFragment;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanFragment;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegFragment;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanViewModel;
import om.vodafone.mva.ui.dashboard.simactivate.BsSimActivateFragment;
import om.vodafone.mva.ui.dashboard.storelocator.detail.StoreDetailParts;
import om.vodafone.mva.ui.dashboard.topup.edittopup.BsEditTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.emergencytopup.BsEmergencyTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.emergencytopup.BsEmergencyTopUpViewModel;
import om.vodafone.mva.ui.dashboard.topup.emergencytopup.CreateEmergencyTopUpCoroutineKt;
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment;

/**
 * Shared click listener whose action on the given target is chosen by the tag passed at construction.
 *
 * @see View.OnClickListener
 */
public final class TaggedClickListener implements View.OnClickListener {
    /**
     * Object the chosen action works on. Its runtime type must match the cast in the case for tag:
     * for example, tag 0 needs a BsAutoPaymentFAQsFragment and tag 1 a Function0. Only case 3
     * checks for null; every other case dereferences it.
     */
    public final Object target;
    /**
     * Chooses the switch case in onClick. Because it is final, one instance always runs the same
     * action. Values 0 to 28 have their own cases, and any other value takes the default.
     */
    public final int tag;

    /**
     * Stores the pair without checking it, so a tag/target type mismatch only shows up when the
     * view is clicked, as a ClassCastException from the cast in onClick.
     */
    public TaggedClickListener(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Each case returns right after its action, so no case falls through. The clicked view v is
     * never read, so the listener acts the same on any view it is attached to.
     */
    @Override
    public final void onClick(View v) {
        switch (tag) {
            case 0:
                BsAutoPaymentFAQsFragment autoPaymentFaqsFragment = (BsAutoPaymentFAQsFragment) target;
                g0.k(autoPaymentFaqsFragment, "this$0");
                autoPaymentFaqsFragment.dismiss();
                return;
            // Runs the stored close callback and discards any value it returns.
            case 1:
                Function0 close = (Function0) target;
                g0.k(close, "$close");
                close.invoke();
                return;
            case 2:
                // Swaps the strip from its content to its list: stripContent becomes GONE, which
                // frees its layout space, and stripList becomes VISIBLE.
                StripBinding layout2 = (StripBinding) target;
                g0.k(layout2, "$layout");
                View view = layout2.stripContent;
                g0.j(view, "layout.laySelectedTopUpNumber");
                view.setVisibility(View.GONE);
                View view2 = layout2.stripList;
                g0.j(view2, "layout.rvTopUpNumbers");
                view2.setVisibility(View.VISIBLE);
                return;
            case 3:
                // Requests navigation to the auto-payment FAQs destination through the view
                // model's navigationEvents. With a null target the click does nothing.
                BaseFragmentViewModel baseFragmentViewModel = (BaseFragmentViewModel) target;
                if (baseFragmentViewModel != null) {
                    baseFragmentViewModel.navigationEvents.setValue(new BaseNavigationAction.To(new ActionOnlyNavDirections(R.id.toAutoPaymentFAQs)));
                    return;
                }
                return;
            case 4:
                SettingsBinding2 thisWith = (SettingsBinding2) target;
                g0.k(thisWith, "$this_with");
                // Copies the toggle's checked state, read at click time, into the app-wide payment
                // flag under App.appSettings.paymentState rather than keeping it in the binding.
                App.appSettings.paymentState.paymentEnabled = thisWith.toggleSwitch.isChecked();
                return;
            case 5:
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                g0.k(dashboardFragment, "this$0");
                dashboardFragment.openRamadanRegistration(false);
                return;
            case 6:
                BillItemisedFragment billItemisedFragment = (BillItemisedFragment) target;
                g0.k(billItemisedFragment, "this$0");
                BillItemisedViewModel billItemisedViewModel = (BillItemisedViewModel) billItemisedFragment.getViewModel();
                // requireNonNull throws NullPointerException before any navigation event is set if
                // getViewModel returns null. Otherwise the dashboard action is set.
                Objects.requireNonNull(billItemisedViewModel);
                billItemisedViewModel.navigationEvents.setValue(new BaseNavigationAction.To(new ActionOnlyNavDirections(R.id.toDashboardFromDashboard)));
                return;
            case 7:
                BsChangeAutoPaymentFragment changeAutoPaymentFragment = (BsChangeAutoPaymentFragment) target;
                g0.k(changeAutoPaymentFragment, "this$0");
                changeAutoPaymentFragment.notifyAutoPaymentChanged();
                return;
            case 8:
                PortOutResultFragment portOutResultFragment = (PortOutResultFragment) target;
                g0.k(portOutResultFragment, "this$0");
                ((PortOutResultViewModel) portOutResultFragment.getViewModel()).navigateBack();
                ((PortOutResultViewModel) portOutResultFragment.getViewModel()).navigateBack();
                return;
            case 9:
                ChatPictureConfirmFragment chatPictureConfirmFragment = (ChatPictureConfirmFragment) target;
                g0.k(chatPictureConfirmFragment, "this$0");
                // The keyboard is hidden first, before either branch below runs.
                chatPictureConfirmFragment.hideKeyboard();
                om.vodafone.mva.MainUiState appConfig = App.appSettings;
                // When photoState.isTakePhoto is set, the click acts only as a Back press on the
                // hosting activity, and does nothing if the fragment has no activity. Otherwise
                // 214 is handed to chatState.pendingAction and the fragment closes.
                if (appConfig.photoState.isTakePhoto) {
                    ComponentActivity activity = chatPictureConfirmFragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                        return;
                    }
                    return;
                }
                appConfig.chatState.pendingAction.postValue(214);
                chatPictureConfirmFragment.close();
                return;
            case 10:
                EioView eioView = (EioView) target;
                g0.k(eioView, "this$0");
                eioView.resumeLottie();
                return;
            case 11:
                BsEsimDownloadFragment esimDownloadFragment = (BsEsimDownloadFragment) target;
                g0.k(esimDownloadFragment, "this$0");
                esimDownloadFragment.expandSheet();
                return;
            case 12:
                BsMyAccountFragment myAccountFragment = (BsMyAccountFragment) target;
                g0.k(myAccountFragment, "this$0");
                myAccountFragment.loadServiceInfo();
                return;
            case 13:
                BsPublicParkingFragment publicParkingFragment = (BsPublicParkingFragment) target;
                g0.k(publicParkingFragment, "this$0");
                publicParkingFragment.loadParkingCities();
                return;
            case 14:
                ManageSimFragment manageSimFragment = (ManageSimFragment) target;
                g0.k(manageSimFragment, "this$0");
                ((ManageSimViewModel) manageSimFragment.getViewModel()).navigateBack();
                return;
            case 15:
                OffboardingFragment offboardingFragment = (OffboardingFragment) target;
                g0.k(offboardingFragment, "this$0");
                offboardingFragment.launchOffboarding();
                return;
            case 16:
                BsCancelOrderFragment cancelOrderFragment = (BsCancelOrderFragment) target;
                g0.k(cancelOrderFragment, "this$0");
                cancelOrderFragment.startCancelOrder();
                return;
            case 17:
                MyProfileAddressFragment myProfileAddressFragment = (MyProfileAddressFragment) target;
                g0.k(myProfileAddressFragment, "this$0");
                MyProfileAddressViewModel myProfileAddressViewModel = (MyProfileAddressViewModel) myProfileAddressFragment.getViewModel();
                // Same null guard and dashboard navigation as case 6, applied to the profile
                // address view model.
                Objects.requireNonNull(myProfileAddressViewModel);
                myProfileAddressViewModel.navigationEvents.setValue(new BaseNavigationAction.To(new ActionOnlyNavDirections(R.id.toDashboardFromDashboard)));
                return;
            case 18:
                MyProductsAdapter adapter = (MyProductsAdapter) target;
                g0.k(adapter, "this$0");
                // Reports the INTERNATIONAL_SMS balance category through the callback the adapter
                // exposes.
                adapter.getOnBalanceCategoryChanged().invoke("INTERNATIONAL_SMS");
                return;
            case 19:
                BsMyProductsAddOnOperationFragment addOnOperationFragment = (BsMyProductsAddOnOperationFragment) target;
                g0.k(addOnOperationFragment, "this$0");
                // Progress is shown synchronously before the deletion starts, so the UI reflects
                // the pending operation even though the click returns at once.
                addOnOperationFragment.showProgress();
                BsMyProductsAddOnOperationViewModel viewModel = addOnOperationFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // The add-on deletion runs as a coroutine in the view model's viewModelScope,
                // started with CoroutineStart.DEFAULT. The click does not wait for it, and the job
                // is cancelled if the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteMyAddOnActionKt.deleteMyAddOnAction(viewModel, continuation));
                return;
            case 20:
                ChangePlanOptionsFragment changePlanOptionsFragment = (ChangePlanOptionsFragment) target;
                g0.k(changePlanOptionsFragment, "this$0");
                ((ChangePlanOptionsViewModel) changePlanOptionsFragment.getViewModel()).navigateBack();
                return;
            case 21:
                ChangePlanResultFragment changePlanResultFragment = (ChangePlanResultFragment) target;
                g0.k(changePlanResultFragment, "this$0");
                ((ChangePlanResultViewModel) changePlanResultFragment.getViewModel()).navigateToDashboard();
                return;
            case 22:
                BsPlanActivateFragment planActivateFragment = (BsPlanActivateFragment) target;
                g0.k(planActivateFragment, "this$0");
                planActivateFragment.restartApp();
                return;
            case 23:
                BsRamadanFragment ramadanFragment = (BsRamadanFragment) target;
                g0.k(ramadanFragment, "this$0");
                ((BsRamadanViewModel) ramadanFragment.getViewModel()).getCountEvents().setValue(2);
                return;
            case 24:
                BsRamadanRegFragment ramadanRegFragment = (BsRamadanRegFragment) target;
                g0.k(ramadanRegFragment, "this$0");
                ArrayList arrayList = new ArrayList();
                // ACTIVITY_RECOGNITION is added only when checkSelfPermission returns something
                // other than 0 (PERMISSION_GRANTED). If it is already granted, the launcher is
                // still started, with an empty array.
                if (ContextCompat.checkSelfPermission(ramadanRegFragment.requireContext(), "android.permission.ACTIVITY_RECOGNITION") != 0) {
                    arrayList.add("android.permission.ACTIVITY_RECOGNITION");
                }
                // toArray(new String[0]) makes the list allocate a String[] of the right size, and
                // null is passed as the launch options.
                ramadanRegFragment.getPermissionLauncher().launch((String[]) arrayList.toArray(new String[0]), null);
                return;
            case 25:
                BsSimActivateFragment simActivateFragment = (BsSimActivateFragment) target;
                g0.k(simActivateFragment, "this$0");
                simActivateFragment.startScanning();
                return;
            case 26:
                // This case's target is the store detail screen's parts: its services open or close.
                StoreDetailParts parts = (StoreDetailParts) target;
                g0.k(parts, "this$0");
                parts.toggleServices();
                return;
            case 27:
                BsEditTopUpFragment editTopUpFragment = (BsEditTopUpFragment) target;
                g0.k(editTopUpFragment, "this$0");
                // The binding fields, not the label strings beside them, decide which views
                // change.
                SimOrderToolbarBinding binding = (SimOrderToolbarBinding) editTopUpFragment.getBinding();
                View view3 = binding.toolbarSecondary.getRoot();
                g0.j(view3, "layTopUpSettings.layTopUpSettingsContent");
                // INVISIBLE hides the first four child layouts but keeps their layout space. Only
                // numbersCategoryTwo is made VISIBLE at the end.
                view3.setVisibility(View.INVISIBLE);
                View view4 = binding.numbersCategoryOne.getRoot();
                g0.j(view4, "layProcessing.layProcessingContent");
                view4.setVisibility(View.INVISIBLE);
                View view5 = binding.toolbarNewSim.getRoot();
                g0.j(view5, "laySuccess.laySuccessContent");
                view5.setVisibility(View.INVISIBLE);
                View view6 = binding.toolbarMain.getRoot();
                g0.j(view6, "layError.layErrorContent");
                view6.setVisibility(View.INVISIBLE);
                View view7 = binding.numbersCategoryTwo.getRoot();
                g0.j(view7, "layTopUpReallyCancel.layContent");
                view7.setVisibility(View.VISIBLE);
                return;
            case 28:
                BsEmergencyTopUpFragment emergencyTopUpFragment = (BsEmergencyTopUpFragment) target;
                g0.k(emergencyTopUpFragment, "this$0");
                // The processing state and the emergency top-up creation start only when
                // App.appSettings.useCaseState.useCaseName passes the g0.b check against
                // CreateEmergencyTopUpUseCase's class name. Otherwise the click does nothing.
                if (g0.b(App.appSettings.useCaseState.useCaseName, CreateEmergencyTopUpUseCase.class.getName())) {
                    emergencyTopUpFragment.showProcessing();
                    BsEmergencyTopUpViewModel viewModel2 = emergencyTopUpFragment.getViewModel();
                    Objects.requireNonNull(viewModel2);
                    // createEmergencyTopUp is handed the view model only after showProcessing has
                    // already switched the UI to its processing state.
                    CreateEmergencyTopUpCoroutineKt.createEmergencyTopUp(viewModel2);
                    return;
                }
                return;
            // Catches every tag other than 0 to 28, including negative values. Any such tag
            // therefore expects a BsOnceOffTopUpFragment target and closes it; another target type
            // throws ClassCastException.
            default:
                BsOnceOffTopUpFragment onceOffTopUpFragment = (BsOnceOffTopUpFragment) target;
                g0.k(onceOffTopUpFragment, "this$0");
                onceOffTopUpFragment.close();
                return;
        }
    }
}
