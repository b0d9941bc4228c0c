/*
 * One click listener class serves ten branches across the chat, account and onboarding screens.
 * The constructor stores an owner object, a data object and an integer type. onClick switches on
 * the type, casts both objects and forwards the click. Types 0, 2, 3, 4, 5 and 7 pass the item to
 * a function held by an adapter. Type 1 dismisses a bottom sheet and saves a physical SIM choice,
 * and types 6, 8 and the default call a fragment or presenter with a view binding. The casts are
 * unchecked, so a type that does not match the runtime classes of both objects throws
 * ClassCastException on the first click.
 */
package om.vodafone.mva.ui.dashboard.chat;

import android.Manifest;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import kotlinx.coroutines.g0;

import app.vodafone.mva.databinding.MapDetailsBinding;
import app.vodafone.mva.databinding.PaymentCardFormBinding;
import app.vodafone.mva.databinding.ServiceCardBinding;
import om.vodafone.mva.domain.entity.MyOrder;
import om.vodafone.mva.domain.entity.MyVoucher;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.domain.entity.PlanBundle;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsFragment;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.MyOrdersAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.VouchersAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.PhoneNumberAdapter;
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PickFileIntentAction;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment;
import om.vodafone.mva.ui.onboarding.chooseplan.PlanBundleAdapter;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportFragment;
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmPresenter;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

/**
 * Multi-use click listener; the type selects the owner and the item it forwards to
 */
public final class ChatClickListener implements View.OnClickListener {
  /**
   * Despite its name, this is the owner of the click: an adapter, dialog, fragment or presenter,
   * depending on type.
   */
  public final Object binding;
  /**
   * For the adapter types this is the tapped list item, for type 1 it is the fragment, and for
   * types 6, 8 and the default it is a view binding.
   */
  public final Object data;
  /**
   * Picks the branch in onClick; any value outside 0 to 8, negative ones included, falls to the
   * default branch, which expects a SimDeliveryConfirmPresenter and a MapDetailsBinding.
   */
  public final int type;

  public ChatClickListener(final Object binding, final Object data, final int type) {
    this.type = type;
    this.binding = binding;
    this.data = data;
  }

  @Override
  public void onClick(View v) {
    switch (type) {
      case 0:
        final ChatItemAdapter chatItemAdapter = (ChatItemAdapter) binding;
        final NavigationItem item = (NavigationItem) data;

        g0.k(chatItemAdapter, "this$0");
        g0.k(item, "$item");
        // Hands the NavigationItem to the function the adapter got at construction;
        // ChatItemAdapter attaches this listener only to enabled items.
        chatItemAdapter.onItemClick.invoke(item);
        break;

      case 1:
        final BottomSheetDialog dialog = (BottomSheetDialog) binding;
        final BuyProductsFragment buyProductsFragment = (BuyProductsFragment) data;

        g0.k(dialog, "$dialog");
        g0.k(buyProductsFragment, "this$0");
        // The sheet is closed first, and the choice is then written through the fragment's view
        // model, cast to BuyProductsViewModel.
        dialog.dismiss();
        final BuyProductsViewModel viewModel = (BuyProductsViewModel) buyProductsFragment.getViewModel();
        // simType must be set before saveSimType, which takes no argument and reads the
        // selection from the view model.
        viewModel.setSimType("PHYSICALSIM");
        viewModel.saveSimType();
        break;

      case 2:
        final MyOrdersAdapter myOrdersAdapter = (MyOrdersAdapter) binding;
        final MyOrder myOrder = (MyOrder) data;

        g0.k(myOrdersAdapter, "this$0");
        g0.k(myOrder, "$item");
        // Same pattern as type 0: the order goes to the adapter's own click function, so the
        // adapter holds no click logic itself.
        myOrdersAdapter.onOrderClick.invoke(myOrder);
        break;

      case 3:
        final VouchersAdapter vouchersAdapter = (VouchersAdapter) binding;
        final MyVoucher myVoucher = (MyVoucher) data;

        g0.k(vouchersAdapter, "this$0");
        vouchersAdapter.onVoucherClick.invoke(myVoucher);
        break;

      case 4:
        final PhoneNumberAdapter phoneNumberAdapter = (PhoneNumberAdapter) binding;
        final PhoneNumber phoneNumber = (PhoneNumber) data;

        g0.k(phoneNumberAdapter, "this$0");
        g0.k(phoneNumber, "$item");
        phoneNumberAdapter.onItemClick.invoke(phoneNumber);
        break;

      case 5:
        final OnboardingStepAdapter stepAdapter = (OnboardingStepAdapter) binding;
        final VerticalBuyingStepItem verticalBuyingStepItem = (VerticalBuyingStepItem) data;

        g0.k(stepAdapter, "this$0");
        g0.k(verticalBuyingStepItem, "$item");
        stepAdapter.onClickDone.invoke(verticalBuyingStepItem);
        break;

      case 6:
        final PortNumberFilesFragment fragment = (PortNumberFilesFragment) binding;
        final ServiceCardBinding serviceCardBinding = (ServiceCardBinding) data;

        g0.k(fragment, "this$0");
        g0.k(serviceCardBinding, "$this_with");
        // selectFileType runs before the permission request, so the tapped card is already chosen
        // when PickFileIntentAction, built on the same fragment, is handed over as the callback
        // for READ_EXTERNAL_STORAGE.
        fragment.selectFileType(serviceCardBinding);
        fragment.requestPermissionWithCallback(
            Manifest.permission.READ_EXTERNAL_STORAGE, new PickFileIntentAction(fragment));
        break;

      case 7:
        final PlanBundleAdapter planBundleAdapter = (PlanBundleAdapter) binding;
        final PlanBundle planBundle = (PlanBundle) data;

        g0.k(planBundleAdapter, "this$0");
        g0.k(planBundle, "$item");
        planBundleAdapter.onBundleClick.invoke(planBundle);
        break;

      case 8:
        final KycPersonalDetailsPassportFragment passportFragment = (KycPersonalDetailsPassportFragment) binding;
        final PaymentCardFormBinding passportBinding = (PaymentCardFormBinding) data;
        // The card number input of this binding is the view whose dropdown is toggled below.
        final TextInputEditText countryInput = passportBinding.getCardNumberInput();

        g0.k(passportFragment, "this$0");
        g0.k(passportBinding, "$this_with");
        // Focus is cleared from whatever view holds it in the activity window before the dropdown
        // toggles.
        passportFragment.requireActivity().getWindow().getDecorView().clearFocus();
        passportFragment.toggleDropdown(countryInput);
        break;

      default:
        final SimDeliveryConfirmPresenter confirmForm = (SimDeliveryConfirmPresenter) binding;
        final MapDetailsBinding mapDetailsBinding = (MapDetailsBinding) data;

        g0.k(confirmForm, "this$0");
        g0.k(mapDetailsBinding, "$this_with");
        // The binding's fourth input is passed to the presenter as the field whose focus changed.
        final TextInputEditText prefixInput = mapDetailsBinding.fourthInput;
        confirmForm.onFieldFocusChanged(prefixInput);
        break;
    }
  }
}
