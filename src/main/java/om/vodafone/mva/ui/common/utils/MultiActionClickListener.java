/*
 * Single click handler class with eight behaviours picked by type, each casting the two Object
 * fields to what that case needs. Case 0 maps a screen name to a chat category, stores it in the
 * shared chat state and opens the chat sheet behind a lock flag. The other cases forward the click
 * to a fragment method or an adapter callback, some after setting a shared onboarding flag or
 * cancelling a dialog. The second constructor fixes type 7 and stores its arguments swapped, so
 * the string lands in first and the adapter in second, the order the default case reads them in.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import app.vodafone.mva.databinding.FormBinding;
import app.vodafone.mva.databinding.ServiceCardBinding;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.domain.entity.PaymentCard;
import om.vodafone.mva.ui.base.BaseFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.address.MyProfileAddressFragment;
import om.vodafone.mva.ui.dashboard.myaccount.paymentmethods.PaymentCardAdapter;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareViewModel;
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.AddOnListAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment;
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmAdapter;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Selects the case in onClick; values 0 to 6 have their own branches, and any other value,
     * including the 7 set by the second constructor, takes the default.
     */
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Generic constructor; first and second must hold the types the chosen case casts them to.
     */
    public MultiActionClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the adapter in second and the string in first, the reverse of the parameter order,
     * because the default case reads them that way.
     */
    public MultiActionClickListener(SimDeliveryConfirmAdapter simDeliveryConfirmAdapter, String str) {
        this.type = 7;
        this.second = simDeliveryConfirmAdapter;
        this.first = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The empty string is the shared fallback: it stays the chat screen name for unlisted
        // fragments, replaces a null card id in case 2 and a null filter in case 3.
        String str = "";
        switch (type) {
            case 0: {
                // Case 0: first is a fragment name string matched against the cases below, and
                // second is the fragment the chat sheet opens from.
                String fragmentName = (String) first;
                BaseFragment fragment = (BaseFragment) second;
                OrderFlowChatCategory screenProvider = OrderFlowChatCategory.INSTANCE;
                MainUiState.ChatState chatState = App.appSettings.chatState;
                // first must not be null, since a string switch on null throws
                // NullPointerException. Several screens share one category, names sent to
                // chatCategory get whatever it returns at click time, and a name not listed leaves
                // str empty. Example: "BillItemFragment" gives "mva-bills".
                switch (fragmentName) {
                    case "MyProfileIdCardFragment":
                        str = "mva-profile";
                        break;
                    case "MyProductsAddOnDetailFragment":
                        str = "mva-add-ons";
                        break;
                    case "KycScanIdFragment":
                        str = "mva-onboarding";
                        break;
                    case "ChangePlanOptionsFragment":
                        str = "mva-my-products";
                        break;
                    case "PortNumberFormFragment":
                        str = "mva-onboarding";
                        break;
                    case "BuyProductsFragment":
                        str = "mva-buy-new-product";
                        break;
                    case "AutoPaymentsFragment":
                        str = "mva-autopayments";
                        break;
                    case "ChoosePlanFragment":
                        str = screenProvider.chatCategory();
                        break;
                    case "BillItemisedFragment":
                        str = "mva-bills";
                        break;
                    case "PortNumberFragment":
                        str = "mva-onboarding";
                        break;
                    case "BillItemFragment":
                        str = "mva-bills";
                        break;
                    case "SimDeliveryConfirmFragment":
                        str = screenProvider.chatCategory();
                        break;
                    case "ChangePlanCompareFragment":
                        str = "mva-my-products";
                        break;
                    case "OnboardingFragment":
                        str = "mva-onboarding";
                        break;
                    case "ManagePlanFragment":
                        str = "mva-my-products";
                        break;
                    case "AddOnListFragment":
                        str = screenProvider.chatCategory();
                        break;
                    case "StoreLocatorDetailFragment":
                        str = "mva-store-locator";
                        break;
                    case "ChoosePlanConfirmFragment":
                        str = screenProvider.chatCategory();
                        break;
                    case "BillListFragment":
                        str = "mva-bills";
                        break;
                    case "PaymentMethodsFragment":
                        str = "mva-payment-methods";
                        break;
                    case "MyProfileAddressFragment":
                        str = "mva-profile";
                        break;
                    case "SimDeliveryFragment":
                        str = screenProvider.chatCategory();
                        break;
                    case "KycPersonalDetailsPassportFragment":
                        str = "mva-onboarding";
                        break;
                    case "SimDeliveryIntroFragment":
                        str = "mva-get-sim";
                        break;
                    case "MyProductsAddOnListFragment":
                        str = "mva-add-ons";
                        break;
                    case "MyPreferencesCommFragment":
                        str = "mva-preferences";
                        break;
                    case "KycPersonalDetailsFragment":
                        str = "mva-onboarding";
                        break;
                    case "MyPreferencesTermsFragment":
                        str = "mva-preferences";
                        break;
                    case "AddOnDetailFragment":
                        str = screenProvider.chatCategory();
                        break;
                    case "PortNumberFilesFragment":
                        str = "mva-onboarding";
                        break;
                    case "ManageSimFragment":
                        str = "mva-manage-sim";
                        break;
                    case "PortNumberTermsFragment":
                        str = "mva-onboarding";
                        break;
                    case "PaymentFragment":
                        str = screenProvider.chatCategory();
                        break;
                    case "StoreLocatorFragment":
                        str = "mva-store-locator";
                        break;
                    case "MyProfileFragment":
                        str = "mva-profile";
                        break;
                    case "ChooseNumberFragment":
                        str = screenProvider.chatCategory();
                        break;
                    case "ESimFragment":
                        str = "mva-onboarding";
                        break;
                    case "ManageAutoTopUpFragment":
                        str = "mva-auto-top-up";
                        break;
                    case "ChangePlanReviewFragment":
                        str = "mva-my-products";
                        break;
                    case "OffboardingFragment":
                        str = "mva-offboarding";
                        break;
                    case "MyPreferencesFragment":
                        str = "mva-preferences";
                        break;
                    case "KycScanFaceFragment":
                        str = "mva-onboarding";
                        break;
                    case "ReplaceSimFragment":
                        str = "mva-replace-sim";
                        break;
                    default:
                        break;
                }
                // The screen name is written to the shared chat state on every click, before the
                // lock check, so it changes even when the sheet is not opened.
                chatState.screenName = str;
                // Built on every click but only invoked when the lock is free.
                OpenChatBottomSheetAction openChatBottomSheetAction = new OpenChatBottomSheetAction(fragment);
                MainUiState.SupportState supportState = App.appSettings.supportState;
                // Opens the chat once; further clicks are ignored until the scheduled task runs.
                if (!supportState.alertLocked) {
                    supportState.alertLocked = true;
                    // The task runs after 1000 ms on ResetFlagTask's shared timer thread, not the
                    // main thread.
                    ResetFlagTask.scheduleIn(1000L);
                    // The sheet opens after the reset is scheduled, so the lock is released even
                    // if opening throws.
                    openChatBottomSheetAction.invoke();
                }
                return;
            }
            case 1: {
                // Case 1: first is the address fragment and second its form binding; the
                // emailInput field is handed to dismissFocusAndToggle.
                MyProfileAddressFragment fragment = (MyProfileAddressFragment) first;
                FormBinding binding = (FormBinding) second;
                int flagNone = MyProfileAddressFragment.DEFAULT_FLAG_NONE;
                TextInputEditText etCity = binding.emailInput;
                fragment.dismissFocusAndToggle(etCity);
                return;
            }
            case 2: {
                PaymentCardAdapter paymentCardAdapter = (PaymentCardAdapter) first;
                PaymentCard item = (PaymentCard) second;
                int itemType = 0;
                // Case 2: the card's id is passed to the adapter's onMakePreferred callback, with
                // a null id sent as the empty string.
                Function1<String, Unit> onMakePreferred = paymentCardAdapter.onMakePreferred;
                String cardId = item.getId();
                if (cardId == null) {
                    cardId = str;
                }
                onMakePreferred.invoke(cardId);
                return;
            }
            case 3: {
                BottomSheetDialog dialog = (BottomSheetDialog) first;
                ChangePlanCompareFragment fragment = (ChangePlanCompareFragment) second;
                int criteriaIndex = ChangePlanCompareFragment.DEFAULT_CRITERIA_INDEX;
                // Case 3: the dialog is cancelled first, then the criteria entry at the selected
                // index is overwritten with the current filter and the screen is bound again.
                dialog.cancel();
                List<String> list = ((ChangePlanCompareViewModel) fragment.getViewModel()).defaultCriteria;
                Integer selectedIndex = ((ChangePlanCompareViewModel) fragment.getViewModel()).selectedIndex;
                // No selection means index 0, so the first criterion is replaced. The index must
                // lie inside the list, or set throws IndexOutOfBoundsException.
                int index = selectedIndex != null ? selectedIndex.intValue() : 0;
                String currentFilter = ((ChangePlanCompareViewModel) fragment.getViewModel()).currentFilter;
                // Example: selectedIndex 2 with currentFilter null writes the empty string into
                // position 2 of defaultCriteria.
                list.set(index, currentFilter != null ? currentFilter : str);
                // bindScreen runs only after the list entry has been written.
                fragment.bindScreen();
                return;
            }
            case 4: {
                // Case 4: first is the step adapter and second the tapped step item.
                OnboardingStepAdapter stepAdapter = (OnboardingStepAdapter) first;
                VerticalBuyingStepItem item = (VerticalBuyingStepItem) second;
                int defaultIndex = OnboardingStepAdapter.StepViewHolder.DEFAULT_INDEX;
                App.appSettings.onboardingState.numberState.isPortNumber = false; // choose a new number (OnboardingFragment step 23 reads it)
                // The shared flag is set before the step callback runs, so anything the callback
                // starts already sees it.
                stepAdapter.onClickStep.invoke(item);
                return;
            }
            case 5: {
                PortNumberFilesFragment fragment = (PortNumberFilesFragment) first;
                ServiceCardBinding binding = (ServiceCardBinding) second;
                int defaultValue = PortNumberFilesFragment.DEFAULT_VALUE;
                // Case 5: the fragment's clearFile is given the card binding that was clicked.
                fragment.clearFile(binding);
                return;
            }
            case 6: {
                AddOnListAdapter addOnListAdapter = (AddOnListAdapter) first;
                AddOn item = (AddOn) second;
                int viewType = 0;
                // Case 6: the tapped AddOn goes straight to the adapter's onItemClick.
                addOnListAdapter.onItemClick.invoke(item);
                return;
            }
            default: {
                // Default, including type 7: second is the adapter and first the string item,
                // matching the swapped storage in the second constructor.
                SimDeliveryConfirmAdapter simDeliveryConfirmAdapter = (SimDeliveryConfirmAdapter) second;
                String item = (String) first;
                int viewType = SimDeliveryConfirmAdapter.SimDeliveryConfirmViewHolder.VIEW_TYPE;
                simDeliveryConfirmAdapter.onItemClick.invoke(item);
                return;
            }
        }
    }
}
