package om.vodafone.mva.ui.dashboard.ramadan

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.vodafone.mva.databinding.MotionHomeBinding
import om.vodafone.mva.domain.entity.BadgeType
import om.vodafone.mva.domain.entity.RamDataResponse
import om.vodafone.mva.domain.entity.StatName
import om.vodafone.mva.ui.common.utils.ViewUtils

/**
 * Shows the Ramadan campaign's data from the server in the sheet: today's steps and the total
 * points, the earned badges (daily badges first, four places), and the day-by-day steps; then the
 * sheet's main content replaces its progress. A null answer changes nothing.
 */
class RamadanUiDataPointSubscriptionHolder(
    private val adapter: RamadanStepRowAdapter,
    private val vb: MotionHomeBinding,
    private val fragment: BsRamadanFragment
) : Observer<RamDataResponse?> {

    override fun onChanged(value: RamDataResponse?) {
        val data = value ?: return
        val stats = data.eventStatistics.orEmpty()
        fun stat(name: StatName) = stats.firstOrNull { it.name == name }?.value ?: 0

        with(vb.navInclude) {
            lblStepsTodayValue.text = ViewUtils.INSTANCE.formatNumber(stat(StatName.STEPS_TODAY))
            lblTotal.text = ViewUtils.INSTANCE.formatNumber(stat(StatName.POINTS_TOTAL))

            val badges = data.eventBadges.orEmpty()
                .sortedBy { if (it.type == BadgeType.BADGE_DAILY) 0 else 1 }
            val places: List<ImageView> = listOf(imgBadge1, imgBadge2, imgBadge3, imgBadge4)
            places.forEachIndexed { i, place ->
                place.setImageResource(fragment.getBadgeRes(badges.getOrNull(i)?.value ?: ""))
            }
        }

        // Days are numbered from 1 in the order the server lists them.
        val history = data.eventHistory.orEmpty()
        history.forEachIndexed { i, day -> day.index = i + 1 }
        adapter.submitList(history)

        vb.layProgress.isVisible = false
        vb.layError.layErrorContent.isVisible = false
        vb.svMain.isVisible = true
    }
}
