package io.didomi.sdk.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import io.didomi.sdk.Log

/**
 * Helper class to localize the user
 */
internal class LocationHelper(
    private val context: Context
) {

    /**
     * Get the last location of the user from the phone
     * Can return null if there's no previous location detected
     */
    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(): Location? {
        // Only the network provider is read, and this method never asks for a fresh fix.
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Check if the location permission is denied
     */
    private fun isLocationPermissionDenied(): Boolean {
        // True only when both coarse and fine are missing. Either permission alone is enough to go
        // on.
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) != PERMISSION_GRANTED
    }

    /**
     * Get the address object from a location
     */
    fun getAddressFromLocation(location: Location): Address? {
        // Any geocoder failure, including no backend or I/O errors, is logged and turned into
        // null, so callers only handle null.
        return try {
            val geocoder: Geocoder = getGeocoder()
            val listAddresses = geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1
            )
            // A null list from the geocoder throws here and is caught below as null. An empty list
            // gives null through firstOrNull.
            listAddresses!!.firstOrNull()
        } catch (exception: Exception) {
            Log.i(
                "Unable to get the user country code from the device",
                exception
            )
            null
        }
    }

    /**
     * Get geocoder instance
     */
    fun getGeocoder(): Geocoder {
        return Geocoder(context)
    }

    /**
     * Get the last known address from any previous localization
     */
    fun getLastKnownAddress(): Address? {
        // Permission is checked first so getLastKnownLocation is never reached without it. That is
        // why its lint suppression holds.
        if (isLocationPermissionDenied()) {
            Log.i(
                "Location permissions are not granted: " +
                        "Manifest.permission.ACCESS_COARSE_LOCATION " +
                        "or Manifest.permission.ACCESS_FINE_LOCATION"
            )
            return null
        }
        val location = getLastKnownLocation()
        if (location == null) {
            Log.i("Unable to get the user last location")
            return null
        }
        return getAddressFromLocation(location)
    }
}
