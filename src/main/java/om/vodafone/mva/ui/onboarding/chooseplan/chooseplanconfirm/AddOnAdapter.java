/*
 * Shows each add-on of a list as a card row: the adapter inflates one layout per row, and its view
 * holder fills in the icon, the title and a price line, then shows or hides the remove controls.
 * Two adapter-wide flags, fixed at construction, decide how every row is bound: removable adds the
 * remove label, the second image and a click listener, and showPrice appends a recurring or
 * one-time label. The click callback is kept in onItemClick, and row clicks are wired through a
 * MultiClickListener2 built from the adapter and the item.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.workaround.f;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ImageCardBinding;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.domain.entity.AddOnPricing;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ImageUtils;
import om.vodafone.mva.ui.common.utils.MultiClickListener2;
import om.vodafone.mva.ui.common.utils.UtilsLogin;
import om.vodafone.mva.ui.common.utils.UtilsUI;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.horizontalbuyingstep.BuyingStepDiffCallback;

public final class AddOnAdapter extends BaseListAdapter<AddOn> {

    @NotNull
    public final Function1<AddOn, Unit> onItemClick;
    public final boolean removable;
    public final boolean showPrice;

    /**
     * Submitted lists are diffed by the BuyingStepDiffCallback given to BaseListAdapter, and both
     * constructors build the same one.
     */
    public AddOnAdapter(boolean removable, boolean showPrice, @NotNull Function1<? super AddOn, Unit> onClick) {
        super(new BuyingStepDiffCallback(6));
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.removable = removable;
        this.showPrice = showPrice;
        // The cast holds because a function that accepts any supertype of AddOn also accepts an
        // AddOn.
        this.onItemClick = (Function1<AddOn, Unit>) onClick;
    }

    /**
     * The holder is an inner class so that bind can read the adapter's removable and showPrice
     * flags through AddOnAdapter.this.
     */
    public final class AddOnViewHolder extends BaseListAdapter.BaseViewHolder<AddOn> {

        @NotNull
        public final ImageCardBinding binding;

        public AddOnViewHolder(ImageCardBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override // om.vodafone.mva.ui.base.BaseListAdapter.BaseViewHolder
        public void bind(@NotNull AddOn item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ImageCardBinding itemBinding = this.binding;
            final AddOnAdapter addOnAdapter = AddOnAdapter.this;
            ImageUtils imageUtils = ImageUtils.INSTANCE;
            // The token is read again on every bind and handed to the loader with the item's icon
            // and the target view. A no-op callback from ChoosePlanConfirmNoOpKt is passed as
            // well.
            String secondaryBearerToken = UtilsLogin.INSTANCE.getSecondaryBearerToken();
            String str = item.getIcon();
            ImageView imageView = itemBinding.firstImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "firstImage");
            ImageUtils.loadImageInto$default(imageUtils, secondaryBearerToken, str, imageView, null, null, ChoosePlanConfirmNoOpKt.getChoosePlanConfirmNoOp(), 24);
            itemBinding.firstText.setText(item.getTitle());
            List<AddOnPricing> list = item.getPricing();
            // When pricing is null, or the entry picked from it is null, secondText is not written
            // at all.
            if (list != null) {
                AddOnPricing addOnPricing = com.facebook.appevents.aam.c.q(list);
                if (addOnPricing != null) {
                    // The line reads price, a slash, the formatted day count, a space, then the
                    // label, so with showPrice false it ends in that space. autoRenew is compared
                    // with true through areEqual: null or false picks general.addon.onetime, and
                    // only true picks general.addon.recurring.
                    itemBinding.secondText.setText(f.f(addOnPricing.getPrice()) + "/" + UtilsUI.INSTANCE.formatDayCount(addOnPricing.getDuration()) + " " + (addOnAdapter.showPrice ? App.getLocalization().getString(Intrinsics.areEqual((Object) item.getAutoRenew(), (Object) true) ? "general.addon.recurring" : "general.addon.onetime") : ""));
                }
            }
            // removable is a final adapter field, so every row of one adapter takes the same
            // branch.
            if (addOnAdapter.removable) {
                TextView textView = itemBinding.thirdText;
                Intrinsics.checkNotNullExpressionValue(textView, "thirdText");
                textView.setVisibility(View.VISIBLE);
                View imageView2 = itemBinding.secondImage;
                Intrinsics.checkNotNullExpressionValue(imageView2, "secondImage");
                imageView2.setVisibility(View.VISIBLE);
                TextView textView2 = itemBinding.thirdText;
                Intrinsics.checkNotNullExpressionValue(textView2, "thirdText");
                textView2.setText(App.getLocalization().getString("onboarding.product.add_on.remove"));
                // The listener is set only in this branch, built from the adapter and this row's
                // item. The return keeps the hiding code below from undoing the visibility set
                // here.
                itemBinding.firstLayout.setOnClickListener(new MultiClickListener2(addOnAdapter, item, 11));
                return;
            }
            TextView textView3 = itemBinding.thirdText;
            Intrinsics.checkNotNullExpressionValue(textView3, "thirdText");
            textView3.setVisibility(View.GONE);
            View imageView3 = itemBinding.secondImage;
            Intrinsics.checkNotNullExpressionValue(imageView3, "secondImage");
            imageView3.setVisibility(View.GONE);
        }
    }

    @Override // om.vodafone.mva.ui.base.BaseListAdapter
    @NotNull
    public BaseListAdapter.BaseViewHolder<AddOn> createViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageCardBinding binding = (ImageCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_add_on_added, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new AddOnViewHolder(binding);
    }

    /**
     * This constructor is for callers that pass a mask: only the bit with value 2 is read.
     * removable and onClick are taken as passed, and onClick gets no null check here.
     */
    public AddOnAdapter(boolean removable, boolean showPrice, Function1 onClick, int mask) {
        super(new BuyingStepDiffCallback(6));
        // Bit 1 of the mask leaves showPrice at its default of true.
        showPrice = (mask & 2) != 0 ? true : showPrice;
        this.removable = removable;
        this.showPrice = showPrice;
        this.onItemClick = onClick;
    }
}
