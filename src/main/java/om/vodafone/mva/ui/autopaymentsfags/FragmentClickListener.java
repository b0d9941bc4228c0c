/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The type chosen at
 * construction picks a branch in onClick, and that branch casts target to the fragment, adapter or
 * function it expects before acting on it. Many branches only go back, close or expand a sheet.
 * Others write to the shared App.appSettings state, post LiveData values or start work in a view
 * model. Types 0 through 28 each have their own branch, and any other value falls to the log
 * screen branch.
 */
package om.vodafone.mva.ui.autopaymentsfags;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.navigation.ActionOnlyNavDirections;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ScrollableCardsBinding;
import om.vodafone.mva.domain.entity.BillItem;
import om.vodafone.mva.domain.entity.BillList;
import om.vodafone.mva.domain.entity.Faq;
import om.vodafone.mva.domain.entity.OutstandingBillsTotal;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.domain.usecase.EditAutoTopUpUseCase;
import om.vodafone.mva.domain.usecase.AutoTopUpUseCase;
import om.vodafone.mva.domain.usecase.StatusViewModel;
import om.vodafone.mva.domain.usecase.GetSchoolGradesResultsUseCase;
import om.vodafone.mva.domain.usecase.GetBalanceUseCase;
import om.vodafone.mva.domain.usecase.CreateAutoTopUpUseCase;
import om.vodafone.mva.domain.usecase.GetMyBillingInfoUseCase;
import om.vodafone.mva.ui.DeepLink;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.common.utils.ResetFlagTask;
import om.vodafone.mva.ui.dashboard.DashboardFragment;
import om.vodafone.mva.ui.dashboard.bills.BillListFragment;
import om.vodafone.mva.ui.dashboard.bills.BillPayAction;
import om.vodafone.mva.ui.dashboard.bills.changeautopayment.BsChangeAutoPaymentFragment;
import om.vodafone.mva.ui.dashboard.bills.portout.PortOutFragment;
import om.vodafone.mva.ui.dashboard.bills.portout.PortOutViewModel;
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment;
import om.vodafone.mva.ui.dashboard.chat.BsChatViewModel;
import om.vodafone.mva.ui.dashboard.esimdownload.BsEsimDownloadFragment;
import om.vodafone.mva.ui.dashboard.meposprompt.BsMeposPromptFragment;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.schoolgrades.BsSchoolGradesFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.OffboardingFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.OffboardingViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim.ReplaceSimFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.BsCancelOrderFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.MyProfileFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.MyProfileViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.idcard.MyProfileIdCardFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.idcard.CameraPermissionCountriesAction;
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.BsSwitchSimFragment;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsAdapter;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsFragment;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.BsCancelPlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.BsCancelPlanViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.CancelMyPlanCoroutineKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result.ChangePlanResultFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result.ChangePlanResultViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe.result.ResubscribePlanResultFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe.result.ResubscribePlanResultViewModel;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanFragment;
import om.vodafone.mva.ui.dashboard.simactivate.BsSimActivateFragment;
import om.vodafone.mva.ui.dashboard.topup.autotopup.BsAutoTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.emergencytopup.BsEmergencyTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.paynow.BsPayNowFragment;
import om.vodafone.mva.ui.envswitch.log.LogFragment;
import om.vodafone.mva.ui.envswitch.log.LogViewModel;

/**
 * Shared click listener for several screens; {@code type} selects the handler and
 * {@code target} is the owning fragment, adapter or callback.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Fixed per listener and must match the class of target, because the cast happens only when a
     * click arrives, not at construction.
     */
    public final int type;

    /**
     * Held as Object and cast inside onClick, so a target that does not fit the type surfaces as a
     * ClassCastException on the first click rather than here.
     */
    public final Object target;

    public FragmentClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case returns right after its action, so no case falls through into the next one.
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                // Type 0: the auto-payment FAQ screen asks its view model to go back.
                AutoPaymentFAQsFragment autoPaymentFAQsFragment = (AutoPaymentFAQsFragment) obj;
                g0.k(autoPaymentFAQsFragment, "this$0");
                ((AutoPaymentFAQsViewModel) autoPaymentFAQsFragment.getViewModel()).navigateBack();
                return;
            case 1:
                // Type 1: the target is a no-argument function, which is run as is.
                Function0 close = (Function0) obj;
                g0.k(close, "$close");
                close.invoke();
                return;
            case 2:
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                g0.k(dashboardFragment, "this$0");
                dashboardFragment.requestLocationPermission();
                return;
            case 3:
                BillListFragment billListFragment = (BillListFragment) obj;
                g0.k(billListFragment, "this$0");
                // Type 3: pays the whole outstanding total. If the bill list, its total or the
                // bills amount is null, the tap is dropped with no feedback.
                BillList billList = App.appSettings.billState.billList;
                if (billList != null) {
                    OutstandingBillsTotal outstandingBillsTotal = billList.getOutstandingBillsTotal();
                    if (outstandingBillsTotal != null) {
                        Price billsAmount = outstandingBillsTotal.getBillsAmount();
                        if (billsAmount != null) {
                            // Only the price slot is filled; every other BillItem field is null
                            // and the final flag is false, so the item carries nothing but the
                            // outstanding amount.
                            BillItem billItem = new BillItem(null, null, null, null, billsAmount, null, null, null, null, null, null, null, null, null, null, null, false);
                            BillPayAction billPayAction = new BillPayAction(billItem, billListFragment);
                            MainUiState.SupportState clickState = App.appSettings.supportState;
                            // Ignore repeated taps until the timer clears the lock
                            if (!clickState.alertLocked) {
                                // The lock is set before the pay action runs, so a second tap
                                // arriving before the scheduled reset finds it locked and is
                                // ignored.
                                clickState.alertLocked = true;
                                // The reset runs on ResetFlagTask's shared timer.
                                ResetFlagTask.scheduleIn(1000L);
                                billPayAction.invoke();
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Types 4, 7, 13, 19, 23 and 26 all expand their sheet; 13, 23 and 26 also update
                // shared visibility state.
                BsChangeAutoPaymentFragment bsChangeAutoPaymentFragment = (BsChangeAutoPaymentFragment) obj;
                g0.k(bsChangeAutoPaymentFragment, "this$0");
                bsChangeAutoPaymentFragment.expandSheet();
                return;
            case 5:
                PortOutFragment portOutFragment = (PortOutFragment) obj;
                g0.k(portOutFragment, "this$0");
                ((PortOutViewModel) portOutFragment.getViewModel()).navigateBack();
                ((PortOutViewModel) portOutFragment.getViewModel()).navigateBack();
                return;
            case 6:
                BsChatFragment bsChatFragment = (BsChatFragment) obj;
                g0.k(bsChatFragment, "this$0");
                // Type 6: flips the expanded flag, then relabels the toggle from the new value.
                // For example, a collapsed list becomes expanded and the label takes the show-less
                // key.
                BsChatViewModel bsChatViewModel = (BsChatViewModel) bsChatFragment.getViewModel();
                bsChatViewModel.isFaqListExpanded = !bsChatViewModel.isFaqListExpanded;
                TextView textView = bsChatFragment.getChatMainOrChatMainFaqLayout().lblShowMoreOrLess;
                g0.j(textView, "getChatMainOrChatMainFaqLayout().lblShowMoreOrLess");
                String str = ((BsChatViewModel) bsChatFragment.getViewModel()).isFaqListExpanded
                        ? "chat.faq.show.less_button" : "chat.faq.show.more_button";
                textView.setText(App.getLocalization().getString(str));
                // When filterFaqs returns null the list is left as it was, even though the flag
                // and the label have already changed.
                List<Faq> filterFaqs = bsChatFragment.filterFaqs(false);
                if (filterFaqs == null) {
                    return;
                }
                bsChatFragment.showFaqList(filterFaqs);
                return;
            case 7:
                BsEsimDownloadFragment bsEsimDownloadFragment = (BsEsimDownloadFragment) obj;
                g0.k(bsEsimDownloadFragment, "this$0");
                bsEsimDownloadFragment.expandSheet();
                return;
            case 8:
                BsMeposPromptFragment bsMeposPromptFragment = (BsMeposPromptFragment) obj;
                g0.k(bsMeposPromptFragment, "this$0");
                // Type 8: stores the pending order's id, then its type, as a two-element list in
                // the navigation messages for the ORDER_DXL deep link.
                ArrayList arrayList = new ArrayList();
                arrayList.add(App.appSettings.dashboardState.pendingOrderId);
                arrayList.add(App.appSettings.dashboardState.pendingOrderType);
                App.appSettings.navigationState.messages = CollectionsKt.toList(arrayList);
                MainUiState appSettings = App.appSettings;
                // Both navigation settings are written before openDeepLink is posted, and
                // postValue delivers later, so an observer that reacts to the post already finds
                // them set.
                appSettings.navigationState.deepLink = DeepLink.ORDER_DXL;
                appSettings.dashboardState.openDeepLink.postValue(Boolean.TRUE);
                bsMeposPromptFragment.close();
                return;
            case 9:
                BsPublicParkingFragment bsPublicParkingFragment = (BsPublicParkingFragment) obj;
                g0.k(bsPublicParkingFragment, "this$0");
                bsPublicParkingFragment.close();
                return;
            case 10:
                BsSchoolGradesFragment bsSchoolGradesFragment = (BsSchoolGradesFragment) obj;
                g0.k(bsSchoolGradesFragment, "this$0");
                // Type 10: acts on the last recorded use case name. The balance and billing-info
                // names fetch the balance, the school grades name fetches results, and any other
                // name does nothing.
                String useCaseName = App.appSettings.useCaseState.useCaseName;
                if (g0.b(useCaseName, GetBalanceUseCase.class.getName())
                        || g0.b(useCaseName, GetMyBillingInfoUseCase.class.getName())) {
                    bsSchoolGradesFragment.fetchBalance();
                } else if (g0.b(useCaseName, GetSchoolGradesResultsUseCase.class.getName())) {
                    bsSchoolGradesFragment.fetchSchoolGradesResults();
                }
                return;
            case 11:
                OffboardingFragment offboardingFragment = (OffboardingFragment) obj;
                g0.k(offboardingFragment, "this$0");
                ((OffboardingViewModel) offboardingFragment.getViewModel()).navigateBack();
                return;
            case 12:
                ReplaceSimFragment replaceSimFragment = (ReplaceSimFragment) obj;
                g0.k(replaceSimFragment, "this$0");
                // Type 12: the bottom sheet dialog may be unset, so it is dismissed only when
                // present; the HAVESIM option is selected either way.
                AppCompatDialog dialog = replaceSimFragment.bottomSheetDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                replaceSimFragment.getViewModel().selectSimOption("HAVESIM");
                return;
            case 13:
                BsCancelOrderFragment bsCancelOrderFragment = (BsCancelOrderFragment) obj;
                g0.k(bsCancelOrderFragment, "this$0");
                bsCancelOrderFragment.expandSheet();
                App.appSettings.visibilityState.ordersReload.postValue(Boolean.TRUE);
                return;
            case 14:
                MyProfileFragment myProfileFragment = (MyProfileFragment) obj;
                g0.k(myProfileFragment, "this$0");
                // Type 14: requireNonNull throws if the profile view model is missing. Otherwise
                // the id card destination is pushed through navigationAction with setValue, which
                // LiveData allows only on the main thread, where click callbacks run.
                BaseFragmentViewModel model = (MyProfileViewModel) myProfileFragment.getViewModel();
                Objects.requireNonNull(model);
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.myProfileIdCard);
                model.navigationAction.setValue(new BaseNavigationAction.To(directions));
                return;
            case 15:
                MyProfileIdCardFragment myProfileIdCardFragment = (MyProfileIdCardFragment) obj;
                g0.k(myProfileIdCardFragment, "this$0");
                // Type 15: for the TOURIST customer type, the camera permission is requested with
                // CameraPermissionCountriesAction as its callback. Any other type first gets a
                // two-button alert offering ID card or passport.
                if (g0.b(App.appSettings.authState.customerType, "TOURIST")) {
                    myProfileIdCardFragment.requestPermissionWithCallback("android.permission.CAMERA", new CameraPermissionCountriesAction(myProfileIdCardFragment));
                    return;
                }
                BaseFragmentViewModel viewModel = myProfileIdCardFragment.getViewModel();
                viewModel.showTwoButtonAlert(
                        App.getLocalization().getString("update_id_passport.start_flow.title"),
                        App.getLocalization().getString("update_id_passport.start_flow.description"),
                        App.getLocalization().getString("update_id_passport.start_flow.button_id_card"),
                        App.getLocalization().getString("update_id_passport.start_flow.button_passport"),
                        391, 392, null);
                return;
            case 16:
                BsSwitchSimFragment bsSwitchSimFragment = (BsSwitchSimFragment) obj;
                g0.k(bsSwitchSimFragment, "this$0");
                bsSwitchSimFragment.onConfirmClick();
                return;
            case 17:
                MyProductsAdapter myProductsAdapter = (MyProductsAdapter) obj;
                g0.k(myProductsAdapter, "this$0");
                // Type 17: the adapter reports the INTERNATIONAL_CALL balance category through its
                // callback instead of handling it itself.
                myProductsAdapter.getOnBalanceCategoryChanged().invoke("INTERNATIONAL_CALL");
                return;
            case 18:
                MyProductsFragment myProductsFragment = (MyProductsFragment) obj;
                g0.k(myProductsFragment, "this$0");
                ((MyProductsViewModel) myProductsFragment.getViewModel()).navigateBack();
                return;
            case 19:
                BsMyProductsAddOnOperationFragment bsMyProductsAddOnOperationFragment = (BsMyProductsAddOnOperationFragment) obj;
                g0.k(bsMyProductsAddOnOperationFragment, "this$0");
                bsMyProductsAddOnOperationFragment.expandSheet();
                return;
            case 20:
                BsCancelPlanFragment bsCancelPlanFragment = (BsCancelPlanFragment) obj;
                g0.k(bsCancelPlanFragment, "this$0");
                // Type 20: progress is shown first. The cancel then runs in viewModelScope, so it
                // is cancelled if the view model is cleared before it finishes.
                bsCancelPlanFragment.showProgress();
                BsCancelPlanViewModel viewModel2 = bsCancelPlanFragment.getViewModel();
                viewModel2.getClass();
                // The lambda ignores its scope argument and hands only the view model and the
                // continuation to cancelMyPlanCoroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CancelMyPlanCoroutineKt.cancelMyPlanCoroutine(viewModel2, continuation));
                return;
            case 21:
                ChangePlanResultFragment changePlanResultFragment = (ChangePlanResultFragment) obj;
                g0.k(changePlanResultFragment, "this$0");
                ((ChangePlanResultViewModel) changePlanResultFragment.getViewModel()).navigateToDashboard();
                return;
            case 22:
                ResubscribePlanResultFragment resubscribePlanResultFragment = (ResubscribePlanResultFragment) obj;
                g0.k(resubscribePlanResultFragment, "this$0");
                ((ResubscribePlanResultViewModel) resubscribePlanResultFragment.getViewModel()).navigateBack();
                ((ResubscribePlanResultViewModel) resubscribePlanResultFragment.getViewModel()).navigateBack();
                ((ResubscribePlanResultViewModel) resubscribePlanResultFragment.getViewModel()).navigateBack();
                return;
            case 23:
                BsRamadanFragment bsRamadanFragment = (BsRamadanFragment) obj;
                g0.k(bsRamadanFragment, "this$0");
                App.appSettings.visibilityState.ramadanShown = true;
                bsRamadanFragment.expandSheet();
                return;
            case 24:
                BsSimActivateFragment bsSimActivateFragment = (BsSimActivateFragment) obj;
                g0.k(bsSimActivateFragment, "this$0");
                bsSimActivateFragment.restartApp();
                return;
            case 25:
                BsAutoTopUpFragment bsAutoTopUpFragment = (BsAutoTopUpFragment) obj;
                g0.k(bsAutoTopUpFragment, "this$0");
                // Type 25: acts on the last use case name. The plain auto top-up name reloads with
                // progress, the create and edit names both submit the top-up, and any other name
                // does nothing.
                String className = App.appSettings.useCaseState.useCaseName;
                if (g0.b(className, AutoTopUpUseCase.class.getName())) {
                    bsAutoTopUpFragment.showProgressAndLoad();
                    return;
                } else if (g0.b(className, CreateAutoTopUpUseCase.class.getName())) {
                    bsAutoTopUpFragment.submitTopUp();
                    return;
                } else if (g0.b(className, EditAutoTopUpUseCase.class.getName())) {
                    bsAutoTopUpFragment.submitTopUp();
                    return;
                } else {
                    return;
                }
            case 26:
                BsEmergencyTopUpFragment bsEmergencyTopUpFragment = (BsEmergencyTopUpFragment) obj;
                g0.k(bsEmergencyTopUpFragment, "this$0");
                // Type 26: the dismissal is posted for observers and the sheet is then expanded.
                App.appSettings.visibilityState.emergencyTopUpDismissed.postValue(Boolean.TRUE);
                bsEmergencyTopUpFragment.expandSheet();
                return;
            case 27:
                BsOnceOffTopUpFragment bsOnceOffTopUpFragment = (BsOnceOffTopUpFragment) obj;
                g0.k(bsOnceOffTopUpFragment, "this$0");
                bsOnceOffTopUpFragment.restartTopUp();
                return;
            case 28:
                BsPayNowFragment bsPayNowFragment = (BsPayNowFragment) obj;
                g0.k(bsPayNowFragment, "this$0");
                bsPayNowFragment.close();
                return;
            default:
                // Every type not matched above lands here, so target must then be a LogFragment.
                // The log screen switches to its performance view: the filter becomes PERFORMANCE,
                // the header and scrollThree are shown, and scrollOne and scrollTwo are hidden.
                LogFragment logFragment = (LogFragment) obj;
                g0.k(logFragment, "this$0");
                ((LogViewModel) logFragment.getViewModel()).getFilter().setValue(StatusViewModel.StatusType.PERFORMANCE);
                ScrollableCardsBinding scrollableCardsBinding = (ScrollableCardsBinding) logFragment.getBinding();
                View btnClearLogApi = scrollableCardsBinding.cardHeader;
                g0.j(btnClearLogApi, "btnClearLogApi");
                btnClearLogApi.setVisibility(View.VISIBLE);
                View scwLogPerf = scrollableCardsBinding.scrollThree;
                g0.j(scwLogPerf, "scwLogPerf");
                scwLogPerf.setVisibility(View.VISIBLE);
                View scwLogApi = scrollableCardsBinding.scrollOne;
                g0.j(scwLogApi, "scwLogApi");
                scwLogApi.setVisibility(View.GONE);
                View scwLogCat = scrollableCardsBinding.scrollTwo;
                g0.j(scwLogCat, "scwLogCat");
                scwLogCat.setVisibility(View.GONE);
                return;
        }
    }
}
