package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import androidx.recyclerview.widget.RecyclerView

/**
 * The public parking screen's runnables, picked by [kind]; [target] is what they act on.
 * 3: the public parking duration picker (a vertical PickerLayoutManager list), once laid out: its
 *    top and bottom are padded by half its height less half an item, so the first and the last
 *    duration can also be scrolled to the centre, where the picker selects.
 */
class DurationPickerPadding(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val list = target as RecyclerView
                val itemHeight = list.getChildAt(0)?.height ?: 0
                val padding = (list.height / 2 - itemHeight / 2).coerceAtLeast(0)
                list.clipToPadding = false
                list.setPadding(list.paddingLeft, padding, list.paddingRight, padding)
            }
            else -> throw IllegalArgumentException("No runnable kind $kind")
        }
    }
}
