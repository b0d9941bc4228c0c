/*
 * Shows the user's one-time and recurring add-ons in two lists, with a row of chips that filters
 * both lists by category. onActivityCreated builds both adapters from
 * App.appState.userData.myAddOns, collects the distinct category titles into viewModel.addOnNames
 * and sets the header with updateTabs. onResume rebuilds the chips each time the screen returns.
 * The "see all" chip gets tag 0 and each category chip gets its position in addOnNames plus one.
 * selectFilter relies on that numbering to find chips and map an index back to a category name,
 * and stores the index in App.appState.addOnFilter so later resumes can restore it.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addonlist

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.measurement.internal.e1
import com.google.android.material.chip.Chip
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ChipFilterBinding
import om.vodafone.mva.domain.entity.AddOnCategory
import om.vodafone.mva.ui.DeepLink
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ClickActionListener
import om.vodafone.mva.ui.common.utils.DispatchingClickListener
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.DashboardClickListener
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.AddOnListAdapter

class MyProductsAddOnListFragment :
    BaseFragment<ChipFilterBinding, MyProductsAddOnListViewModel>(
        MyProductsAddOnListViewModel::class,
        R.layout.fragment_my_products_add_on_list,
        R.color.color_white
    ) {

    companion object {
        // Read by the shared click groups (R8 kept them as class-init reads).
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
        /** Read by the chip click listener when it runs. */
        const val staticMarker = 0
    }

    /**
     * Creates one filter chip whose tag is index, which selectFilter later finds with
     * findViewWithTag. A null categoryName marks the "see all" chip, which starts checked; other
     * names are translated under the "add_ons.category." key prefix. Clicks go to
     * MyProductsAddOnClickListener with the same index.
     */
    fun addCategoryChip(index: Int, categoryName: String?) {
        val categoryChip = Chip(binding.chipGroupFilters.context, null)
        categoryChip.tag = index
        if (categoryName == null) {
            categoryChip.text = App.localization.translate("myproduct.addons.list.see_all")
            categoryChip.isChecked = true
        } else {
            categoryChip.text = App.localization.translate("add_ons.category.$categoryName")
        }
        categoryChip.setOnClickListener(
            MyProductsAddOnClickListener(
                this@MyProductsAddOnListFragment,
                index
            )
        )
        binding.chipGroupFilters.addView(categoryChip)
    }

    /**
     * Unchecks every chip, checks the one tagged index, stores the index and resubmits both lists.
     * Index 0 shows all add-ons. Index n keeps only add-ons whose categories contain an
     * AddOnCategory built from addOnNames[n - 1]; for example, with names [Data, Voice], index 2
     * filters on Voice.
     */
    fun selectFilter(index: Int) {
        // Tag 0 is the "see all" chip, followed by one chip per category
        val tagCount = (viewModel.addOnNames?.size ?: 0) + 1
        for (i in 0 until tagCount) {
            // findViewWithTag compares tags with equals, so the boxed Int i matches the Int tag
            // set in addCategoryChip.
            view?.findViewWithTag<Chip>(i)?.isChecked = false
        }

        view?.findViewWithTag<Chip>(index)?.isChecked = true
        App.appState.addOnFilter.selectedIndex = index

        if (index == 0) {
            (binding.recyclerPrimary.adapter as AddOnListAdapter?)?.submitList(App.appState.userData.myAddOns.oneTime?.toList())
            (binding.recyclerSecondary.adapter as AddOnListAdapter?)?.submitList(App.appState.userData.myAddOns.recurring?.toList())
        } else {
            (binding.recyclerPrimary.adapter as AddOnListAdapter?)?.submitList(
                App.appState.userData.myAddOns.oneTime?.filter {
                    // index - 1 must be a valid position in addOnNames, since get throws
                    // otherwise; only a null addOnNames falls back to a category with an empty
                    // title.
                    it.categories?.contains(AddOnCategory(viewModel.addOnNames?.get(index - 1) ?: "")) ?: false
                }?.toList()
            )
            (binding.recyclerSecondary.adapter as AddOnListAdapter?)?.submitList(
                App.appState.userData.myAddOns.recurring?.filter {
                    it.categories?.contains(AddOnCategory(viewModel.addOnNames?.get(index - 1) ?: "")) ?: false
                }?.toList()
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When this flag is set, the screen asks the view model to go back and skips all setup, so
        // no adapters or category names are set here; onResume still runs afterwards.
        val shouldGoBack = App.appState.navigationFlags.shouldGoBack
        if (shouldGoBack) {
            viewModel.navigateBack()
            return
        }

        // Tied to viewLifecycleOwner, so the observer stops when the fragment's view is destroyed.
        App.appState.ui.helpAction.observe(
            viewLifecycleOwner,
            o0(viewModel, 8)
        )

        binding.imageIcon.apply {
            setOnClickListener(
                MultiActionClickListener(
                    "MyProductsAddOnListFragment",
                    this@MyProductsAddOnListFragment,
                    0
                )
            )
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                .also {
                    // Converts 16 dp to pixels with the system display density; for example, a
                    // density of 2.75 gives 44 px.
                    val bottomMargin = (16 * Resources.getSystem().displayMetrics.density).toInt()
                    it.setMargins(0, 0, 0, bottomMargin)
                }
        }

        binding.apply {
            layTopContent.btnBackImg.setOnClickListener(ClickActionListener(this@MyProductsAddOnListFragment, 16))
            layTopContent.apply {
                btnInfo.setOnClickListener(DispatchingClickListener(this@MyProductsAddOnListFragment, 20))
            }
            textHint.setOnClickListener(DashboardClickListener(this@MyProductsAddOnListFragment, 17))
        }

        val allAddOns = App.appState.userData.myAddOns.all
        if (!allAddOns.isNullOrEmpty()) {
            // Collects category titles from every add-on, flattened and de-duplicated in
            // first-seen order; add-ons tagged [Data, Voice] and [Data] give [Data, Voice]. A null
            // title becomes "" and still counts as a category. If all is null or empty, addOnNames
            // keeps its previous value.
            viewModel.addOnNames = allAddOns.flatMap { addOn ->
                addOn.categories?.map { category -> category.title ?: "" } ?: emptyList()
            }.distinct()
        }

        App.appState.userData.myAddOns.oneTime?.let {
            val rcv = binding.recyclerPrimary
            val adapter = AddOnListAdapter { addOn ->
                viewModel.openAddOnDetail(addOn)
            }
            it.toList().let(adapter::submitList)
            rcv.adapter = adapter

            // An empty list still gets an adapter, but the list is not made visible; the
            // empty-state text textSubtitle is shown instead.
            if (it.isNotEmpty()) {
                binding.recyclerPrimary.visibility = View.VISIBLE
            } else {
                binding.textSubtitle.visibility = View.VISIBLE
            }
        }

        App.appState.userData.myAddOns.recurring?.let {
            val rcv = binding.recyclerSecondary
            val adapter = AddOnListAdapter { addOn ->
                viewModel.openAddOnDetail(addOn)
            }
            it.toList().let(adapter::submitList)

            rcv.adapter = adapter

            // Same rule as the one-time list, with textLabel as the empty-state text.
            if (it.isNotEmpty()) {
                binding.recyclerSecondary.visibility = View.VISIBLE
            } else {
                binding.textLabel.visibility = View.VISIBLE
            }
        }

        val navigationState = App.appState.navigationState
        // The deep link is cleared once consumed, so a later recreation of the screen does not
        // force the recurring view again.
        if (navigationState.deepLink == DeepLink.PRODUCTS_MYADDONS_BUY_RECURRING) {
            navigationState.deepLink = null

            viewModel.isRecurring = true
        }

        updateTabs()
    }

    /**
     * Recurring mode shows layoutContent and hides layoutHeader, and one-time mode does the
     * reverse. textHint always names the other mode and shows its icon, on the left for Arabic and
     * on the right otherwise.
     */
    fun updateTabs() {
        if (viewModel.isRecurring) {
            binding.apply {
                layoutHeader.visibility = View.GONE
                layoutContent.visibility = View.VISIBLE

                textCaption.text =
                    App.localization.translate("myproduct.addons.list.recurring")
                textHint.text =
                    App.localization.translate("myproduct.addons.list.onetime")
                val drawable = ContextCompat.getDrawable(
                    App.instance,
                    R.drawable.ic_one_time
                )

                // Gives the icon a size of 24 dp in pixels; setCompoundDrawables draws the
                // drawable at its bounds, so they must be set first.
                val iconSize = (Resources.getSystem().displayMetrics.density * 24).toInt()
                drawable?.setBounds(0, 0, iconSize, iconSize)
                textHint.setCompoundDrawables(
                    if (App.appState.settings.language == Language.AR) drawable else null,
                    null,
                    if (App.appState.settings.language == Language.AR) null else drawable,
                    null
                )
            }
        } else {
            binding.apply {
                layoutHeader.visibility = View.VISIBLE
                layoutContent.visibility = View.GONE

                textCaption.text = App.localization.translate("myproduct.addons.list.onetime")
                textHint.text =
                    App.localization.translate("myproduct.addons.list.recurring")
                val drawable = ContextCompat.getDrawable(
                    App.instance,
                    R.drawable.ic_recurring
                )
                val iconSize = (Resources.getSystem().displayMetrics.density * 24).toInt()
                drawable?.setBounds(0, 0, iconSize, iconSize)
                textHint.setCompoundDrawables(
                    if (App.appState.settings.language == Language.AR) drawable else null,
                    null,
                    if (App.appState.settings.language == Language.AR) null else drawable,
                    null
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // A scale of -1 mirrors the icons horizontally for Arabic. It is applied on every
            // resume, so a language change made elsewhere is picked up.
            val mirrorImageBasedOnLanguage =
                if (App.appState.settings.language == Language.AR)
                    -1f
                else
                    1f

            imageIcon.apply {
                scaleX = mirrorImageBasedOnLanguage
            }
            layTopContent.btnBackImg.scaleX = mirrorImageBasedOnLanguage
        }

        binding.apply {
            ViewUtils.setLocalizedText(layTopContent.lblTitle, "myproduct.addons.list.screen_title")

            ViewUtils.setLocalizedText(textValue, "myproduct.addons.list.shop_addons")

            ViewUtils.setLocalizedText(textTitle, "myproduct.addons.list.add_more")

            ViewUtils.setLocalizedText(textSubtitle, "myproduct.addons.list.empty")
            ViewUtils.setLocalizedText(textLabel, "myproduct.addons.list.empty")

            if (e1.p() || e1.q()) {
                ViewUtils.hide(textHint)
            }
        }

        // Chips are rebuilt from scratch on each resume; without removeAllViews they would be
        // duplicated every time the screen returns.
        binding.chipGroupFilters.removeAllViews()
        addCategoryChip(0, null)

        viewModel.addOnNames?.forEachIndexed { index, categoryName ->
            addCategoryChip(index + 1, categoryName)
            // Only a stored index of 1 or more calls selectFilter, since the see-all chip already
            // starts checked. A stored index beyond the current names is never matched, so see-all
            // stays checked and no filter is applied.
            if (index + 1 == App.appState.addOnFilter.selectedIndex) {
                selectFilter(index + 1)
            }
        }
    }
}
