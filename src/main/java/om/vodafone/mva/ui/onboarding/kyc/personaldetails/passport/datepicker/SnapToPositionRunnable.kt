/*
 * Centers the item at a given position once the list has laid out, and marks it as the highlighted
 * one. setupPicker posts it after scrollToPosition; it asks the snap helper how far the item is
 * from its snap point, scrolls by that amount when it is not zero, then bolds the title and stores
 * the view in the ref shared with ScrollStateListener.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import kotlin.jvm.internal.Ref
import om.vodafone.mva.R

class SnapToPositionRunnable(
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val lastSnappedView: Ref.ObjectRef<View?>,
    private val snapHelper: LinearSnapHelper
) : Runnable {

    override fun run() {
        val layoutManager = recyclerView.layoutManager
        // Null when the item is not laid out yet; then the run does nothing.
        val snapView = layoutManager?.findViewByPosition(position)

        if (layoutManager != null && snapView != null) {
            val snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView)!!
            if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                recyclerView.scrollBy(snapDistance[0], snapDistance[1])
            }
        }

        if (snapView != null) {
            val myView: TextView? = (snapView as ConstraintLayout).findViewById<TextView>(R.id.lblTitle)
            myView?.setTextAppearance(R.style.PrimaryText_RgBold)
            lastSnappedView.element = snapView
        }
    }
}
