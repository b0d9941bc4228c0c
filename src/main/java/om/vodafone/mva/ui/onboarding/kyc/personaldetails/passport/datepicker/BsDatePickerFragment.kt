/*
 * Runs a bottom-sheet date picker made of three snapping lists for day, month and year, and hands
 * the chosen date to App.appSettings.datePickerState.result. onActivityCreated fills the view
 * model's lists and selected indexes from pickerParams.current, then updateDaysInMonth sizes the
 * day list and calls bindPickers, which gives each list to setupPicker. Each list's scroll
 * listener writes the snapped position back to the view model. A month or year change reruns
 * updateDaysInMonth, so all three lists rebind, and close reads the stored indexes to build the
 * result.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.GuidelineListBinding
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language

class BsDatePickerFragment : BaseBsFragment<GuidelineListBinding, BsDatePickerViewModel>(
    BsDatePickerViewModel::class,
    R.layout.layout_bs_date_picker
) {

    companion object {
        const val DEFAULT_ARG = 0
    }

    /** The picker type's ordinal (EXPIRY_DATE, BIRTH_DATE) to the range date it sets: 1 from, 2 to. */
    object DatePickerModeMap {
        @JvmField val modes = intArrayOf(1, 2)
    }

    val daySnapHelper = LinearSnapHelper()
    val monthSnapHelper = LinearSnapHelper()
    val yearSnapHelper = LinearSnapHelper()

    /**
     * Keyed by RecyclerView id so that a rebind removes the list's previous listener instead of
     * stacking another one on it.
     */
    private val scrollListeners = mutableMapOf<Int, RecyclerView.OnScrollListener>()

    /**
     * Sets the day count for the selected month and pulls the day index back into range first; 31
     * March moved to April has index 30 clamped to 29, that is 30 April.
     */
    fun updateDaysInMonth() {
        when (viewModel.selectedMonthIndex + 1) {
            1, 3,5,7,8,10,12 -> viewModel.populateDays(31)
            4,6,9,11 -> {
                if (viewModel.selectedDayIndex == 30) viewModel.selectedDayIndex = 29
                viewModel.populateDays(30)
            }
            2 -> {
                // A year divisible by 4 gets 29 days; with 2023 and day index 30, maxDays is 28
                // and the index becomes 27.
                val isLeapYear = viewModel.years[viewModel.selectedYearIndex].toInt() % 4 == 0
                val maxDays = if (isLeapYear) 29 else 28
                if (viewModel.selectedDayIndex > maxDays - 1) viewModel.selectedDayIndex = maxDays - 1
                viewModel.populateDays(maxDays)
            }
        }
        // Rebinding resets each list's adapter and scrolls it back to the view model's indexes,
        // including a clamped day.
        bindPickers()
    }

    fun bindPickers() = with(binding) {
        contentLayout.layoutDirection = if (App.appSettings.settings.language == Language.AR) View.LAYOUT_DIRECTION_RTL  else View.LAYOUT_DIRECTION_LTR
        text.text = App.localization.translate(App.appSettings.pickerParams.current?.title ?: "")
        button.text = App.localization.translate("date_picker.done")

        setupPicker(daySnapHelper, firstList, viewModel.days, viewModel.selectedDayIndex) {
            viewModel.selectedDayIndex = it
        }

        setupPicker(monthSnapHelper, secondList, viewModel.months, viewModel.selectedMonthIndex) {
            viewModel.selectedMonthIndex = it
            updateDaysInMonth()
        }

        setupPicker(yearSnapHelper, thirdList, viewModel.years, viewModel.selectedYearIndex) {
            viewModel.selectedYearIndex = it
            updateDaysInMonth()
        }
    }

    fun setupPicker(
        snapHelper: LinearSnapHelper,
        recyclerView: RecyclerView,
        items: List<String>,
        selectedIndex: Int?,
        callBack: (Int) -> Unit
    ) {
        // Both the snap helper and the listener work through the layout manager, so a list without
        // one throws IllegalStateException here.
        val layoutManager = recyclerView.layoutManager ?: error("Error inflating layout manager.")
        // adapter
        val adapter = CriteriaAdapter().apply { submitList(items) }
        recyclerView.adapter = adapter

        // scroll state view
        val lastSnappedView = Ref.ObjectRef<View?>()
        val listener = ScrollStateListener(snapHelper, layoutManager, callBack, lastSnappedView)
        scrollListeners[recyclerView.id]?.let { recyclerView.removeOnScrollListener(it) }
        scrollListeners[recyclerView.id] = listener
        recyclerView.addOnScrollListener(listener)

        // set scrolling
        recyclerView.post { recyclerView.invalidateItemDecorations() }
        // A null index starts at position 2; scrolling there first puts the item on screen so the
        // posted runnable can find its view.
        val selected = selectedIndex ?: 2
        recyclerView.scrollToPosition(selected)
        recyclerView.post(SnapToPositionRunnable(recyclerView, selected, lastSnappedView, snapHelper))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        App.appSettings.pickerState.mode = 3
        with(binding) {
            button.setOnClickListener {
                close()
            }
            daySnapHelper.attachToRecyclerView(firstList)
            monthSnapHelper.attachToRecyclerView(secondList)
            yearSnapHelper.attachToRecyclerView(thirdList)
        }

        val date = App.appSettings.pickerParams.current?.selectedDate ?: Date()

        // Initialize days
        viewModel.populateDays(31)

        // Initialize months
        viewModel.months = (1..12).map { App.localization.translate("general.month.$it") }

        // Initialize years
        val firstYear = App.appSettings.pickerParams.current?.firstYear ?: 0
        val lastYear = App.appSettings.pickerParams.current?.lastYear ?: 0

        // Years run from firstYear to lastYear inclusive; for 1950..2005 and a 1990 date, the year
        // index is 40.
        viewModel.years = (firstYear..lastYear).map {  it.toString() }

        // Initialize selected indexes
        viewModel.selectedDayIndex = SimpleDateFormat("d", Locale.US).format(date).toInt()- 1
        viewModel.selectedMonthIndex = SimpleDateFormat("M", Locale.US).format(date).toInt()- 1
        // A date whose year is outside firstYear..lastYear selects the first year.
        viewModel.selectedYearIndex = viewModel.years.indexOf(SimpleDateFormat("yyyy", Locale.US).format(date)).coerceAtLeast(0)

        updateDaysInMonth()
    }

    /**
     * Done: the picked date goes to the screen that opened the picker (datePickerState.result),
     * and the sheet closes.
     */
    fun close() {
        val calendar = Calendar.getInstance()
        // clear() zeroes the time fields, so the result is midnight of the picked day; the 0-based
        // month index matches Calendar's month numbering.
        calendar.clear()
        calendar.set(
            viewModel.years[viewModel.selectedYearIndex].toInt(),
            viewModel.selectedMonthIndex,
            viewModel.selectedDayIndex + 1
        )
        App.appSettings.datePickerState.result.value = calendar.time
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Each resume rebinds, so the lists return to the view model's stored indexes.
        bindPickers()
    }
}
