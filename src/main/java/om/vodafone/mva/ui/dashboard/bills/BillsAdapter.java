/*
 * Shows bills as cards with the month and year, the amount to three decimals, a localized currency
 * and a status label colored by status. createViewHolder inflates one card binding per holder.
 * BillViewHolder.bind fills that card from a BillItem through App's localization, then wires the
 * card to an ActionClickListener3 built from the adapter, the item and 1. The constructor's
 * callback is kept in onItemClick.
 */
package om.vodafone.mva.ui.dashboard.bills;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;


import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.CardInfoBinding2;
import om.vodafone.mva.domain.entity.BillItem;
import om.vodafone.mva.ui.autopaymentsfags.ItemDiffCallback;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.common.utils.ActionClickListener3;
import om.vodafone.mva.ui.common.utils.ViewUtils;
import om.vodafone.mva.ui.common.utils.TwoValueJoin;

/**
 * BillsAdapter is a subclass of BaseListAdapter
 */
public final class BillsAdapter extends BaseListAdapter<BillItem> {

    /**
     * Stored with the wildcard cast away; a function that accepts any supertype of BillItem also
     * accepts a BillItem.
     */
    public final Function1<BillItem, Unit> onItemClick;

    /**
     * Constructor
     *
     * @param onItemClick {@link kotlin.jvm.functions.Function1}
     */
    public BillsAdapter(Function1<? super BillItem, Unit> onItemClick) {
        super(new ItemDiffCallback(1));
        this.onItemClick = (Function1<BillItem, Unit>) onItemClick;
    }

    @Override
    public BaseListAdapter.BaseViewHolder<BillItem> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        CardInfoBinding2 binding = CardInfoBinding2.inflate(inflater, parent, false);
        return new BillViewHolder(binding);
    }

    public final class BillViewHolder extends BaseListAdapter.BaseViewHolder<BillItem> {
        public static final int VIEW_TYPE = 0;
        public final CardInfoBinding2 binding;

        public BillViewHolder(CardInfoBinding2 binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(BillItem item) {
            g0.k(item, "item");
            BillsAdapter adapter = BillsAdapter.this;
            CardInfoBinding2 binding = this.binding;
            // A month of 3 looks up general.month.3. A null month leaves only a space followed by
            // the year.
            binding.amountText.setText((item.getMonth() == null ? "" : App.getLocalization().getString("general.month." + item.getMonth())) + ' ' + item.getYear());
            // Locale.US keeps a dot as the decimal separator whatever the device locale, so 12.5
            // shows as 12.500. A null amount or null amount value shows an empty string.
            binding.titleText.setText(item.getBillAmount() == null || item.getBillAmount().getAmount() == null ?
                    "" : String.format(Locale.US, "%.3f", item.getBillAmount().getAmount()));
            // The label key is general.currency. followed by the code, so OMR gives
            // general.currency.OMR. A missing amount or code leaves the label empty.
            binding.subtitleText.setText(
                    item.getBillAmount() == null || item.getBillAmount().getCurrencyCode() == null ? "" : App.getLocalization().getString(TwoValueJoin.join("general.currency.", item.getBillAmount().getCurrencyCode())));
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            viewUtils.setLocalizedText(binding.lblDetails, "bills.overview.bill_details");
            // An unpaid bill gets no status text
            viewUtils.setLocalizedText(binding.lblStatus, g0.b(item.getStatus(), "UNPAID") ? "" : TwoValueJoin.join("bills.overview.bill_status.", item.getStatus() == null ? "" : item.getStatus()));
            String billStatus = item.getStatus();
            if (billStatus != null) {
                // The switch matches hashCode first and then confirms with equals for OVERDUE,
                // PAID and PARTLY_PAID. Every other status sets no color here.
                switch (billStatus.hashCode()) {
                    case -373312384:
                        if (billStatus.equals("OVERDUE")) {
                            viewUtils.setTextColorRes(binding.lblStatus, R.color.color_primary);
                            break;
                        }
                        break;
                    case 2448076:
                        if (billStatus.equals("PAID")) {
                            viewUtils.setTextColorRes(binding.lblStatus, R.color.color_plan_active);
                            break;
                        }
                        break;
                    case 1938085611:
                        if (billStatus.equals("PARTLY_PAID")) {
                            viewUtils.setTextColorRes(binding.lblStatus, R.color.color_plan_inactive);
                            break;
                        }
                        break;
                }
            }
            ImageView imgRedArrow = binding.imgRedArrow;
            g0.j(imgRedArrow, "imgRedArrow");
            // A scale of -1 mirrors the arrow for Arabic so it points along right-to-left reading.
            // Other languages keep scale 1.
            imgRedArrow.setScaleX(App.appSettings.preferences.language == Language.AR ? -1 : 1);
            // Each bind installs a new listener that holds this item, so a reused card reports the
            // bill it now shows.
            binding.cardLayout.setOnClickListener(new ActionClickListener3(adapter, item, 1));
        }
    }
}
