/*
 * List adapter that shows each AddOn as a card. createViewHolder inflates item_add_on through data
 * binding and wraps it in an AddOnViewHolder. bind then fills that card from one AddOn: it loads
 * the icon with the secondary bearer token, sets the title, mirrors the left icon for Arabic, and
 * attaches a click listener built from the adapter and the item.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.addonlist;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.CardLayoutBinding;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.common.utils.ImageUtils;
import om.vodafone.mva.ui.common.utils.MultiActionClickListener;
import om.vodafone.mva.ui.common.utils.UtilsLogin;
import om.vodafone.mva.ui.dashboard.BannerDiffCallback;

public final class AddOnListAdapter extends BaseListAdapter<AddOn> {
    /**
     * Callback supplied by the owner for a chosen AddOn; the constructor narrows its wildcard type
     * with an unchecked cast.
     */
    public final Function1<AddOn, Unit> onItemClick;

    public AddOnListAdapter(Function1<? super AddOn, Unit> onItemClick) {
        super(new BannerDiffCallback(3));
        this.onItemClick = (Function1<AddOn, Unit>) onItemClick;
    }

    @Override
    public BaseViewHolder<AddOn> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        androidx.databinding.DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because the RecyclerView attaches item views itself; the result is
        // cast to CardLayoutBinding, so if item_add_on produced another binding type the cast
        // would throw.
        CardLayoutBinding inflate = (CardLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_add_on, viewGroup, false);
        g0.j(inflate, "inflate(inflater, parent, false)");
        return new AddOnViewHolder(inflate);
    }

    public final class AddOnViewHolder extends BaseViewHolder<AddOn> {
        public final CardLayoutBinding binding;

        public AddOnViewHolder(CardLayoutBinding cardLayoutBinding) {
            super(cardLayoutBinding);
            this.binding = cardLayoutBinding;
        }

        @Override
        public void bind(AddOn addOn) {
            g0.k(addOn, "item");
            CardLayoutBinding cardLayoutBinding = this.binding;
            AddOnListAdapter addOnListAdapter = AddOnListAdapter.this;
            ImageUtils imageUtils = ImageUtils.INSTANCE;
            // The token is read again on every bind, so cards bound after a token change use the
            // newer token.
            String secondaryBearerToken = UtilsLogin.INSTANCE.getSecondaryBearerToken();
            String iconUrl = addOn.getIcon();
            ImageView imageView = cardLayoutBinding.cardIconRight;
            g0.j(imageView, "cardIconRight");
            // The icon URL comes from the item and the image goes into cardIconRight; the nulls
            // and the trailing constant are passed through to the default-argument helper as
            // given.
            ImageUtils.loadImageInto$default(imageUtils, secondaryBearerToken, iconUrl, imageView, null, null, NoOpAction.INSTANCE, 24);
            cardLayoutBinding.cardTitle.setText(addOn.getTitle());
            ImageView imageView2 = cardLayoutBinding.cardIconLeft;
            g0.j(imageView2, "cardIconLeft");
            // Mirror the chevron for right-to-left Arabic layout
            imageView2.setScaleX(App.appSettings.localeSettings.language == Language.AR ? -1.0f : 1.0f);
            // The whole card container takes the click. Each bind sets a new listener holding this
            // adapter and the current AddOn, so a recycled holder never keeps the previous item.
            cardLayoutBinding.cardContainer.setOnClickListener(new MultiActionClickListener(addOnListAdapter, addOn, 6));
        }
    }
}
