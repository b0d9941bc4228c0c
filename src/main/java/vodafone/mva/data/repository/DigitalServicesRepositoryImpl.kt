/*
 * Wraps an injected API service for vehicle, parking and school-grade requests and turns each
 * response into domain entities or a Boolean. Every request sends AppConfig.clientId and the
 * bearer token from UtilsLogin.getSecondaryBearerToken(), and most also pass the caller's token.
 * Each fetch method clears its own cached field, fills it only from a successful body, and returns
 * that field. A failed call therefore yields null rather than an earlier result. Error responses
 * go to ApiErrorHandler.handle, exceptions are logged with Timber, and callers only ever see null
 * or false, never a thrown exception.
 */
package vodafone.mva.data.repository

import om.vodafone.mva.AppConfig
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.GetSchoolGradesResultsRequestDto
import om.vodafone.mva.data.dto.ParkingRequestDto
import om.vodafone.mva.data.dto.VehicleDto
import om.vodafone.mva.data.dto.toDomain
import om.vodafone.mva.data.dto.vehicleCodesToDomain
import om.vodafone.mva.domain.entity.ParkingCity
import om.vodafone.mva.domain.entity.ParkingMinute
import om.vodafone.mva.domain.entity.Vehicle
import om.vodafone.mva.domain.entity.VehicleCode
import om.vodafone.mva.domain.repository.VehicleRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * KoinComponent is what lets apiService be resolved through inject() without constructor
 * arguments.
 */
class DigitalServicesRepositoryImpl : VehicleRepository, KoinComponent {

    /**
     * inject() is a lazy delegate, so the service is looked up from Koin on first use, not when
     * the repository is built.
     */
    private val apiService: VodafoneApi by inject()

    /**
     * Shared by fetchVehicle and addVehicle: it holds the vehicle from whichever of them ran last,
     * or null if that call failed.
     */
    private var currentVehicle: Vehicle? = null
    private var vehicles: List<Vehicle>? = null
    private var parkingMinutes: List<ParkingMinute>? = null
    private var parkingCities: List<ParkingCity>? = null
    private var vehicleCodes: List<VehicleCode>? = null

    /**
     * Add a new vehicle
     */
    override suspend fun fetchVehicle(
        vodafoneToken: String,
        plateNumber: String?,
        vehicleTypeId: Long
    ): Vehicle? {
        // Reset before the request, so a failed or thrown call leaves no vehicle from an earlier
        // call behind.
        currentVehicle = null
        var vehicle: Vehicle? = null
        try {
            val response = apiService.addVehicle(
                AppConfig.clientId,
                UtilsLogin.getSecondaryBearerToken(),
                vodafoneToken,
                VehicleDto(plate = plateNumber, registration = vehicleTypeId)
            )
            if (response.isSuccessful)
                // also copies the mapped value into the local vehicle, so the field and the return
                // value always match. A null body makes both null.
                currentVehicle = response.body()?.toDomain().also { vehicle = it }
            else
                ApiErrorHandler.handle(response.code(), response.errorBody())
        } catch (e: Exception) {
            // The exception is only logged. The caller gets null.
            Timber.e(e)
        }
        return vehicle
    }

    /**
     * Fetch vehicle codes
     */
    override suspend fun fetchVehicleCodes(): List<VehicleCode>? {
        // Cleared first so an error response or exception returns null instead of codes from a
        // previous call.
        vehicleCodes = null
        try {
            val response = apiService.getVehicleCodes(
                AppConfig.clientId,
                UtilsLogin.getSecondaryBearerToken(),
                5000
            )
            if (response.isSuccessful)
                // The chain has no safe call before vehicleCodesToDomain, so in Kotlin that mapper
                // is still invoked, on null, when the body is absent.
                vehicleCodes = response.body()?.content.vehicleCodesToDomain()
            else
                ApiErrorHandler.handle(response.code(), response.errorBody())
        } catch (e: Exception) {
            Timber.e(e)
        }
        return vehicleCodes
    }

    /**
     * Fetch parking cities
     */
    override suspend fun fetchParkingCities(): List<ParkingCity>? {
        parkingCities = null
        try {
            val response = apiService.getParkingCities(
                AppConfig.clientId,
                UtilsLogin.getSecondaryBearerToken()
            )
            if (response.isSuccessful)
                // With a null body or null cities list the safe calls stop early and the field
                // stays null.
                parkingCities = response.body()?.cities?.toDomain()
            else
                ApiErrorHandler.handle(response.code(), response.errorBody())
        } catch (e: Exception) {
            Timber.e(e)
        }
        return parkingCities
    }

    /**
     * Fetch parking minutes
     */
    override suspend fun fetchParkingMinutes(vodafoneToken: String): List<ParkingMinute>? {
        parkingMinutes = null
        try {
            val response = apiService.getParkingDurations(
                AppConfig.clientId,
                UtilsLogin.getSecondaryBearerToken(),
                vodafoneToken,
                5000
            )
            if (response.isSuccessful)
                // Each content item becomes a ParkingMinute built from its code and payload
                // fields. A missing body or content gives null, not an empty list.
                parkingMinutes =
                    response.body()?.content?.map { ParkingMinute(it.code, it.payload) }
            else
                ApiErrorHandler.handle(response.code(), response.errorBody())
        } catch (e: Exception) {
            Timber.e(e)
        }
        return parkingMinutes
    }

    /**
     * Fetch the vehicles list
     */
    override suspend fun fetchVehicles(vodafoneToken: String): List<Vehicle>? {
        vehicles = null
        try {
            val response = apiService.getVehicles(
                AppConfig.clientId,
                UtilsLogin.getSecondaryBearerToken(),
                vodafoneToken,
                5000
            )
            if (response.isSuccessful)
                vehicles = response.body()?.content?.map { it.toDomain() }
            else
                ApiErrorHandler.handle(response.code(), response.errorBody())
        } catch (e: Exception) {
            Timber.e(e)
        }
        return vehicles
    }

    /**
     * Update or Edit vehicle
     */
    override suspend fun addVehicle(
        vodafoneToken: String?,
        vehicleId: String?,
        vehiclePlate: String?,
        vehicleTypeId: Long
    ): Vehicle? {
        // Same reset-then-fill pattern as fetchVehicle, but this path sends the vehicle id along
        // with the new plate and type.
        currentVehicle = null
        var vehicle: Vehicle? = null
        try {
            val response = apiService.updateVehicle(
                AppConfig.clientId,
                UtilsLogin.getSecondaryBearerToken(),
                vodafoneToken,
                vehicleId,
                VehicleDto(plate = vehiclePlate, registration = vehicleTypeId)
            )
            if (response.isSuccessful)
                currentVehicle = response.body()?.toDomain().also { vehicle = it }
            else
                ApiErrorHandler.handle(response.code(), response.errorBody())
        } catch (e: Exception) {
            Timber.e(e)
        }
        return vehicle
    }

    /**
     * Delete vehicle
     */
    override suspend fun removeVehicle(vodafoneToken: String, vehicleId: String): Boolean {
        try {
            val response = apiService.deleteVehicle(
                AppConfig.clientId,
                UtilsLogin.getSecondaryBearerToken(),
                vodafoneToken,
                vehicleId
            )
            val code = response.code()
            // Only 204 counts as success here. Any other code, including 200, is passed to the
            // error handler and gives false.
            return if (code == 204)
                true
            else {
                ApiErrorHandler.handle(code, response.errorBody())
                false
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Reached only when the call threw, because both response branches return directly.
        return false
    }

    /**
     * Opens a parking session for the given city slug, vehicle id and purchase code. Every
     * argument may be null and is passed on unchanged.
     */
    override suspend fun verifyVehicle(
        vodafoneToken: String?,
        citySlug: String?,
        vehicleId: String?,
        purchaseCode: String?,
    ): Boolean {
        try {
            val response = apiService.createParkingSession(
                AppConfig.clientId,
                UtilsLogin.getSecondaryBearerToken(),
                vodafoneToken,
                ParkingRequestDto(
                    citySlug,
                    vehicleId,
                    purchaseCode
                )
            )
            // isSuccessful is true for any 2xx code, so unlike removeVehicle a 200 or 201 both
            // return true. The response body is not read.
            return if (response.isSuccessful)
                true
            else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
                false
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return false
    }

    /**
     * Request the school grades results
     */
    override suspend fun activateVehicle(
        vodafoneToken: String,
        studentId: String
    ): Boolean {
        // Sends only the student id in a GetSchoolGradesResultsRequestDto. The result is just
        // whether the server answered with a 2xx code.
        try {
            val response = apiService.submitSchoolGradesResults(
                AppConfig.clientId,
                UtilsLogin.getSecondaryBearerToken(),
                vodafoneToken,
                GetSchoolGradesResultsRequestDto(studentId)
            )
            return if (response.isSuccessful)
                true
            else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
                false
            }
        } catch (e: Exception) {
            // The exception is only logged, and control falls through to the final false.
            Timber.e(e)
        }
        return false
    }
}
