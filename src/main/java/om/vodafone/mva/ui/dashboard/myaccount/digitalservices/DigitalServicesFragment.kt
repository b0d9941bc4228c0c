/*
 * Shows a top bar and two chip cards, one for public parking and one for school grades.
 * onActivityCreated hides the back button, sets each chip's icon and attaches its click handler.
 * onResume fills every visible label from the localization lookup.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.SummaryCardBinding
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.ClickDispatcher2
import om.vodafone.mva.ui.common.utils.ClickDispatcher3
import om.vodafone.mva.ui.dashboard.DashboardClickListener

class DigitalServicesFragment : BaseFragment<SummaryCardBinding, DigitalServicesViewModel>(
    DigitalServicesViewModel::class,
    R.layout.fragment_digital_services,
    R.color.color_white
) {

    companion object {

        const val CLASS_INIT = 0
        const val DEFAULT_FLAG = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.layTopContent.btnBackImg.isGone = true

        // The second top-bar image hands its clicks to DashboardClickListener with this fragment
        // and code 5.
        binding.layTopContent.secondImage.setOnClickListener(DashboardClickListener(this, 5))

        // The chip root's background is set to null, so it draws no background of its own behind
        // the icon.
        binding.layPublicParking.chipRoot.background = null
        // The drawable is loaded through the application instance rather than the fragment's
        // context.
        binding.layPublicParking.imgIcon.setImageDrawable(
            ContextCompat.getDrawable(App.getInstance(), R.drawable.ic_public_parking)
        )
        // The two chips use different dispatcher classes, each given this fragment and its own
        // code.
        binding.layPublicParking.chipCard.setOnClickListener(ClickDispatcher2(this, 9))

        binding.laySchoolGrades.chipRoot.background = null
        binding.laySchoolGrades.imgIcon.setImageDrawable(
            ContextCompat.getDrawable(App.getInstance(), R.drawable.ic_school_grades_ds)
        )
        binding.laySchoolGrades.chipCard.setOnClickListener(ClickDispatcher3(this, 8))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Labels are set here rather than at creation, so they are read again from localization each
     * time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()

        binding.layTopContent.lblTitle.text = App.getLocalization().getString("digital_services.screen_title")
        binding.message.text = App.getLocalization().getString("digital_services.screen_subtitle")
        binding.layPublicParking.lblTitle.text = App.getLocalization().getString("digital_services.parking")
        binding.laySchoolGrades.lblTitle.text = App.getLocalization().getString("digital_services.student_grades")
    }
}
