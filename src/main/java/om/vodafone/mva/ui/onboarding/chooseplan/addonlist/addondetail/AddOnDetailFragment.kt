/*
 * Shows the add-on held in the shared order selection: its background image, texts and a pricing
 * list to choose from before buying. onActivityCreated sets up the listeners and the header
 * styling first, then reads selectedAddOn, so with no add-on only the header is set up. The chosen
 * pricing lives in App.appSettings.orderState.selection, and both the default pick and a tapped
 * row write it there. onResume sets the localized texts and mirrors the arrow icons for Arabic
 * each time the screen returns.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.addonlist.addondetail

import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.facebook.appevents.aam.c
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ListScreenBinding2
import om.vodafone.mva.domain.entity.AddOnPricing
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.AutoTopUpClickListener
import om.vodafone.mva.ui.common.utils.ImageUtils
import om.vodafone.mva.ui.common.utils.loadImageInto
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsLogin
import om.vodafone.mva.ui.onboarding.OnboardingClickListener
import om.vodafone.mva.ui.onboarding.OnboardingClickListener2

class AddOnDetailFragment :
    BaseFragment<ListScreenBinding2, AddOnDetailViewModel>(
        AddOnDetailViewModel::class,
        R.layout.fragment_add_on_detail,
        R.color.color_white
    ) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Each call builds a new adapter, so a selection change replaces the whole adapter instead of
     * updating rows in place. The click callback reads the pricing list from selectedAddOn, not
     * from the pricing argument, so the tapped index must also be valid for that list.
     */
    fun setupPricingList(pricing: List<AddOnPricing>) {

        binding.itemList.adapter = AddOnPricingAdapter { index ->
            App.appSettings.orderState.selection.selectedAddOn?.pricing?.run {
                c.i(this)
                this[index].isSelected = true
                // Turns submit on once a row is tapped, undoing the disable that onActivityCreated
                // sets when no pricing could be preselected.
                binding.submitButton.isEnabled = true

                App.appSettings.orderState.selection.selectedPricing = this[index]
                // Rebuilds the list from the same pricing objects so the changed isSelected flag
                // is drawn.
                setupPricingList(this)
            }
        }.apply {
            // toList hands the adapter a new list instance even when the same list object is
            // passed in again.
            submitList(pricing.toList())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, while the
        // fragment itself may live on.
        App.appSettings.state.liveData.observe(viewLifecycleOwner, o0(viewModel, 8))

        binding.iconImage.setOnClickListener(MultiActionClickListener("AddOnDetailFragment", this, 0))

        // Sets a 16 dp bottom margin in pixels using the system density; at density 2.0 this gives
        // 32 px.
        binding.iconImage.layoutParams = (binding.iconImage.layoutParams as ConstraintLayout.LayoutParams).also {
            it.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
        }

        // Makes the header background transparent and the title and icons white so they sit over
        // the screen's own background.
        binding.headerInclude.run {
            contentLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(App.instance, R.color.color_transparent))
            lblTitle.setTextColor(ContextCompat.getColor(App.instance, R.color.color_white))
            btnBackImg.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(App.instance, R.color.color_white))
            secondImage.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(App.instance, R.color.color_white))
            btnBackImg.setOnClickListener(OnboardingClickListener(this@AddOnDetailFragment, 5))
            secondImage.setOnClickListener(OnboardingClickListener2(this@AddOnDetailFragment, 4))
        }

        // Everything below needs the add-on; returning here leaves the texts, pricing list and
        // submit listener unset.
        val addOn = App.appSettings.orderState.selection.selectedAddOn ?: return

        ImageUtils.INSTANCE.loadImageInto(
            url = UtilsLogin.getSecondaryBearerToken(),
            id = addOn.backgroundImage,
            imageView = binding.logoImage,
            placeholder = R.drawable.bg_add_on_placeholder,
            listener = {}
        )

        binding.emptyText.text = addOn.perex
        binding.subtitleText.text = addOn.description

        addOn.pricing?.run {
            // The default is chosen only when c.r gives null for this list. firstOrNull flags the
            // first pricing whose isDefault is exactly true, skipping null or false.
            // selectedPricing is then read again through c.r, and if it is still null the submit
            // button stays off until a row is tapped.
            if (c.r(this) == null) {
                (firstOrNull { it.isDefault == true })?.also {
                    it.isSelected = true
                }
                App.appSettings.orderState.selection.selectedPricing = c.r(this)
                if (App.appSettings.orderState.selection.selectedPricing == null) {
                    binding.submitButton.isEnabled = false
                }
            }

            setupPricingList(this)
        }

        binding.submitButton.setOnClickListener(AutoTopUpClickListener(this, addOn, 6))

        binding.headerInclude.lblToolbarTitle.text = addOn.title
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Set in onResume rather than once, so a language change made elsewhere is applied when
        // the user comes back.
        binding.iconImage.scaleX = if (App.appSettings.settings.language == Language.AR) -1f else 1f
        binding.headerInclude.imgArrowLeft.scaleX = if (App.appSettings.settings.language == Language.AR) -1f else 1f

        binding.footerText.text = App.localization.translate("onboarding.add_on.duration")

        binding.titleText.text = App.localization.translate("onboarding.add_on.activation_information")

        binding.submitButton.text = App.localization.translate("onboarding.add_on.buy_button")
    }

}
