package om.vodafone.mva.ui.login.qrlogin

import app.vodafone.mva.databinding.CameraPreviewBinding2

/**
 * layout_bs_qr_login's views under their layout ids, as the QR login sheet reads them
 * (CameraInstructionsBinding: lblInstructions1 is held as lblTitle, the title itself as lblHint).
 */
internal val CameraPreviewBinding2.btnDismiss get() = btnCapture
internal val CameraPreviewBinding2.lblInstructions1 get() = lblTitle
internal val CameraPreviewBinding2.lblInstructions2 get() = lblSubtitle
internal val CameraPreviewBinding2.vCamera get() = previewView
