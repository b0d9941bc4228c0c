/*
 * Shows the order's add-ons in two lists, one-time and recurring, with only one visible at a time,
 * above a row of category chips. Setup reads the add-ons from the shared order state in
 * App.appSettings and collects the distinct category titles into viewModel.addOnIds. Each list
 * gets an adapter whose clicks go to viewModel.selectAddOn. viewModel.showAll decides which list
 * and labels updateSectionLayout shows. onResume rebuilds the chips every time and, through
 * selectCategory, filters both lists and saves the chosen index in the order state, which relies
 * on onActivityCreated having filled addOnIds first.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.addonlist

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ChipsLayoutBinding
import om.vodafone.mva.domain.entity.AddOnCategory
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher3
import om.vodafone.mva.ui.base.OnClickDispatcher
import om.vodafone.mva.ui.common.Language

class AddOnListFragment : BaseFragment<ChipsLayoutBinding, AddOnListViewModel>(AddOnListViewModel::class, R.layout.fragment_add_on_list, R.color.color_white) {

    companion object {
        const val CLASS_INIT = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Order type 2 with the flag enabled leaves the screen at once, and the return skips all
        // listener and list setup below.
        if (App.appSettings.orderState.type == 2 && App.appSettings.flagsState.enabled) {
            viewModel.navigateBack()
            return
        }
        App.appSettings.navigationState.helpEvent.observe(viewLifecycleOwner, o0(viewModel, 8))
        binding.ivBack.setOnClickListener(MultiActionClickListener("AddOnListFragment", this, 0))
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).apply {
            // A 16 dp bottom margin is converted to pixels with the system density, for example 16
            // × 2.5 = 40 px. The edited params are then assigned back to the view.
            setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
        }.let { newLp -> binding.ivBack.layoutParams = newLp }
        with(binding) {
            toolbar.imgArrowLeft.setOnClickListener(ClickDispatcher3(this@AddOnListFragment, 27))
            toolbar.btnBackText.setOnClickListener(OnClickDispatcher(this@AddOnListFragment, 27))

            // Swaps the one-time and recurring lists (showAll) and lays the section out again.
            tvTop.setOnClickListener(ChoosePlanClickListener(this@AddOnListFragment, 0))

            val addOns = App.appSettings.orderState.addOnState.addOns
            if (addOns?.isNotEmpty() == true) {
                // Keeps the distinct category titles in first-seen order, so categories [A, B] and
                // [B, C] give [A, B, C]. A null title becomes an empty string, and an add-on with
                // no categories adds nothing. Chip i+1 stands for entry i. With no add-ons the
                // earlier value is kept.
                viewModel.addOnIds = addOns.flatMap { addOn -> addOn.categories?.map { it.title ?: "" } ?: emptyList() }.distinct()
            }

            // selectCategory skips an adapter that was not set here because its list was null.
            App.appSettings.orderState.addOnState.addOnsOneTime?.let {
                // A tapped add-on goes to viewModel.selectAddOn, the same click path as the
                // recurring list. toList hands the adapter its own copy of the stored list.
                this.vpTop.adapter = AddOnListAdapter({
                    viewModel.selectAddOn(it)
                }).apply {
                    submitList(it.toList())
                }
            }
            App.appSettings.orderState.addOnState.addOnsRecurring?.let {
                this.vpUnlimited.adapter = AddOnListAdapter({
                    viewModel.selectAddOn(it)
                }).apply {
                    submitList(it.toList())
                }
            }
            updateSectionLayout()
        }
    }

    /** The section layout after showAll was switched (ChoosePlanClickListener). */
    fun updateAddOnList() = updateSectionLayout()

    /**
     * With showAll false the one-time list shows and tvTop offers recurring; with showAll true the
     * roles swap. The icon on tvTop matches the section that tvTop switches to.
     */
    private fun updateSectionLayout() {
        with(binding) {
            if (!viewModel.showAll) {
                binding.tvTitle.text = App.getLocalization().getString("onboarding.add_ons.onetime")
                binding.tvTop.text = App.getLocalization().getString("onboarding.add_ons.recurring")
                val drawable =
                    ContextCompat.getDrawable(App.getInstance(), R.drawable.ic_recurring)
                // setCompoundDrawables draws with the drawable's own bounds, so they are first set
                // to a 24 dp square. Without them the icon would have empty bounds and not appear.
                drawable?.setBounds(
                    0, 0,
                    (24 * Resources.getSystem().displayMetrics.density).toInt(),
                    (24 * Resources.getSystem().displayMetrics.density).toInt()
                )
                // The icon sits on the left for Arabic and on the right otherwise
                val isArabic = App.appSettings.languageState.language == Language.AR
                binding.tvTop.setCompoundDrawables(
                    if (isArabic) drawable else null, null,
                    if (isArabic) null else drawable, null
                )

                vpUnlimited.visibility = View.GONE
                vpTop.visibility = View.VISIBLE
            } else {
                binding.tvTitle.text = App.getLocalization().getString("onboarding.add_ons.recurring")
                binding.tvTop.text = App.getLocalization().getString("onboarding.add_ons.onetime")
                val drawable =
                    ContextCompat.getDrawable(App.getInstance(), R.drawable.ic_one_time)
                drawable?.setBounds(
                    0, 0,
                    (24 * Resources.getSystem().displayMetrics.density).toInt(),
                    (24 * Resources.getSystem().displayMetrics.density).toInt()
                )
                // The icon sits on the left for Arabic and on the right otherwise
                val isArabic = App.appSettings.languageState.language == Language.AR
                binding.tvTop.setCompoundDrawables(
                    if (isArabic) drawable else null, null,
                    if (isArabic) null else drawable, null
                )

                vpUnlimited.visibility = View.VISIBLE
                vpTop.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // A horizontal scale of -1 mirrors the back arrows for right-to-left Arabic.
            ivBack.scaleX = if (App.appSettings.languageState.language == Language.AR) -1F else 1F
            toolbar.imgArrowLeft.scaleX = if (App.appSettings.languageState.language == Language.AR) -1F else 1F
            toolbar.lblToolbarTitle.text = App.getLocalization().getString("onboarding.add_ons.screen_title")

            // onResume runs on every return to the screen, so the chips are cleared first to avoid
            // duplicates. Chip 0 is see-all, and the category chips take tags 1 upward.
            chipGroup.removeAllViews()
            addCategoryChip(0, null)
            viewModel.addOnIds?.forEachIndexed { idx, category ->
                addCategoryChip(idx + 1, category)
                // Restores a saved category choice. For example, addOnIds [data, roaming] with a
                // saved 2 selects the roaming chip and filters by it. A saved 0 matches no chip
                // here, so see-all stays checked from its creation and the lists are left
                // unfiltered.
                App.appSettings.orderState.addOnState.selectedCategory?.let { selectedIdx ->
                    if (idx + 1 == selectedIdx) {
                        selectCategory(idx + 1)
                    }
                }
            }
        }
    }

    /** The category chip at [position] (0 the see-all chip) is picked (AddOnItemClickListener). */
    fun selectCategory(position: Int) = binding.selectCategory(position)

    /**
     * count is the number of chips, the categories plus see-all. Each chip is unchecked by its
     * tag, then the chosen one is checked. Lookups find nothing when the view is gone. The index
     * is saved in the order state so that onResume can restore it.
     */
    private fun ChipsLayoutBinding.selectCategory(selectedIdx: Int) {
        (viewModel.addOnIds?.size ?: 0).inc().also { count ->
            (0 until (count ?: 0)).forEach {
                view?.findViewWithTag<Chip>(it)?.isChecked = false
            }
        }
        view?.findViewWithTag<Chip>(selectedIdx)?.isChecked = true
        App.appSettings.orderState.addOnState.selectedCategory = selectedIdx
        if (selectedIdx == 0) {
            (vpTop.adapter as? AddOnListAdapter)?.submitList(App.appSettings.orderState.addOnState.addOnsOneTime?.toList())
            (vpUnlimited.adapter as? AddOnListAdapter)?.submitList(App.appSettings.orderState.addOnState.addOnsRecurring?.toList())
        } else {
            // The chip index is reduced by one because chip 0 is see-all. Each list keeps the
            // add-ons whose categories contain an AddOnCategory built from that title.
            val selectedCategory = viewModel.addOnIds?.get(selectedIdx - 1) ?: ""
            (vpTop.adapter as? AddOnListAdapter)?.submitList(App.appSettings.orderState.addOnState.addOnsOneTime?.filter { it.categories?.contains(AddOnCategory(selectedCategory)) == true })
            (vpUnlimited.adapter as? AddOnListAdapter)?.submitList(App.appSettings.orderState.addOnState.addOnsRecurring?.filter { it.categories?.contains(AddOnCategory(selectedCategory)) == true })
        }
    }

    /**
     * The tag holds the chip's index, which selectCategory uses to find it. Category chips use the
     * localization key add_ons.category.<title>, and only the see-all chip starts checked.
     */
    private fun addCategoryChip(idx: Int, category: String?) {
        this@AddOnListFragment.binding.chipGroup.apply {
            Chip(context).apply {
                tag = idx
                text = if (category == null) {
                    App.getLocalization().getString("onboarding.add_ons.see_all")
                } else {
                    App.getLocalization().getString("add_ons.category.$category")
                }
                if (category == null) {
                    isChecked = true
                }
                setOnClickListener {
                    this@AddOnListFragment.binding.selectCategory(idx)
                }
                addView(this)
            }
        }
    }
}
