/*
 * Shows the allowed actions of an order, one button-pair row per action, and keeps the function
 * given at construction for those actions. For each action, bind shows exactly one of the two
 * buttons: the first for actions of type PRIMARY, the second for any other type, null included.
 * The label is the action text run through the app localization, and the row's click listener is
 * built from this adapter and the bound action.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.ButtonPairBinding;
import om.vodafone.mva.domain.entity.MyOrderAllowedAction;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.DispatchClickListener;
import om.vodafone.mva.ui.common.utils.MultiClickListener2;
import om.vodafone.mva.ui.dashboard.bills.BillItemDiffCallback;

public final class MyOrderButtonAdapter extends BaseListAdapter<MyOrderAllowedAction> {
    /**
     * The constructor accepts a function over any supertype of MyOrderAllowedAction and stores it
     * under this narrower type with an unchecked cast.
     */
    public final Function1<MyOrderAllowedAction, Unit> onActionClick;

    public MyOrderButtonAdapter(Function1<? super MyOrderAllowedAction, Unit> onActionClick) {
        // Diffing of actions is delegated to a BillItemDiffCallback built with selector 2.
        super(new BillItemDiffCallback(2));
        this.onActionClick = (Function1<MyOrderAllowedAction, Unit>) onActionClick;
    }

    @Override
    public BaseListAdapter.BaseViewHolder<MyOrderAllowedAction> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        ButtonPairBinding inflate = ButtonPairBinding.inflate(layoutInflater, viewGroup, false);
        g0.j(inflate, "inflate(inflater, parent, false)");
        return new MyOrderButtonViewHolder(inflate);
    }

    public final class MyOrderButtonViewHolder extends BaseListAdapter.BaseViewHolder<MyOrderAllowedAction> {
        public static final int VIEW_TYPE = 0;
        public final ButtonPairBinding binding;

        public MyOrderButtonViewHolder(ButtonPairBinding buttonPairBinding) {
            super(buttonPairBinding);
            this.binding = buttonPairBinding;
        }

        @Override
        public void bind(MyOrderAllowedAction action) {
            g0.k(action, "item");
            ButtonPairBinding buttonPairBinding = this.binding;
            MyOrderButtonAdapter myOrderButtonAdapter = MyOrderButtonAdapter.this;
            // Only a type matched to PRIMARY takes this branch; null and every other type fall
            // through to the secondary button below.
            if (g0.b(action.getType(), "PRIMARY")) {
                TextView textView = buttonPairBinding.firstButton;
                g0.j(textView, "btnPrimary");
                textView.setVisibility(View.VISIBLE);
                TextView textView2 = buttonPairBinding.firstButton;
                g0.j(textView2, "btnPrimary");
                String str = action.getText();
                // Null text becomes an empty string so translate is always given a string; the
                // same holds in the secondary branch.
                if (str == null) {
                    str = "";
                }
                App app = App.nullInstance;
                textView2.setText(App.getLocalization().translate(str));
                // The two branches build different listener kinds, MultiClickListener2 with code 4
                // here and DispatchClickListener with code 7 below, but both receive this adapter
                // and the action bound to the row.
                buttonPairBinding.firstButton.setOnClickListener(new MultiClickListener2(myOrderButtonAdapter, action, 4));
                TextView textView3 = buttonPairBinding.secondButton;
                g0.j(textView3, "btnSecondary");
                textView3.setVisibility(View.GONE);
                // Returning here keeps the secondary-button setup below from running for primary
                // actions.
                return;
            }
            TextView textView4 = buttonPairBinding.firstButton;
            g0.j(textView4, "btnPrimary");
            textView4.setVisibility(View.GONE);
            TextView textView5 = buttonPairBinding.secondButton;
            g0.j(textView5, "btnSecondary");
            textView5.setVisibility(View.VISIBLE);
            TextView textView6 = buttonPairBinding.secondButton;
            g0.j(textView6, "btnSecondary");
            String str2 = action.getText();
            if (str2 == null) {
                str2 = "";
            }
            App app2 = App.nullInstance;
            textView6.setText(App.getLocalization().translate(str2));
            buttonPairBinding.secondButton.setOnClickListener(new DispatchClickListener(myOrderButtonAdapter, action, 7));
        }
    }
}
