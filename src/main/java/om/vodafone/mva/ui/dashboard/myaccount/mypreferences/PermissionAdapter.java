/*
 * Shows read-only permission rows: an optional icon, a title, a description and a translated
 * on/off value whose colour follows the same state. Rows are inflated from item_permission, and
 * bind sets no click listener, so the list only displays PermissionItem values.
 */
package om.vodafone.mva.ui.dashboard.myaccount.mypreferences;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.IconLabelBinding2;
import om.vodafone.mva.domain.entity.PermissionItem;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.NavigationDiffCallback;

public final class PermissionAdapter extends BaseListAdapter<PermissionItem> {
    public PermissionAdapter() {
        super(new NavigationDiffCallback(2));
    }

    @Override
    public BaseViewHolder<PermissionItem> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        int initMarker = IconLabelBinding2.DEFAULT_MODE;
        // attachToParent is false because the RecyclerView attaches the row view itself.
        IconLabelBinding2 permissionItemBinding = (IconLabelBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.item_permission, viewGroup, false);
        g0.j(permissionItemBinding, "inflate(inflater, parent, false)");
        return new PermissionViewHolder(permissionItemBinding);
    }

    public final class PermissionViewHolder extends BaseViewHolder {
        public final IconLabelBinding2 binding;

        public PermissionViewHolder(IconLabelBinding2 permissionItemBinding) {
            super(permissionItemBinding);
            this.binding = permissionItemBinding;
        }

        @Override
        public void bind(Object obj) {
            PermissionItem permissionItem = (PermissionItem) obj;
            g0.k(permissionItem, "item");
            IconLabelBinding2 permissionItemBinding = this.binding;
            Number iconId = permissionItem.getIconId();
            // A null iconId clears the image view.
            if (iconId != null) {
                int intValue = iconId.intValue();
                ImageView imageView = permissionItemBinding.iconImage;
                g0.j(imageView, "imgIcon");
                App.Companion companion = App.Companion;
                imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(App.getInstance(), intValue));
            } else {
                permissionItemBinding.iconImage.setImageDrawable(null);
            }
            // Title and description are copied as given, with no translation step.
            permissionItemBinding.labelText.setText(permissionItem.getTitle());
            permissionItemBinding.lblDescription.setText(permissionItem.getDescription());
            TextView textView = permissionItemBinding.lblValue;
            g0.j(textView, "lblValue");
            // The on key is chosen when the value check against Boolean.TRUE passes and the off
            // key otherwise, so a false or absent value falls to off; the key, not display text,
            // goes to the localization's translate.
            String str = g0.b(permissionItem.getValue(), Boolean.TRUE) ? "preferences.permission.on" : "preferences.permission.off";
            App.Companion companion2 = App.Companion;
            textView.setText(App.getLocalization().translate(str));
            TextView textView2 = permissionItemBinding.lblValue;
            g0.j(textView2, "lblValue");
            // The colour starts as the primary colour and switches to green under the same
            // Boolean.TRUE check as the label, so text and colour stay in step.
            int colorRes = R.color.color_primary;
            if (g0.b(permissionItem.getValue(), Boolean.TRUE)) {
                colorRes = R.color.color_green_009900;
            }
            // The colour resource is resolved against the application instance rather than the
            // row's own context.
            textView2.setTextColor(androidx.core.content.ContextCompat.getColor(App.getInstance(), colorRes));
        }
    }
}
