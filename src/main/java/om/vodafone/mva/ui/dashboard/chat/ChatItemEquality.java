/*
 * Passes the first two items with their labels to g0.k, then returns g0.b of the last two.
 * ChatDiffCallback passes the same pair in both positions.
 */
package om.vodafone.mva.ui.dashboard.chat;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.NavigationItem;

public final class ChatItemEquality {

  public static boolean areItemsEqual(NavigationItem item, String str, NavigationItem item2, String str2, NavigationItem navigationItem, NavigationItem navigationItem2) {
    g0.k(item, str);
    g0.k(item2, str2);
    return g0.b(navigationItem, navigationItem2);

  }

}
