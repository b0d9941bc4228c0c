package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import om.vodafone.mva.domain.entity.ParkingCity;
import om.vodafone.mva.domain.entity.ParkingMinute;
import om.vodafone.mva.domain.entity.Vehicle;
import om.vodafone.mva.domain.entity.VehicleCode;

/**
 * Parking city ids are taken as a long by addVehicle but as a String by fetchParkingMinutes, so
 * callers must convert between the two forms.
 */
public interface VehicleRepository {
    Object activateVehicle(String msisdn, String plateNumber, Continuation<? super Boolean> continuation);

    Object addVehicle(String msisdn, String plateNumber, String plateCode, long cityId, Continuation<? super Vehicle> continuation);

    Object fetchParkingCities(Continuation<? super List<ParkingCity>> continuation);

    Object fetchParkingMinutes(String cityId, Continuation<? super List<ParkingMinute>> continuation);

    /**
     * Takes both a plate number and a numeric vehicle id for the same lookup.
     */
    Object fetchVehicle(String msisdn, String plateNumber, long vehicleId, Continuation<? super Vehicle> continuation);

    Object fetchVehicleCodes(Continuation<? super List<VehicleCode>> continuation);

    Object fetchVehicles(String msisdn, Continuation<? super List<Vehicle>> continuation);

    Object removeVehicle(String msisdn, String plateNumber, Continuation<? super Boolean> continuation);

    Object verifyVehicle(String msisdn, String plateNumber, String plateCode, String otp, Continuation<? super Boolean> continuation);
}
