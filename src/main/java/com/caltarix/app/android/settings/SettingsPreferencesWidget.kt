/*
 * Android settings panel that shows the language/country, passenger and distance-unit preferences
 * and passes user choices to a presenter. The presenter drives the view by calling populateView,
 * openDistanceSelector, openLanguageSelector and resetConfig. Taps on the three rows go to the
 * presenter. Results from the country and passenger screens come back through the public result
 * methods, which the host activity calls. The distance dialog is built inside populateView, so
 * populateView must run before openDistanceSelector. The hosting context must be an
 * AppCompatActivity because several fields cast it.
 */
package com.caltarix.app.android.settings

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.helper.LocationSamplesMapper
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.consts.DistanceUnits
import com.caltarix.app.android.lib.databinding.WidgetSettingsPreferencesBinding
import com.caltarix.app.android.lib.pages.CountriesSelectorPage
import com.caltarix.app.android.lib.utils.Util
import com.caltarix.domain.core.preferences.entity.DistanceUnit
import com.caltarix.domain.data.entity.booking.Country
import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.presentation.settings.SettingsPreferencesPresenter
import com.caltarix.presentation.settings.SettingsPreferencesUiModel
import com.caltarix.ui.extensions.getOnStopCancellableScope
import com.travellink.R

class SettingsPreferencesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), SettingsPreferencesPresenter.View, View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout. It is declared before the init block because Kotlin runs initializers and init
     * blocks in declaration order.
     */
    private val binding = WidgetSettingsPreferencesBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Registers the row listeners before presenter is assigned. This works because onClick only
     * reads presenter when a tap arrives, after construction has finished.
     */
    init {
        binding.widgetSettingsPreferencesLanguage.setOnClickListener(this)
        binding.widgetSettingsPreferencesPassengers.setOnClickListener(this)
        binding.widgetSettingsPreferencesDistance.setOnClickListener(this)
    }

    private val dependencyInjector = context.getDependencyInjector()
    private val imageLoader = dependencyInjector.provideImageLoader()
    private val locationController = dependencyInjector.provideLocationController()
    private val getLocalizablesInteractor = dependencyInjector.provideLocalizableInteractor()
    private val trackerController = dependencyInjector.provideTrackerController()

    /**
     * Casts context to Activity, so creating this widget from a non-activity context throws
     * ClassCastException during construction.
     */
    private val countriesSelectorPage = dependencyInjector.provideCountriesSelectorPage(context as Activity)
    /**
     * The presenter gets this widget as its view and a coroutine scope that is cancelled when the
     * activity stops.
     */
    private val presenter = dependencyInjector.provideSettingsPreferencesPresenter(
        this,
        context as AppCompatActivity,
        (context as Activity).getOnStopCancellableScope()
    )

    /**
     * Assigned only in initializeDistanceDialog. Calling openDistanceSelector before the first
     * populateView throws UninitializedPropertyAccessException.
     */
    private lateinit var distanceDialog: Dialog

    /**
     * Each call rebuilds the distance dialog, so its pre-checked button follows the unit in the
     * latest model.
     */
    override fun populateView(model: SettingsPreferencesUiModel) {
        binding.widgetSettingsPreferencesTitle.text = model.title
        populateLanguage(model)
        populatePassengers(model)
        populateDistance(model)
        initializeDistanceDialog(model)
    }

    private fun populateLanguage(model: SettingsPreferencesUiModel) {
        val urlImageCountry = String.format("%s%s@2x.png", model.configurationCountryText, model.countryCode)
        with (binding) {
            imageLoader.load(widgetSettingsPreferencesLanguageImage, urlImageCountry)
            widgetSettingsPreferencesLanguageHeader.text = model.languageHeaderText
            // Gives text such as "Spain, Spanish, € (EUR)".
            widgetSettingsPreferencesLanguageContent.text = String.format(
                "%s, %s, %s (%s)", model.countryName, model.languageText, model.currencySymbol, model.currencyCode
            )
        }
    }

    private fun populatePassengers(model: SettingsPreferencesUiModel) {
        with (binding) {
            widgetSettingsPreferencesPassengersHeader.text = model.passengersHeaderText
            widgetSettingsPreferencesPassengersContent.text = model.passengersContentText
        }
    }

    private fun populateDistance(model: SettingsPreferencesUiModel) {
        with (binding) {
            widgetSettingsPreferencesDistanceHeader.text = model.distanceHeaderText
            // Converts the domain unit to a DistanceUnits constant, then uses that constant's key
            // to look up the localized label.
            widgetSettingsPreferencesDistanceContent.text = getLocalizablesInteractor.getString(
                model.distanceUnit.convertDistanceUnitToDistanceUnits().getShownTextKey()
            )
        }
    }

    private fun initializeDistanceDialog(model: SettingsPreferencesUiModel) {
        val dialogView = createDistanceDialogView(model)
        distanceDialog = AlertDialog.Builder(context as AppCompatActivity)
            .setTitle(model.distanceDialogTitle)
            .setView(dialogView)
            .setPositiveButton(model.distanceDialogOk) { _, _ ->
                val selectedUnit = when {
                    // The dialog has only two buttons, so any state where the km button is
                    // unchecked is reported as MILES.
                    dialogView.findViewById<RadioButton>(R.id.fragment_distance_selector_dialog_km).isChecked -> DistanceUnit.KILOMETERS
                    else -> DistanceUnit.MILES
                }
                presenter.onDistanceSelected(selectedUnit)
            }
            .setNegativeButton(model.distanceDialogCancel) { _, _ -> }
            .create()
    }

    /**
     * The exhaustive when forces an update here if DistanceUnit gains a value.
     */
    private fun DistanceUnit.convertDistanceUnitToDistanceUnits(): DistanceUnits {
        return when (this) {
            DistanceUnit.METERS -> DistanceUnits.METERS
            DistanceUnit.KILOMETERS -> DistanceUnits.KILOMETERS
            DistanceUnit.MILES -> DistanceUnits.MILES
        }
    }

    /**
     * Ignores a null view and any view other than the three rows.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (view) {
                binding.widgetSettingsPreferencesLanguage -> presenter.onLanguageClick()
                binding.widgetSettingsPreferencesPassengers -> presenter.onPassengersClick()
                binding.widgetSettingsPreferencesDistance -> presenter.onDistanceClick()
            }
        }
    }

    /**
     * Expects the adapter's items to be DistanceUnits values. A null parent or adapter makes the
     * cast fail. The handler tracks the choice, sends it to the presenter, and then recalculates
     * the nearby distances in the new unit.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val distanceUnit = parent?.adapter?.getItem(position) as DistanceUnits
        val distanceUnitApi = when (distanceUnit) {
            DistanceUnits.METERS -> DistanceUnit.METERS
            DistanceUnits.KILOMETERS -> DistanceUnit.KILOMETERS
            DistanceUnits.MILES -> DistanceUnit.MILES
        }
        // The label is built from the unit's shown text. For example, shownText "km" gives
        // "distance_units_km".
        trackerController.trackAnalyticsEvent(
            "configuration_screen",
            "app_options",
            "distance_units_${distanceUnit.shownText}"
        )
        presenter.onDistanceSelected(distanceUnitApi)
        updateDistanceToCities(distanceUnit)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Shows the dialog built by the last populateView, with the unit from that model pre-checked.
     */
    override fun openDistanceSelector(selectedDistance: DistanceUnit) {
        distanceDialog.show()
    }

    /**
     * Delegates the reset to the application instance, so applicationContext must be a
     * CaltarixApp.
     */
    override fun resetConfig() {
        (context.applicationContext as CaltarixApp).resetConfiguration()
    }

    /**
     * The chosen country comes back later through onLanguageSelectorResult.
     */
    override fun openLanguageSelector() {
        countriesSelectorPage.navigate(
            CountriesSelectorPage.CountriesSelectorPageModel(222, 5)
        )
    }

    /**
     * A null intent is ignored. A missing or differently typed "COUNTRY_SELECTED" extra makes the
     * cast throw.
     */
    fun onLanguageSelectorResult(resultIntent: Intent?) {
        resultIntent?.let { presenter.onLanguageSelected(it.getSerializableExtra("COUNTRY_SELECTED") as Country) }
    }

    /**
     * A null intent is ignored. The "PASSENGERS" extra must hold a Passengers value, or the cast
     * throws.
     */
    fun onPassengersSelectorResult(resultIntent: Intent?) {
        resultIntent?.let { intent -> presenter.onPassengersSelected(intent.getSerializableExtra("PASSENGERS") as Passengers) }
    }

    private fun createDistanceDialogView(model: SettingsPreferencesUiModel): View {
        // Inflated with no parent because the AlertDialog supplies the container.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.fragment_distance_selector_dialog, null, false)
        val kmButton = dialogView.findViewById<RadioButton>(R.id.fragment_distance_selector_dialog_km)
        val milesButton = dialogView.findViewById<RadioButton>(R.id.fragment_distance_selector_dialog_miles)

        // Only KILOMETERS checks the km button. METERS and MILES both check the miles button.
        when (model.distanceUnit.convertDistanceUnitToDistanceUnits()) {
            DistanceUnits.KILOMETERS -> kmButton.isChecked = true
            else -> milesButton.isChecked = true
        }

        kmButton.text = model.distanceKm
        milesButton.text = model.distanceMiles
        return dialogView
    }

    /**
     * Changes the cached place objects in place, setting each one's distanceToCurrentLocation.
     */
    private fun updateDistanceToCities(distanceUnits: DistanceUnits) {
        val nearestPlaces = locationController.nearestPlacesList
        val currentDeviceLocation = LocationSamplesMapper.fromSample(locationController.currentLocation)

        // Skips the update if either the device location or the place list is unavailable.
        if (currentDeviceLocation != null && nearestPlaces != null) {
            for (currentPlace in nearestPlaces) {
                val currentPlaceLocation = Location("")
                // A place without coordinates is measured as if it were at latitude 0.0, longitude
                // 0.0.
                currentPlaceLocation.latitude = currentPlace.coordinates?.latitude ?: 0.0
                currentPlaceLocation.longitude = currentPlace.coordinates?.longitude ?: 0.0
                currentPlace.distanceToCurrentLocation =
                    Util.calculateDistance(currentDeviceLocation, currentPlaceLocation, distanceUnits)
            }
        }
    }
}
