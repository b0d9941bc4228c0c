/*
 * Opens a chooser to pick a JPEG image, with the result returned to the fragment under request
 * code 2001, apart from the file picker's 2002.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files

import android.content.Intent

class PickPictureIntentAction(private val fragment: PortNumberFilesFragment) :
    kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            val intent = Intent().apply {
                type = "image/jpeg"
                action = Intent.ACTION_PICK
            }
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2001)
        }
    }
}
