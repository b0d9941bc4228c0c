/*
 * Routes a button tap to one of thirty behaviours chosen by a number fixed when the listener is
 * built, so one listener class serves many screens. Each instance pairs an action number with a
 * target object, and onClick casts that target to the type its branch expects, so a mismatched
 * pair fails with ClassCastException only when the view is tapped. Most branches hand off to the
 * target's view model or fragment for closing, navigating back, dismissing or starting a request.
 * Several branches also read or write fields on the global App.state: the support click lock, the
 * last failed use-case name, the cached store-locator location and POIs, and the auth flags. That
 * state is shared with whatever other code uses App.state.
 */
package om.vodafone.mva.ui.common.utils;

import android.location.Location;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Objects;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.StripBinding;
import om.vodafone.mva.domain.entity.Poi;
import om.vodafone.mva.domain.usecase.DeleteMyAddOnUseCase;
import om.vodafone.mva.domain.usecase.RamadanDataUseCase;
import om.vodafone.mva.domain.usecase.SavePaymentDxlUseCase;
import om.vodafone.mva.ui.DeepLink;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.dashboard.activatesiminfo.ActivateSimInfoFragment;
import om.vodafone.mva.ui.dashboard.activatesiminfo.ActivateSimInfoViewModel;
import om.vodafone.mva.ui.dashboard.bills.billitem.BillItemFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.OpenPayBillAction;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedViewModel;
import om.vodafone.mva.ui.dashboard.bills.paybill.BsPayBillFragment;
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment;
import om.vodafone.mva.ui.dashboard.esimdownload.BsEsimDownloadFragment;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsFragment;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.DigitalServicesFragment;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.DigitalServicesViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.plantypepostpaidformigration2.PlanTypePostpaidForMigration2Fragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.plantypepostpaidformigration2.PlanTypePostpaidForMigration2ViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.success.OffboardingSuccessFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.success.OffboardingSuccessViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.MyOrderItemFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.MyOrderItemViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.telnumbernickname.BsTelNumberNicknameFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsCreditLimitFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.ManagePlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.ManagePlanViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review.ChangePlanReviewFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review.ChangePlanReviewViewModel;
import om.vodafone.mva.ui.dashboard.primarytile.PrimaryTileAdapter;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanFragment;
import om.vodafone.mva.ui.dashboard.receipts.ReceiptListFragment;
import om.vodafone.mva.ui.dashboard.receipts.ReceiptListViewModel;
import om.vodafone.mva.ui.dashboard.storelocator.StoreLocatorFragment;
import om.vodafone.mva.ui.dashboard.storelocator.StoreLocatorMapController;
import om.vodafone.mva.ui.dashboard.topup.autotopup.BsAutoTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.edittopup.BsEditTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment;
import om.vodafone.mva.ui.envswitch.EnvSwitchFragment;
import om.vodafone.mva.ui.login.unabletologin.confirm.LoginUnableToLoginConfirmFragment;
import om.vodafone.mva.ui.login.unabletologin.confirm.LoginUnableToLoginConfirmViewModel;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are public and final, so the action/target pairing cannot change after construction.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Values 0 to 28 each have their own branch; any other value, negative ones included, falls to
     * the default branch.
     */
    public final int action;
    /**
     * Typed as Object so one class can hold every branch's receiver; its real type must match the
     * branch that action selects.
     */
    public final Object target;


    /**
     * Target comes first and action second; nothing is checked here, so a wrong pairing only
     * surfaces as a cast failure on click.
     */
    public ClickDispatcher2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch(action) {
            case 0: {
                // The function takes no arguments and its return value is discarded.
                final kotlin.jvm.functions.Function0 close = (kotlin.jvm.functions.Function0)target;
                close.invoke();
                break;
            }
            case 1: {
                final StripBinding layout = (StripBinding)target;
                final View selectedNumber = layout.getLaySelectedTopUpNumber();
                // GONE rather than INVISIBLE so the selected-number row gives up its layout space
                // to the list shown next.
                selectedNumber.setVisibility(View.GONE);
                final View numberList = layout.getRvTopUpNumbers();
                numberList.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                final ActivateSimInfoFragment fragment = (ActivateSimInfoFragment)target;
                ((ActivateSimInfoViewModel) fragment.getViewModel()).navigateBack();
                break;
            }
            case 3: {
                final BillItemFragment fragment = (BillItemFragment)target;
                // The action object is built on every tap, even when the lock rejects the tap and
                // it is never invoked.
                final OpenPayBillAction openPayBill = new OpenPayBillAction(fragment);
                final om.vodafone.mva.MainUiState.SupportState flags = App.state.supportState;
                // ignore repeated taps until the lock is released one second later
                if (!flags.getClickLocked()) {
                    // The lock is taken before the bill action runs, so a second tap that arrives
                    // while invoke is still working is already rejected.
                    flags.setClickLocked(true);
                    // Each accepted tap schedules the release task on ResetFlagTask's shared timer.
                    ResetFlagTask.scheduleIn(1000L);
                    openPayBill.invoke();
                }
                break;
            }
            case 4: {
                final BillItemisedFragment fragment = (BillItemisedFragment)target;
                ((BillItemisedViewModel) fragment.getViewModel()).selectCategory("DATA");
                break;
            }
            case 5: {
                final BsPayBillFragment fragment = (BsPayBillFragment)target;
                fragment.handleDismiss();
                break;
            }
            case 6: {
                final BsChatFragment fragment = (BsChatFragment)target;
                fragment.onCloseClick();
                break;
            }
            case 7: {
                final BsEsimDownloadFragment fragment = (BsEsimDownloadFragment)target;
                fragment.launchEsimDownload();
                break;
            }
            case 8: {
                final BuyProductsFragment fragment = (BuyProductsFragment)target;
                // The buying step 3 is written to shared state before the view model call, so
                // anything that reads it during onBuyingStepClicked already sees 3.
                App.state.support.setBuyingStep(3);
                ((BuyProductsViewModel) fragment.getViewModel()).onBuyingStepClicked();
                break;
            }
            case 9: {
                final DigitalServicesFragment fragment = (DigitalServicesFragment)target;
                // Result code 124 is stored on shared dashboard state before back navigation is
                // requested, so it is already in place when the previous screen resumes.
                App.state.dashboard.resultCode.setValue(124);
                ((DigitalServicesViewModel) fragment.getViewModel()).navigateBack();
                break;
            }
            case 10: {
                final BsPublicParkingFragment fragment = (BsPublicParkingFragment)target;
                fragment.insertVehicle();
                break;
            }
            case 11: {
                final PlanTypePostpaidForMigration2Fragment fragment = (PlanTypePostpaidForMigration2Fragment)target;
                ((PlanTypePostpaidForMigration2ViewModel) fragment.getViewModel()).navigateBack();
                break;
            }
            case 12: {
                final OffboardingSuccessFragment fragment = (OffboardingSuccessFragment)target;
                // Wraps the dashboard directions in a To action and sets it on the view model's
                // navigation holder; case 13 does the same with the same destination.
                final BaseFragmentViewModel model = (OffboardingSuccessViewModel) fragment.getViewModel();
                final ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.toDashboardFromDashboard);
                model.getNavigation().setValue(new BaseNavigationAction.To(directions));
                break;
            }
            case 13: {
                final MyOrderItemFragment fragment = (MyOrderItemFragment)target;
                final BaseFragmentViewModel model = (MyOrderItemViewModel) fragment.getViewModel();
                final ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.toDashboardFromDashboard);
                model.getNavigation().setValue(new BaseNavigationAction.To(directions));
                break;
            }
            case 14: {
                final MyVouchersFragment fragment = (MyVouchersFragment)target;
                ((MyVouchersViewModel) fragment.getViewModel()).searchVouchers("");
                break;
            }
            case 15: {
                final BsTelNumberNicknameFragment fragment = (BsTelNumberNicknameFragment)target;
                fragment.dismiss();
                break;
            }
            case 16: {
                final BsCreditLimitFragment fragment = (BsCreditLimitFragment)target;
                fragment.dismiss();
                break;
            }
            case 17: {
                final BsMyProductsAddOnOperationFragment fragment = (BsMyProductsAddOnOperationFragment)target;
                // retry whichever request failed last
                final String failedUseCase = App.state.useCaseState.useCaseName;
                // Objects.equals tolerates a null name: when no failure was recorded, or it was
                // some other use case, neither branch matches and the tap does nothing.
                if (Objects.equals(failedUseCase, SavePaymentDxlUseCase.class.getName())) {
                    fragment.showProgress();
                    fragment.getViewModel().savePaymentDxl();
                } else if (Objects.equals(failedUseCase, DeleteMyAddOnUseCase.class.getName())) {
                    // Progress is shown before the retry starts in both branches, so the spinner
                    // is already up while the request is sent.
                    fragment.showProgress();
                    final BsMyProductsAddOnOperationViewModel model = fragment.getViewModel();
                    // The delete retry runs execute with an empty string argument.
                    model.execute("");
                }
                break;
            }
            case 18: {
                final ManagePlanFragment fragment = (ManagePlanFragment)target;
                ((ManagePlanViewModel) fragment.getViewModel()).createResubscribeOrder();
                break;
            }
            case 19: {
                final ChangePlanReviewFragment fragment = (ChangePlanReviewFragment)target;
                final BaseFragmentViewModel model = (ChangePlanReviewViewModel) fragment.getViewModel();
                // Unlike cases 12 and 13, this posts directions to the auto-payment FAQ
                // destination.
                final ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.toAutoPaymentFAQs);
                model.getNavigation().setValue(new BaseNavigationAction.To(directions));
                break;
            }
            case 20: {
                final PrimaryTileAdapter holder = (PrimaryTileAdapter)target;
                // The tile callback receives the plan deep-link URI and null as its second
                // argument.
                holder.onTileAction.invoke(DeepLink.PRODUCTS_MYPLAN.getUri(), null);
                break;
            }
            case 21: {
                final BsRamadanFragment fragment = (BsRamadanFragment)target;
                // Steps are reloaded only when the last recorded use case is the Ramadan data one;
                // any other value, null included, makes the tap a no-op.
                if (Objects.equals(App.state.useCaseState.useCaseName, RamadanDataUseCase.class.getName())) {
                    fragment.loadSteps();
                }
                break;
            }
            case 22: {
                final ReceiptListFragment fragment = (ReceiptListFragment)target;
                ((ReceiptListViewModel) fragment.getViewModel()).navigateBack();
                break;
            }
            case 23: {
                final StoreLocatorMapController controller = (StoreLocatorMapController)target;
                // A fresh location request and a POI reload are started first; the code below then
                // uses whatever location is already cached, which may predate this request.
                controller.getCustomMap().requestLocation();
                controller.fragment.loadPois();
                final Location lastLocation = App.state.storeLocator.currentLocation;
                // With no cached location, only the request and the reload above happen and the
                // camera stays where it is.
                if (lastLocation != null) {
                    controller.getCustomMap().setLocation(lastLocation);
                    final StoreLocatorFragment storeLocatorFragment = controller.fragment;
                    final double latitude = lastLocation.getLatitude();
                    final double longitude = lastLocation.getLongitude();
                    final com.google.android.gms.maps.CameraUpdate cameraUpdate =
                            com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 8.0F);
                    final StoreLocatorMapController utils = storeLocatorFragment.utilsStoreLocatorFragment;
                    if (utils == null) {
                        // The fragment's controller is a Kotlin lateinit-style property: if it is
                        // unset, this helper throws UninitializedPropertyAccessException, so throw
                        // null below is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("utilsStoreLocatorFragment");
                        throw null;
                    }
                    // The camera is moved through the fragment's own controller, not the one this
                    // listener holds.
                    utils.getCustomMap().getMap().moveCamera(cameraUpdate);
                    final List<Poi> pois = App.state.storeLocator.pois;
                    if (pois != null) {
                        // firstOrNull returns null for an empty list, so an empty POI list skips
                        // the zoom as well as a null one.
                        final Poi poi = kotlin.collections.CollectionsKt.firstOrNull(pois);
                        if (poi != null) {
                            final om.vodafone.mva.domain.entity.Location poiLocation = poi.getLocation();
                            if (poiLocation != null) {
                                // This zoom runs after the camera move to the user's location, so
                                // when a first POI with a location exists, the view ends up on
                                // that POI.
                                controller.fragment.zoomToLocation(poiLocation.getLatitude(), poiLocation.getLongitude());
                            }
                        }
                    }
                }
                break;
            }
            case 24: {
                final BsAutoTopUpFragment fragment = (BsAutoTopUpFragment)target;
                fragment.close();
                break;
            }
            case 25: {
                final BsEditTopUpFragment fragment = (BsEditTopUpFragment)target;
                fragment.dismiss();
                break;
            }
            case 26: {
                final BsOnceOffTopUpFragment fragment = (BsOnceOffTopUpFragment)target;
                // The flag passed is true.
                fragment.markCompleteAndClose(true);
                break;
            }
            case 27: {
                final EnvSwitchFragment fragment = (EnvSwitchFragment)target;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity when the tap arrives.
                fragment.requireActivity().onBackPressed();
                break;
            }
            case 28: {
                final LoginUnableToLoginConfirmFragment fragment = (LoginUnableToLoginConfirmFragment)target;
                // State 4 is applied before the loading indicator is shown.
                fragment.getViewModel().setState(4);
                fragment.showLoading();
                final LoginUnableToLoginConfirmViewModel model = fragment.getViewModel();
                model.setState(4);
                final om.vodafone.mva.MainUiState.AuthState flags = App.state.authState;
                // Both auth flags are raised before doOtpResend, so they are already true when the
                // resend starts.
                flags.loginHelpRequested = true;
                flags.loginHelpPending = true;
                model.doOtpResend();
                break;
            }
            default: {
                // Every unmatched action lands here, so the target must be a PortNumberFragment or
                // the cast throws; this branch asks the view model to fetch its code lists.
                final PortNumberFragment fragment = (PortNumberFragment)target;
                ((om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberViewModel) fragment.getViewModel()).getCodeLists();
            }
        }
    }
}
