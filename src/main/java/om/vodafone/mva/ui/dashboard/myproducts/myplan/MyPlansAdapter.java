/*
 * Lists a user's plans as dashboard cards, binding each Plan into a DashboardBinding2 row whose
 * labels, colours, nested lists and buttons depend on the plan's status string. The adapter holds
 * three per-plan callbacks given at construction, and bind hands this adapter and the item to the
 * click listener objects it installs. "ACTIVE" shows an expiry or reset date with manage and renew
 * buttons, "INACTIVE" shows a reason and possibly an activate button, and other statuses blank the
 * date area. Each bind builds fresh nested adapters for the plan's graph data and its passes.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.measurement.internal.e1;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.DashboardBinding2;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.ui.autopaymentsfags.ItemDiffCallback;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ViewUtils;
import om.vodafone.mva.ui.common.utils.NavigateClickListener;
import om.vodafone.mva.ui.common.utils.PlanUtils;
import om.vodafone.mva.ui.common.utils.ActionClickListener4;
import om.vodafone.mva.ui.dashboard.DashboardActionHandler;
import om.vodafone.mva.ui.dashboard.DashboardMultiClickHandler;
import om.vodafone.mva.ui.dashboard.bills.PairedClickListener;
import om.vodafone.mva.ui.common.utils.TwoValueJoin;

public final class MyPlansAdapter extends BaseListAdapter<Plan> {

    /**
     * Per-plan callbacks fixed at construction and never reassigned afterwards.
     */
    public final Function1<Plan, Unit> onManageClick;
    public final Function1<Plan, Unit> onRenewClick;
    public final Function1<Plan, Unit> onActivateClick;

    public MyPlansAdapter(
            Function1<? super Plan, Unit> onManageClick,
            Function1<? super Plan, Unit> onRenewClick,
            Function1<? super Plan, Unit> onActivateClick
    ) {
        super(new ItemDiffCallback(4));
        // The wildcard parameter types are narrowed by unchecked casts so the fields can be typed
        // to take a Plan directly.
        this.onManageClick = (Function1<Plan, Unit>) onManageClick;
        this.onRenewClick = (Function1<Plan, Unit>) onRenewClick;
        this.onActivateClick = (Function1<Plan, Unit>) onActivateClick;
    }

    @Override
    public BaseViewHolder<Plan> createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself when it lays
        // out the holder.
        DashboardBinding2 binding = DashboardBinding2.inflate(inflater, parent, false);
        return new PlanViewHolder(binding);
    }

    public final class PlanViewHolder extends BaseViewHolder<Plan> {
        public static final int VIEW_TYPE = 0;

        public final DashboardBinding2 binding;

        public PlanViewHolder(DashboardBinding2 binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Plan item) {
            g0.k(item, "item");

            ViewUtils viewUtils2 = ViewUtils.INSTANCE;
            TextView lblComboPlan = binding.metricOneLabel;
            g0.j(lblComboPlan, "binding.metricOneLabel");
            // The description key is built from the plan type, so a type of "X" looks up
            // "myproduct.plan.X.description_label".
            viewUtils2.setLocalizedText(lblComboPlan, "myproduct.plan." + item.getType() + ".description_label");

            DashboardBinding2 binding = this.binding;
            MyPlansAdapter planAdapter = MyPlansAdapter.this;
            TextView lblStatus = binding.metricTwoLabel;
            g0.j(lblStatus, "lblStatus");
            ViewUtils viewUtils3 = ViewUtils.INSTANCE;
            PlanUtils planUtils2 = PlanUtils.INSTANCE;
            // When isContractValid returns true the expired key wins over the status; otherwise
            // the raw status is appended, so "ACTIVE" gives "myproduct.plan.status.ACTIVE".
            viewUtils3.setLocalizedText(lblStatus, (planUtils2.isContractValid(item) ? "myproduct.plan.status.expired" : "myproduct.plan.status." + item.getStatus()));
            TextView lblStatus2 = binding.metricTwoLabel;
            g0.j(lblStatus2, "lblStatus");
            // Only "ACTIVE" gets the active colour; "INACTIVE", any other string and null all get
            // the inactive colour.
            viewUtils3.setTextColorRes(lblStatus2, g0.b(item.getStatus(), "ACTIVE") ? R.color.color_plan_active : g0.b(item.getStatus(), "INACTIVE") ? R.color.color_plan_inactive : R.color.color_plan_inactive);
            boolean isEmpty;
            // Each branch that fills the labels breaks out of this block; falling through to the
            // end clears metricOneValue and hides metricTwoValue, which happens for unknown
            // statuses or when the needed field is null or empty.
            expiryLabel:
            {
                if (g0.b(item.getStatus(), "ACTIVE")) {
                    String expiresOn = item.getExpiresOn();
                    // isEmpty is true for a null or zero-length expiry, which sends an active plan
                    // to the blank fallback.
                    isEmpty = expiresOn != null && (expiresOn.length() != 0) ? false : true;
                    if (!isEmpty) {
                        // Label key choice: an expired contract gives expired_on, a renewable flag
                        // of exactly TRUE gives renew_on, and false or null gives resets_on.
                        binding.metricOneValue.setText(App.getLocalization().getString(planUtils2.isContractValid(item) ? "myproduct.plan.expired_on" : g0.b(item.getRenewable(), Boolean.TRUE) ? "myproduct.plan.renew_on" : "myproduct.plan.resets_on"));
                        TextView lblExpiresOnValue = binding.metricTwoValue;
                        g0.j(lblExpiresOnValue, "lblExpiresOnValue");
                        viewUtils3.show(lblExpiresOnValue);

                        // The expiry arrives in UTC and is shown as a date in GMT+4.
                        Date date;
                        try {
                            // The pattern needs the literal 'T' and 'Z'; a string in any other
                            // shape throws, is caught, and leaves date null so the value shows as
                            // empty text.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss'Z'", Locale.US);
                            format.setTimeZone(TimeZone.getTimeZone("UTC"));
                            date = format.parse(expiresOn);
                        } catch (Exception e) {
                            date = null;
                        }
                        String formattedDate;
                        if (date != null) {
                            try {
                                // Locale.US fixes English month abbreviations whatever the device
                                // language; because of the GMT+4 zone, a UTC time within four
                                // hours of midnight shows as the following day.
                                SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                                format.setTimeZone(TimeZone.getTimeZone("GMT+04:00"));
                                formattedDate = format.format(date);
                            } catch (Exception e) {
                                formattedDate = "";
                            }
                        } else {
                            formattedDate = "";
                        }
                        binding.metricTwoValue.setText(formattedDate);
                        break expiryLabel;
                    }
                }
                if (g0.b(item.getStatus(), "INACTIVE")) {
                    String reason = item.getReason();
                    isEmpty = reason != null && (reason.length() != 0) ? false : true;
                    if (!isEmpty) {
                        // The inactive-status key is built from a prefix and the plan's reason,
                        // and the date label is hidden since inactive plans carry no expiry here.
                        binding.metricOneValue.setText(App.getLocalization().getString(TwoValueJoin.join("myproduct.plan.inactive_status.", item.getReason())));
                        TextView lblExpiresOnValue = binding.metricTwoValue;
                        g0.j(lblExpiresOnValue, "lblExpiresOnValue");
                        viewUtils3.hide(lblExpiresOnValue);
                        break expiryLabel;
                    }
                }
                binding.metricOneValue.setText("");
                TextView lblExpiresOnValue = binding.metricTwoValue;
                g0.j(lblExpiresOnValue, "lblExpiresOnValue");
                viewUtils3.hide(lblExpiresOnValue);
            }

            binding.metricFourLabel.setText(item.getTitle());
            RecyclerView recentList = binding.recentList;
            // A new adapter is created on every bind, so a recycled row never shows the previous
            // plan's graph items.
            PlanAdapter planAdapter2 = new PlanAdapter();
            planAdapter2.submitList(item.getGraphData());
            recentList.setAdapter(planAdapter2);
            // A null or empty pass list clears the featured list's adapter; a non-empty list
            // replaces it.
            isEmpty = true;
            // isEmpty stays true when getVodafonePasses returns null, so the adapter is cleared
            // below.
            if (item.getVodafonePasses() != null) {
                Collection collection = item.getVodafonePasses();
                isEmpty = collection == null || collection.isEmpty();
            }
            if (!isEmpty) {
                RecyclerView featuredList = binding.featuredList;
                VodafonePassAdapter vodafonePassAdapter = new VodafonePassAdapter();
                vodafonePassAdapter.submitList(item.getVodafonePasses());
                featuredList.setAdapter(vodafonePassAdapter);
            } else {
                binding.featuredList.setAdapter(null);
            }

            TextView lblPlanPriceValue = binding.metricThreeValue;
            Price price2 = item.getPrice();
            Double amount = price2 != null ? price2.getAmount() : null;
            // Amounts are shown with three decimals, so 5.5 becomes "5.500" and 12.3456 becomes
            // "12.346"; a missing price or amount shows empty text.
            lblPlanPriceValue.setText(amount == null ? "" : String.format(Locale.US, "%.3f", amount));

            TextView lblPlanPriceLabel = binding.metricThreeLabel;
            Price price3 = item.getPrice();
            String currencyCode = price3 != null ? price3.getCurrencyCode() : null;
            // The currency label is looked up from a key built from "general.currency." and the
            // code; a missing price or code leaves the label empty.
            lblPlanPriceLabel.setText(currencyCode != null ? App.getLocalization().getString(TwoValueJoin.join("general.currency.", currencyCode)) : "");

            TextView lblPlanCost = binding.metricFourValue;
            g0.j(lblPlanCost, "lblPlanCost");
            viewUtils3.setLocalizedText(lblPlanCost, "myproduct.plan.cost_per_month");

            String status = item.getStatus();
            if (g0.b(status, "ACTIVE")) {
                // When either e1 check returns true the manage button is hidden, yet its text and
                // listener are still set below.
                if (e1.p() || e1.q()) {
                    Button btnManagePlan = binding.secondaryButton;
                    g0.j(btnManagePlan, "btnManagePlan");
                    viewUtils3.hide(btnManagePlan);
                } else {
                    Button btnManagePlan2 = binding.secondaryButton;
                    g0.j(btnManagePlan2, "btnManagePlan");
                    viewUtils3.show(btnManagePlan2);
                }
                Button btnActivePlan = binding.primaryButton;
                g0.j(btnActivePlan, "btnActivePlan");
                viewUtils3.hide(btnActivePlan);

                Button btnManagePlan3 = binding.secondaryButton;
                g0.j(btnManagePlan3, "btnManagePlan");
                viewUtils3.setLocalizedText(btnManagePlan3, "myproduct.plan.button_manage_plan");
                // The listener receives this adapter and the item, tying the click to this
                // particular plan.
                binding.secondaryButton.setOnClickListener(new ActionClickListener4(planAdapter, item, 4));

                // Only an explicit TRUE shows the renew button; null or false hides it.
                if (g0.b(item.getCanBeRenewed(), Boolean.TRUE)) {
                    Button btnRenewNow = binding.tertiaryButton;
                    g0.j(btnRenewNow, "btnRenewNow");
                    viewUtils3.show(btnRenewNow);
                    Button btnRenewNow2 = binding.tertiaryButton;
                    g0.j(btnRenewNow2, "btnRenewNow");
                    viewUtils3.setLocalizedText(btnRenewNow2, "myproduct.plan.button_renew_plan");
                    binding.tertiaryButton.setOnClickListener(new DashboardMultiClickHandler(planAdapter, item, 5));
                } else {
                    Button btnRenewNow3 = binding.tertiaryButton;
                    g0.j(btnRenewNow3, "btnRenewNow");
                    viewUtils3.hide(btnRenewNow3);
                    // The shared handler replaces any listener left from an earlier bind of this
                    // recycled row, so a hidden button cannot act for another plan.
                    binding.tertiaryButton.setOnClickListener(DashboardActionHandler.MY_PLAN_ITEM);
                }
            } else if (g0.b(status, "INACTIVE")) {
                Button btnManagePlan4 = binding.secondaryButton;
                g0.j(btnManagePlan4, "btnManagePlan");
                viewUtils3.hide(btnManagePlan4);
                viewUtils3.hide(binding.tertiaryButton);
                binding.tertiaryButton.setOnClickListener(DashboardActionHandler.MY_PLAN_ITEM);
                // The selected number is read from global app settings, not from the plan being
                // bound.
                PhoneNumber it = App.appSettings.phoneNumberState.selectedNumber;

                boolean isPostpaid = "POSTPAID".equals(it != null ? it.getType() : null);
                PhoneNumber activePhoneNumber = App.appSettings.phoneNumberState.selectedNumber;
                // Activation is withheld only when all three hold: the selected number is
                // "POSTPAID", its owner flag is exactly FALSE (null does not count), and the
                // profile customer type is "EMPLOYEE".
                boolean isPostpaidEmployee = isPostpaid && (activePhoneNumber != null && g0.b(activePhoneNumber.getUserIsOwner(), Boolean.FALSE)) && "EMPLOYEE".equals(App.appSettings.userProfile.customerType);
                if (!isPostpaidEmployee) {
                    Button btnActivePlan3 = binding.primaryButton;
                    g0.j(btnActivePlan3, "btnActivePlan");
                    viewUtils3.show(btnActivePlan3);
                    Button btnActivePlan4 = binding.primaryButton;
                    g0.j(btnActivePlan4, "btnActivePlan");
                    viewUtils3.setLocalizedText(btnActivePlan4, "myproduct.plan.button_activate_this_plan");
                    // The paired listener gets this adapter and the item; the return ends bind
                    // since nothing follows the status branches.
                    binding.primaryButton.setOnClickListener(new PairedClickListener(planAdapter, item, 4));
                    return;
                }
                Button btnActivePlan5 = binding.primaryButton;
                g0.j(btnActivePlan5, "btnActivePlan");
                viewUtils3.hide(btnActivePlan5);
                // The shared listener replaces the one from any earlier bind of this row.
                binding.primaryButton.setOnClickListener(NavigateClickListener.myPlanAction);
            }
        }
    }


}
