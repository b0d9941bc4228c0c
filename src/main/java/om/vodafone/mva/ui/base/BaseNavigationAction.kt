package om.vodafone.mva.ui.base

import androidx.navigation.NavDirections
import com.squareup.moshi.JsonClass

/***
 * Base navigation action used for passing between fragment and view model information regarding navigation
 */

sealed class BaseNavigationAction {
    @JsonClass(generateAdapter = true)
    data class To(@JvmField val navigationDirections: NavDirections) : BaseNavigationAction()
    /**
     * A single instance, so `when` matches it by equality without a type check.
     */
    object Back : BaseNavigationAction()
    /** Back until the destination (or graph) with this id is on top. */
    data class BackTo(@JvmField val destinationId: Int) : BaseNavigationAction()
}
