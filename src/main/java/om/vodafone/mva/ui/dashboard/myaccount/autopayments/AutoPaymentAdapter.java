/*
 * Shows AutoPaymentDetail rows, each with an icon, a title, a price and period line, a switch and
 * a divider. Four constructor values steer bind. isEnabled chooses between a fixed local icon with
 * localizeOnboardingPeriod wording, and a remote icon loaded with the secondary bearer token with
 * formatDayCount wording. hasDivider sets the switch alpha, and selectedDetail removes the divider
 * from its own row. onDetailClick is kept for the click listener, which receives the adapter and
 * the detail. Diffing uses AutoPaymentDiffCallback with type 0, which compares AutoPaymentDetail
 * items.
 */
package om.vodafone.mva.ui.dashboard.myaccount.autopayments;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.workaround.f;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlinx.coroutines.g0;
import om.vodafone.mva.ui.common.utils.ThreeValueJoinText;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.SwitchRowBinding;
import om.vodafone.mva.domain.entity.AddOnPricing;
import om.vodafone.mva.domain.entity.AutoPaymentDetail;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ImageUtils;
import om.vodafone.mva.ui.common.utils.UtilsLogin;
import om.vodafone.mva.ui.common.utils.UtilsUI;
import om.vodafone.mva.ui.dashboard.bills.PairedClickListener;

public final class AutoPaymentAdapter extends BaseListAdapter<AutoPaymentDetail> {
   /**
    * true picks the drawable ic_autopay_plan and localizeOnboardingPeriod. false picks the remote
    * icon from detail.getIcon() and formatDayCount.
    */
   public final boolean isEnabled;
   /**
    * Read only to set the switch alpha: 1.0 when true, 0.5 when false.
    */
   public final boolean hasDivider;
   /**
    * The row whose detail g0.b matches to this one is the only row that gets View.GONE for its
    * divider.
    */
   public final AutoPaymentDetail selectedDetail;
   public final Function1<AutoPaymentDetail, Unit> onDetailClick;

   public AutoPaymentAdapter(boolean isEnabled, boolean hasDivider, AutoPaymentDetail selectedDetail, Function1<? super AutoPaymentDetail, Unit> onDetailClick) {
      // Type 0 makes the callback cast both items to AutoPaymentDetail, which is this adapter's
      // item type. Any other type would throw ClassCastException on the first diff.
      super(new AutoPaymentDiffCallback(0));
      this.isEnabled = isEnabled;
      this.hasDivider = hasDivider;
      this.selectedDetail = selectedDetail;
      this.onDetailClick = (Function1<AutoPaymentDetail, Unit>) onDetailClick;
   }

   @Override
   public BaseListAdapter.BaseViewHolder<AutoPaymentDetail> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
      g0.k(inflater, "inflater");
      g0.k(parent, "parent");
      // The cast needs item_autopay to generate SwitchRowBinding, or it throws ClassCastException.
      SwitchRowBinding binding = (SwitchRowBinding) DataBindingUtil.inflate(inflater, R.layout.item_autopay, parent, false);
      g0.j(binding, "inflate(inflater, parent, false)");
      return new AutoPaymentViewHolder(binding);
   }

   public final class AutoPaymentViewHolder extends BaseListAdapter.BaseViewHolder {
      public final SwitchRowBinding binding;

      public AutoPaymentViewHolder(SwitchRowBinding binding) {
         super(binding);
         this.binding = binding;
      }

      @Override
      public void bind(Object o) {
         AutoPaymentDetail detail = (AutoPaymentDetail) o;
         g0.k(detail, "item");
         SwitchRowBinding binding = this.binding;
         AutoPaymentAdapter adapter = AutoPaymentAdapter.this;
         if(adapter.isEnabled) {
            ImageView imgIcon = binding.switchIcon;
            g0.j(imgIcon, "imgIcon");
            App app = App.getInstance();
            imgIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(app, R.drawable.ic_autopay_plan));
         } else {
            ImageUtils imageUtils = ImageUtils.INSTANCE;
            // The token is fetched on every bind, so each image load uses whatever token
            // UtilsLogin holds at that moment.
            String token = UtilsLogin.INSTANCE.getSecondaryBearerToken();
            String icon = detail.getIcon();
            ImageView imgIcon = binding.switchIcon;
            g0.j(imgIcon, "imgIcon");
            ImageUtils.loadImageInto$default(imageUtils, token, icon, imgIcon, null, null, om.vodafone.mva.ui.dashboard.EmptyCallback.INSTANCE, 24);
         }

         binding.switchSubtitle.setText(detail.getTitle());
         TextView priceText = binding.switchTitle;
         AddOnPricing cost = detail.getCost();
         // With no cost, f.f receives null rather than the call failing on cost.getPrice().
         String price = f.f(cost != null ? cost.getPrice() : null);
         String period;
         // Both branches take the duration from the same cost, or pass null when the detail has no
         // cost. Only the formatter differs.
         if(adapter.isEnabled) {
            UtilsUI utilsUI = UtilsUI.INSTANCE;
            AddOnPricing pricing = detail.getCost();
            period = utilsUI.localizeOnboardingPeriod(pricing != null ? pricing.getDuration() : null);
         } else {
            UtilsUI utilsUI = UtilsUI.INSTANCE;
            AddOnPricing pricing = detail.getCost();
            period = utilsUI.formatDayCount(pricing != null ? pricing.getDuration() : null);
         }

         // The price, the " / " separator and the period go to ThreeValueJoinText.set with
         // switchTitle as the target. The detail title went to switchSubtitle above.
         ThreeValueJoinText.set(price, " / ", period, priceText);
         // The flag is passed as an object and never unboxed, so a null getAutoPayment() cannot
         // throw a NullPointerException here.
         binding.switchControl.setChecked(g0.b(detail.getAutoPayment(), Boolean.TRUE));
         binding.switchControl.setAlpha(adapter.hasDivider ? 1.0F : 0.5F);
         // A fresh listener each bind ties the row to its current detail along with the adapter.
         binding.switchRoot.setOnClickListener(new PairedClickListener(adapter, detail, 2));
         View divider = binding.switchDivider;
         g0.j(divider, "lnDivider");
         // Example: with details [A, B] and selectedDetail B, row A sets its divider VISIBLE and
         // row B sets GONE. Both cases are set explicitly, so recycled rows are reset.
         if(!g0.b(detail, adapter.selectedDetail)) {
            divider.setVisibility(View.VISIBLE);
         } else {
            divider.setVisibility(View.GONE);
         }

      }
   }
}
