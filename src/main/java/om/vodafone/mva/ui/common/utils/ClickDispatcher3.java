/*
 * Routes a click to one of thirty behaviours chosen by an integer, so a single
 * View.OnClickListener class can serve many screens. The constructor stores a target object and a
 * kind. onClick switches on the kind, casts the target to the type that case expects and acts on
 * it. Most cases call a fragment, its view model or a shared App.state field: they set dashboard
 * result codes, start view-model coroutines, post navigation or rearrange the auto top-up panels.
 * Nothing is kept between clicks except the shared App state that some cases write.
 */
package om.vodafone.mva.ui.common.utils;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.MainUiState;
import app.vodafone.mva.databinding.ItemPlanSummaryBinding;
import app.vodafone.mva.databinding.SwitchRowBaseBinding;
import om.vodafone.mva.data.dto.AddressLookupKt;
import om.vodafone.mva.domain.entity.Address;
import om.vodafone.mva.domain.entity.AddressDetails;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.ui.DeepLink;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.dashboard.activatesiminfo.ActivateSimInfoFragment;
import om.vodafone.mva.ui.dashboard.activatesiminfo.ActivateSimInfoViewModel;
import om.vodafone.mva.ui.dashboard.bills.billitem.BillItemFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.BillItemViewModel;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedViewModel;
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment;
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.take.ChatPictureTakeFragment;
import om.vodafone.mva.ui.dashboard.low6.BsLow6Fragment;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsFragment;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.DigitalServicesFragment;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.DigitalServicesViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.schoolgrades.BsSchoolGradesFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.plantypepostpaidformigration2.CreateOrderDxlCoroutine;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.plantypepostpaidformigration2.PlanTypePostpaidForMigration2Fragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.plantypepostpaidformigration2.PlanTypePostpaidForMigration2ViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim.ReplaceSimFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim.ReplaceSimViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.address.MyProfileAddressFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.address.MyProfileAddressViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.address.SaveAddressCoroutine;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail.BsMyVoucherFragment;
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.telnumbernickname.BsTelNumberNicknameFragment;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsAdapter;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsCreditLimitFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.ManagePlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.ShowCancelPlanAction;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review.ChangePlanReviewFragment;
import om.vodafone.mva.ui.dashboard.primarytile.PrimaryTileAdapter;
import om.vodafone.mva.ui.dashboard.topup.autotopup.BsAutoTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.edittopup.BsEditTopUpFragment;
import om.vodafone.mva.ui.envswitch.EnvSwitchFragment;
import om.vodafone.mva.ui.envswitch.SaveEnvironmentCoroutine;
import om.vodafone.mva.ui.login.unabletologin.confirm.LoginUnableToLoginConfirmFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberFragment;
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.AddOnListFragment;
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.AddOnListViewModel;
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.ChoosePlanConfirmFragment;
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.ChoosePlanConfirmViewModel;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.FetchTermsCoroutine;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.KycPersonalDetailsFragment;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.KycPersonalDetailsViewModel;
import kotlin.math.MathKt;

/**
 * Both fields are fixed at construction, so one instance always performs the same behaviour. The
 * target must have the runtime type that the chosen kind casts it to, or the click fails with
 * ClassCastException. Any kind other than 0 to 28, negatives included, falls to the default branch
 * and is treated as a KycPersonalDetailsFragment.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 28 each have their own case, and every
     * other value takes the default branch.
     */
    public final int kind;
    /**
     * The receiver of the click. Depending on kind it is a fragment, adapter, view binding,
     * dialog, EditText or no-argument function.
     */
    public final Object target;

    public ClickDispatcher3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its work, so no branch falls through into the next one.
        switch (this.kind) {
            case 0:
                // Runs the stored no-argument function and ignores its result.
                kotlin.jvm.functions.Function0 close = (kotlin.jvm.functions.Function0) this.target;
                kotlinx.coroutines.g0.k(close, "$close");
                close.invoke();
                return;
            case 1:
                ActivateSimInfoFragment activateSimInfoFragment = (ActivateSimInfoFragment) this.target;
                int activateSimInfoInit = ActivateSimInfoFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(activateSimInfoFragment, "this$0");
                // 0 means no status is set; otherwise map the status to its result code
                om.vodafone.mva.ui.dashboard.activatesiminfo.ActivateSimLineEntityState simStatus = App.appSettings.session.simActivation.state;
                // Example trace: a null state gives -1, and resultCode stays null. The first enum
                // constant (ordinal 0) gives 1 and the value 122. The second gives 2 and 123.
                // Every later constant leaves resultCode null.
                int statusCase = simStatus == null ? -1 : simStatus.ordinal() + 1;
                Integer resultCode = null;
                if (statusCase == 1) {
                    resultCode = 122;
                } else if (statusCase == 2) {
                    resultCode = 123;
                }
                // The code, null included, is written to shared dashboard state before
                // navigateBack runs.
                App.state.dashboard.resultCode.setValue(resultCode);
                ((ActivateSimInfoViewModel) activateSimInfoFragment.getViewModel()).navigateBack();
                return;
            case 2:
                ((BillItemViewModel) ((BillItemFragment) this.target).getViewModel()).requestBill();
                return;
            case 3:
                BillItemisedFragment billItemisedFragment = (BillItemisedFragment) this.target;
                int billItemisedInit = BillItemisedFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(billItemisedFragment, "this$0");
                ((BillItemisedViewModel) billItemisedFragment.getViewModel()).selectCategory("SMS");
                return;
            case 4:
                BsChatFragment bsChatFragment = (BsChatFragment) this.target;
                int bsChatInit = BsChatFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(bsChatFragment, "this$0");
                // Stops the chat first and only then closes it, both on the same fragment.
                bsChatFragment.stopChat();
                bsChatFragment.closeChat();
                return;
            case 5:
                ChatPictureTakeFragment chatPictureTakeFragment = (ChatPictureTakeFragment) this.target;
                int chatPictureTakeInit = ChatPictureTakeFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(chatPictureTakeFragment, "this$0");
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing. Otherwise the hosting activity is finished.
                Activity activity = chatPictureTakeFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 6:
                BsLow6Fragment bsLow6Fragment = (BsLow6Fragment) this.target;
                int bsLow6Init = BsLow6Fragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(bsLow6Fragment, "this$0");
                bsLow6Fragment.dismiss();
                return;
            case 7:
                // Here the target is the bottom sheet dialog itself rather than a fragment, and
                // the click only dismisses it.
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.target;
                int buyProductsInit = BuyProductsFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 8:
                DigitalServicesFragment digitalServicesFragment = (DigitalServicesFragment) this.target;
                int digitalServicesInit = DigitalServicesFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(digitalServicesFragment, "this$0");
                // Sets the fixed result code 125 before leaving, whereas case 1 picks its code
                // from the SIM activation state.
                App.state.dashboard.resultCode.setValue(Integer.valueOf(125));
                ((DigitalServicesViewModel) digitalServicesFragment.getViewModel()).navigateBack();
                return;
            case 9:
                BsPublicParkingFragment bsPublicParkingFragment = (BsPublicParkingFragment) this.target;
                int bsPublicParkingInit = BsPublicParkingFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(bsPublicParkingFragment, "this$0");
                bsPublicParkingFragment.showPublicParking();
                return;
            case 10:
                BsSchoolGradesFragment bsSchoolGradesFragment = (BsSchoolGradesFragment) this.target;
                int bsSchoolGradesInit = BsSchoolGradesFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(bsSchoolGradesFragment, "this$0");
                bsSchoolGradesFragment.close();
                return;
            case 11:
                PlanTypePostpaidForMigration2Fragment planTypePostpaidForMigration2Fragment = (PlanTypePostpaidForMigration2Fragment) this.target;
                int planTypePostpaidInit = PlanTypePostpaidForMigration2Fragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(planTypePostpaidForMigration2Fragment, "this$0");
                // requireNonNull throws NullPointerException if no view model is returned.
                // Otherwise the order-creation coroutine starts at once in viewModelScope, which
                // the lifecycle library cancels when the view model is cleared.
                PlanTypePostpaidForMigration2ViewModel planTypePostpaidForMigration2ViewModel = (PlanTypePostpaidForMigration2ViewModel) planTypePostpaidForMigration2Fragment.getViewModel();
                Objects.requireNonNull(planTypePostpaidForMigration2ViewModel);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(planTypePostpaidForMigration2ViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateOrderDxlCoroutine(planTypePostpaidForMigration2ViewModel, null));
                return;
            case 12:
                ReplaceSimFragment replaceSimFragment = (ReplaceSimFragment) this.target;
                int replaceSimInit = ReplaceSimFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(replaceSimFragment, "this$0");
                ((ReplaceSimViewModel) replaceSimFragment.getViewModel()).navigateBack();
                return;
            case 13:
                MyProfileAddressFragment myProfileAddressFragment = (MyProfileAddressFragment) this.target;
                int myProfileAddressInit = MyProfileAddressFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(myProfileAddressFragment, "this$0");
                // Runs before any of the order state below is read.
                myProfileAddressFragment.hideKeyboardAndRefreshFields(true);
                Address selectedAddress = App.state.orderState.addressOrderState.address;
                // Type and id are carried over from the previously selected address. With none
                // selected, both become null.
                String addressType = selectedAddress != null ? selectedAddress.getAddressType() : null;
                String addressId = selectedAddress != null ? selectedAddress.getAddressId() : null;
                MainUiState.OrderState.AddressOrderState addressOrderState = App.state.orderState.addressOrderState;
                // The city field of the order state is passed as the Address's second argument.
                String areaId = addressOrderState.city;
                AddressDetails addressDetails = addressOrderState.addressDetails;
                String cityName = "";
                // Without address details, both the region name and the city name fall back to
                // empty strings rather than null. The raw region and district ids are still passed
                // as they are.
                String regionName = addressDetails != null ? AddressLookupKt.getRegionName(addressDetails, addressOrderState.region) : "";
                // Reads the same App.state.orderState.addressOrderState path again for the region,
                // district and details used to look up the city name.
                MainUiState.OrderState.AddressOrderState currentAddressState = App.state.orderState.addressOrderState;
                String regionId = currentAddressState.region;
                String districtId = currentAddressState.district;
                AddressDetails currentDetails = currentAddressState.addressDetails;
                if (currentDetails != null) {
                    cityName = AddressLookupKt.getCityName(currentDetails, regionId, districtId, currentAddressState.city);
                }
                // Replaces the selected address in shared order state before the save coroutine is
                // launched. Fields passed as null are not copied from the old address.
                addressOrderState.address = new Address(addressType, areaId, regionName, null, null, regionId, districtId, cityName, null, addressId, null, null);
                MyProfileAddressViewModel addressViewModel = myProfileAddressFragment.getViewModel();
                Objects.requireNonNull(addressViewModel);
                // Saving runs asynchronously, and onClick returns without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(addressViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveAddressCoroutine(addressViewModel, null));
                return;
            case 14:
                MyVouchersFragment myVouchersFragment = (MyVouchersFragment) this.target;
                int myVouchersInit = MyVouchersFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(myVouchersFragment, "this$0");
                ((MyVouchersViewModel) myVouchersFragment.getViewModel()).searchVouchers("ACTIVE");
                return;
            case 15:
                BsMyVoucherFragment bsMyVoucherFragment = (BsMyVoucherFragment) this.target;
                int bsMyVoucherInit = BsMyVoucherFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(bsMyVoucherFragment, "this$0");
                bsMyVoucherFragment.onActionClick();
                return;
            case 16:
                BsTelNumberNicknameFragment bsTelNumberNicknameFragment = (BsTelNumberNicknameFragment) this.target;
                int bsTelNumberNicknameInit = BsTelNumberNicknameFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(bsTelNumberNicknameFragment, "this$0");
                bsTelNumberNicknameFragment.saveNickname();
                return;
            case 17:
                MyProductsAdapter myProductsAdapter = (MyProductsAdapter) this.target;
                int productsViewType = MyProductsAdapter.VIEW_TYPE_PLAN;
                kotlinx.coroutines.g0.k(myProductsAdapter, "this$0");
                // The empty-state callback is fetched from the adapter at click time, not at
                // construction, so a callback set later is the one that runs.
                myProductsAdapter.getOnEmptyAction().invoke();
                return;
            case 18:
                BsCreditLimitFragment bsCreditLimitFragment = (BsCreditLimitFragment) this.target;
                int bsCreditLimitInit = BsCreditLimitFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(bsCreditLimitFragment, "this$0");
                // The credit-limit flag is set in shared state before the sheet is dismissed, so
                // it stays set after the sheet is gone.
                App.state.creditLimit.setReached(true);
                bsCreditLimitFragment.dismiss();
                return;
            case 19:
                ManagePlanFragment managePlanFragment = (ManagePlanFragment) this.target;
                int managePlanInit = ManagePlanFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(managePlanFragment, "this$0");
                // A new action object is built on every click, but it is only invoked when the
                // lock is free.
                ShowCancelPlanAction showCancelPlanAction = new ShowCancelPlanAction(managePlanFragment);
                MainUiState.SupportState supportState = App.state.support;
                // ignore repeated clicks until the timer releases the lock
                if (!supportState.getClickLocked()) {
                    // The lock is taken before the action runs. A click arriving during the action
                    // or the next 1000 ms is dropped. The release runs on ResetFlagTask's
                    // shared timer.
                    supportState.setClickLocked(true);
                    ResetFlagTask.scheduleIn(1000L);
                    showCancelPlanAction.invoke();
                    return;
                }
                return;
            case 20:
                SwitchRowBaseBinding switchRowBaseBinding = (SwitchRowBaseBinding) this.target;
                int changePlanReviewInit = ChangePlanReviewFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(switchRowBaseBinding, "$this_with");
                // Copies the switch's checked state at click time into the payment state.
                App.state.paymentState.setAutoPayChecked(switchRowBaseBinding.toggleSwitch.isChecked());
                return;
            case 21:
                PrimaryTileAdapter primaryTileAdapter = (PrimaryTileAdapter) this.target;
                int tileViewType = PrimaryTileAdapter.TileViewHolder.VIEW_TYPE;
                kotlinx.coroutines.g0.k(primaryTileAdapter, "this$0");
                // Passes the my-plan deep link URI to the tile callback, with null as the second
                // argument.
                primaryTileAdapter.onTileAction.invoke(DeepLink.PRODUCTS_MYPLAN.getUri(), null);
                return;
            case 22:
                BsAutoTopUpFragment bsAutoTopUpFragment = (BsAutoTopUpFragment) this.target;
                int bsAutoTopUpInit = BsAutoTopUpFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(bsAutoTopUpFragment, "this$0");
                MainUiState.AutoTopUpState autoTopUpState = App.state.autoTopUp;
                // Keeps the current selection in previousAmount before it is overwritten.
                autoTopUpState.previousAmount = autoTopUpState.selectedAmount;
                // The recurrence balance takes precedence, and the price list is consulted only
                // when it is null.
                autoTopUpState.selectedAmount = autoTopUpState.recurrenceBalance;
                if (autoTopUpState.selectedAmount == null) {
                    Collection collection = autoTopUpState.prices;
                    Integer roundedAmount = null;
                    // With a null or empty price list, selectedAmount stays null and no amount is
                    // preselected below.
                    if (!(collection == null || collection.isEmpty())) {
                        List<Price> list = App.state.autoTopUp.prices;
                        if (list != null) {
                            int size = list.size();
                            // third price by default, or the last one when fewer are offered
                            Price price = list.get(size != 1 ? size != 2 ? 2 : 1 : 0);
                            if (price != null) {
                                MainUiState.AutoTopUpState targetState = App.state.autoTopUp;
                                Double priceAmount = price.getAmount();
                                if (priceAmount != null) {
                                    double doubleValue = priceAmount.doubleValue();
                                    if (!Double.isNaN(doubleValue) && !Double.isInfinite(doubleValue)) {
                                        // Truncates toward zero before rounding, so 7.9 becomes 7
                                        // and -2.5 becomes -2. NaN and infinities skip this step
                                        // and go straight to roundToInt.
                                        doubleValue = doubleValue > 0.0 ? Math.floor(doubleValue) : Math.ceil(doubleValue);
                                    }
                                    roundedAmount = MathKt.roundToInt(doubleValue);
                                }
                                // A price whose amount is null also writes null here.
                                targetState.selectedAmount = roundedAmount;
                            }
                        }
                    }
                }
                bsAutoTopUpFragment.setupAmountList(2);
                Number number = App.state.autoTopUp.selectedAmount;
                // An amount is selected only when one was found; otherwise the list is shown with
                // nothing selected.
                if (number != null) {
                    bsAutoTopUpFragment.selectAmount(number.intValue());
                }
                ItemPlanSummaryBinding binding = bsAutoTopUpFragment.getBinding();
                Button button = binding.getLayRecurrenceTopUpForm().getBtnTopUp();
                Collection prices = App.state.autoTopUp.prices;
                // The top-up button is enabled only when at least one price exists.
                button.setEnabled(!(prices == null || prices.isEmpty()));
                View amountFormContent = binding.getLayAmountTopUpForm().getLayTopUpFormContent();
                kotlinx.coroutines.g0.j(amountFormContent, "layAmountTopUpForm.layTopUpFormContent");
                // This view and the processing, success, error and progress views are all set
                // INVISIBLE, which keeps their layout space, unlike GONE.
                amountFormContent.setVisibility(View.INVISIBLE);
                View processingContent = binding.getLayProcessing().getLayProcessingContent();
                kotlinx.coroutines.g0.j(processingContent, "layProcessing.layProcessingContent");
                processingContent.setVisibility(View.INVISIBLE);
                View successContent = binding.getLaySuccess().getLaySuccessContent();
                kotlinx.coroutines.g0.j(successContent, "laySuccess.laySuccessContent");
                successContent.setVisibility(View.INVISIBLE);
                View errorContent = binding.getLayError().getLayErrorContent();
                kotlinx.coroutines.g0.j(errorContent, "layError.layErrorContent");
                errorContent.setVisibility(View.INVISIBLE);
                View progress = binding.getLayProgress();
                kotlinx.coroutines.g0.j(progress, "layProgress");
                progress.setVisibility(View.INVISIBLE);
                View recurrenceFormContent = binding.getLayRecurrenceTopUpForm().getLayTopUpFormContent();
                kotlinx.coroutines.g0.j(recurrenceFormContent, "layRecurrenceTopUpForm.layTopUpFormContent");
                // Made visible last, after all other panels have been hidden, so the recurrence
                // form is the only one showing.
                recurrenceFormContent.setVisibility(View.VISIBLE);
                return;
            case 23:
                BsEditTopUpFragment bsEditTopUpFragment = (BsEditTopUpFragment) this.target;
                int bsEditTopUpInit = BsEditTopUpFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(bsEditTopUpFragment, "this$0");
                bsEditTopUpFragment.dismiss();
                return;
            case 24:
                EnvSwitchFragment envSwitchFragment = (EnvSwitchFragment) this.target;
                int envSwitchInit = EnvSwitchFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(envSwitchFragment, "this$0");
                // Only shows the confirmation alert with fixed texts. The two trailing numbers and
                // the null are passed through unchanged, and nothing is saved in this branch.
                envSwitchFragment.getViewModel().showTwoButtonAlert("Save settings", "If you are logged in, you will be automatically logged out. Are you sure to continue?", "Log out and change settings", "Cancel", 1, 0, null);
                return;
            case 25:
                EditText editText = (EditText) this.target;
                int loginUnableInit = LoginUnableToLoginConfirmFragment.DEFAULT_STATE;
                kotlinx.coroutines.g0.k(editText, "$this_with");
                // Moves the cursor to the end of the text. For example, with 5 characters the
                // selection is placed at index 5.
                editText.setSelection(editText.getText().length());
                return;
            case 26:
                ChooseNumberFragment chooseNumberFragment = (ChooseNumberFragment) this.target;
                int chooseNumberInit = ChooseNumberFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(chooseNumberFragment, "this$0");
                chooseNumberFragment.proceedToNextStep();
                return;
            case 27:
                AddOnListFragment addOnListFragment = (AddOnListFragment) this.target;
                int addOnListInit = AddOnListFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(addOnListFragment, "this$0");
                ((AddOnListViewModel) addOnListFragment.getViewModel()).navigateBack();
                return;
            case 28:
                ChoosePlanConfirmFragment choosePlanConfirmFragment = (ChoosePlanConfirmFragment) this.target;
                int choosePlanConfirmInit = ChoosePlanConfirmFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(choosePlanConfirmFragment, "this$0");
                // The event is sent before navigation is requested, with a screen label and null
                // as its third argument.
                UtilsBoxever.INSTANCE.sendEvent("reg_addonSelection_start", "Choose plan - confirm", null);
                ChoosePlanConfirmViewModel confirmViewModel = (ChoosePlanConfirmViewModel) choosePlanConfirmFragment.getViewModel();
                Objects.requireNonNull(confirmViewModel);
                // Requests navigation by setting a To action, which wraps the addOnList
                // destination id, on the view model's navigation events.
                confirmViewModel.navigationEvents.setValue(new BaseNavigationAction.To(new androidx.navigation.ActionOnlyNavDirections(R.id.addOnList)));
                return;
            default:
                // Reached for kind 29 and for every other value not matched above.
                KycPersonalDetailsFragment kycPersonalDetailsFragment = (KycPersonalDetailsFragment) this.target;
                int kycPersonalDetailsInit = KycPersonalDetailsFragment.CLASS_INIT;
                kotlinx.coroutines.g0.k(kycPersonalDetailsFragment, "this$0");
                KycPersonalDetailsViewModel kycViewModel = (KycPersonalDetailsViewModel) kycPersonalDetailsFragment.getViewModel();
                Objects.requireNonNull(kycViewModel);
                // Follows the same launch pattern as case 11, starting the terms-fetching
                // coroutine in viewModelScope without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(kycViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchTermsCoroutine(kycViewModel, null));
                return;
        }
    }
}
