/*
 * Opens the bottom sheet for choosing a criterion for one header slot. On a tap it computes the
 * criteria not already shown, stores them in the view model's selectedCriteria, and records the
 * tapped slot in selectedIndex and the initial choice in currentFilter. It then builds a snapping
 * list of those choices. The scroll listener and the initial snap runnable share a single
 * reference to the last snapped view, so both track the same centred item.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.ui.common.utils.CenteredPaddingRunnable
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.dashboard.DashboardClickListener

class CriteriaClickListener(
    private val fragment: ChangePlanCompareFragment,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        var currentIndex = 0

        fragment.viewModel.apply {
            // toMutableList makes a new list, so removing shown criteria below leaves criteriaKeys
            // unchanged.
            selectedCriteria = criteriaKeys.toMutableList()

            // Removes each key already shown in a header; "add" is not among the keys, so removing
            // it changes nothing. With five keys and two shown, three remain.
            defaultCriteria.forEach { item ->
                selectedCriteria.remove(item)
            }

            selectedIndex = position
            // With at least two choices the second one starts centred, otherwise the first;
            // currentFilter follows that starting index.
            currentIndex = if (fragment.viewModel.selectedCriteria.size >= 2) 1 else 0
            currentFilter = fragment.viewModel.selectedCriteria[currentIndex]
        }

        val dialogView = fragment.layoutInflater.inflate(R.layout.layout_change_plan_compare_bottom_sheet, null)
        val dialog = BottomSheetDialog(fragment.requireActivity())

        dialog.setContentView(dialogView)

        dialogView.findViewById<Button>(R.id.btnCancel)?.apply {
            text = App.localization.getString("myproduct.change.compare.cancel")

            setOnClickListener(DashboardClickListener(dialog, 19))
        }

        dialogView.findViewById<Button>(R.id.btnDone)?.apply {
            text = App.localization.getString("myproduct.change.compare.done")

            setOnClickListener(MultiActionClickListener(dialog, fragment, 3))
        }

        dialogView.findViewById<RecyclerView>(R.id.rvCriteria)?.apply {
            // The RecyclerView must get its layout manager from the inflated layout, because the
            // scroll listener needs it to find the snapped view.
            val manager = layoutManager ?: throw IllegalStateException("Error inflating layout manager.")

            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(this)

            // Holds the view the snap helper last centred, shared by the scroll listener and the
            // initial snap runnable.
            val lastSnappedViewRef = Ref.ObjectRef<View?>()

            val adapter = CompareCriteriaAdapter()

            adapter.submitList(fragment.viewModel.selectedCriteria)
            setAdapter(adapter)
            addOnScrollListener(PlanCompareScrollListener(snapHelper, manager, fragment, this, lastSnappedViewRef))
            // Runnables posted to the view run in posting order after layout, so padding is
            // applied before the list is snapped to currentIndex; the plain scroll in between
            // positions the list before that.
            post(CenteredPaddingRunnable(this, 1))
            scrollToPosition(currentIndex)
            post(SnapToPositionRunnable(this, currentIndex, lastSnappedViewRef, snapHelper))
        }

        dialog.show()
    }
}
