/*
 * Lists configured automatic top-ups as account-style cards. Each bind shows the number without
 * its 968 prefix and a localized recurrence line filled from the top-up amount and the recurrence
 * balance. It also sets a localized view-settings label and an arrow mirrored for Arabic. Taps on
 * the content area go to a MultiClickListener2 built from this adapter and the item.
 */
package om.vodafone.mva.ui.dashboard.topup.manageautotopup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.compat.workaround.f;
import om.vodafone.mva.ui.common.utils.FilledLocalizedText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.ItemAccountBinding;
import om.vodafone.mva.domain.entity.AutoTopUp;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.common.utils.MultiClickListener2;
import om.vodafone.mva.ui.dashboard.chat.ChatDiffCallback;

public final class AutoTopUpAdapter extends BaseListAdapter<AutoTopUp> {

    /**
     * Holds the click callback. The constructor casts the wildcard parameter type to this field's
     * exact type.
     */
    public final Function1<AutoTopUp, Unit> onItemClick;

    public AutoTopUpAdapter(final Function1<? super AutoTopUp, Unit> onItemClick) {
        super(new ChatDiffCallback(4));
        this.onItemClick = (Function1<AutoTopUp, Unit>) onItemClick;
    }

    @Override
    public BaseViewHolder<AutoTopUp> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        final ItemAccountBinding binding = ItemAccountBinding.inflate(inflater, parent, false);
        return new AutoTopUpViewHolder(binding);
    }

    public final class AutoTopUpViewHolder extends BaseViewHolder<AutoTopUp> {

        public static final int DEFAULT_INDEX = 0;

        public final ItemAccountBinding binding;

        public AutoTopUpViewHolder(final ItemAccountBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(AutoTopUp item) {
            // Traced: "+96890000000" becomes "90000000", while "96800000" (8 characters) stays
            // whole because a bare 968 is only cut from strings longer than 8. A null number gives
            // an empty title.
            g0.k(item, "item");
            // Number is shown without the 968 country code
            binding.cardTitle.setText(
                item.getPhoneNumber() != null ?
                    StringsKt.startsWith(item.getPhoneNumber(), "+968", false) ?
                        StringsKt.substringAfter(item.getPhoneNumber(), "+968", item.getPhoneNumber()) :
                        StringsKt.startsWith(item.getPhoneNumber(), "968", false) && item.getPhoneNumber().length() > 8 ?
                            StringsKt.substringAfter(item.getPhoneNumber(), "968", item.getPhoneNumber()) :
                            item.getPhoneNumber() :
                    ""
            );
            // Two values fill the placeholders of the recurrence key, and the count 2 matches the
            // length of the argument array.
            FilledLocalizedText.set(
                new Object[]{f.f(item.getTopUpAmount()), f.f(item.getRecurrenceBalance())},
                2,
                App.getLocalization(),
                "topups.auto.manage.recurrence_balance$$",
                binding.lblTopup
            );
            binding.lblViewSettings.setText(App.getLocalization().translate("topups.auto.manage.view_settings"));
            // Arrow is mirrored for right-to-left Arabic layout
            binding.imgRedArrow.setScaleX(
                App.appSettings.localeSettings.language == Language.AR ?
                    -1f :
                    1f
            );
            // A new listener is attached on each bind with the current item, so a reused card
            // reports the item it was last bound to.
            binding.contentArea.setOnClickListener(new MultiClickListener2(
                AutoTopUpAdapter.this,
                item,
                7
            ));
        }

    }

}
