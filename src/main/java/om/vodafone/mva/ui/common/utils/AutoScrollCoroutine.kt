/*
 * Passes the seconds to the pager's scrollIndefinitely from UtilsUI, and skips a null pager.
 */
package om.vodafone.mva.ui.common.utils

import androidx.viewpager2.widget.ViewPager2

suspend fun autoScrollCoroutine(viewPager: ViewPager2?, timeInSeconds: Long) {
    with(UtilsUI) { viewPager?.scrollIndefinitely(timeInSeconds) }
}
