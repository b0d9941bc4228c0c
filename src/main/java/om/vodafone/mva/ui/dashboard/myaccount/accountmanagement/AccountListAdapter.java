/*
 * Lists UserAccount entries as rows showing the account name. createViewHolder inflates
 * item_user_account into a LabelBinding for an AccountViewHolder. bind sets the name and decides
 * whether the divider shows by checking the row against the last account in
 * App.appSettings.authState. It marks the row selected against authState.currentAccount and
 * attaches a click listener built from the account and the adapter. Both the divider and the
 * selection read shared app state at bind time, not fields of the adapter.
 */
package om.vodafone.mva.ui.dashboard.myaccount.accountmanagement;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.LabelBinding;
import om.vodafone.mva.domain.entity.UserAccount;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.bills.paybill.ActionClickListener;
import om.vodafone.mva.ui.dashboard.pullreveal.EioDetailedDiffCallback;

public final class AccountListAdapter extends BaseListAdapter<UserAccount> {
   /**
    * Stored for the row click listeners, which are given this adapter. The constructor narrows the
    * wildcard parameter type with an unchecked cast.
    */
   public final Function1<UserAccount, Unit> onAccountClick;

   public AccountListAdapter(Function1<? super UserAccount, Unit> onAccountClick) {
      super(new EioDetailedDiffCallback(1));
      this.onAccountClick = (Function1<UserAccount, Unit>) onAccountClick;
   }

   @Override
   public BaseListAdapter.BaseViewHolder<UserAccount> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
      g0.k(inflater, "inflater");
      g0.k(parent, "parent");
      // The cast needs item_user_account to generate LabelBinding. Any other binding class makes
      // it throw ClassCastException.
      LabelBinding binding = (LabelBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_account, parent, false);
      g0.j(binding, "inflate(inflater, parent, false)");
      return new AccountViewHolder(binding);
   }

   public final class AccountViewHolder extends BaseListAdapter.BaseViewHolder {
      public final LabelBinding binding;

      public AccountViewHolder(LabelBinding binding) {
         super(binding);
         this.binding = binding;
      }

      @Override
      public void bind(Object o) {
         UserAccount account = (UserAccount) o;
         g0.k(account, "item");
         LabelBinding binding = this.binding;
         AccountListAdapter adapter = AccountListAdapter.this;
         binding.labelText.setText(account.getName());
         View divider = binding.divider;
         g0.j(divider, "lnDivider2");
         // A null account list, or an empty one through lastOrNull, leaves lastAccount null. The
         // list is read again on every bind, so a row can change its divider without any change in
         // the adapter's data.
         List<UserAccount> accounts = App.appSettings.authState.getUserAccounts();
         UserAccount lastAccount;
         if(accounts != null) {
            lastAccount = (UserAccount) CollectionsKt.lastOrNull(accounts);
         } else {
            lastAccount = null;
         }

         // Example: with accounts [A, B, C], only the row bound to C gets View.VISIBLE, while A
         // and B get GONE and take no space.
         if(g0.b(account, lastAccount)) {
            divider.setVisibility(View.VISIBLE);
         } else {
            divider.setVisibility(View.GONE);
         }

         // Selection follows authState.currentAccount at bind time, so changing the current
         // account shows only after the rows rebind.
         binding.contentLayout.setSelected(g0.b(account, App.appSettings.authState.currentAccount));
         // The listener is rebuilt on each bind, so it carries the account now shown in this
         // recycled row.
         binding.contentLayout.setOnClickListener(new ActionClickListener(account, adapter, 2));
      }
   }
}
