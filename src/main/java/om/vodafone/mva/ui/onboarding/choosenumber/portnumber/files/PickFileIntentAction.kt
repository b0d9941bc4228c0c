/*
 * Builds a get-content intent for PDF, PNG and JPEG documents and starts it through a chooser on
 * the fragment, so the pick comes back to that fragment under request code 2002.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files

import android.content.Intent

class PickFileIntentAction(private val fragment: PortNumberFilesFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            val intent = Intent().apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                // The wildcard type lets EXTRA_MIME_TYPES narrow the picker to the listed types.
                type = "*/*"
                putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("application/pdf", "image/png", "image/jpg", "image/jpeg")
                )
                action = Intent.ACTION_GET_CONTENT
            }
            startActivityForResult(Intent.createChooser(intent, "Select File"), 2002)
        }
    }
}
