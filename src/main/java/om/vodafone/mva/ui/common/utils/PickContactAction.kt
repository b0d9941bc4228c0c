/*
 * Callable action that opens a contact picker over ContactsContract.Contacts from the given
 * fragment, with request code 351 for its result handler.
 */
package om.vodafone.mva.ui.common.utils

import android.content.Intent
import android.provider.ContactsContract
import androidx.databinding.ViewDataBinding
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel

class PickContactAction(
    private val fragment: BaseBsFragment<*, *>
) : () -> Unit {
    override fun invoke() {
        fragment.startActivityForResult(
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
            351
        )
    }
}
