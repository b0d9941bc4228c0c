/*
 * One DiffUtil.ItemCallback serves several list types, and the mode given at construction picks
 * which one. Mode 0 expects FaqCategory, 2 expects Vehicle, 1 and 3 expect NavigationItem, and
 * every other value expects AutoTopUp. For the id-based types, areItemsTheSame compares ids and
 * areContentsTheSame hands both objects to g0.b, while NavigationItem goes through
 * ChatItemEquality for both questions. The mode must match the list's element type, otherwise the
 * casts throw ClassCastException.
 */
package om.vodafone.mva.ui.dashboard.chat;

import androidx.recyclerview.widget.DiffUtil;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.AutoTopUp;
import om.vodafone.mva.domain.entity.FaqCategory;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.domain.entity.Vehicle;

public final class ChatDiffCallback extends DiffUtil.ItemCallback{

  /**
   * Modes 1 and 3 behave the same in both callbacks.
   */
  public final int mode;

  public ChatDiffCallback(final int mode) {
    super();
    this.mode = mode;
  }

  /**
   * Both branches make the same call, so mode makes no difference here.
   */
  public boolean isNavigationIdentitySame(final NavigationItem oldItem, final NavigationItem newItem) {
    switch (mode) {
      case 1:
        return ChatItemEquality.areItemsEqual(oldItem, "oldItem", newItem, "newItem", oldItem, newItem);
      default:
        return ChatItemEquality.areItemsEqual(oldItem, "oldItem", newItem, "newItem", oldItem, newItem);
    }
  }

  /**
   * This returns the same answer as isNavigationIdentitySame for any pair. A NavigationItem whose
   * content changes is therefore never reported as the same item and is diffed as a removal plus
   * an insertion rather than an update.
   */
  public boolean isNavigationContentSame(final NavigationItem oldItem, final NavigationItem newItem) {
    switch (mode) {
      case 1:
        return ChatItemEquality.areItemsEqual(oldItem, "oldItem", newItem, "newItem", oldItem, newItem);
      default:
        return ChatItemEquality.areItemsEqual(oldItem, "oldItem", newItem, "newItem", oldItem, newItem);
    }
  }

  @Override
  public boolean areContentsTheSame(final Object oldItem,final Object newItem) {
    // equal starts false, but every path through the switch assigns it, since default covers every
    // mode not listed.
    boolean equal= false;
    int currentMode = this.mode;
    String newItemLabel = "newItem";
    String oldItemLabel = "oldItem";
    Object oldValue = null;
    Object newValue = null;

    switch (currentMode) {
      // default is written first but, as in any switch, runs only when no case matches; for
      // example, mode 4 or -1 compares AutoTopUp.
      default:
        oldValue = (AutoTopUp)oldItem;
        newValue = (AutoTopUp)newItem;
        g0.k(oldValue,oldItemLabel);
        g0.k(newValue,newItemLabel);
        equal = g0.b(oldValue,newValue);
        break;
      case 3:
        oldValue = (NavigationItem)oldItem;
        newValue = (NavigationItem)newItem;
        equal = isNavigationContentSame((NavigationItem) oldValue, (NavigationItem) newValue);
        break;
      case 2:
        oldValue = (Vehicle)oldItem;
        newValue = (Vehicle)newItem;
        g0.k(oldValue,oldItemLabel);
        g0.k(newValue,newItemLabel);
        equal = g0.b(oldValue,newValue);
        break;
      case 1:
        oldValue = (NavigationItem)oldItem;
        newValue = (NavigationItem)newItem;
        equal = isNavigationContentSame((NavigationItem) oldValue, (NavigationItem) newValue);
        break;
      case 0:
        oldValue = (FaqCategory)oldItem;
        newValue = (FaqCategory)newItem;
        g0.k(oldValue,oldItemLabel);
        g0.k(newValue,newItemLabel);
        equal = g0.b(oldValue,newValue);
        break;
    }
    return equal;
  }

  @Override
  public boolean areItemsTheSame(final Object oldItem,final Object newItem) {
    NavigationItem navigationItem;
    NavigationItem navigationItem2;
      int currentMode = this.mode;
      String newItemLabel = "newItem";
      String oldItemLabel = "oldItem";
      switch (currentMode) {
        default: {
          final AutoTopUp oldTopUp = (AutoTopUp)oldItem;
          final AutoTopUp newTopUp = (AutoTopUp)newItem;
          g0.k(oldTopUp,oldItemLabel);
          g0.k(newTopUp,newItemLabel);
          // Identity for AutoTopUp is its id, so the same id with new data counts as the same item
          // and then goes on to areContentsTheSame.
          return g0.b(oldTopUp.getId(), newTopUp.getId());
        }
        case 3:
          navigationItem = (NavigationItem)oldItem;
          navigationItem2 = (NavigationItem)newItem;
          return isNavigationIdentitySame(navigationItem, navigationItem2);
        case 2: {
          final Vehicle oldVehicle = (Vehicle)oldItem;
          final Vehicle newVehicle = (Vehicle)newItem;
          g0.k(oldVehicle,oldItemLabel);
          g0.k(newVehicle,newItemLabel);
          return g0.b(oldVehicle.getId(), newVehicle.getId());
        }
        case 1:
          navigationItem = (NavigationItem)oldItem;
          navigationItem2 = (NavigationItem)newItem;
          return isNavigationIdentitySame(navigationItem, navigationItem2);
        // FaqCategory, like Vehicle, is matched by id alone.
        case 0: {
          final FaqCategory oldCategory = (FaqCategory)oldItem;
          final FaqCategory newCategory = (FaqCategory)newItem;
          g0.k(oldCategory,oldItemLabel);
          g0.k(newCategory,newItemLabel);
          return g0.b(oldCategory.getId(), newCategory.getId());
        }
    }
  }
}
