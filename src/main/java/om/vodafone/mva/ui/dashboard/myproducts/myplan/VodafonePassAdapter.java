/*
 * Shows a plan's passes as rows in a nested list, each with an icon, a fixed localized heading, a
 * description looked up from the pass title, and a background image. Both images are loaded
 * through ImageUtils using a bearer token read from UtilsLogin at bind time.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.IconPairBinding;
import om.vodafone.mva.domain.entity.VodafonePass;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.UtilsLogin;
import om.vodafone.mva.ui.common.utils.ImageUtils;
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentDiffCallback;

public final class VodafonePassAdapter extends BaseListAdapter<VodafonePass> {
    public VodafonePassAdapter() {
        super(new AutoPaymentDiffCallback(4));
    }

    @Override
    public BaseViewHolder<VodafonePass> createViewHolder(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent,
                                                         int viewType
    ) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row itself.
        IconPairBinding binding = IconPairBinding.inflate(inflater, parent, false);
        return new VodafonePassViewHolder(binding);
    }

    public final class VodafonePassViewHolder extends BaseViewHolder<VodafonePass> {

        public final IconPairBinding binding;

        public VodafonePassViewHolder(IconPairBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(VodafonePass item) {
            g0.k(item, "item");
            IconPairBinding binding = this.binding;

            ImageUtils imageUtils = ImageUtils.INSTANCE;
            UtilsLogin utilsLogin = UtilsLogin.INSTANCE;
            // The token is read fresh on each bind rather than cached in the holder.
            String bearerToken$default = utilsLogin.getSecondaryBearerToken();
            String icon = item.getIcon();
            ImageView imgIcon = binding.rightIcon;
            g0.j(imgIcon, "imgIcon");
            // The icon goes into rightIcon with the token and a no-op completion action; the null
            // arguments and 24 are passed through unchanged to the default-argument helper.
            ImageUtils.loadImageInto$default(imageUtils, bearerToken$default, icon, imgIcon, null, null, NoOpAction.INSTANCE, 24);

            TextView lblVodafonePassTitle = binding.primaryText;
            g0.j(lblVodafonePassTitle, "lblVodafonePassTitle");
            // The heading uses one fixed key, so every pass row shows the same heading text.
            lblVodafonePassTitle.setText(App.getLocalization().getString("myproduct.passes.vodafone_pass"));

            TextView lblVodafonePassDescription = binding.secondaryText;
            g0.j(lblVodafonePassDescription, "lblVodafonePassDescription");
            String title = item.getTitle();
            // The pass title is treated as a localization key, and a null title is replaced with
            // an empty string before the lookup.
            lblVodafonePassDescription.setText(App.getLocalization().getString(title == null ? "" : title));

            imageUtils = ImageUtils.INSTANCE;
            // The token is fetched again for the second image load.
            bearerToken$default = utilsLogin.getSecondaryBearerToken();
            String backgroundImage = item.getBackgroundImage();
            ImageView imgBackground = binding.leftIcon;
            g0.j(imgBackground, "imgBackground");
            // The background image goes into leftIcon the same way as the icon, here with
            // NoOpCallback as the completion argument.
            ImageUtils.loadImageInto$default(
                    imageUtils,
                    bearerToken$default,
                    backgroundImage,
                    imgBackground,
                    null,
                    null,
                    NoOpCallback.INSTANCE,
                    24
            );
        }
    }


}
