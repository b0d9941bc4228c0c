/*
 * Binds plain strings into rows inflated from the item_criteria layout, putting one string in each
 * row's labelText.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.g0;

import om.vodafone.mva.R;
import app.vodafone.mva.databinding.LabelBinding2;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.ItemDiffCallback;

public final class CriteriaAdapter extends BaseListAdapter<String> {

    public final class CriteriaViewHolder extends BaseListAdapter.BaseViewHolder<String> {
        public final LabelBinding2 binding;

        public CriteriaViewHolder(LabelBinding2 labelBinding2) {
            super(labelBinding2);
            this.binding = labelBinding2;
        }

        @Override
        public void bind(String item) {
            g0.k(item, "item");
            this.binding.labelText.setText(item);
        }
    }

    public CriteriaAdapter() {
        super(new ItemDiffCallback(4));
    }

    @Override // om.vodafone.mva.ui.base.BaseListAdapter
    public BaseListAdapter.BaseViewHolder<String> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        int defaultState = LabelBinding2.DEFAULT_MODE;
        androidx.databinding.DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates through DataBindingUtil by layout id without attaching to the parent. The cast
        // to LabelBinding2 holds only if item_criteria produces that binding class.
        LabelBinding2 inflate = (LabelBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.item_criteria, viewGroup, false);
        g0.j(inflate, "inflate(inflater, parent, false)");
        return new CriteriaViewHolder(inflate);
    }
}
