/*
 * Drives a Prime deals tab by choosing an origin city, mapping its geo node to a UI model and
 * pushing both to the View, while reporting user actions to the tracker. initPresenter loads a
 * default city on the IO dispatcher, falling back to constants when the repository result is
 * invalid, then shows it and tracks the screen. onViewShown asks the location repository for the
 * nearest city unless filters were already touched. A location error may lead to one permission
 * prompt, whose answer comes back through onPermissionResult. The methods share mutable fields:
 * the default city, a filters flag and flags for whether origin or passengers left their defaults.
 */
package com.caltarix.prime.hometab.presentation

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.domain.repositories.SimpleRepository
import com.caltarix.prime.deals.view.PrimeDealsCarouselWidgetPresenter
import com.caltarix.prime.hometab.presentation.model.PrimeTabPrimeDealsUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimeTabPrimeDealsUiModel
import com.caltarix.prime.primedeals.domain.tracking.PrimeDealsTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressWarnings("LongParameterList")
class PrimeTabPrimeDealsPresenter(private val view: View,
                                  private val viewScope: CoroutineScope,
                                  private val ioDispatcher: CoroutineDispatcher,
                                  private val primeDealsUiMapper: PrimeTabPrimeDealsUiMapper,
                                  private val primeDealsTracker: PrimeDealsTracker,
                                  private val locationRepository: EitherRepository<LocationRequestType, City>,
                                  private val simpleCitiesRepository: SimpleRepository<String, City>
) {

    /**
     * Set once the user picks a city or passenger count, so later onViewShown calls stop replacing
     * the chosen origin with the detected location.
     */
    private var comingFromFilters: Boolean = false
    /**
     * Limits the prompt branch in processLocationError to a single run per presenter, whatever the
     * error code.
     */
    private var permissionAsked: Boolean = false
    private lateinit var uiModel: PrimeTabPrimeDealsUiModel
    /**
     * Reported to the tracker as 0 while true and 1 once false; nothing sets it back to true.
     */
    private var isDefaultOriginValue: Boolean = true
    private var isDefaultPaxValue: Boolean = true
    /**
     * Holds the repository city, the constant fallback or a detected nearest city;
     * launchDefaultOrigin shows whatever it currently holds.
     */
    internal var defaultCity: City = City()
    private var defaultPassengers: Passengers = Passengers(1, 0, 0)

    @SuppressWarnings("MagicNumber")
    fun initPresenter() {
        // The repository call runs inside withContext, so launchDefaultOrigin and trackScreen run
        // back on viewScope only after defaultCity is assigned.
        viewScope.launch {
            withContext(ioDispatcher) {
                val result = simpleCitiesRepository.obtain(MAD_CODE)
                if (result.isValid) {
                    defaultCity = result.payload
                } else {
                    // apply changes the existing City instance in place instead of building a new
                    // one.
                    defaultCity = defaultCity.apply {
                        cityName = MAD_NAME
                        geoNodeId = MAD_GEO_NODE_ID
                        iataCode = MAD_CODE
                    }
                }
            }
            launchDefaultOrigin()
            primeDealsTracker.trackScreen()
        }
    }

    fun trackOnPrimeDealsLoaded(sizeList: List<Int>) {
        primeDealsTracker.trackOnDealsLoaded(sizeList)
    }

    fun trackOnCarouselItemClick(trackingModel: PrimeDealsCarouselWidgetPresenter.PrimeDealsCarouselTrackingModel) {
        primeDealsTracker.trackOnCarouselItemClicked(
            if (isDefaultOriginValue) 0 else 1,
            if (isDefaultPaxValue) 0 else 1,
            trackingModel.positionInParent,
            trackingModel.position,
            trackingModel.discount,
            trackingModel.isTopDeal,
            trackingModel.isDiscountChipVisible
        )
    }

    fun onPermissionResult(requestCode: Int, permissionGranted: Boolean) {
        // Only a denial for this presenter's request code falls back to the default origin; a
        // grant, or any other request code, retries the location lookup.
        if (!permissionGranted && requestCode == PERMISSION_REQUEST_CODE) {
            launchDefaultOrigin()
        } else {
            setupLocation()
        }
    }

    fun launchDefaultOrigin() {
        populateView(defaultCity)
    }

    fun onViewShown() {
        if (!comingFromFilters) {
            setupLocation()
        }
    }

    private fun setupLocation() {
        viewScope.launch {
            // Left carries the MslError and Right the nearest City.
            when (val location = withContext(ioDispatcher) { locationRepository.obtain() }.data) {
                is Either.Left -> processLocationError(location.value)
                is Either.Right -> processReceivedCity(location.value)
            }
        }
    }

    private fun processLocationError(mslError: MslError) {
        if (!permissionAsked) {
            // Other error codes show no prompt but still set permissionAsked, so the prompt will
            // not appear later either.
            if (mslError.errorCode == ErrorCode.GENERAL_ERROR) {
                view.askForLocationPermission(
                    PERMISSION_REQUEST_CODE,
                    "permission_location_airport_message"
                )
            }
            permissionAsked = true
        }
    }

    private fun processReceivedCity(closestCity: City) {
        val cityName = closestCity.cityName
        // A detected city with a null or empty name counts as no result, and the current default
        // is shown instead.
        if (cityName.isNullOrEmpty()) {
            launchDefaultOrigin()
        } else {
            // Storing the detected city makes it the default for later launchDefaultOrigin calls
            // and for the origin comparison in launchOnCitySelection.
            defaultCity = closestCity
            populateView(defaultCity)
        }
    }

    private fun populateView(city: City) {
        view.setCurrentCity(city)
        // The mapper receives only the geoNodeId, so cities sharing a node produce the same model.
        uiModel = primeDealsUiMapper.map(city.geoNodeId)
        view.populateView(uiModel)
    }

    fun setPassengersSpinner(passengers: Int) {
        view.setPassengersSpinner(primeDealsUiMapper.getPassengersSpinner(passengers))
    }

    fun launchOnPassengerSelection(selectedPassengers: Passengers) {
        // Compared with Passengers(1, 0, 0); any other selection marks the passengers as changed
        // for carousel tracking.
        if (selectedPassengers != defaultPassengers) this.isDefaultPaxValue = false
        comingFromFilters = true
        setPassengersSpinner(selectedPassengers.paxNumber)
        primeDealsTracker.trackOnPassengersSelection(selectedPassengers.paxNumber)
    }

    fun launchOnCitySelection(originCity: City) {
        // Only the geoNodeId is compared, and defaultCity itself is left unchanged, so choosing a
        // different city later still compares against the same default.
        if (defaultCity.geoNodeId != originCity.geoNodeId) this.isDefaultOriginValue = false
        comingFromFilters = true
        populateView(originCity)
        primeDealsTracker.trackOnOriginSelection()
    }

    fun onDestroy() {
        locationRepository.clear()
    }

    interface View {
        fun setPassengersSpinner(titleResources: String)
        fun populateView(uiModel: PrimeTabPrimeDealsUiModel)
        fun askForLocationPermission(requestCode: Int, message: String)
        fun setCurrentCity(closestCity: City)
    }

    private companion object {
        const val PERMISSION_REQUEST_CODE = 10000
        // Fallback origin used when the cities repository has no entry
        const val MAD_CODE = "MAD"
        const val MAD_NAME = "Madrid"
        const val MAD_GEO_NODE_ID = 9748
    }
}
