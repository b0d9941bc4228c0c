/*
 * Supports top-up screens: it reads a phone number from a contact-pick result, chooses which
 * prepaid numbers can be offered, wires a snapping amount picker and fills a number strip. These
 * helpers share App.appSettings. The amount picker reads and writes autoTopUpState.selectedAmount.
 * setupTopUpNumbers fills autoTopUpState.phoneNumbers and selectedNumber from phoneNumberState,
 * optionally through getAvailableTopUpNumbers, and then hands the list to a TopUpNumberAdapter.
 */
package om.vodafone.mva.ui.common.utils

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import om.vodafone.mva.App
import app.vodafone.mva.databinding.StripBinding
import om.vodafone.mva.domain.entity.PhoneNumber
import om.vodafone.mva.ui.common.PickerLayoutManager
import om.vodafone.mva.ui.dashboard.topup.TopUpAmountAdapter
import om.vodafone.mva.ui.dashboard.topup.TopUpNumberAdapter

object ContactsHelper {

    /**
     * Returns an empty string when the intent is null, no contact row is found or the contact has
     * no phone; otherwise it returns the digits and '+' of the contact's phone rows.
     */
    fun getPhoneNumberFromIntent(intentData: Intent?): String {
        var phoneNo = ""
        if (intentData != null) {
            // Uri.EMPTY takes the place of a null data URI so that query gets a non-null argument.
            val uri: Uri = (intentData.data ?: Uri.EMPTY)
            // querying contact data store
            App.instance.contentResolver.query(uri, null, null, null, null)?.also { cursor ->
                if (cursor.moveToFirst()) {
                    val contactId: String =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val hasPhone =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    // HAS_PHONE_NUMBER is read as a string and parsed; only the value 1 leads to
                    // the phone lookup.
                    if (hasPhone.toInt() == 1) {
                        //  This is to read multiple phone numbers associated with the same contact
                        val phones: Cursor? = App.instance.contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                            null, null
                        )
                        phones?.let {
                            // Each phone row overwrites phoneNo, so for a contact with rows "111"
                            // then "222" the result is "222".
                            while (phones.moveToNext()) {
                                var number =
                                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                // Drops spaces, dashes and brackets, for example "+1 (555) 010"
                                // becomes "+1555010".
                                number = number.filter { it.isDigit() || it == '+' }
                                phoneNo = number
                            }
                            // Closes the inner phone cursor here; the outer contact cursor is
                            // closed by the trailing ?.close(), because also returns it.
                            phones.close()
                        }
                    }
                }
            }?.close()
        }
        return phoneNo
    }

    /**
     * Keeps a prepaid number only if no entry in autoTopUpState.autoTopUps has the same
     * phoneNumber; a null phoneNumbers list gives an empty result.
     */
    fun getAvailableTopUpNumbers(): List<PhoneNumber> {
        val list = mutableListOf<PhoneNumber>()
        App.appSettings.apply {
            phoneNumberState.phoneNumbers?.filter { it.type == "PREPAID" }
                ?.forEach { number ->
                    if (autoTopUpState.autoTopUps?.firstOrNull { it.phoneNumber == number.phoneNumber } == null) {
                        list.add(number)
                    }
                }
        }
        return list.toList()
    }

    /**
     * When scrolling stops, the picker reports the snapped amount; it starts at the index of the
     * stored selectedAmount.
     */
    fun setupAmountPicker(
        snapHelper: SnapHelper,
        view: RecyclerView,
        amounts: List<Int>,
        onUpdate: (amount: Int) -> Unit
    ): Unit {
        view.layoutManager = PickerLayoutManager(view.context)
        val layoutManager = view.layoutManager

        val topUpAmountAdapter = TopUpAmountAdapter().apply {
            submitList(amounts)
        }
        view.adapter = topUpAmountAdapter


        view.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Without a snapped view nothing is reported; otherwise the snapped
                        // child's adapter position picks the amount.
                        val snapView = layoutManager?.let { snapHelper.findSnapView(it) } ?: return
                        val position = layoutManager?.getPosition(snapView) ?: 0
                        val selectedAmount =
                            (view.adapter as TopUpAmountAdapter).getItemAt(position)
                        onUpdate.invoke(selectedAmount)
                        // onUpdate runs before this store, so a callback reading
                        // autoTopUpState.selectedAmount still sees the previous value.
                        App.appSettings.autoTopUpState.selectedAmount = selectedAmount
                    }
                }
            }
        )

        view.post(CenteredPaddingRunnable(view, 0))

        // indexOfFirst gives -1 when the stored amount is not in amounts, and that value is passed
        // to scrollToPosition and SnapScrollRunnable unchanged.
        val index = amounts.indexOfFirst {
            it == App.appSettings.autoTopUpState.selectedAmount
        }

        view.scrollToPosition(index)
        view.post(SnapScrollRunnable(view, index, snapHelper))
    }

    /**
     * addText is a localization key resolved through App.localization for the label of the extra
     * entry.
     */
    fun setupTopUpNumbers(
        layout: StripBinding,
        availableOnly: Boolean,
        addText: String = "topups.onceoff.form.button_add_recipient",
        allowProspect: Boolean = false,
        onTopUpNumberClick: (phoneNumber: PhoneNumber) -> Unit
    ) {
        val autoTopUpState = App.appSettings.autoTopUpState
        val phoneNumberState = App.appSettings.phoneNumberState

        autoTopUpState.apply {
            // With availableOnly, the list holds prepaid numbers without an auto top-up. Otherwise
            // it holds prepaid numbers (or all numbers when allowProspect is set) plus a trailing
            // entry with an empty phone number and the localized addText.
            phoneNumbers =
                if (availableOnly) {
                    ContactsHelper.getAvailableTopUpNumbers()
                } else {
                    phoneNumberState.phoneNumbers
                        ?.filter { allowProspect || it.type == "PREPAID" }
                        ?.toMutableList()
                        ?.apply {
                            add(
                                PhoneNumber(
                                    "",
                                    App.localization.getString(addText),
                                    default = false
                                )
                            )
                        }?.toList()
                }

            // Selection falls back in order: the globally selected number, then the entry marked
            // default, then the first entry; it is null only for a null or empty list.
            selectedNumber =
                phoneNumbers?.firstOrNull { it.phoneNumber == phoneNumberState.selectedPhoneNumber?.phoneNumber }

            if (selectedNumber == null) {
                selectedNumber = phoneNumbers?.firstOrNull { it.default == true }
            }

            if (selectedNumber == null) {
                selectedNumber = phoneNumbers?.firstOrNull()
            }

            // An empty string is passed when nothing could be selected.
            updateLabel(selectedNumber?.phoneNumber ?: "")

            // With at most one entry, the list is shown directly. In the non-availableOnly branch
            // the extra entry counts, so one real number gives a size of 2 and the subtitle path.
            if ((phoneNumbers?.size ?: 0) <= 1) {
                layout.laySelectedTopUpNumber.visibility = View.GONE
                layout.rvTopUpNumbers.visibility = View.VISIBLE
            } else {
                layout.stripSubtitle.text = selectedLabel
            }
        }

        // Each view flips on its own between GONE and VISIBLE; any state other than GONE, such as
        // INVISIBLE, becomes GONE.
        layout.stripIcon.setOnClickListener {
            layout.laySelectedTopUpNumber.visibility =
                if (layout.laySelectedTopUpNumber.visibility == View.GONE) View.VISIBLE else View.GONE
            layout.rvTopUpNumbers.visibility =
                if (layout.rvTopUpNumbers.visibility == View.GONE) View.VISIBLE else View.GONE
        }
        // No adapter is set when phoneNumbers is null.
        autoTopUpState.phoneNumbers?.let { numbers ->
            layout.rvTopUpNumbers.apply {
                adapter = TopUpNumberAdapter(availableOnly, onTopUpNumberClick).apply {
                    submitList(numbers)
                }
            }
        }
    }
}
