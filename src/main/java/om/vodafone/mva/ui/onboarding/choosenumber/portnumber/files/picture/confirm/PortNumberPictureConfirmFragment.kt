/*
 * Shows the photo from the shared photo state for the user to accept or retake. Retake asks the
 * view model for a new picture and goes back. Confirm marks the port-number picture confirmed only
 * when no retake is pending, and goes back in both cases.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.confirm

import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.CardItemBinding
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.MultiActionClickListener

class PortNumberPictureConfirmFragment :
    BaseFragment<CardItemBinding, PortNumberPictureConfirmViewModel>(
        PortNumberPictureConfirmViewModel::class,
        R.layout.fragment_port_number_picture_confirm,
        R.color.color_gray_333333
    ) {

    override fun onResume() {
        super.onResume()
        // Mirrors the back icon for Arabic so it points the right way in a right-to-left layout.
        binding.iconStart.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f
        binding.subtitleText.text = App.localization.getString("onboarding.transfer_number.files.retake")
        binding.titleText.text = App.localization.getString("onboarding.transfer_number.files.confirm")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.hideLoading()
        binding.iconStart.setOnClickListener {
            viewModel.navigateBack()
        }

        binding.iconEnd.setOnClickListener(MultiActionClickListener("PortNumberPictureConfirmFragment", this, 0))

        // Both Glide caches are bypassed, so the image is loaded again from photoUrl each time
        // instead of coming from an earlier load.
        Glide.with(App.instance)
            .load(App.appSettings.photoState.photoUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.badgeIcon)

        binding.subtitleText.setOnClickListener {
            viewModel.requestPicture()
            viewModel.navigateBack()
        }

        binding.titleText.setOnClickListener {
            onConfirmClicked()
        }
    }

    fun onConfirmClicked() {
        with(App.appSettings) {
            // While retakeRequested is set, as TakePictureClickAction leaves it, the picture is
            // not marked confirmed.
            if (!photoState.retakeRequested) {
                orderState.portNumber.pictureConfirmed.setValue(true)
            }
            viewModel.navigateBack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val defaultArg = 0
    }
}
