/*
 * Shows vouchers two per row: each MyVoucherDouble is bound to one DualItemBinding, whose left and
 * right CardSummaryBinding cards are each filled by the static bindVoucher. bindVoucher resets the
 * card and fills in the price and the creator. From the voucher's status string it then picks the
 * expiry line, either the action button or the status label, and the status color. Only ACTIVE
 * gets a visible manage button, while BLOCKED, REDEEMED and EXPIRED get a localized, colored
 * status label instead.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.workaround.f;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;
import om.vodafone.mva.ui.common.utils.ThreeValueJoinText;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.CardSummaryBinding;
import app.vodafone.mva.databinding.DualItemBinding;
import om.vodafone.mva.domain.entity.MyVoucher;
import om.vodafone.mva.domain.entity.MyVoucherDouble;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.chat.ChatClickListener;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.ParkingSelectionClickListener;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.NavigationDiffCallback;

public final class VouchersAdapter extends BaseListAdapter<MyVoucherDouble> {
    /**
     * Callback passed in at construction, kept with the exact type Function1<MyVoucher, Unit>
     * through an unchecked cast.
     */
    public final Function1<MyVoucher, Unit> onVoucherClick;

    public VouchersAdapter(Function1<? super MyVoucher, Unit> onVoucherClick) {
        super(new NavigationDiffCallback(3));
        this.onVoucherClick = (Function1<MyVoucher, Unit>) onVoucherClick;
    }

    /**
     * Static so it can fill either card of a row; it takes the adapter explicitly because the
     * click listeners it creates are built from it.
     */
    public static final void bindVoucher(VouchersAdapter vouchersAdapter, MyVoucher myVoucher, CardSummaryBinding cardSummaryBinding) {
        Objects.requireNonNull(vouchersAdapter);
        // A missing voucher makes the card's content INVISIBLE rather than GONE, so it still takes
        // up its space in the row.
        if (myVoucher == null) {
            View view = cardSummaryBinding.contentLayout;
            g0.j(view, "layout.layout");
            view.setVisibility(View.INVISIBLE);
            return;
        }
        View view2 = cardSummaryBinding.contentLayout;
        g0.j(view2, "layout.layout");
        view2.setVisibility(View.VISIBLE);
        // Empty default for the status label key, kept when the status matches none of BLOCKED,
        // REDEEMED or EXPIRED.
        String statusKey = "";
        ((TextView) cardSummaryBinding.valueOne).setText("");
        ((TextView) cardSummaryBinding.labelTwo).setText("");
        ((TextView) cardSummaryBinding.labelOne).setText("");
        View view3 = cardSummaryBinding.actionButton;
        g0.j(view3, "btnAction");
        view3.setVisibility(View.GONE);
        ((TextView) cardSummaryBinding.valueTwo).setText("");
        ((TextView) cardSummaryBinding.valueOne).setText(myVoucher.getPrice() != null ? f.f(myVoucher.getPrice()) : null);
        TextView textView = (TextView) cardSummaryBinding.labelTwo;
        String fromLabel = App.getLocalization().getString("general.from");
        String createdBy = myVoucher.getCreatedBy();
        // Joins the localized general.from text, a space and the creator, with a null creator
        // treated as empty, and sets the result on labelTwo.
        ThreeValueJoinText.set(fromLabel, " ", createdBy == null ? "" : createdBy, textView);
        // BLOCKED vouchers show no expiry line; every other status, null included, shows labelOne,
        // possibly with empty text.
        if (g0.b(myVoucher.getStatus(), "BLOCKED")) {
            View view4 = cardSummaryBinding.labelOne;
            g0.j(view4, "lblExpire");
            view4.setVisibility(View.GONE);
        } else {
            View view5 = cardSummaryBinding.labelOne;
            g0.j(view5, "lblExpire");
            view5.setVisibility(View.VISIBLE);
            TextView textView2 = (TextView) cardSummaryBinding.labelOne;
            String status = myVoucher.getStatus();
            String expireText;
            if (status != null) {
                // Each branch compares the hash first and confirms with equals, so only the exact
                // strings ACTIVE, REDEEMED and EXPIRED pick a text; any other status, or a
                // different string with an equal hash, falls to the empty string.
                int hashCode = status.hashCode();
                if (hashCode != -591252731) {
                    if (hashCode != 2408251) {
                        if (hashCode == 1925346054 && status.equals("ACTIVE")) {
                            // ACTIVE and EXPIRED both format getValidTo, while REDEEMED formats
                            // getRedeemed; the formatted value is passed as the argument of the
                            // localized key.
                            expireText = App.getLocalization().getString("my_vouchers.list.expire_on$", com.facebook.internal.g0.b.a(myVoucher.getValidTo()));
                        } else {
                            expireText = "";
                        }
                    } else if (status.equals("REDEEMED")) {
                        expireText = App.getLocalization().getString("my_vouchers.list.redeemed_on$", com.facebook.internal.g0.b.a(myVoucher.getRedeemed()));
                    } else {
                        expireText = "";
                    }
                } else if (status.equals("EXPIRED")) {
                    expireText = App.getLocalization().getString("my_vouchers.list.expired_on$", com.facebook.internal.g0.b.a(myVoucher.getValidTo()));
                } else {
                    expireText = "";
                }
            } else {
                expireText = "";
            }
            textView2.setText(expireText);
        }
        cardSummaryBinding.summaryCard.setOnClickListener(new ParkingSelectionClickListener(vouchersAdapter, myVoucher, 2));
        // An ACTIVE voucher shows the manage button and hides the status label, then returns, so
        // no status text or color is set.
        if (g0.b(myVoucher.getStatus(), "ACTIVE")) {
            View view6 = cardSummaryBinding.actionButton;
            g0.j(view6, "btnAction");
            view6.setVisibility(View.VISIBLE);
            TextView textView3 = cardSummaryBinding.actionButton;
            g0.j(textView3, "btnAction");
            textView3.setText(App.getLocalization().getString("my_vouchers.list.manage_button"));
            // Replaces any listener left from an earlier voucher on this card; the new one holds
            // this voucher.
            cardSummaryBinding.actionButton.setOnClickListener(new ChatClickListener(vouchersAdapter, myVoucher, 3));
            View view7 = cardSummaryBinding.valueTwo;
            g0.j(view7, "lblStatus");
            view7.setVisibility(View.GONE);
            return;
        }
        // This is the non-ACTIVE path, null status included: the button is hidden again and the
        // status label is shown.
        View view8 = cardSummaryBinding.actionButton;
        g0.j(view8, "btnAction");
        view8.setVisibility(View.GONE);
        View view9 = cardSummaryBinding.valueTwo;
        g0.j(view9, "lblStatus");
        view9.setVisibility(View.VISIBLE);
        TextView textView4 = (TextView) cardSummaryBinding.valueTwo;
        g0.j(textView4, "lblStatus");
        String statusForText = myVoucher.getStatus();
        // Same hash-then-equals match as above; EXPIRED, for example, selects the status_expired
        // key, while a null or unknown status keeps the empty key.
        if (statusForText != null) {
            int hashCode = statusForText.hashCode();
            if (hashCode != -591252731) {
                if (hashCode != 2408251) {
                    if (hashCode == 696544716 && statusForText.equals("BLOCKED")) {
                        statusKey = "my_vouchers.list.status_blocked";
                    }
                } else if (statusForText.equals("REDEEMED")) {
                    statusKey = "my_vouchers.list.status_redeemed";
                }
            } else if (statusForText.equals("EXPIRED")) {
                statusKey = "my_vouchers.list.status_expired";
            }
        }
        textView4.setText(App.getLocalization().getString(statusKey));
        TextView textView5 = (TextView) cardSummaryBinding.valueTwo;
        g0.j(textView5, "lblStatus");
        String statusForColor = myVoucher.getStatus();
        int color;
        // The color follows the same matching: BLOCKED gives color_primary, REDEEMED
        // color_green_009900, EXPIRED color_plan_inactive, and anything else color_black. An
        // EXPIRED voucher therefore ends with labelOne showing expired_on for getValidTo, no
        // button, and the status_expired text in color_plan_inactive.
        if (statusForColor != null) {
            int hashCode2 = statusForColor.hashCode();
            if (hashCode2 != -591252731) {
                if (hashCode2 != 2408251) {
                    if (hashCode2 == 696544716 && statusForColor.equals("BLOCKED")) {
                        color = R.color.color_primary;
                    } else {
                        color = R.color.color_black;
                    }
                } else if (statusForColor.equals("REDEEMED")) {
                    color = R.color.color_green_009900;
                } else {
                    color = R.color.color_black;
                }
            } else if (statusForColor.equals("EXPIRED")) {
                color = R.color.color_plan_inactive;
            } else {
                color = R.color.color_black;
            }
        } else {
            color = R.color.color_black;
        }
        textView5.setTextColor(androidx.core.content.ContextCompat.getColor(App.getInstance(), color));
    }

    @Override
    public BaseListAdapter.BaseViewHolder<MyVoucherDouble> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        DualItemBinding inflate = DualItemBinding.inflate(layoutInflater, viewGroup, false);
        g0.j(inflate, "inflate(inflater, parent, false)");
        return new VoucherDoubleViewHolder(inflate);
    }

    public final class VoucherDoubleViewHolder extends BaseListAdapter.BaseViewHolder<MyVoucherDouble> {
        public final DualItemBinding binding;

        public VoucherDoubleViewHolder(DualItemBinding dualItemBinding) {
            super(dualItemBinding);
            this.binding = dualItemBinding;
        }

        @Override
        public void bind(MyVoucherDouble myVoucherDouble) {
            MyVoucherDouble item = myVoucherDouble;
            g0.k(item, "item");
            VouchersAdapter vouchersAdapter = VouchersAdapter.this;
            // The first voucher goes to the left card and the second to the right; either may be
            // null, which leaves that card invisible.
            MyVoucher myVoucher = item.getVoucherFirst();
            CardSummaryBinding cardSummaryBinding = this.binding.leftItem;
            g0.j(cardSummaryBinding, "binding.leftItem");
            VouchersAdapter.bindVoucher(vouchersAdapter, myVoucher, cardSummaryBinding);
            VouchersAdapter vouchersAdapter2 = VouchersAdapter.this;
            MyVoucher myVoucher2 = item.getVoucherSecond();
            CardSummaryBinding cardSummaryBinding2 = this.binding.rightItem;
            g0.j(cardSummaryBinding2, "binding.rightItem");
            VouchersAdapter.bindVoucher(vouchersAdapter2, myVoucher2, cardSummaryBinding2);
        }
    }

}
