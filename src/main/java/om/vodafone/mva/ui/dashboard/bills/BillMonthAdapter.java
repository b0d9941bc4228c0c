/*
 * Binds each BillItem to a month cell of a bills list: date range, amount, a see-bill label, a
 * usage progress bar, year and month labels and two helper views. The adapter pairs
 * BillItemDiffCallback type 0 with a single view holder type. Its bind reads the item together
 * with shared state in App.appSettings.limit (maxAmount and the bills list) and the app
 * localization, so the same item can render differently when that state changes. Clicks on the
 * name area and on the see-bill label go to listeners built from the adapter instance and the
 * bound item.
 */
package om.vodafone.mva.ui.dashboard.bills;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.workaround.f;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.ItemBillMonthBinding;
import om.vodafone.mva.domain.entity.BillItem;
import om.vodafone.mva.domain.entity.BillPeriod;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.VerticalTextView;
import om.vodafone.mva.ui.common.utils.DispatchClickListener;
import om.vodafone.mva.ui.common.utils.MultiClickListener2;
import om.vodafone.mva.ui.common.utils.ViewUtils;

public final class BillMonthAdapter extends BaseListAdapter<BillItem> {
    /**
     * Public callback supplied at construction; the click listeners built in bind receive the
     * adapter instance, not this function directly.
     */
    public final Function1<BillItem, Unit> onItemClick;

    public BillMonthAdapter(Function1<? super BillItem, Unit> onItemClick) {
        // Type 0 makes the diff callback treat entries as BillItem and pair rows by getItemId.
        super(new BillItemDiffCallback(0));
        this.onItemClick = (Function1<BillItem, Unit>) onItemClick;
    }

    @Override // om.vodafone.mva.ui.base.BaseListAdapter
    public BaseListAdapter.BaseViewHolder<BillItem> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row itself; attaching here would
        // give the view a parent before RecyclerView adds it.
        ItemBillMonthBinding inflate = ItemBillMonthBinding.inflate(layoutInflater, viewGroup, false);
        g0.j(inflate, "inflate(inflater, parent, false)");
        return new BillMonthViewHolder(inflate);
    }

    public final class BillMonthViewHolder extends BaseListAdapter.BaseViewHolder<BillItem> {
        public static final int VIEW_TYPE = 0;
        public final ItemBillMonthBinding binding;

        public BillMonthViewHolder(ItemBillMonthBinding itemBillMonthBinding) {
            super(itemBillMonthBinding);
            this.binding = itemBillMonthBinding;
        }

        /**
         * Every view, visibility included, is set on every call because RecyclerView reuses
         * holders and a reused row would otherwise keep the previous item's state.
         */
        @Override // om.vodafone.mva.ui.base.BaseListAdapter.BaseViewHolder
        public void bind(BillItem billItem) {
            g0.k(billItem, "item");
            ItemBillMonthBinding itemBillMonthBinding = this.binding;
            BillMonthAdapter billMonthAdapter = BillMonthAdapter.this;
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            TextView textView = itemBillMonthBinding.lblDatePeriod;
            g0.j(textView, "lblDatePeriod");
            viewUtils.setVisible(textView, billItem.getExpanded());
            TextView textView2 = itemBillMonthBinding.lblDatePeriod;
            com.facebook.internal.g0 dateUtils = com.facebook.internal.g0.b;
            BillPeriod period = billItem.getPeriod();
            // The start date is formatted with pattern dd MMM and written even while the label is
            // hidden; a null period hands null to the formatter.
            textView2.setText(dateUtils.b(period != null ? period.getDateFrom() : null, "dd MMM"));
            BillPeriod period2 = billItem.getPeriod();
            String dateTo = period2 != null ? period2.getDateTo() : null;
            // The end date is appended only when non-empty, giving "start - end"; a null or empty
            // dateTo leaves just the start.
            if (!(dateTo == null || dateTo.length() == 0)) {
                TextView textView3 = itemBillMonthBinding.lblDatePeriod;
                BillPeriod period3 = billItem.getPeriod();
                textView3.setText(textView3.getText() + " - " + dateUtils.b(period3 != null ? period3.getDateTo() : null, "dd MMM"));
            }
            // Without a period the name area gets a fixed stub listener instead of one tied to
            // this item; a listener is set on each bind so a reused row never keeps the previous
            // item's handler.
            if (billItem.getPeriod() == null) {
                itemBillMonthBinding.incName.setOnClickListener(StubClickListener.ACTION_0);
            } else {
                itemBillMonthBinding.incName.setOnClickListener(new MultiClickListener2(billMonthAdapter, billItem, 1));
            }
            TextView textView4 = itemBillMonthBinding.lblAmount;
            g0.j(textView4, "lblAmount");
            viewUtils.setVisible(textView4, billItem.getExpanded());
            itemBillMonthBinding.lblAmount.setText(f.f(billItem.getBillAmount()));
            TextView textView6 = itemBillMonthBinding.lblSeeBill;
            g0.j(textView6, "lblSeeBill");
            viewUtils.setVisible(textView6, billItem.getExpanded());
            TextView textView7 = itemBillMonthBinding.lblSeeBill;
            g0.j(textView7, "lblSeeBill");
            viewUtils.setTranslatedText(textView7, "See bill");
            itemBillMonthBinding.lblSeeBill.setOnClickListener(new DispatchClickListener(billMonthAdapter, billItem, 3));
            Price billAmount = billItem.getBillAmount();
            Double amount;
            if (billAmount != null) {
                amount = billAmount.getAmount();
            } else {
                amount = null;
            }
            // Bar percent comes from the bill amount against the shared maxAmount: a null
            // maxAmount gives null (bar drawn at 0), zero gives 0 without dividing, otherwise
            // amount divided by max times 100, with a null amount read as 0.
            Double maxAmount = App.appSettings.limit.maxAmount;
            Integer num;
            if (maxAmount == null) {
                num = null;
            } else if (Intrinsics.areEqual(maxAmount, 0.0)) {
                num = 0;
            } else {
                // Example: amount 25 and maxAmount 200 give 12.5, rounded to 13. The value is not
                // capped at 100: amount 300 gives 150, and ProgressBar then clamps it to its max
                // of 100.
                double d3 = (amount != null ? amount.doubleValue() : 0.0d) / ((float) maxAmount.doubleValue()) * 100.0d;
                // Very small and almost full usage are shown as 1% and 99%
                if (d3 > 0.0d && d3 <= 1.0d) {
                    d3 = 1.0d;
                }
                // Example: 199.5 of 200 gives 99.75, shown as 99 instead of rounding up to 100, so
                // only a full amount reads as 100.
                if (d3 >= 99.0d && d3 < 100.0d) {
                    d3 = 99.0d;
                }
                num = Integer.valueOf(MathKt.roundToInt(d3));
            }
            List<BillItem> list3 = App.appSettings.limit.bills;
            // The row that g0.b matches against the last entry of the shared bills list uses
            // pbProgressCurrent and every other row uses pbProgress, with only one of the two
            // shown per row. A non-null but empty list makes last throw NoSuchElementException.
            if (g0.b(billItem, list3 == null ? null : (BillItem) CollectionsKt.last(list3))) {
                ProgressBar progressBar = itemBillMonthBinding.pbProgress;
                g0.j(progressBar, "pbProgress");
                viewUtils.hide(progressBar);
                ProgressBar progressBar2 = itemBillMonthBinding.pbProgressCurrent;
                g0.j(progressBar2, "pbProgressCurrent");
                viewUtils.show(progressBar2);
                itemBillMonthBinding.pbProgressCurrent.setMax(100);
                itemBillMonthBinding.pbProgressCurrent.setProgress(num != null ? num.intValue() : 0);
            } else {
                ProgressBar progressBar4 = itemBillMonthBinding.pbProgress;
                g0.j(progressBar4, "pbProgress");
                viewUtils.show(progressBar4);
                itemBillMonthBinding.pbProgress.setMax(100);
                itemBillMonthBinding.pbProgress.setProgress(num != null ? num.intValue() : 0);
                ProgressBar progressBar6 = itemBillMonthBinding.pbProgressCurrent;
                g0.j(progressBar6, "pbProgressCurrent");
                viewUtils.hide(progressBar6);
            }
            VerticalTextView verticalTextView = itemBillMonthBinding.lblYear;
            g0.j(verticalTextView, "lblYear");
            Integer month = billItem.getMonth();
            // The year label shows only on January cells (month 1); a null month hides it.
            viewUtils.setVisible(verticalTextView, month != null && month.intValue() == 1);
            itemBillMonthBinding.lblYear.setText(String.valueOf(billItem.getYear()));
            View view = itemBillMonthBinding.vHelper;
            g0.j(view, "vHelper");
            Integer month2 = billItem.getMonth();
            // vHelper shows only for December; vHelper2 is then set twice, and the second call
            // decides its final state.
            viewUtils.setVisible(view, month2 != null && month2.intValue() == 12);
            View view2 = itemBillMonthBinding.vHelper2;
            g0.j(view2, "vHelper2");
            Integer month3 = billItem.getMonth();
            viewUtils.setVisible(view2, month3 == null || month3.intValue() != 12);
            View view3 = itemBillMonthBinding.vHelper2;
            g0.j(view3, "vHelper2");
            List<BillItem> list4 = App.appSettings.limit.bills;
            // Final rule for vHelper2: hidden for December and for the last bills entry, shown
            // otherwise, with a null month counted as not December.
            viewUtils.setVisible(view3, (month3 == null || month3.intValue() != 12) && !g0.b(billItem, list4 == null ? null : (BillItem) CollectionsKt.last(list4)));
            TextView textView8 = itemBillMonthBinding.lblMonth;
            Integer month4 = billItem.getMonth();
            String str;
            if (month4 == null) {
                str = "";
            } else {
                // The month number becomes a localization key, for example 3 gives
                // general.month.short.3; a null month leaves the label empty.
                str = App.getLocalization().translate("general.month.short." + month4);
            }
            textView8.setText(str);
        }
    }
}
