/*
 * Routes view clicks from several list adapters and screens through one listener class, choosing
 * the handler by an integer kind fixed at construction. Each instance carries two untyped
 * references, target and payload, which the chosen branch casts to the adapter, fragment, dialog,
 * entity or view binding it needs. Most branches hand the clicked item to a callback on its
 * adapter. Others change an item's expansion state, write into the global App.appSettings, or
 * drive a fragment method. The caller must pair each kind with objects of exactly the types that
 * branch casts to, or the click throws ClassCastException.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Iterator;

import kotlinx.coroutines.g0;
import om.vodafone.mva.App;
import app.vodafone.mva.databinding.ListHeaderBinding;
import app.vodafone.mva.databinding.PaymentCardFormBinding;
import app.vodafone.mva.databinding.ServiceCardBinding;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.domain.entity.AutoTopUp;
import om.vodafone.mva.domain.entity.BillItem;
import om.vodafone.mva.domain.entity.Environment;
import om.vodafone.mva.domain.entity.MyOrderAllowedAction;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.domain.entity.Vehicle;
import om.vodafone.mva.ui.dashboard.bills.BillMonthAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsFragment;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.VehicleAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.MyOrderButtonAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.PhoneNumberAdapter;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.AddOnAdapter;
import om.vodafone.mva.ui.dashboard.topup.manageautotopup.AutoTopUpAdapter;
import om.vodafone.mva.ui.envswitch.EnvironmentAdapter;
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportFragment;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

/**
 * Click listener shared by several screens; {@code kind} selects which handler runs.
 */
public class MultiClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 11 have their own cases, and any other value
     * falls to the default passport-form branch rather than being ignored.
     */
    public final int kind;
    /**
     * Its type depends on kind: a Plan for kind 0, a BottomSheetDialog for kind 2, a Vehicle for
     * kind 3, otherwise the owning adapter or fragment.
     */
    public final Object target;
    /**
     * The second object a branch needs, such as the clicked item or a view binding. Its type is
     * likewise fixed by kind.
     */
    public final Object payload;

    /**
     * Arguments come in the order target, payload, kind, which differs from the field declaration
     * order.
     */
    public MultiClickListener2(Object t, Object p, int k) {
        kind = k;
        target = t;
        payload = p;
    }

    @Override
    public void onClick(View v) {
        // Every case ends in break, so exactly one handler runs per click.
        switch (kind) {
            case 0:
                Plan plan = (Plan) target;
                ListHeaderBinding binding = (ListHeaderBinding) payload;
                kotlinx.coroutines.g0.k(plan, "$plan");
                kotlinx.coroutines.g0.k(binding, "$this_with");
                // Reads the plan's add-on expansion flag, which this handler then replaces. The
                // arrow and the list below are both updated from the new value, so the three
                // always agree after a click.
                Boolean currentValue = plan.getAreAddOnsExpanded();
                Boolean trueValue = Boolean.TRUE;
                plan.setAreAddOnsExpanded(!kotlinx.coroutines.g0.b(currentValue, trueValue));
                ImageView arrow = binding.listIcon;
                kotlinx.coroutines.g0.j(arrow, "imgArrow");
                // A Y scale of -1 mirrors the arrow vertically, so it points the other way while
                // the add-ons are shown.
                arrow.setScaleY(kotlinx.coroutines.g0.b(plan.getAreAddOnsExpanded(), trueValue) ? -1.0f : 1.0f);
                View list = binding.listRecycler;
                kotlinx.coroutines.g0.j(list, "rvAddonsDataDetailed");
                if (kotlinx.coroutines.g0.b(plan.getAreAddOnsExpanded(), trueValue)) {
                    list.setVisibility(View.VISIBLE);
                    break;
                } else {
                    // GONE rather than INVISIBLE also removes the collapsed list's space from the
                    // layout.
                    list.setVisibility(View.GONE);
                    break;
                }
            case 1:
                BillMonthAdapter outerThis = (BillMonthAdapter) target;
                BillItem item = (BillItem) payload;
                int i = BillMonthAdapter.BillMonthViewHolder.VIEW_TYPE;
                g0.k(outerThis, "this$0");
                g0.k(item, "$item");
                // Tapping a row that is already expanded only collapses it, leaving the other rows
                // untouched.
                if (item.getExpanded()) {
                    item.setExpanded(false);
                } else {
                    // Before expanding, every row in the adapter's current list is collapsed, so
                    // at most one bill stays open. For example, with A expanded and B tapped, A
                    // and B are both set false, then B is set true.
                    Iterable iterator = outerThis.getCurrentList();
                    g0.j(iterator, "currentList");
                    Iterator it = iterator.iterator();
                    while (it.hasNext()) {
                        BillItem billItem = (BillItem) it.next();
                        billItem.setExpanded(false);
                    }
                    item.setExpanded(true);
                }
                // Several rows may have changed state, so the whole list is rebound rather than a
                // single position.
                outerThis.notifyDataSetChanged();
                break;
            case 2:
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                BuyProductsFragment fragment = (BuyProductsFragment) payload;
                int i2 = BuyProductsFragment.DEFAULT_VALUE;
                g0.k(dialog, "$dialog");
                g0.k(fragment, "this$0");
                // The dialog is closed before the SIM choice is recorded, so the sheet disappears
                // regardless of what the save does.
                dialog.dismiss();
                BuyProductsViewModel model = (BuyProductsViewModel) fragment.getViewModel();
                // The value is set on the view model first and then persisted, so saveSimType sees
                // the new choice.
                model.setSimType("HAVESIM");
                model.saveSimType();
                break;
            case 3:
                Vehicle vehicle = (Vehicle) target;
                VehicleAdapter adapter = (VehicleAdapter) payload;
                int i3 = 0;
                g0.k(vehicle, "$item");
                g0.k(adapter, "this$0");
                // The selection is written into the global parking state before the rebind and the
                // callback, so both read the tapped vehicle.
                App.appSettings.parkingState.vehicleState.selectedVehicle = vehicle;
                adapter.notifyDataSetChanged();
                adapter.onDeleteClick.invoke();
                break;
            case 4:
                MyOrderButtonAdapter adapter2 = (MyOrderButtonAdapter) target;
                MyOrderAllowedAction action = (MyOrderAllowedAction) payload;
                int i4 = MyOrderButtonAdapter.MyOrderButtonViewHolder.VIEW_TYPE;
                g0.k(adapter2, "this$0");
                g0.k(action, "$item");
                // Forwards the tapped action to the adapter's callback. This branch keeps no state
                // of its own.
                adapter2.onActionClick.invoke(action);
                break;
            case 5:
                PhoneNumberAdapter outerThis2  = (PhoneNumberAdapter) target;
                PhoneNumber phoneNumber = (PhoneNumber) payload;
                int i5 = 0;
                g0.k(outerThis2, "this$0");
                g0.k(phoneNumber, "$item");
                // Rows are rebound before the edit callback runs. The phone number is passed
                // through unchanged.
                outerThis2.notifyDataSetChanged();
                outerThis2.onEditClick.invoke(phoneNumber);
                break;
            case 6:
                AddOnAdapter outerThis4 = (AddOnAdapter) target;
                AddOn item_addon = (AddOn) payload;
                int i9 = 0;
                g0.k(outerThis4, "this$0");
                g0.k(item_addon, "$item");
                // Like kinds 7, 8 and 11, this branch only passes the clicked entity to the
                // adapter's callback.
                outerThis4.onAddOnClick.invoke(item_addon);
                break;
            case 7:
                AutoTopUpAdapter outerThis15 = (AutoTopUpAdapter) target;
                AutoTopUp autoTopUp = (AutoTopUp) payload;
                int i24 = AutoTopUpAdapter.AutoTopUpViewHolder.DEFAULT_INDEX;
                g0.k(outerThis15, "this$0");
                g0.k(autoTopUp, "$item");
                outerThis15.onItemClick.invoke(autoTopUp);
                break;
            case 8:
                EnvironmentAdapter outerThis14 = (EnvironmentAdapter) target;
                Environment environment = (Environment) payload;
                int i23 = EnvironmentAdapter.EnvironmentViewHolder.VIEW_TYPE;
                g0.k(outerThis14, "this$0");
                g0.k(environment, "$item");
                outerThis14.onItemClick.invoke(environment);
                break;
            case 9:
                OnboardingStepAdapter outerThis7 = (OnboardingStepAdapter) target;
                VerticalBuyingStepItem verticalBuyingStepItem = (VerticalBuyingStepItem) payload;
                int i16 = OnboardingStepAdapter.StepViewHolder.DEFAULT_INDEX;
                g0.k(outerThis7, "this$0");
                g0.k(verticalBuyingStepItem, "$item");
                // The global plan type is set to "PREPAID" before the step callback runs, so any
                // handler reading the order state sees it.
                App.appSettings.orderState.planType = "PREPAID";
                outerThis7.onClickStep.invoke(verticalBuyingStepItem);
                break;
            case 10:
                PortNumberFilesFragment portNumberFilesFragment = (PortNumberFilesFragment) target;
                ServiceCardBinding binding2 = (ServiceCardBinding) payload;
                int i61 = PortNumberFilesFragment.DEFAULT_VALUE;
                g0.k(portNumberFilesFragment, "this$0");
                g0.k(binding2, "$this_with");
                // The fragment receives the card binding so the photo dialog can work with that
                // specific card.
                portNumberFilesFragment.showPhotoDialog(binding2);
                break;
            case 11:
                om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.AddOnAdapter outerThis18 = (om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.AddOnAdapter) target;
                AddOn item_addon2 = (AddOn) payload;
                int i28 = 0;
                g0.k(outerThis18, "this$0");
                g0.k(item_addon2, "$item");
                outerThis18.onItemClick.invoke(item_addon2);
                break;
            // Reached for kind 12 and for any value outside 0 to 11.
            default:
                KycPersonalDetailsPassportFragment kycPersonalDetailsPassportFragment = (KycPersonalDetailsPassportFragment) target;
                PaymentCardFormBinding paymentCardFormBinding = (PaymentCardFormBinding) payload;
                int i49 = KycPersonalDetailsPassportFragment.DEFAULT_VALUE;
                g0.k(kycPersonalDetailsPassportFragment, "this$0");
                g0.k(paymentCardFormBinding, "$this_with");
                // The dropdown is toggled on the field returned by getPostcodeInput of the card
                // form binding.
                TextInputEditText textInputEditText = paymentCardFormBinding.getPostcodeInput();
                g0.j(textInputEditText, "etNationality");
                // Focus is cleared from the whole activity window first, so no field keeps focus
                // while the dropdown toggles.
                kycPersonalDetailsPassportFragment.requireActivity().getWindow().getDecorView().clearFocus();
                kycPersonalDetailsPassportFragment.toggleDropdown(textInputEditText);
                break;
        }
    }
}
