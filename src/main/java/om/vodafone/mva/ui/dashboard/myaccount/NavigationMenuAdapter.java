/*
 * Shows NavigationItem entries as menu rows on top of BaseListAdapter. createViewHolder inflates
 * item_bs_my_account_menu into a ProfileCardBinding and wraps it in NavigationItemViewHolder. bind
 * then fills that row from one item: a background color chosen by action id, the title and
 * description texts, an optional icon, and a click handler built from the adapter and the item.
 * The onItemClick callback lives on the adapter, and the handler of each row is given the adapter
 * rather than the holder.
 */
package om.vodafone.mva.ui.dashboard.myaccount;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ProfileCardBinding;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.DashboardItemClickHandler;
import om.vodafone.mva.ui.dashboard.chat.ChatDiffCallback;

public final class NavigationMenuAdapter extends BaseListAdapter<NavigationItem> {
   /**
    * Kept for the row click handlers, which each receive this adapter. The constructor narrows the
    * wildcard parameter type with an unchecked cast.
    */
   public final Function1<NavigationItem, Unit> onItemClick;

   public NavigationMenuAdapter(Function1<? super NavigationItem, Unit> onItemClick) {
      super(new ChatDiffCallback(1));
      this.onItemClick = (Function1<NavigationItem, Unit>) onItemClick;
   }

   @Override
   public BaseListAdapter.BaseViewHolder<NavigationItem> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
      g0.k(inflater, "inflater");
      g0.k(parent, "parent");
      // attachToParent is false because RecyclerView attaches item views itself. The cast needs
      // item_bs_my_account_menu to generate ProfileCardBinding, or it throws ClassCastException.
      ProfileCardBinding binding = (ProfileCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_bs_my_account_menu, parent, false);
      g0.j(binding, "inflate(inflater, parent, false)");
      return new NavigationItemViewHolder(binding);
   }

   public final class NavigationItemViewHolder extends BaseListAdapter.BaseViewHolder {
      /**
       * createViewHolder ignores its viewType argument and always builds this holder, so this
       * constant is not consulted there.
       */
      public static final int viewType = 0;
      public final ProfileCardBinding binding;

      public NavigationItemViewHolder(ProfileCardBinding binding) {
         super(binding);
         this.binding = binding;
      }

      @Override
      public void bind(Object o) {
         NavigationItem item = (NavigationItem) o;
         g0.k(item, "item");
         ProfileCardBinding binding = this.binding;
         NavigationMenuAdapter adapter = NavigationMenuAdapter.this;
         View layMain = binding.profileActionRow;
         g0.j(layMain, "layMain");
         Integer actionId = item.getActionId();
         int colorRes;
         // Only an action id of exactly 208 gets the color_buy_products background. A null id or
         // any other value gets color_gray_ebebeb. The null test comes first, so a null Integer is
         // never unboxed.
         if(actionId != null && actionId == 208) {
            colorRes = R.color.color_buy_products;
         } else {
            colorRes = R.color.color_gray_ebebeb;
         }

         App app = App.getInstance();
         layMain.setBackgroundColor(androidx.core.content.ContextCompat.getColor(app, colorRes));
         binding.profileStatus.setText(item.getTitle());
         binding.profileName.setText(item.getDescription());
         // When the item has no icon id, the image view is not touched by this bind.
         Number iconId = item.getIconId();
         if(iconId != null) {
            int iconRes = iconId.intValue();
            ImageView imgIcon = binding.profileImage;
            g0.j(imgIcon, "imgIcon");
            imgIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(App.getInstance(), iconRes));
         }

         // A new handler is created on each bind and replaces the listener left by the previous
         // item in this recycled row. That way a click refers to the item now shown, together with
         // the adapter.
         binding.profileInfoRow.setOnClickListener(new DashboardItemClickHandler(adapter, item, 2));
      }
   }
}
