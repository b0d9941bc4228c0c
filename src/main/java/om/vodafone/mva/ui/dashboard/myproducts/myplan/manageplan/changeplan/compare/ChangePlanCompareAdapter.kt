/*
 * Fills the rows of the plan comparison list, where each row shows one Plan's title and data text,
 * a badge for the current or recommended plan, and up to four criteria cells whose keys come from
 * actualCriterias in slot order. bind first hides every badge and accent divider and then shows
 * the ones this plan needs. It then fills each slot through bindCriteria and finally sizes the
 * columns from the screen width so cells line up across rows. The adapter's only state is the
 * criteria list, which must hold at least four entries because slots 0 to 3 are read by index.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.pow
import om.vodafone.mva.App
import app.vodafone.mva.databinding.DetailCardBinding
import androidx.databinding.DataBindingUtil
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.Plan
import om.vodafone.mva.ui.base.BaseListAdapter
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.ServiceDiffCallback

/**
 * actualCriterias holds one criteria key per slot, for example "criteria.price", or the
 * placeholder "add" for an empty slot.
 */
class ChangePlanCompareAdapter(private val actualCriterias: List<String>) :
    BaseListAdapter<Plan>(ServiceDiffCallback(4) as androidx.recyclerview.widget.DiffUtil.ItemCallback<Plan>) {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseListAdapter.BaseViewHolder<Plan> {
        val binding =
            DataBindingUtil.inflate<DetailCardBinding>(inflater, R.layout.item_compare_plan, parent, false)

        return PlanViewHolder(binding)
    }

    /**
     * Shared by the data, calls and SMS cells whenever the plan marks that allowance as unlimited.
     */
    fun getUnlimitedText(): String {
        return (App.localization.getString("myproduct.change.compare.unlimited"))
    }

    internal inner class PlanViewHolder(private val binding: DetailCardBinding) :
        BaseListAdapter.BaseViewHolder<Plan>(binding) {
        override fun bind(item: Plan) {
            binding.textFourteen.text = item.title
            binding.textFifteen.text = item.data
            // Every badge and divider is reset before the branch below, so a recycled row never
            // keeps the badge of the plan it showed before.
            binding.textOne.visibility = View.GONE
            binding.textSixteen.visibility = View.GONE
            binding.dividerTwo.visibility = View.GONE
            binding.dividerThree.visibility = View.GONE
            binding.dividerFour.visibility = View.GONE
            binding.dividerFive.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.dividerSeven.visibility = View.VISIBLE
            // The current-plan badge wins over the recommended one, so a plan that is both shows
            // only "current"; the Arabic layout swaps which accent divider is shown.
            if (item.relation == "CURRENT") {
                binding.textOne.visibility = View.VISIBLE
                binding.textOne.text = App.localization.getString("myproduct.change.compare.current_plan")
                if (App.appSettings.preferences.language == Language.AR) {
                    binding.dividerTwo.visibility = View.GONE
                    binding.dividerThree.visibility = View.VISIBLE
                } else {
                    binding.dividerTwo.visibility = View.VISIBLE
                    binding.dividerThree.visibility = View.GONE
                }
            } else if (item.recommended == true) {
                binding.textSixteen.visibility = View.VISIBLE
                binding.textSixteen.text = App.localization.getString("myproduct.change.compare.recommended_plan")
                if (App.appSettings.preferences.language == Language.AR) {
                    binding.dividerFour.visibility = View.GONE
                    binding.dividerFive.visibility = View.VISIBLE
                } else {
                    binding.dividerFour.visibility = View.VISIBLE
                    binding.dividerFive.visibility = View.GONE
                }
            } else {
                // A plain plan gets the neutral divider and loses dividerSeven, which the two
                // badged cases keep visible.
                binding.divider.visibility = View.VISIBLE
                binding.dividerSeven.visibility = View.GONE
            }

            // Binds one slot's title, value and secondary label from its criteria key; for the
            // "add" placeholder nothing in the slot is changed.
            fun bindCriteria(
                title: TextView,
                value: TextView,
                label: TextView,
                criteria: String?
            ) {
                if (criteria != "add") {
                    title.visibility = View.VISIBLE
                    // The title key is built from the criteria key, so "criteria.sms" reads
                    // "myproduct.change.compare.criteria.sms".
                    title.text = App.localization.getString("myproduct.change.compare.$criteria")
                    value.visibility = View.VISIBLE
                    // Calls and SMS show the raw count or the unlimited text; a missing
                    // planDetails yields null, which the TextView shows as empty.
                    value.text = when (criteria) {
                        "criteria.dataVolume" -> item.planDetails?.dataVolume
                            ?.let { dataVolume -> if (dataVolume.unlimited == true) getUnlimitedText() else dataVolume.value?.let { bytes ->
                                val isGB = bytes > 104752742
                                // Values above the threshold are shown in GB, others in MB, with
                                // at most two decimals and no trailing zeros, e.g. 1610612736
                                // bytes gives "1.5" plus the GB text, and 52428800 bytes gives
                                // "50" plus the MB text.
                                val valueStr = if (isGB) {
                                    DecimalFormat("0.##").format(bytes / 1024.0.pow(3))
                                } else {
                                    DecimalFormat("0.##").format(bytes / 1024.0.pow(2))
                                }
                                valueStr.plus(
                                    if (isGB) App.localization.getString("general.data.GB") else App.localization.getString(
                                        "general.data.MB"
                                    )
                                )
                            } ?: ""
                            }
                        "criteria.calls" -> item.planDetails?.calls
                            ?.let { calls -> if (calls.unlimited == true) getUnlimitedText() else calls.value?.toString() }
                        "criteria.sms" -> item.planDetails?.sms
                            ?.let { sms -> if (sms.unlimited == true) getUnlimitedText() else sms.value?.toString() }
                        "criteria.price" -> item.price?.amount?.let {
                            // Locale.US keeps a dot as the decimal mark on every device language,
                            // and three decimals are always shown, e.g. 5.5 becomes "5.500".
                            String.format(
                                Locale.US,
                                "%.3f",
                                it
                            )
                        }

                        "criteria.eSIM" -> App.localization.getString(if (item.planDetails?.eSim == true) "general.yes" else "general.no")

                        else -> ""
                    }
                    // Only the price slot has a secondary label, "<currency>/<period>"; when the
                    // plan has no currency code the label starts with "/".
                    label.visibility = View.VISIBLE
                    label.text = when (criteria) {
                        "criteria.price" -> {
                            // currency/period text
                            val currency = item.price?.currencyCode?.let { code -> App.localization.getString("general.currency.$code") } ?: ""
                            val period = UtilsUI.instance.localizeGeneralPeriod(item.billingPeriod)
                            "$currency/$period"
                        }

                        else -> ""
                    }
                }
            }

            // Slot order here must match the header order in the fragment, because
            // actualCriterias[i] fills the i-th column.
            bindCriteria(binding.textTwo, binding.textFour, binding.textThree, actualCriterias[0])
            bindCriteria(binding.textFive, binding.textSeven, binding.textSix, actualCriterias[1])
            bindCriteria(binding.textEight, binding.textTen, binding.textNine, actualCriterias[2])
            bindCriteria(binding.textEleven, binding.textThirteen, binding.textTwelve, actualCriterias[3])

            // The metrics come from the display through WindowManager, so widthPixels is the full
            // screen width, not the width of the list.
            val dm = binding.cardView.context
                .getSystemService(Context.WINDOW_SERVICE)
                .let { it as WindowManager }
                .let {
                    DisplayMetrics().also { dm ->
                        it.defaultDisplay.getMetrics(dm)
                    }
                }

            val screenWidth = dm.widthPixels

            // Converts 16dp to pixels with rounding, e.g. density 3 gives 48.5, truncated to 48.
            val paddingSidesPx = (SPACE_RIGHT_DP * dm.density + 0.5f).toInt()

            // The plan column takes a third of the screen; the rest, minus side padding, is shared by two criteria columns
            val cellWidth = screenWidth / 3
            val dividerCount = 4

            // Worked example: a 1080 px screen at density 3 gives cellWidth 360 and padding 48, so
            // 1080 - 4 - (96 + 360) = 620, and each criteria column gets a minimum width of 310.
            val availableForPadded = screenWidth - dividerCount - (2 * paddingSidesPx + cellWidth)
            val paddedMinWidth = availableForPadded / 2

            binding.dividerSix.layoutParams.width = cellWidth
            binding.textFourteen.layoutParams.width = cellWidth
            binding.textFifteen.layoutParams.width = cellWidth

            // Only slots whose title is visible are widened, so slots that were never filled do
            // not reserve space.
            fun applyMinWidth(title: TextView, value: TextView, secondaryValue: TextView) {
                if (title.visibility == View.VISIBLE) {
                    title.minWidth = paddedMinWidth
                    value.minWidth = paddedMinWidth
                    secondaryValue.minWidth = paddedMinWidth
                }
            }

            applyMinWidth(binding.textTwo, binding.textFour, binding.textThree)
            applyMinWidth(binding.textFive, binding.textSeven, binding.textSix)
            applyMinWidth(binding.textEight, binding.textTen, binding.textNine)
            applyMinWidth(binding.textEleven, binding.textThirteen, binding.textTwelve)
        }
    }

    companion object {
        /**
         * Side padding in dp, counted on both sides when the criteria column width is worked out.
         */
        private const val SPACE_RIGHT_DP = 16
    }
}
