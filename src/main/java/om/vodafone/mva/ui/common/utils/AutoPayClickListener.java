/*
 * Routes a click to one of a set of screen actions, chosen by the caseId fixed at construction,
 * with target holding the object that action runs on. Each branch casts target to the type it
 * expects and calls into that fragment, view model, adapter or view. Values 0 through 28 each have
 * their own branch, and any other value falls to the digits-count branch. Two retry branches read
 * the use case name kept in App.appSettings and repeat the matching request, starting coroutines
 * in the view model's scope where needed.
 */
package om.vodafone.mva.ui.common.utils;

import android.os.Build;
import android.view.View;

import java.util.Locale;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ProductDetailsBinding;
import app.vodafone.mva.databinding.ScrollableCardsBinding;
import om.vodafone.mva.domain.usecase.GetPayNowUseCase;
import om.vodafone.mva.domain.usecase.GetPdfUseCase;
import om.vodafone.mva.domain.usecase.RamRegUseCase;
import om.vodafone.mva.domain.usecase.SavePayNowUseCase;
import om.vodafone.mva.domain.usecase.StatusViewModel;
import om.vodafone.mva.ui.autopaymentsfags.BsAutoPaymentFAQsFragment;
import om.vodafone.mva.ui.base.BaseBsFragment;
import om.vodafone.mva.ui.base.BaseFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedViewModel;
import om.vodafone.mva.ui.dashboard.bills.changeautopayment.BsChangeAutoPaymentFragment;
import om.vodafone.mva.ui.dashboard.bills.portout.PortOutFragment;
import om.vodafone.mva.ui.dashboard.bills.portout.PortOutViewModel;
import om.vodafone.mva.ui.dashboard.pullreveal.EioView;
import om.vodafone.mva.ui.dashboard.esimdownload.BsEsimDownloadFragment;
import om.vodafone.mva.ui.dashboard.meposprompt.BsMeposPromptFragment;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.OffboardingFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.OffboardingViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim.ReplaceSimFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.BsCancelOrderFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.address.MyProfileAddressFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.address.MyProfileAddressViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsAdapter;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsFragment;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.MyProductsAddOnDetailFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.MyProductsAddOnDetailViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result.ChangePlanResultFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result.ChangePlanResultViewModel;
import om.vodafone.mva.ui.dashboard.planactivate.BsPlanActivateFragment;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanFragment;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegFragment;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegViewModel;
import om.vodafone.mva.ui.dashboard.ramadan.PdfUseCaseCollectorKt;
import om.vodafone.mva.ui.dashboard.simactivate.BsSimActivateFragment;
import om.vodafone.mva.ui.dashboard.storelocator.detail.StoreDetailParts;
import om.vodafone.mva.ui.dashboard.topup.edittopup.BsEditTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.emergencytopup.BsEmergencyTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.paynow.BsPayNowFragment;
import om.vodafone.mva.ui.dashboard.topup.paynow.BsPayNowViewModel;
import om.vodafone.mva.ui.dashboard.topup.paynow.GetPayNowCoroutineKt;
import om.vodafone.mva.ui.envswitch.log.LogFragment;
import om.vodafone.mva.ui.envswitch.log.LogViewModel;
import om.vodafone.mva.ui.login.LoginFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberViewModel;

public final class AutoPayClickListener implements View.OnClickListener {
    /**
     * Receiver of the action. Its runtime type must match what the branch for caseId casts it to,
     * or onClick throws ClassCastException. A null target fails on the first call in every branch
     * except the activity branch, which checks for null.
     */
    public final Object target;
    /**
     * Picks the branch in onClick. Each value from 0 to 28 has its own case, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int caseId;

    public AutoPayClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (this.caseId) {
            case 0: {
                // Here target is a Kotlin no-argument function, and whatever it returns is
                // ignored.
                kotlin.jvm.functions.Function0 close = (kotlin.jvm.functions.Function0) target;
                close.invoke();
                break;
            }
            case 1: {
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) target;
                // Casting null succeeds, so this check is what keeps a missing activity from
                // reaching getSupportFragmentManager.
                if (activity != null) {
                    androidx.fragment.app.DialogFragment dialog = new BsAutoPaymentFAQsFragment();
                    // With cancelable set to false, back presses and taps outside the sheet do not
                    // dismiss it.
                    dialog.setCancelable(false);
                    dialog.setStyle(2, R.style.AppBottomSheetDialogWhite);
                    dialog.show(activity.getSupportFragmentManager(), "");
                }
                break;
            }
            case 2: {
                // The view model is cast to BillItemisedViewModel, so the fragment's view model
                // must be that type for the PDF fetch to run.
                BaseFragment fragment = (BillItemisedFragment) target;
                ((BillItemisedViewModel) fragment.getViewModel()).fetchBillPdf();
                break;
            }
            case 3: {
                BsChangeAutoPaymentFragment fragment = (BsChangeAutoPaymentFragment) target;
                fragment.submitAutoPaymentChange();
                break;
            }
            case 4: {
                BaseFragment fragment = (PortOutFragment) target;
                ((PortOutViewModel) fragment.getViewModel()).savePaymentDxl();
                break;
            }
            case 5: {
                EioView fragment = (EioView) target;
                fragment.closeAndRestart();
                break;
            }
            case 6: {
                BsEsimDownloadFragment fragment = (BsEsimDownloadFragment) target;
                String brand = Build.BRAND;
                // Locale.ROOT keeps the upper-casing independent of the device language, so a
                // locale such as Turkish cannot change how 'i' is mapped and break the text match.
                Locale locale = Locale.ROOT;
                // Samsung devices (by brand and manufacturer) get a warning before the download starts.
                boolean isSamsung;
                // Both Build.BRAND and Build.MANUFACTURER must contain the text. A match on the
                // brand alone still leads to launchEsimDownload.
                if (brand.toUpperCase(locale).contains("SAMSUNG")) {
                    String manufacturer = Build.MANUFACTURER;
                    isSamsung = manufacturer.toUpperCase(locale).contains("SAMSUNG");
                } else {
                    isSamsung = false;
                }
                if (isSamsung) {
                    // Five state panels are set INVISIBLE rather than GONE, so they keep their
                    // space in the layout, and only the warning panel is made visible.
                    ProductDetailsBinding binding = fragment.getBinding();
                    View unsupportedContent = binding.secondaryHeaderInclude.container;
                    unsupportedContent.setVisibility(View.INVISIBLE);
                    View reallyDownloadContent = binding.priceInclude.panelContainer;
                    reallyDownloadContent.setVisibility(View.INVISIBLE);
                    View successContent = binding.footerInclude.contentLayout;
                    successContent.setVisibility(View.INVISIBLE);
                    View errorContent = binding.headerInclude.container;
                    errorContent.setVisibility(View.INVISIBLE);
                    View processingContent = binding.contentInclude.layoutRoot;
                    processingContent.setVisibility(View.INVISIBLE);
                    View samsungWarningContent = binding.actionsInclude.actionLayout;
                    samsungWarningContent.setVisibility(View.VISIBLE);
                } else {
                    // Every other device starts the download at once, without the warning panel.
                    fragment.launchEsimDownload();
                }
                break;
            }
            case 7: {
                BsMeposPromptFragment fragment = (BsMeposPromptFragment) target;
                fragment.close();
                break;
            }
            case 8: {
                BsPublicParkingFragment fragment = (BsPublicParkingFragment) target;
                fragment.close();
                break;
            }
            case 9: {
                BaseFragment fragment = (OffboardingFragment) target;
                ((OffboardingViewModel) fragment.getViewModel()).navigateToOffboardingSuccess();
                break;
            }
            case 10: {
                ReplaceSimFragment fragment = (ReplaceSimFragment) target;
                // The field may be null, so dismiss runs only when a dialog is actually held.
                androidx.appcompat.app.AppCompatDialog dialog = fragment.bottomSheetDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 11: {
                BaseBsFragment fragment = (BsCancelOrderFragment) target;
                fragment.expandSheet();
                break;
            }
            case 12: {
                BaseFragment fragment = (MyProfileAddressFragment) target;
                ((MyProfileAddressViewModel) fragment.getViewModel()).navigateBack();
                break;
            }
            case 13: {
                MyProductsAdapter adapter = (MyProductsAdapter) target;
                // Passes the literal "SMS" to the adapter's category callback, so this click
                // always selects that category regardless of the current one.
                adapter.getOnBalanceCategoryChanged().invoke("SMS");
                break;
            }
            case 14: {
                BaseFragment fragment = (MyProductsFragment) target;
                MyProductsViewModel viewModel = (MyProductsViewModel) fragment.getViewModel();
                // The shared refresh flag in App.appSettings is set before refresh() runs, so
                // anything that reads it during or after the refresh sees true.
                App.appSettings.myProducts.refreshRequired = true;
                viewModel.refresh();
                break;
            }
            case 15: {
                BaseBsFragment fragment = (BsMyProductsAddOnOperationFragment) target;
                fragment.expandSheet();
                break;
            }
            case 16: {
                BaseFragment fragment = (MyProductsAddOnDetailFragment) target;
                ((MyProductsAddOnDetailViewModel) fragment.getViewModel()).activateAddOn();
                break;
            }
            case 17: {
                BaseFragment fragment = (ChangePlanResultFragment) target;
                ((ChangePlanResultViewModel) fragment.getViewModel()).navigateToDashboard();
                break;
            }
            case 18: {
                BsPlanActivateFragment fragment = (BsPlanActivateFragment) target;
                fragment.startActivation();
                break;
            }
            case 19: {
                BaseBsFragment fragment = (BsRamadanFragment) target;
                fragment.expandSheet();
                break;
            }
            case 20: {
                BsRamadanRegFragment fragment = (BsRamadanRegFragment) target;
                // Repeats the request of the use case that ran last.
                String currentUseCase = App.appSettings.useCaseState.useCaseName;
                // The stored use case name is tested with g0.b against the fully qualified class
                // names of RamRegUseCase and then GetPdfUseCase. When neither branch is taken, the
                // click does nothing.
                if (kotlinx.coroutines.g0.b(currentUseCase, RamRegUseCase.class.getName())) {
                    fragment.onRetryRegistration();
                } else if (kotlinx.coroutines.g0.b(currentUseCase, GetPdfUseCase.class.getName())) {
                    // For the PDF retry the fragment is updated first. Then collectPdfUseCase runs
                    // in a coroutine launched in the view model's scope with the default context
                    // and start mode, so it is cancelled when the view model is cleared.
                    fragment.onRetryGetPdf();
                    BsRamadanRegViewModel viewModel = fragment.getViewModel();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> PdfUseCaseCollectorKt.collectPdfUseCase(viewModel, cont));
                }
                break;
            }
            case 21: {
                BaseBsFragment fragment = (BsSimActivateFragment) target;
                fragment.expandSheet();
                break;
            }
            case 22: {
                StoreDetailParts parts = (StoreDetailParts) target;
                parts.toggleOpeningHours();
                break;
            }
            case 23: {
                BaseBsFragment fragment = (BsEditTopUpFragment) target;
                fragment.expandSheet();
                break;
            }
            case 24: {
                BaseBsFragment fragment = (BsEmergencyTopUpFragment) target;
                fragment.expandSheet();
                break;
            }
            case 25: {
                BsOnceOffTopUpFragment fragment = (BsOnceOffTopUpFragment) target;
                fragment.close();
                break;
            }
            case 26: {
                BsPayNowFragment fragment = (BsPayNowFragment) target;
                // Repeats the request of the use case that ran last.
                String currentUseCase = App.appSettings.useCaseState.useCaseName;
                // Same pattern as the registration retry, tested against GetPayNowUseCase and then
                // SavePayNowUseCase. When neither matches, nothing happens.
                if (kotlinx.coroutines.g0.b(currentUseCase, GetPayNowUseCase.class.getName())) {
                    // Fetch retry: the progress state is shown before getPayNowCoroutine runs in a
                    // coroutine tied to the view model's scope.
                    fragment.showProgressState();
                    BsPayNowViewModel viewModel = fragment.getViewModel();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> GetPayNowCoroutineKt.getPayNowCoroutine(viewModel, cont));
                } else if (kotlinx.coroutines.g0.b(currentUseCase, SavePayNowUseCase.class.getName())) {
                    // Save retry: the processing state is shown and savePayNow is called directly,
                    // with no coroutine started here.
                    fragment.showProcessingState();
                    fragment.getViewModel().savePayNow();
                }
                break;
            }
            case 27: {
                BaseFragment fragment = (LogFragment) target;
                ((LogViewModel) fragment.getViewModel()).getFilter().setValue(StatusViewModel.StatusType.API);
                ScrollableCardsBinding binding = (ScrollableCardsBinding) fragment.getBinding();
                View btnClearLogApi = binding.getBtnClearLogApi();
                btnClearLogApi.setVisibility(View.VISIBLE);
                View scwLogPerf = binding.scrollThree;
                scwLogPerf.setVisibility(View.GONE);
                View scwLogApi = binding.scrollOne;
                scwLogApi.setVisibility(View.VISIBLE);
                View scwLogCat = binding.scrollTwo;
                scwLogCat.setVisibility(View.GONE);
                break;
            }
            case 28: {
                LoginFragment fragment = (LoginFragment) target;
                // The privacy URL is looked up in the localization under the key
                // login.landing.privacy_url on each click, not cached.
                String privacyStatementUrl = App.getLocalization().getString("login.landing.privacy_url");
                fragment.openUrl(privacyStatementUrl);
                break;
            }
            default: {
                // Every caseId outside 0 to 28 lands here, so this listener assumes a
                // ChooseNumberFragment target.
                ChooseNumberFragment fragment = (ChooseNumberFragment) target;
                ((ChooseNumberViewModel) fragment.getViewModel()).setDigitsCount(((ChooseNumberViewModel) fragment.getViewModel()).getDigitsCount() + 1);

                // The search runs only while the new count is at most 5. A count of 4 becomes 5
                // and searches, while a count of 5 becomes 6 and does not. Later clicks keep
                // raising the count without searching.
                if (((ChooseNumberViewModel) fragment.getViewModel()).getDigitsCount() <= 5) {
                    fragment.applySearch();
                }
                break;
            }
        }
    }
}
