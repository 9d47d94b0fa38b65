/*
 * Checks whether device location is switched on and, when asked, runs the Play services location
 * settings check for the host activity. On success it starts location updates for the given
 * callback on the main looper; on a resolvable failure it shows the system resolution from the
 * activity. Once the activity is found finishing its reference is dropped, after which the check
 * reports off and the dialog does nothing.
 */
package com.caltarix.dataodigeo.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.settings.LocationSettingsInterface

class LocationSettingsController(
    private var hostActivity: Activity?,
    private val locationClient: FusedLocationProviderClient,
    private val locationListener: LocationCallback
) : LocationSettingsInterface {

    override fun locationIsEnabled(): Boolean {
        // A null activity or a missing service counts as location off.
        val locationManager = hostActivity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager?.isLocationEnabled ?: false
        } else {
            checkLocationEnabledPreAndroidPie(locationManager)
        }
    }

    /**
     * Before API 28 location counts as on if either the network or the GPS provider is enabled;
     * each elvis binds tighter than ||, so a null manager gives false.
     */
    private fun checkLocationEnabledPreAndroidPie(locationManager: LocationManager?) =
        locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ?: false || locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false


    @SuppressLint("MissingPermission")
    override fun showLocationSettingsDialog(requestType: LocationRequestType) {
        val locationRequest = LocationRequest()
        val locSettingsRequestBuilder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        // With no host activity nothing is checked and no updates start.
        hostActivity?.let { activity ->
            val settingsClient: SettingsClient =
                LocationServices.getSettingsClient(activity)
            settingsClient.checkLocationSettings(locSettingsRequestBuilder.build())
                .run {
                    addOnSuccessListener {
                        onSuccess()
                    }
                    addOnFailureListener {
                        onFailure(it, requestType)
                    }
                }
        }
    }

    private fun onSuccess() {
        locationClient.requestLocationUpdates(
            LocationRequest(),
            locationListener,
            Looper.getMainLooper()
        )
    }

    // The request type's ordinal is used as the resolution request code
    private fun onFailure(exception: Exception, requestType: LocationRequestType) {
        // Non-resolvable failures are ignored, so no updates start and no error is reported; the
        // resolution outcome goes to the activity, not to this class.
        if (exception is ResolvableApiException) {
            try {
                hostActivity?.let { activity ->
                    if (!activity.isFinishing) {
                        exception.startResolutionForResult(activity, requestType.ordinal)
                    } else {
                        // Clearing the reference keeps later checks and dialogs from using a
                        // finishing activity.
                        hostActivity = null
                    }
                }
            } catch (exc: IntentSender.SendIntentException) {
                exc.printStackTrace()
            }
        }
    }

}
