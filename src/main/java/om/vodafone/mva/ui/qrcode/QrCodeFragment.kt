/*
 * Shows a QR code image together with a localized title, description and close button.
 * onActivityCreated attaches the icon and close-button listeners and starts the image load once.
 * onResume fills in the texts every time, so they follow the current language.
 */
package om.vodafone.mva.ui.qrcode

import android.os.Bundle
import com.bumptech.glide.Glide
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.SimpleCardBinding3
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.envswitch.log.ViewClickDispatcher
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature.PortNumberSignatureClickListener

class QrCodeFragment : BaseFragment<SimpleCardBinding3, QrCodeViewModel>(
    QrCodeViewModel::class,
    R.layout.fragment_qr_code,
    R.color.color_red_ff0000,
) {
    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            iconImage.setOnClickListener(ViewClickDispatcher(this@QrCodeFragment, 11))
            btnClose.setOnClickListener(PortNumberSignatureClickListener(this@QrCodeFragment, 7))
            // The URL is read from App.appSettings.config when this runs, so a later config change
            // does not reload the image. Glide ties the request to the image view's lifecycle.
            Glide.with(binding.imgQrCode).load(App.appSettings.config.qrCodeUrl).into(binding.imgQrCode)
        }
    }

    override fun onResume() {
        super.onResume()

        binding.apply {
            // Each key is looked up again on every resume instead of once at creation.
            lblTitle.text = App.getLocalization().getString("qr_login.qr_code.header")
            lblDescription.text = App.getLocalization().getString("qr_login.qr_code.description")
            btnClose.text = App.getLocalization().getString("qr_login.qr_code.button_close")
        }
    }
}
