/*
 * Casts its two untyped fields to the types its action code expects and runs that action's
 * handler. Action 0 saves a parking city as the selected city and refreshes the city adapter.
 * Actions 1, 2 and 4 to 7 hand an item or a position to a callback held by an adapter, and action
 * 3 readies voucher redemption on a fragment. Any other value reports a city field to a presenter.
 * The constructor must pair the right types with the action, since nothing checks them until a
 * click.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.DashboardBinding;
import app.vodafone.mva.databinding.MapDetailsBinding;
import app.vodafone.mva.databinding.ProgressActionBinding;
import om.vodafone.mva.domain.entity.CodeListValue;
import om.vodafone.mva.domain.entity.MyVoucher;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.domain.entity.ParkingCity;
import om.vodafone.mva.domain.entity.PlanBundle;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.NavigationItemAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.VouchersAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail.BsMyVoucherFragment;
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form.PortNumberFormAdapter;
import om.vodafone.mva.ui.onboarding.chooseplan.PlanBundleAdapter;
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.addondetail.AddOnPricingAdapter;
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmPresenter;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

/** @noinspection ClassCanBeRecord*/
public final class ParkingSelectionClickListener implements View.OnClickListener {

    /**
     * Its type depends on action: a city for 0, an adapter for 1, 2 and 4 to 7, a binding for 3
     * and a presenter otherwise.
     */
    public final Object owner;
    /**
     * Paired with owner: the city adapter for 0, the clicked item for 1, 2, 4, 5 and 6, a fragment
     * for 3, a view holder for 7 and a details binding otherwise.
     */
    public final Object payload;
    // selects which owner/payload pair this shared listener handles
    public final int action;

    public ParkingSelectionClickListener(Object owner, Object payload, int action) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // A wrongly typed owner or payload fails with a ClassCastException here, at click
                // time rather than at construction.
                ParkingCity city = (ParkingCity) owner;
                ParkingCityAdapter adapter = (ParkingCityAdapter) payload;
                g0.k(city, "$item");
                g0.k(adapter, "this$0");
                // The city is saved before notifyDataSetChanged, so every row's bind, the
                // previously selected one included, reads the new choice; onItemClick runs last.
                App.appSettings.parkingState.state.selectedCity = city;
                adapter.notifyDataSetChanged();
                adapter.onItemClick.invoke();
                break;
            case 1:
                NavigationItemAdapter adapter1 = (NavigationItemAdapter) owner;
                NavigationItem item = (NavigationItem) payload;
                g0.k(adapter1, "this$0");
                g0.k(item, "$item");
                adapter1.onItemClick.invoke(item);
                break;
            case 2:
                VouchersAdapter adapter2 = (VouchersAdapter) owner;
                MyVoucher item2 = (MyVoucher) payload;
                g0.k(adapter2, "this$0");
                adapter2.onVoucherClick.invoke(item2);
                break;
            case 3:
                DashboardBinding binding = (DashboardBinding) owner;
                BsMyVoucherFragment fragment = (BsMyVoucherFragment) payload;
                g0.k(binding, "$this_with");
                g0.k(fragment, "this$0");
                // getCurrentVoucher is called after setFilter(3). The voucher it returns becomes
                // selectedVoucher, and its price feeds both the title and the button text.
                App.appSettings.voucherState.setFilter(3);
                MyVoucher currentVoucher = App.appSettings.voucherState.getCurrentVoucher();
                App.appSettings.voucherState.selectedVoucher = currentVoucher;
                ProgressActionBinding actionBinding = binding.progressActionInclude;
                actionBinding.titleText.setText(androidx.camera.camera2.internal.compat.workaround.f.f(currentVoucher != null ? currentVoucher.getPrice() : null));
                MyVoucher selectedVoucher = App.appSettings.voucherState.selectedVoucher;
                // The localised confirm template takes the voucher price as its one argument; with
                // no voucher, null is passed into the same call used for the title.
                actionBinding.actionButton.setText(App.getLocalization().getFormattedText("my_vouchers.redeem.confirm_button", new Object[]{androidx.camera.camera2.internal.compat.workaround.f.f(selectedVoucher != null ? selectedVoucher.getPrice() : null)}));
                fragment.showRedeemScreen();
                break;
            case 4:
                OnboardingStepAdapter adapter3 = (OnboardingStepAdapter) owner;
                VerticalBuyingStepItem item3 = (VerticalBuyingStepItem) payload;
                g0.k(adapter3, "this$0");
                g0.k(item3, "$item");
                adapter3.onClickDone.invoke(item3);
                break;
            case 5:
                PortNumberFormAdapter adapter4 = (PortNumberFormAdapter) owner;
                CodeListValue item4 = (CodeListValue) payload;
                g0.k(adapter4, "this$0");
                g0.k(item4, "$item");
                adapter4.itemClickListener.invoke(item4);
                break;
            case 6:
                PlanBundleAdapter adapter5 = (PlanBundleAdapter) owner;
                PlanBundle item5 = (PlanBundle) payload;
                g0.k(adapter5, "this$0");
                g0.k(item5, "$item");
                adapter5.onBundleClick.invoke(item5);
                break;
            case 7:
                AddOnPricingAdapter adapter6 = (AddOnPricingAdapter) owner;
                AddOnPricingAdapter.AddOnPricingViewHolder viewHolder11 = (AddOnPricingAdapter.AddOnPricingViewHolder) payload;
                g0.k(adapter6, "this$0");
                g0.k(viewHolder11, "this$1");
                // The position is read at click time, so it follows the holder's current place;
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) when no position can
                // be determined.
                adapter6.onPricingClick.invoke(viewHolder11.getAdapterPosition());
                break;
            default:
                SimDeliveryConfirmPresenter presenter = (SimDeliveryConfirmPresenter) owner;
                MapDetailsBinding detailsBinding = (MapDetailsBinding) payload;
                g0.k(presenter, "this$0");
                g0.k(detailsBinding, "$this_with");
                TextInputEditText editText = detailsBinding.firstInput;
                g0.j(editText, "etCity");
                // Any action outside 0 to 7 lands here and hands the city input to the presenter's
                // focus handler.
                presenter.onFieldFocusChanged(editText);
                break;
        }
    }

}
