/*
 * Shows the change-plan comparison screen. onActivityCreated wires the help, back, top and action
 * buttons once. onResume calls bindScreen every time the screen returns, so the four criteria
 * headers and the plan list always follow the view model's defaultCriteria, which a bottom-sheet
 * choice may have changed. bindScreen finds the headers by generated ids "layCriteria1" to
 * "layCriteria4", gives each a CriteriaClickListener carrying its slot index, and rebuilds the
 * list adapter from the plans held in App.appSettings.changePlan.data.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare

import android.content.res.Resources
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.camera2.internal.e0
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.HorizontalFeedBinding
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ClickActionListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher
import om.vodafone.mva.ui.common.utils.DispatchingClickListener
import om.vodafone.mva.ui.common.utils.MultiActionClickListener

class ChangePlanCompareFragment : BaseFragment<HorizontalFeedBinding, ChangePlanCompareViewModel>(
    ChangePlanCompareViewModel::class,
    R.layout.fragment_change_plan_compare,
    statusBarColor = R.color.color_white
) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Help button: follows the shared help state and sits 16dp above the bottom edge
        App.appSettings.support.helpEvent.observe(viewLifecycleOwner, o0(viewModel, 8))
        binding.icon.setOnClickListener(MultiActionClickListener("ChangePlanCompareFragment", this, 0))
        val helpLayoutParams = binding.icon.layoutParams as ConstraintLayout.LayoutParams
        // The bottom margin uses the system display density, so at density 3 the help button sits
        // 48 px above the bottom edge.
        helpLayoutParams.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
        binding.icon.layoutParams = helpLayoutParams

        with(binding) {
            layTopContent.btnBackImg.setOnClickListener(ClickDispatcher(this@ChangePlanCompareFragment, 17))
            layTopContent.buttonSecond.setOnClickListener(ClickActionListener(this@ChangePlanCompareFragment, 18))
            actionButton.setOnClickListener(om.vodafone.mva.ui.common.utils.DispatchingClickListener2(this@ChangePlanCompareFragment, 22))
        }
    }

    fun bindScreen() {
        with(binding) {
            // A scaleX of -1 mirrors the help and back icons for Arabic, so their arrows point the
            // right way in right-to-left text.
            icon.scaleX = if (App.appSettings.preferences.language == Language.AR) -1f else 1f
            layTopContent.btnBackImg.scaleX = if (App.appSettings.preferences.language == Language.AR) -1f else 1f
            layTopContent.lblTitle.text = App.localization.getString("myproduct.change.compare.screen_title")
            title.text = App.localization.getString("myproduct.change.compare.description")

            for (i in 0 until 4) {
                // The header is looked up in the activity by resource name, so "layCriteria" + (i
                // + 1) must match an id in the layout; a missing one leaves layout null, and every
                // use below is null-safe.
                val layout = (requireActivity().findViewById<ConstraintLayout>(
                    App.instance.resources.getIdentifier("layCriteria" + (i + 1), "id", App.instance.packageName)
                ))
                layout?.setOnClickListener(CriteriaClickListener(this@ChangePlanCompareFragment, i))

                // A filled slot shows its criteria icon in the primary color; the "add"
                // placeholder shows the add icon in gray.
                if (viewModel.defaultCriteria[i] != "add") {
                    // The position of the key in criteriaKeys selects its icon, so criteriaIcons
                    // must be kept in the same order as criteriaKeys.
                    val index = viewModel.criteriaKeys.indexOf(viewModel.criteriaKeys.find { it == viewModel.defaultCriteria[i] })
                    layout?.findViewById<ImageView>(R.id.imgIcon)
                        ?.setImageDrawable(ContextCompat.getDrawable(App.instance, viewModel.criteriaIcons[index]))
                    layout?.findViewById<TextView>(R.id.lblTitle)
                        ?.setTextColor(ContextCompat.getColor(App.instance, R.color.color_primary))
                } else {
                    layout?.findViewById<ImageView>(R.id.imgIcon)
                        ?.setImageDrawable(ContextCompat.getDrawable(App.instance, R.drawable.ic_add))
                    layout?.findViewById<TextView>(R.id.lblTitle)
                        ?.setTextColor(ContextCompat.getColor(App.instance, R.color.color_gray_333333))
                }
                // The title key is built in both cases, so the placeholder reads
                // "myproduct.change.compare.add".
                layout?.findViewById<TextView>(R.id.lblTitle)
                    ?.let { textView ->
                        textView.text = App.localization.getString(
                            "myproduct.change.compare.${viewModel.defaultCriteria[i]}"
                        )
                    }
            }

            // A new adapter is built on every bindScreen call so that it takes the current
            // defaultCriteria; without plan data the list keeps whatever adapter it had.
            App.appSettings.changePlan.data?.let { data ->
                val adapter = ChangePlanCompareAdapter(viewModel.defaultCriteria)
                adapter.submitList(data)
                list.adapter = adapter
            }

            chipScroller.post(e0(this@ChangePlanCompareFragment, this, 5))
            actionButton.text = App.localization.getString("myproduct.change.compare.button_back")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Rebinding here, not only on creation, makes header changes made in the criteria bottom sheet
     * show up when the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        bindScreen()
    }

    companion object {
        // Read by the shared click groups (R8 kept them as class-init reads).
        const val DEFAULT_CRITERIA_INDEX = 0
    }
}
