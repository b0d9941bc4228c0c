/*
 * Declares suspending vehicle and parking calls for a number: listing, adding, verifying with a
 * one-time code, activating and removing vehicles, plus parking cities, parking minutes per city
 * and vehicle codes.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.domain.entity.ParkingCity
import om.vodafone.mva.domain.entity.ParkingMinute
import om.vodafone.mva.domain.entity.Vehicle
import om.vodafone.mva.domain.entity.VehicleCode

interface VehicleRepository {
    /**
     * Activate, remove and verify report only a Boolean, while add and fetch give a nullable
     * Vehicle.
     */
    suspend fun activateVehicle(msisdn: String, plateNumber: String): Boolean

    suspend fun addVehicle(msisdn: String?, plateNumber: String?, plateCode: String?, cityId: Long): Vehicle?

    suspend fun fetchParkingCities(): List<ParkingCity>?

    suspend fun fetchParkingMinutes(cityId: String): List<ParkingMinute>?

    suspend fun fetchVehicle(msisdn: String, plateNumber: String?, vehicleId: Long): Vehicle?

    suspend fun fetchVehicleCodes(): List<VehicleCode>?

    suspend fun fetchVehicles(msisdn: String): List<Vehicle>?

    suspend fun removeVehicle(msisdn: String, plateNumber: String): Boolean

    suspend fun verifyVehicle(msisdn: String?, plateNumber: String?, plateCode: String?, otp: String?): Boolean
}
