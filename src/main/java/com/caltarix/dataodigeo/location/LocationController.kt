/*
 * Turns device location into a list of nearby places and a nearest city, and notifies one
 * subscribed listener when they are ready. connect() reuses a stored fix or the fused provider's
 * last known location, and otherwise registers this object as a LocationCallback. The first
 * callback result stops the updates and starts the lookup. Each lookup runs the network call on
 * the Executor, then buildNearestCity stores the places, their distances and the nearest CITY
 * before calling onLocationReady. Errors go to the lambda set with setLocationControllerError, so
 * subscribe and that setter should be called before connect or their calls are skipped.
 */
package com.caltarix.dataodigeo.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.caltarix.data.entity.location.LocationSample
import com.caltarix.data.location.LocationControllerInterface
import com.caltarix.data.location.LocationControllerListener
import com.caltarix.dataodigeo.helper.LocationSamplesMapper
import com.caltarix.dataodigeo.location.model.GeolocationDestination
import com.caltarix.dataodigeo.location.net.NearestCitiesNetController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.geo.LocationDescriptionType
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.settings.LocationSettingsInterface

/**
 * The constructor is private: instances come from the companion's getInstance, which receives
 * ::LocationController.
 */
class LocationController private constructor(
    context: Context,
    private var locale: String,
    private val nearestCitiesNetController: NearestCitiesNetController,
    private val executor: Executor
) : LocationCallback(), LocationControllerInterface {

    /**
     * Keeps the application context, since this shared object lives as long as its holder and
     * should not hold an Activity.
     */
    private val context: Context = context.applicationContext
    /**
     * Latest fix, from the fused provider, a callback result or mockLocation; while it is null,
     * lookups do nothing and distances are 0.
     */
    private var location: Location? = null
    /**
     * Starts empty rather than null, so onLocationResult keeps asking for places until a lookup
     * returns at least one entry.
     */
    private var nearestPlacesList: List<City>? = ArrayList()
    private var nearestCity: City? = null
    private var locationControllerListener: LocationControllerListener? = null
    private var locationControllerError: ((MslError) -> Unit)? = null
    private val locationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    private var locationSettings: LocationSettingsInterface? = null
    private var isRequestingLocationUpdates = false
    /**
     * Remembered so startLocationUpdates reuses the last type; stopLocationUpdates resets it to
     * DEFAULT.
     */
    private var requestType: LocationRequestType = LocationRequestType.DEFAULT

    /**
     * A null activity keeps the existing settings controller; a non-null one replaces it with a
     * new one bound to that activity and to this callback.
     */
    fun updateSettings(activity: Activity?) {
        if (activity != null) {
            this.locationSettings =
                LocationSettingsController(activity, locationProviderClient, this)
        }
    }

    override fun connect() {
        if (location == null) {
            attemptNearestCitiesRequest()
        } else {
            performNearestCitiesRequest()
        }
    }

    private fun attemptNearestCitiesRequest() {
        locationProviderClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                this.location = location
                performNearestCitiesRequest()
            } else {
                // No cached location yet, ask for fresh updates
                startLocationUpdates()
            }
        }
    }

    /**
     * Stores the result's last fix, then either starts the lookup when no places are known or
     * tells the listener the existing places still stand; updates are removed afterwards, so they
     * act as a one-shot request.
     */
    override fun onLocationResult(result: LocationResult) {
        location = result?.lastLocation
        if (nearestPlacesList.isNullOrEmpty()) {
            // getNearestCitiesRequest reads the provider's last location again rather than the fix
            // just stored, and does nothing if that is null.
            getNearestCitiesRequest()
        } else {
            locationControllerListener?.onLocationReady()
        }
        // Clears flags, resets the request type and removes the fused client registration.
        stopLocationUpdates()
    }

    override fun subscribe(locationControllerListener: LocationControllerListener) {
        this.locationControllerListener = locationControllerListener
    }

    /**
     * Only drops the listener and the flag; the fused registration stays until
     * stopLocationUpdates.
     */
    override fun unSubscribe() {
        locationControllerListener = null
        isRequestingLocationUpdates = false
    }

    override fun setLocationControllerError(locationControllerError: (MslError) -> Unit) {
        this.locationControllerError = locationControllerError
    }

    override fun startLocationUpdates() {
        startLocationUpdatesWithRequestType(requestType)
    }

    override fun startLocationUpdatesWithRequestType(requestType: LocationRequestType) {
        this.requestType = requestType

        if (hasLocationPermissions()) {
            // The settings controller is used when location is off or a non-DEFAULT type is asked
            // for, and it starts updates itself only if its settings check succeeds; with no
            // settings controller, or location on and DEFAULT, updates start here directly.
            if (locationSettings != null &&
                (locationSettings?.locationIsEnabled() == false || requestType != LocationRequestType.DEFAULT)
            ) {
                isRequestingLocationUpdates = true
                locationSettings?.showLocationSettingsDialog(requestType)
            } else {
                isRequestingLocationUpdates = true
                locationProviderClient.requestLocationUpdates(
                    LocationRequest(),
                    this,
                    Looper.getMainLooper()
                )
            }
        } else {
            // Fine and coarse permission are both required; missing either reports GENERAL_ERROR,
            // which is skipped if no error lambda was set.
            val error = MslError.from(ErrorCode.GENERAL_ERROR)
            locationControllerError?.invoke(error)
        }
    }

    override fun stopLocationUpdates() {
        locationProviderClient.removeLocationUpdates(this)
        isRequestingLocationUpdates = false
        requestType = LocationRequestType.DEFAULT
    }

    override fun getNearestCity(): City? {
        return nearestCity
    }

    override fun getNearestPlacesList(): List<City>? {
        return nearestPlacesList
    }

    override fun getCurrentLocation(): LocationSample {
        return LocationSamplesMapper.fromLocation(location)
    }

    /**
     * Replaces the fix with a synthetic one stamped with the current time and runs the lookup; the
     * en_US locale stays for all later lookups.
     */
    override fun mockLocation(latitude: Double, longitude: Double) {
        locale = "en_US"
        location = Location("MockedLocation")
        val time = System.currentTimeMillis()
        location?.time = time
        location?.latitude = latitude
        location?.longitude = longitude
        performNearestCitiesRequest()
    }

    @SuppressLint("MissingPermission")
    override fun getNearestCitiesRequest() {
        locationProviderClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                this.location = location
                performNearestCitiesRequest()
            }
        }
    }

    private fun hasLocationPermissions() =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    private fun performNearestCitiesRequest() {
        // With no fix there is no request and no callback at all.
        location?.let { location ->
            executor.enqueueAndDispatch(
                {
                    // The net controller receives longitude before latitude, then the fixed 100,
                    // the locale and "FLIGHT"; keep this order if the call is edited.
                    nearestCitiesNetController(
                        location.longitude,
                        location.latitude,
                        100,
                        locale,
                        "FLIGHT"
                    )
                }
            ) { result ->
                when (result) {
                    is Either.Left -> {
                        // Left carries an MslError: it reaches the error lambda and the log, the
                        // listener is not notified and the previous places are kept.
                        locationControllerError?.invoke(result.value)
                        Log.e("LocationController", result.value.errorCode.toString())
                    }
                    is Either.Right -> {
                        buildNearestCity(result.value)
                    }
                }
            }
        }
    }

    // Stores distances (in km) to every place and keeps the closest one of type CITY
    private fun buildNearestCity(geolocationDestination: GeolocationDestination) {
        // Example: A (CITY, 12.5 km), B (non-CITY, 3.0 km), C (CITY, 8.1 km) gives C; B stays in
        // the list but is never chosen.
        var nearestCityAux: City? = null
        nearestPlacesList = geolocationDestination.obtainCities()
        nearestPlacesList?.forEach { city ->
            Location("").apply {
                latitude = city.coordinates.latitude
                longitude = city.coordinates.longitude
                city.distanceToCurrentLocation = calculateDistance(location, this)
            }

            // The first CITY seeds the minimum and a later CITY replaces it only when strictly
            // closer, so on a tie the earlier entry wins.
            if (city.type == LocationDescriptionType.CITY && nearestCityAux == null || (city.type == LocationDescriptionType.CITY
                    && nearestCityAux != null
                    && city.distanceToCurrentLocation < nearestCityAux?.distanceToCurrentLocation as Float)
            ) {
                nearestCityAux = city
            }
        }

        // If no entry is a CITY, nearestCity becomes null, yet the listener is still notified.
        nearestCity = nearestCityAux
        locationControllerListener?.onLocationReady()
    }

    /**
     * distanceTo gives metres, so 2500 m becomes 2.5; with no current fix every distance is 0 and
     * the first CITY is taken as nearest.
     */
    private fun calculateDistance(currentCoordinates: Location?, coordinates: Location): Float {
        return if (currentCoordinates == null) {
            0F
        } else {
            currentCoordinates.distanceTo(coordinates) / 1000
        }
    }

    /**
     * The companion inherits getInstance, so callers write LocationController.getInstance(...),
     * and the constructor reference lets the holder call the private constructor.
     */
    companion object : LocationHolder(::LocationController)
}
