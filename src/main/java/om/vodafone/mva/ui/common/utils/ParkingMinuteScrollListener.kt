/*
 * Handles scrolling of a snapping parking-minute picker: when scrolling settles, it finds the
 * snapped child and reads the ParkingMinute at that position from the ParkingMinuteAdapter. It
 * then stores the minute in parkingState and passes it to onMinuteSelected. The adapter comes from
 * the recyclerView given to the constructor.
 */
package om.vodafone.mva.ui.common.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.ParkingMinute
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.ParkingMinuteAdapter

class ParkingMinuteScrollListener(
    private val snapHelper: SnapHelper,
    private val layoutManager: RecyclerView.LayoutManager?,
    private val recyclerView: RecyclerView,
    private val onMinuteSelected: (ParkingMinute) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val snapView = layoutManager?.let { snapHelper.findSnapView(it) } ?: return

            val position = layoutManager?.getPosition(snapView) ?: 0

            val minuteSelected =
                (this.recyclerView.adapter as ParkingMinuteAdapter).getItemAt(position)

            App.appSettings.parkingState.apply {
                // The minute is stored before the callback runs, so the callback sees the new
                // value.
                state.selectedMinute =
                    minuteSelected
                onMinuteSelected.invoke(minuteSelected)
            }
        }
    }

}
