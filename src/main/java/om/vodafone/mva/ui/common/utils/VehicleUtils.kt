/*
 * Builds vehicle display text from the plate and a code label found by registration, and prepares
 * the phone-number strip for parking. bindPhoneNumbers copies the numbers from phoneNumberState
 * into parkingState and stores the chosen number there. It then shows that number without the
 * country prefix and lists all numbers.
 */
@file:JvmName("VehicleUtils")

package om.vodafone.mva.ui.common.utils

import app.vodafone.mva.databinding.StripBinding
import om.vodafone.mva.App
import om.vodafone.mva.data.dto.SpanTextUtils
import om.vodafone.mva.domain.entity.PhoneNumber
import om.vodafone.mva.domain.entity.Vehicle
import om.vodafone.mva.ui.autopaymentsfags.TaggedClickListener
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.TopUpNumberAdapter

/**
 * A null plate becomes empty, so the text then starts with a space.
 */
fun describeVehicle(vehicle: Vehicle) = "${vehicle.plate ?: ""} ${findVehicleCodeName(vehicle)}"
/**
 * Uses the vehicle code whose id equals the registration, with a null registration matched as 0L;
 * the label is null when no code matches.
 */
fun findVehicleCodeName(vehicle: Vehicle) = SpanTextUtils.getLocalizedText(
    App.appSettings.parkingState.vehicleState.vehicleCodes?.find { it.id == (vehicle.registration ?: 0L) }?.label
)

fun bindPhoneNumbers(qi: StripBinding, onClick: (PhoneNumber) -> Unit) {
    // Selection falls back in order: the number matching phoneNumberState's selection, then the
    // one marked default, then the first. If none is found, the selection is null and the text is
    // empty.
    App.appSettings.parkingState.phoneNumbers = App.appSettings.phoneNumberState.phoneNumbers
    App.appSettings.parkingState.selectedNumber = App.appSettings.parkingState.phoneNumbers?.find {
        it.phoneNumber==App.appSettings.phoneNumberState.selectedNumber?.phoneNumber
    }
    if (App.appSettings.parkingState.selectedNumber == null)
        App.appSettings.parkingState.selectedNumber = App.appSettings.parkingState.phoneNumbers?.find {
            it.default == true
        }
    if (App.appSettings.parkingState.selectedNumber == null)
        App.appSettings.parkingState.selectedNumber = App.appSettings.parkingState.phoneNumbers?.firstOrNull()
    App.appSettings.parkingState.selectedNumberText =
        App.appSettings.parkingState.selectedNumber?.phoneNumber ?: ""
    // A leading "+968" is always removed, e.g. "+96891234567" gives "91234567". A leading "968" is
    // removed only from text longer than 8 characters, so "96891234567" gives "91234567" while
    // "96812345" stays whole.
    qi.stripSubtitle.text = when {
        App.appSettings.parkingState.selectedNumberText?.startsWith("+968") == true ->
            App.appSettings.parkingState.selectedNumberText?.substringAfter("+968")
        App.appSettings.parkingState.selectedNumberText?.startsWith("968") == true ->
            if ((App.appSettings.parkingState.selectedNumberText?.length ?: 0) > 8) {
                App.appSettings.parkingState.selectedNumberText?.substringAfter("968")
            } else {
                App.appSettings.parkingState.selectedNumberText
            }
        else -> App.appSettings.parkingState.selectedNumberText
    }
    qi.stripIcon.setOnClickListener(TaggedClickListener(qi, 2))
    // The adapter is set only when phoneNumbers is non-null, and each tap is passed on to onClick.
    App.appSettings.parkingState.phoneNumbers?.let { numbers ->
        qi.stripList.adapter = TopUpNumberAdapter(false) {
            onClick(it)
        }.apply {
            submitList(numbers)
        }
    }
}
