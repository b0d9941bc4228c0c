/*
 * One click handler class serving three unrelated views, chosen by the type given to the
 * constructor: 0 toggles a use-balance checkbox on a payment list, 1 expands or collapses a plan
 * card's details, and any other value forwards a tile button's action. The three Object fields
 * hold that case's arguments in a fixed order, and onClick casts them to the types the case
 * expects, so callers must pass matching objects or a ClassCastException follows. The payment case
 * reads and writes the shared App.appSettings.paymentState, so its result depends on the price and
 * total stored there by other code.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import app.vodafone.mva.databinding.CheckBoxListBinding;
import app.vodafone.mva.databinding.LargeFormBinding;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.domain.entity.dashboard.PrimaryTileContent;
import om.vodafone.mva.domain.entity.dashboard.TileButton;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.PlanListAdapter;
import om.vodafone.mva.ui.dashboard.primarytile.PrimaryTileAdapter;

public final class CompositeClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0 and 1 are special, and every other value takes the
     * tile path.
     */
    public final int type;
    /**
     * first, second and third are untyped so one class can carry each case's arguments; what they
     * hold changes with type.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CompositeClickListener(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Case 0: first is the binding whose checkbox is toggled, second the binding whose
                // checkbox is read back and whose card row and list are updated, and third the
                // callback run at the end.
                CheckBoxListBinding checkBoxListBinding = (CheckBoxListBinding) first;
                CheckBoxListBinding binding = (CheckBoxListBinding) second;
                Function0 onUseBalanceClick = (Function0) third;
                Price price = App.appSettings.paymentState.price;
                double balanceAmount = 0.0d;
                Double amount;
                double doubleValue;
                // A missing price or amount counts as 0.0, and a zero balance makes the whole
                // click do nothing, so the checkbox cannot be ticked without a balance.
                if (price != null && (amount = price.getAmount()) != null) {
                    doubleValue = amount;
                } else {
                    doubleValue = 0.0d;
                }
                if (!(doubleValue == 0.0d)) {
                    CheckBox chbUseBalance = checkBoxListBinding.chbOption2;
                    chbUseBalance.setChecked(!chbUseBalance.isChecked());
                    UnitActionWrapper unitActionWrapper = new UnitActionWrapper(onUseBalanceClick);
                    // useBalance is copied from second's checkbox after first's was toggled; when
                    // one binding is passed as both, this is the new checked state.
                    App.appSettings.paymentState.useBalance = binding.chbOption2.isChecked();
                    View layUseCard = binding.layBottom;
                    MainUiState.PaymentState paymentState = App.appSettings.paymentState;
                    // The card section is hidden only when the balance is used and covers the total.
                    boolean coveredByBalance;
                    if (paymentState.useBalance) {
                        double totalAmount = paymentState.totalAmount;
                        Price balance = paymentState.price;
                        if (balance != null) {
                            Double balanceValue = balance.getAmount();
                            if (balanceValue != null) {
                                balanceAmount = balanceValue;
                            }
                        }
                        // Example: total 12.5 with balance 10.0 gives 12.5 <= 10.0, which is
                        // false, so the card row stays visible; with balance 15.0 it is hidden.
                        // Equal values count as covered.
                        coveredByBalance = totalAmount <= balanceAmount;
                    } else {
                        coveredByBalance = false;
                    }
                    if (!coveredByBalance) {
                        layUseCard.setVisibility(View.VISIBLE);
                    } else {
                        layUseCard.setVisibility(View.GONE);
                    }
                    RecyclerView.Adapter adapter = binding.rvItems.getAdapter();
                    if (adapter != null) {
                        // The list is notified after useBalance is stored, so any row that reads
                        // it while rebinding sees the new value.
                        adapter.notifyDataSetChanged();
                    }
                    // The callback runs last, after the flag, the card row and the list have all
                    // been updated.
                    unitActionWrapper.invoke();
                }
                return;
            }
            case 1: {
                int defaultIndex = PlanListAdapter.PlanViewHolder.DEFAULT_INDEX;
                // Case 1: first is the plan list adapter, second the Plan whose details toggle,
                // and third the card binding holding the label, the feature list and the addon
                // list.
                PlanListAdapter planListAdapter = (PlanListAdapter) first;
                Plan item = (Plan) second;
                LargeFormBinding binding = (LargeFormBinding) third;
                TextView lblShowHideMoreDetails = binding.labelTen;
                View rvPlanFeatures = binding.listItems;
                Collection collection = item.getIncludedAddons();
                View secondaryButton;
                // The addon list is shown or hidden only when the plan has included addons; with a
                // null or empty collection it is left untouched.
                if (collection == null || collection.isEmpty()) {
                    secondaryButton = null;
                } else {
                    secondaryButton = binding.cardSection.getRvAddonsDataDetailed();
                }
                // The new expanded flag is stored on the Plan before any view changes, and each
                // later step reads it back from the Plan.
                item.setAreDetailsExpanded(Boolean.valueOf(!kotlinx.coroutines.g0.b(item.getAreDetailsExpanded(), Boolean.TRUE)));
                // Activation and plan change use separate localization keys for the same show and
                // hide label, picked by the shared planState.isActivation value.
                if (kotlinx.coroutines.g0.b(App.appSettings.planState.isActivation, Boolean.TRUE)) {
                    String key;
                    if (kotlinx.coroutines.g0.b(item.getAreDetailsExpanded(), Boolean.TRUE)) {
                        key = "myproduct.activate.list.hide";
                    } else {
                        key = "myproduct.activate.list.show";
                    }
                    App app = App.getInstance();
                    lblShowHideMoreDetails.setText(App.getLocalization().getString(key));
                } else {
                    String key;
                    if (kotlinx.coroutines.g0.b(item.getAreDetailsExpanded(), Boolean.TRUE)) {
                        key = "myproduct.change.list.hide";
                    } else {
                        key = "myproduct.change.list.show";
                    }
                    App app = App.getInstance();
                    lblShowHideMoreDetails.setText(App.getLocalization().getString(key));
                }
                // Feature list visibility follows the stored flag; GONE removes the list from
                // layout rather than only hiding it.
                if (kotlinx.coroutines.g0.b(item.getAreDetailsExpanded(), Boolean.TRUE)) {
                    rvPlanFeatures.setVisibility(View.VISIBLE);
                } else {
                    rvPlanFeatures.setVisibility(View.GONE);
                }
                if (secondaryButton != null) {
                    if (kotlinx.coroutines.g0.b(item.getAreDetailsExpanded(), Boolean.TRUE)) {
                        secondaryButton.setVisibility(View.VISIBLE);
                    } else {
                        secondaryButton.setVisibility(View.GONE);
                    }
                }
                return;
            }
            default: {
                int viewType = PrimaryTileAdapter.TileViewHolder.VIEW_TYPE;
                // Default case: first is the tile adapter, second the pressed TileButton, and
                // third the tile content passed through unchanged.
                PrimaryTileAdapter tileAdapter = (PrimaryTileAdapter) first;
                TileButton button = (TileButton) second;
                PrimaryTileContent item = (PrimaryTileContent) third;
                Function2<String, PrimaryTileContent, Unit> onTileAction = tileAdapter.onTileAction;
                String action = button.getAction();
                // A null action becomes an empty string, so onTileAction always receives a
                // non-null action.
                if (action == null) {
                    action = "";
                }
                onTileAction.invoke(action, item);
                return;
            }
        }
    }
}
