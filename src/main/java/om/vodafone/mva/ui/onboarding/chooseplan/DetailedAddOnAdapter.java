/*
 * Lists AddOn entries read-only, each as an icon, a title and a description in a TextPairBinding2
 * row, with no click handling. createViewHolder inflates the row and the holder's bind fills it
 * from the item.
 */
package om.vodafone.mva.ui.onboarding.chooseplan;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlinx.coroutines.g0;

import app.vodafone.mva.databinding.TextPairBinding2;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ImageUtils;
import om.vodafone.mva.ui.common.utils.UtilsLogin;
import om.vodafone.mva.ui.dashboard.chat.MultiTypeDiffCallback;

public final class DetailedAddOnAdapter extends BaseListAdapter<AddOn> {
    public DetailedAddOnAdapter() {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) new MultiTypeDiffCallback(5));
    }

    @Override
    public BaseListAdapter.BaseViewHolder<AddOn> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        TextPairBinding2 binding = TextPairBinding2.inflate(inflater, parent, false, null);
        g0.j(binding, "inflate(\n               …      false\n            )");
        return new DetailedAddOnViewHolder(binding);
    }

    public final class DetailedAddOnViewHolder extends BaseListAdapter.BaseViewHolder {
        public final TextPairBinding2 binding;

        public DetailedAddOnViewHolder(TextPairBinding2 binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Object header) {
            AddOn item = (AddOn) header;
            g0.k(item, "item");
            TextPairBinding2 binding = this.binding;
            // Mask 24: the two null arguments take their default values
            ImageUtils.loadImageInto$default(ImageUtils.INSTANCE, UtilsLogin.INSTANCE.getSecondaryBearerToken(), item.getIcon(), binding.iconImage, null, null, NoOpActionOne.INSTANCE, 24);
            // The title goes into valueText and the description into titleText, crosswise to the
            // view names. Keep this pairing if the layout's views are renamed or restyled.
            binding.valueText.setText(item.getTitle());
            binding.titleText.setText(item.getDescription());
        }
    }
}
