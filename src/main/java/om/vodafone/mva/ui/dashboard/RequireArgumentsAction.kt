/*
 * Returns a fragment's arguments Bundle, or throws an IllegalStateException naming the fragment
 * when the arguments are null, so invoke it only after the arguments are set.
 */
package om.vodafone.mva.ui.dashboard

import android.os.Bundle
import androidx.fragment.app.Fragment

class RequireArgumentsAction(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return this.fragment.arguments
            ?: throw IllegalStateException("Fragment ${this.fragment} has null arguments")
    }
}
