/*
 * Renders phone numbers as selectable rows: a nickname line with a localized fallback, the number
 * without its country prefix, and a pencil icon plus selected state shown only on the row matching
 * App.appSettings.numberSelectionState.selectedNumber. createViewHolder inflates
 * item_tel_number_for_switch and PhoneNumberViewHolder.bind fills each row. The pencil icon and
 * the whole row each get a click listener built from this adapter, the item and a numeric code.
 * Selection is read from shared settings at bind time, so a row only shows a changed selection
 * after it is bound again.
 */
package om.vodafone.mva.ui.dashboard.myaccount.switchsim;

import androidx.databinding.DataBindingUtil;

import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.IconTextPairBinding;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ItemClickListener;
import om.vodafone.mva.ui.dashboard.chat.ChatClickListener;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.horizontalbuyingstep.BuyingStepDiffCallback;

public final class PhoneNumberAdapter extends BaseListAdapter<PhoneNumber> {

    /**
     * Callback taking the row's PhoneNumber, kept on the adapter for the edit (pencil) action.
     */
    public final Function1<PhoneNumber, Unit> onEditClick;

    /**
     * Callback taking the row's PhoneNumber, kept on the adapter for a tap on the row.
     */
    public final Function1<PhoneNumber, Unit> onItemClick;

    public PhoneNumberAdapter(Function1<? super PhoneNumber, Unit> onEditClick, Function1<? super PhoneNumber, Unit> onItemClick) {
        super(new BuyingStepDiffCallback(1));
        this.onEditClick = (Function1<PhoneNumber, Unit>) onEditClick;
        this.onItemClick = (Function1<PhoneNumber, Unit>) onItemClick;
    }

    @Override
    public BaseListAdapter.BaseViewHolder<PhoneNumber> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        int bindingId = IconTextPairBinding.DEFAULT_TAG;
        // attachToParent is false because the RecyclerView attaches item views itself.
        IconTextPairBinding binding = (IconTextPairBinding) DataBindingUtil.inflate(inflater, R.layout.item_tel_number_for_switch, parent, false);
        g0.j(binding, "inflate(inflater, parent, false)");
        return new PhoneNumberAdapter.PhoneNumberViewHolder(binding);
    }

    public final class PhoneNumberViewHolder extends BaseListAdapter.BaseViewHolder {

        public static final int ITEM = 0;

        public final IconTextPairBinding binding;

        public PhoneNumberViewHolder(IconTextPairBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Object o) {
            PhoneNumber item = (PhoneNumber) o;
            g0.k(item, "item");
            IconTextPairBinding itemBinding = binding;
            PhoneNumberAdapter parentAdapter = PhoneNumberAdapter.this;
            TextView tvItem = itemBinding.subtitleText;
            String nickname = item.getNickname();
            String nicknameText;
            // A null or zero-length nickname falls back to the localized "sim_switch.nickname"
            // text; otherwise the nickname is shown as is.
            if ((nickname != null && nickname.length() != 0 ? 0 : 1) != 0) {
                App instance = App.instance;
                nicknameText = App.getLocalizer().getString("sim_switch.nickname");
            } else {
                nicknameText = item.getNickname();
            }
            tvItem.setText(nicknameText);
            TextView tvNumber = itemBinding.titleText;
            // Show the number without its country code prefix
            String phoneNumber = item.getPhoneNumber();
            if (phoneNumber == null) {
                phoneNumber = "";
            } else if (StringsKt.startsWith(phoneNumber, "+968", false)) {
                phoneNumber = StringsKt.substringAfter(phoneNumber, "+968", phoneNumber);
            } else if (StringsKt.startsWith(phoneNumber, "968", false) && phoneNumber.length() > 8) {
                phoneNumber = StringsKt.substringAfter(phoneNumber, "968", phoneNumber);
            }
            tvNumber.setText(phoneNumber);
            View imgPencil = itemBinding.iconStart;
            g0.j(imgPencil, "imgPencil");
            // Both this item and the selected number are copied with the last constructor argument
            // forced to "", so a difference only in that field does not keep the row from matching
            // the selection.
            PhoneNumber itemCopy = item.copy(item.getPhoneNumber(), item.getTitle(), item.getType(), item.getDefault(), item.getUserIsOwner(), item.getSimStatus(), "");
            PhoneNumber selectedNumber = App.appSettings.numberSelectionState.selectedNumber;
            if (g0.b(itemCopy, selectedNumber != null ? selectedNumber.copy(selectedNumber.getPhoneNumber(), selectedNumber.getTitle(), selectedNumber.getType(), selectedNumber.getDefault(), selectedNumber.getUserIsOwner(), selectedNumber.getSimStatus(), "") : null)) {
                // The pencil icon appears only on the row matching the current selection.
                imgPencil.setVisibility(View.VISIBLE);
            } else {
                imgPencil.setVisibility(View.GONE);
            }
            // The pencil listener is set even when the icon is gone, so it works as soon as the
            // row becomes the selected one.
            itemBinding.iconStart.setOnClickListener(new ChatClickListener(parentAdapter, item, 4));
            ViewGroup layItem = itemBinding.layoutRoot;
            PhoneNumber itemCopy2 = item.copy(item.getPhoneNumber(), item.getTitle(), item.getType(), item.getDefault(), item.getUserIsOwner(), item.getSimStatus(), "");
            PhoneNumber selectedNumber2 = App.appSettings.numberSelectionState.selectedNumber;
            // The same comparison sets the root's selected state, which selector drawables on the
            // layout can react to.
            layItem.setSelected(g0.b(itemCopy2,
                    selectedNumber2 != null ? selectedNumber2.copy(selectedNumber2.getPhoneNumber(), selectedNumber2.getTitle(), selectedNumber2.getType(), selectedNumber2.getDefault(), selectedNumber2.getUserIsOwner(), selectedNumber2.getSimStatus(), "") : null));
            // The whole row gets its own listener with a different code from the pencil icon.
            itemView.setOnClickListener(new ItemClickListener(parentAdapter, item, 5));
        }
    }
}
