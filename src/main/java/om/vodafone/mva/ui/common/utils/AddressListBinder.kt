/*
 * Binds city and district pick lists to RecyclerViews from the shared address order state. Each
 * method finds the stored selectedRegion in addressDetails (and, for cities, selectedDistrict
 * inside it) and builds a SimDeliveryConfirmAdapter. The adapter gets the current selection and
 * the first name of the list, and it forwards each pick to the caller's callback. The name list is
 * then submitted to it. The district list depends on selectedRegion and the city list on both, so
 * those values must be set before binding.
 */
package om.vodafone.mva.ui.common.utils

import androidx.recyclerview.widget.RecyclerView
import om.vodafone.mva.App
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmAdapter

object AddressListBinder {

    @JvmStatic
    fun setCityAdapter(
        recyclerView: RecyclerView,
        onCitySelected: (city: String) -> Unit
    ) {
        App.appSettings.orderState.addressOrderState.apply {
            recyclerView.adapter =
                SimDeliveryConfirmAdapter(selectedCity, addressDetails?.content?.firstOrNull { it.name == selectedRegion }?.districts?.firstOrNull { it.name == selectedDistrict }?.cities?.map { it.name }?.firstOrNull()) { city ->
                    onCitySelected.invoke(city)
                }.apply {
                    // If the region or district name is not found, the chain yields null and null
                    // is submitted as the list.
                    submitList(addressDetails?.content?.firstOrNull { it.name == selectedRegion }?.districts?.firstOrNull { it.name == selectedDistrict }?.cities?.map { it.name })
                }
        }
    }

    @JvmStatic
    fun setDistrictAdapter(
        recyclerView: RecyclerView,
        onDistrictSelected: (city: String) -> Unit
    ): Unit {
        App.appSettings.orderState.addressOrderState.apply {
            recyclerView.adapter =
                SimDeliveryConfirmAdapter(selectedDistrict, addressDetails?.content?.firstOrNull { it.name == selectedRegion }?.districts?.map { it.name }?.first()) { district ->
                    onDistrictSelected.invoke(district)
                }.apply {
                    submitList(addressDetails?.content?.firstOrNull() { it.name == selectedRegion }?.districts?.map { it.name })
                }
        }
    }
}
