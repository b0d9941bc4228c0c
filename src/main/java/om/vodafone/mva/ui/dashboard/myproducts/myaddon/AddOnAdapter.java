/*
 * Renders the user's add-ons as two-line cards with an icon, a title, a status description and a
 * chevron mirrored for Arabic. createViewHolder inflates item_add_on_two_lines and
 * AddOnViewHolder.bind fills each card. The description is picked in order: status "INACTIVE"
 * gives the inactive text; otherwise autoRenew TRUE gives a styled text with a green recurrent
 * label and the expiry; anything else gives a one-time text with the expiry. A tap on the card
 * goes to a listener built from this adapter, the item and a numeric code.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myaddon;

import androidx.databinding.DataBindingUtil;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.data.dto.SpanTextUtils;
import app.vodafone.mva.databinding.CardItemBinding2;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.common.utils.ImageUtils;
import om.vodafone.mva.ui.common.utils.ItemClickListener;
import om.vodafone.mva.ui.common.utils.UtilsLogin;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.horizontalbuyingstep.BuyingStepDiffCallback;

public final class AddOnAdapter extends BaseListAdapter<AddOn> {

    /**
     * Callback taking the tapped AddOn, kept on the adapter for card clicks.
     */
    public final Function1<AddOn, Unit> onAddOnClick;

    public AddOnAdapter(Function1<? super AddOn, Unit> onAddOnClick) {
        super(new BuyingStepDiffCallback(2));
        this.onAddOnClick = (Function1<AddOn, Unit>) onAddOnClick;
    }

    @Override
    public BaseListAdapter.BaseViewHolder<AddOn> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        // attachToParent is false because the RecyclerView attaches item views itself.
        CardItemBinding2 binding = (CardItemBinding2) DataBindingUtil.inflate(inflater, R.layout.item_add_on_two_lines, parent, false);
        g0.j(binding, "inflate(inflater, parent, false)");
        return new AddOnAdapter.AddOnViewHolder(binding);
    }

    public final class AddOnViewHolder extends BaseListAdapter.BaseViewHolder {

        public static final int ITEM = 0;

        public final CardItemBinding2 binding;

        public AddOnViewHolder(CardItemBinding2 binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Object o) {
            AddOn item = (AddOn) o;
            g0.k(item, "item");
            CardItemBinding2 itemBinding = binding;
            AddOnAdapter parentAdapter = AddOnAdapter.this;
            ImageUtils imageUtils = ImageUtils.INSTANCE;
            // The secondary bearer token is fetched on each bind and handed to the image loader
            // with the icon address.
            String token = UtilsLogin.INSTANCE.getSecondaryBearerToken();
            String icon = item.getIcon();
            ImageView imgAddOnIcon = itemBinding.rightImage;
            g0.j(imgAddOnIcon, "imgAddOnIcon");
            ImageUtils.loadImageInto$default(imageUtils, token, icon, imgAddOnIcon, null, null, UnitLambda.INSTANCE, 24);
            itemBinding.titleText.setText(item.getTitle());
            TextView tvDescription = itemBinding.subtitleText;
            // Status is checked first, so an inactive add-on shows the inactive text even when
            // autoRenew is TRUE.
            boolean inactive = g0.b(item.getStatus(), "INACTIVE");
            // Constant used by the chevron mirroring expression below to stand for the Arabic
            // case.
            int arabicFlag = 1;
            CharSequence description;
            if (inactive) {
                App instance = App.instance;
                description = App.getLocalizer().getString("myproduct.addons.current.inactive");
            } else if (g0.b(item.getAutoRenew(), Boolean.TRUE)) {
                SpannableStringBuilder spannableRecurrentDescription = new SpannableStringBuilder();
                // description points at the builder, which is still appended to below, so the text
                // set later holds every part.
                description = spannableRecurrentDescription;
                App instance = App.instance;
                String recurrentText = App.getLocalizer().getString("myproduct.addons.current.recurrent");
                Object[] recurrentSpans = new Object[2];
                App app = App.getInstance();
                recurrentSpans[0] = new TextAppearanceSpan(app, R.style.PrimaryText_RgBold_VerySmall);
                App colorContext = App.getInstance();
                int green = androidx.core.content.ContextCompat.getColor(colorContext, R.color.color_green_009900);
                recurrentSpans[1] = new ForegroundColorSpan(green);
                // The recurrent label is bold and green; the expiry part that follows uses the
                // regular style.
                SpanTextUtils.appendWithSpans(spannableRecurrentDescription, recurrentText, recurrentSpans);
                // A plain space separates the two styled parts and carries neither span.
                spannableRecurrentDescription.append(" ");
                String expiryText = App.getLocalizer().getString("general.empty$", com.facebook.internal.g0.b.a(item.getExpiresOn()));
                Object[] expirySpans = new Object[1];
                App expiryContext = App.getInstance();
                expirySpans[0] = new TextAppearanceSpan(expiryContext, R.style.PrimaryText_Rg_VerySmall);
                SpanTextUtils.appendWithSpans(spannableRecurrentDescription, expiryText, expirySpans);
            } else {
                App instance = App.instance;
                // Any autoRenew value other than TRUE lands here, showing the one-time text with
                // the expiry date.
                description = App.getLocalizer().getString("myproduct.addons.current.onetime$", com.facebook.internal.g0.b.a(item.getExpiresOn()));
            }
            tvDescription.setText(description);
            ImageView imgAddOnChevron = itemBinding.leftImage;
            g0.j(imgAddOnChevron, "imgAddOnChevron");
            // Mirror the chevron for Arabic
            imgAddOnChevron.setScaleX((App.appSettings.languageState.language != Language.AR ? 0 : arabicFlag) != 0 ? -1.0F : 1.0F);
            // Only cardView gets the listener, not the whole itemView.
            itemBinding.cardView.setOnClickListener(new ItemClickListener(parentAdapter, item, 6));
        }
    }
}
