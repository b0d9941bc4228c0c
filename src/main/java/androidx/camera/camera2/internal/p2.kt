package androidx.camera.camera2.internal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The navigation observer's test of directions (app code that R8 placed here).
 */
object p2 {
    /** Whether [directions] are the plain action [actionId], as the navigation observer picks its options by. */
    @JvmStatic
    fun b(actionId: Int, directions: NavDirections): Boolean = ActionOnlyNavDirections(actionId) == directions
}
