/*
 * Lists daily Ramadan step rows, each with a localized day label and a progress bar.
 * createViewHolder inflates item_ram_2_step_row into a ProgressTextBinding, and bind fills that
 * row from one RamDataHist, using its index for the label and its value for the progress.
 */
package om.vodafone.mva.ui.dashboard.ramadan;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ProgressTextBinding;
import om.vodafone.mva.domain.entity.RamDataHist;
import om.vodafone.mva.ui.base.BaseListAdapter;

public final class RamadanStepRowAdapter extends BaseListAdapter<RamDataHist> {
    @Override
    public BaseViewHolder<RamDataHist> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        // The row layout must bind to ProgressTextBinding, which provides the messageText and
        // progressBar that bind uses.
        ProgressTextBinding binding = (ProgressTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_ram_2_step_row, parent, false);
        g0.j(binding, "inflate(inflater, parent, false)");
        return new RamadanStepRowViewHolder(binding);
    }

    public RamadanStepRowAdapter() {
        super(new om.vodafone.mva.ui.dashboard.myaccount.buyproducts.horizontalbuyingstep.BuyingStepDiffCallback(3));
    }

    public final class RamadanStepRowViewHolder extends BaseViewHolder<RamDataHist> {
        public final ProgressTextBinding binding;

        public RamadanStepRowViewHolder(ProgressTextBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(RamDataHist item) {
            g0.k(item, "item");
            ProgressTextBinding ramStepsBinding = this.binding;
            TextView textView = ramStepsBinding.messageText;
            StringBuilder sb = new StringBuilder();
            // The label is the localized text for the key ramadan.overall.day, then a space, then
            // the index. If the lookup returns "Day" and the index is 3, the row reads "Day 3".
            sb.append(App.getLocalization().getText("ramadan.overall.day") + " " + item.index);
            textView.setText(sb.toString());
            // value is set unchanged, so it is measured against the progress bar's own maximum.
            ramStepsBinding.progressBar.setProgress(item.value);
        }
    }
}
