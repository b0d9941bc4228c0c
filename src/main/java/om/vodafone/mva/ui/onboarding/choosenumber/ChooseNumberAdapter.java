/*
 * Lists phone numbers as radio option rows for the choose-number onboarding step, on top of
 * BaseListAdapter with a MultiTypeDiffCallback for list diffs. createViewHolder inflates one
 * RadioOptionBinding per row and wraps it in a TelNumberViewHolder. That holder's bind fills the
 * row from a TelNumberWithMsisdn: the number with any 968 prefix removed, the checked state and
 * two click listeners, plus a category background and price subtitle when the number has a price.
 * The onNumberClick callback is kept on the adapter, and the adapter is what the row listeners
 * receive.
 */
package om.vodafone.mva.ui.onboarding.choosenumber;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.workaround.f;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;
import om.vodafone.mva.ui.common.utils.ThreeValueJoinText;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.RadioOptionBinding;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.domain.entity.TelNumberWithMsisdn;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.UseBalanceClickListener;
import om.vodafone.mva.ui.dashboard.DashboardClickHandler;
import om.vodafone.mva.ui.dashboard.chat.MultiTypeDiffCallback;

public final class ChooseNumberAdapter extends BaseListAdapter<TelNumberWithMsisdn> {
    /**
     * Callback supplied by the screen, taking an Integer; the code shown here only stores it, and
     * the row click listeners are given the whole adapter.
     */
    public final Function1<Integer, Unit> onNumberClick;

    public ChooseNumberAdapter(Function1<? super Integer, Unit> onNumberClick) {
        // The MultiTypeDiffCallback is cast to DiffUtil.ItemCallback so BaseListAdapter can use it
        // to compare old and new lists.
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) new MultiTypeDiffCallback(4));
        this.onNumberClick = (Function1<Integer, Unit>) onNumberClick;
    }

    @Override // om.vodafone.mva.ui.base.BaseListAdapter
    public BaseListAdapter.BaseViewHolder<TelNumberWithMsisdn> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        RadioOptionBinding inflate = RadioOptionBinding.inflate(layoutInflater, viewGroup, false);
        g0.j(inflate, "inflate(inflater, parent, false)");
        return new TelNumberViewHolder(inflate);
    }

    public final class TelNumberViewHolder extends BaseListAdapter.BaseViewHolder<TelNumberWithMsisdn> {
        public static final int VIEW_TYPE = 0;
        public final RadioOptionBinding binding;

        public TelNumberViewHolder(RadioOptionBinding radioOptionBinding) {
            super(radioOptionBinding);
            this.binding = radioOptionBinding;
        }

        @Override // om.vodafone.mva.ui.base.BaseListAdapter.BaseViewHolder
        public void bind(TelNumberWithMsisdn telNumberWithMsisdn) {
            g0.k(telNumberWithMsisdn, "item");
            RadioOptionBinding radioOptionBinding = this.binding;
            final ChooseNumberAdapter chooseNumberAdapter = ChooseNumberAdapter.this;
            TextView textView = radioOptionBinding.titleText;
            String str = telNumberWithMsisdn.getNumber();
            // Show the number without the +968 / 968 country prefix
            if (str == null) {
                str = "";
            } else if (str.startsWith("+968")) {
                str = str.substring("+968".length());
            } else if (str.startsWith("968") && str.length() > 8) {
                str = str.substring("968".length());
            }
            textView.setText(str);
            radioOptionBinding.optionButton.setChecked(g0.b(telNumberWithMsisdn.isSelected(), Boolean.TRUE));
            // The radio button and the whole row each get a listener built from the adapter and
            // this holder, so either one can be tapped.
            radioOptionBinding.optionButton.setOnClickListener(new DashboardClickHandler(chooseNumberAdapter, this, 3));
            this.itemView.setOnClickListener(new UseBalanceClickListener(chooseNumberAdapter, this, 6));
            final Price price = telNumberWithMsisdn.getPrice();
            // Only priced numbers get the premium indicator, category background and price
            // subtitle.
            if (price != null) {
                View view = radioOptionBinding.optionLayout;
                g0.j(view, "premiumIndicator");
                view.setVisibility(View.VISIBLE);
                FrameLayout frameLayout = radioOptionBinding.optionLayout;
                Drawable drawable = null;
                String str2 = telNumberWithMsisdn.getCategory();
                // Silver and Bronze pick a matching drawable; any other category leaves drawable
                // null, and setBackground(null) removes the background.
                if (g0.b(str2, "Silver")) {
                    App app = App.requireContext();
                    drawable = ContextCompat.getDrawable(app, R.drawable.background_silver);
                } else if (g0.b(str2, "Bronze")) {
                    App app2 = App.requireContext();
                    drawable = ContextCompat.getDrawable(app2, R.drawable.background_bronze);
                }
                frameLayout.setBackground(drawable);
                // The subtitle is the amount, a space, then the currency code, each passed through
                // a helper first.
                ThreeValueJoinText.set(f.h(price.getAmount()), " ", f.d(price.getCurrencyCode()), radioOptionBinding.subtitleText);
            }
        }
    }
}
