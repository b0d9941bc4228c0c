/*
 * Lists AutoTopUp entries as rows with a phone number, a localized amount message and an arrow.
 * bind strips a leading prefix from the number for display. It fills
 * auto_payment.list.topups_message$$ with the formatted top-up amount and recurrence balance,
 * mirrors the arrow for Arabic, and attaches a click listener built from the adapter and the
 * top-up. It also makes the divider invisible on the row matching selectedTopUp. Items are diffed
 * by ItemDiffCallback constructed with 3.
 */
package om.vodafone.mva.ui.dashboard.myaccount.autopayments;

import androidx.databinding.DataBindingUtil;

import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.workaround.f;
import om.vodafone.mva.ui.common.utils.FilledLocalizedText;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ImageTextRowBinding;
import om.vodafone.mva.domain.entity.AutoTopUp;
import om.vodafone.mva.ui.autopaymentsfags.ItemDiffCallback;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.common.utils.AutoTopUpClickListener;

public final class AutoTopUpAdapter extends BaseListAdapter<AutoTopUp> {
   /**
    * The matching row keeps its divider's space but does not draw it, because it uses INVISIBLE
    * rather than GONE.
    */
   public final AutoTopUp selectedTopUp;
   /**
    * Kept for the click listeners, which receive this adapter. The constructor narrows the
    * wildcard parameter type with an unchecked cast.
    */
   public final Function1<AutoTopUp, Unit> onTopUpClick;

   public AutoTopUpAdapter(AutoTopUp selectedTopUp, Function1<? super AutoTopUp, Unit> onTopUpClick) {
      super(new ItemDiffCallback(3));
      this.selectedTopUp = selectedTopUp;
      this.onTopUpClick = (Function1<AutoTopUp, Unit>) onTopUpClick;
   }

   @Override
   public BaseListAdapter.BaseViewHolder<AutoTopUp> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
      g0.k(inflater, "inflater");
      g0.k(parent, "parent");
      // The cast needs item_autopay_autotopup to generate ImageTextRowBinding, or it throws
      // ClassCastException.
      ImageTextRowBinding binding = (ImageTextRowBinding) DataBindingUtil.inflate(inflater, R.layout.item_autopay_autotopup, parent, false);
      g0.j(binding, "inflate(inflater, parent, false)");
      return new AutoTopUpViewHolder(binding);
   }

   public final class AutoTopUpViewHolder extends BaseListAdapter.BaseViewHolder {
      public final ImageTextRowBinding binding;

      public AutoTopUpViewHolder(ImageTextRowBinding binding) {
         super(binding);
         this.binding = binding;
      }

      @Override
      public void bind(Object o) {
         AutoTopUp topUp = (AutoTopUp) o;
         g0.k(topUp, "item");
         ImageTextRowBinding binding = this.binding;
         AutoTopUpAdapter adapter = AutoTopUpAdapter.this;
         TextView titleText = binding.titleText;
         String phoneNumber;
         // A null phone number shows an empty title. Otherwise the getter is called again and its
         // value is used from here on.
         if(topUp.getPhoneNumber() != null) {
            phoneNumber = topUp.getPhoneNumber();
            // Example: "+96899999999" becomes "99999999". Because startsWith was checked,
            // substringAfter always finds the prefix, and its fallback argument is never returned.
            if(StringsKt.startsWith(phoneNumber, "+968", false)) {
               phoneNumber = StringsKt.substringAfter(phoneNumber, "+968", phoneNumber);
            } else if(StringsKt.startsWith(phoneNumber, "968", false) && phoneNumber.length() > 8) {
               phoneNumber = StringsKt.substringAfter(phoneNumber, "968", phoneNumber);
            }
         } else {
            phoneNumber = "";
         }

         titleText.setText(phoneNumber);
         TextView lblTopup = binding.subtitleText;
         g0.j(lblTopup, "lblTopup");
         // The formatted top-up amount comes first in the array and the recurrence balance second,
         // and they are handed to FilledLocalizedText in that order.
         Object[] args = new Object[]{f.f(topUp.getTopUpAmount()), f.f(topUp.getRecurrenceBalance())};
         FilledLocalizedText.set(args, 2, App.getLocalization(), "auto_payment.list.topups_message$$", lblTopup);
         ImageView imgRedArrow = binding.iconImage;
         g0.j(imgRedArrow, "imgRedArrow");
         // Mirror the arrow for right-to-left Arabic layout
         float scaleX;
         if(App.appSettings.supportState.language == Language.AR) {
            scaleX = -1.0F;
         } else {
            scaleX = 1.0F;
         }

         // scaleX is set on every bind, so a recycled row takes on the language in force at bind
         // time.
         imgRedArrow.setScaleX(scaleX);
         // A fresh listener on each bind carries the top-up now shown in this row.
         binding.rowLayout.setOnClickListener(new AutoTopUpClickListener(adapter, topUp, 2));
         // Every row other than the selected one is set VISIBLE explicitly. This resets a recycled
         // row that was previously bound to the selected top-up.
         if(g0.b(topUp, adapter.selectedTopUp)) {
            View divider = binding.rowDivider;
            g0.j(divider, "lnDivider");
            divider.setVisibility(View.INVISIBLE);
         } else {
            View divider = binding.rowDivider;
            g0.j(divider, "lnDivider");
            divider.setVisibility(View.VISIBLE);
         }

      }
   }
}
