/*
 * Highlights the item a snapping list comes to rest on and reports its position. When scrolling
 * stops, the item the snap helper would center goes to onPositionSelected and its title turns
 * bold; as soon as a new drag or settle starts, that title is greyed and forgotten, so only a
 * resting list shows a bold item.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import kotlin.jvm.internal.Ref
import om.vodafone.mva.R

class ScrollStateListener(
    private val snapHelper: LinearSnapHelper,
    private val layoutManager: RecyclerView.LayoutManager,
    private val onPositionSelected: (Int) -> Unit,
    // shared with SnapToPositionRunnable so both see the highlighted item
    private val lastSnappedView: Ref.ObjectRef<View?>
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {

        if (state == RecyclerView.SCROLL_STATE_IDLE) {

            // Stopping with no item to snap to reports nothing and leaves nothing highlighted.
            val snappedView = snapHelper.findSnapView(layoutManager) ?: return
            val position = layoutManager.getPosition(snappedView)
            onPositionSelected(position)

            (snappedView as ConstraintLayout).findViewById<TextView>(R.id.lblTitle)?.setTextAppearance(
                R.style.PrimaryText_RgBold
            )

            lastSnappedView.element = snappedView
        } else {
            (lastSnappedView.element as ConstraintLayout?)?.findViewById<TextView>(R.id.lblTitle)?.setTextAppearance(
                R.style.PrimaryText_Rg_Gray
            )
            lastSnappedView.element = null
        }
    }
}
