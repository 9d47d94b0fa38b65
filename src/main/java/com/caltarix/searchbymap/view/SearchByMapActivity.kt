/*
 * Runs a map-based search screen: it passes lifecycle events, city choices and permission answers
 * to a presenter, and shows whatever the presenter sends back through the View interface (toolbar,
 * markers, alerts, a loading dialog). The presenter and the permissions helper are created lazily
 * from an injector that the application context must supply. onCreate must inflate the binding
 * before the map or the presenter is used. A city from the "city" launch extra and a city from a
 * REQUEST_CODE_LOCATION result both go through the same onCitySelected call.
 */
package com.caltarix.searchbymap.view

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.caltarix.data.helpers.PermissionsHelperInterface
import com.caltarix.domain.entities.geo.City
import com.caltarix.searchbymap.databinding.ActivitySearchByMapBinding
import com.caltarix.searchbymap.di.SearchByMapInjector
import com.caltarix.searchbymap.di.SearchByMapInjectorProvider
import com.caltarix.searchbymap.presentation.SearchByMapPresenter
import com.caltarix.searchbymap.view.model.MapMarkerUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.dialog.BlackDialog

/**
 * onActivityResult uses this code to recognise a city picked on another screen; results with any
 * other request code are ignored.
 */
private const val REQUEST_CODE_LOCATION = 100

class SearchByMapActivity : LocaleAwareActivity(), SearchByMapPresenter.View {

    private lateinit var binding: ActivitySearchByMapBinding
    /**
     * True while the loading dialog is inside its minimum display window; hideLoading checks it to
     * delay the dismissal.
     */
    private var loading = false

    /**
     * Casts the application context, so this throws ClassCastException if the Application does not
     * implement SearchByMapInjectorProvider.
     */
    private val dependencyInjector: SearchByMapInjector by lazy {
        (applicationContext as SearchByMapInjectorProvider).searchByMapInjector
    }

    private val presenter: SearchByMapPresenter by lazy {
        dependencyInjector.provideSearchByMapPresenter(this, this)
    }

    private val permissionsHelper: PermissionsHelperInterface by lazy {
        dependencyInjector.providePermissionsHelper()
    }

    private val loadingDialog: BlackDialog by lazy { BlackDialog(this, true) }

    override fun showLoading(message: String) {
        loadingDialog.show(message)
        // Keep the dialog visible for at least MIN_TIME_TO_LOAD ms
        loading = true
        // Example: showLoading at t=0 and hideLoading at t=200 finds loading true, so the
        // dismissal waits until t=950.
        Handler().postDelayed({ loading = false }, MIN_TIME_TO_LOAD)
    }

    override fun hideLoading() {
        if (loading) {
            // Waits another full MIN_TIME_TO_LOAD rather than the time left, and clears the flag
            // so the retry reaches the dismiss branch.
            Handler().postDelayed({
                loading = false
                hideLoading()
            }, MIN_TIME_TO_LOAD)
        } else if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
            loading = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before binding.map or configureToolbar is used, because binding is lateinit and
        // throws if read before assignment.
        configureUi()

        binding.map.onCreate()

        presenter.onCreateView()

        if (intent.hasExtra("city")) {
            // Unchecked cast: the extra must be a serialized City, or this throws.
            val city = intent.getSerializableExtra("city") as City
            presenter.onCitySelected(city)
        }
    }

    private fun configureUi() {
        binding = ActivitySearchByMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun configureToolbar(toolbarTitle: String, pickerTitle: String, city: String) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = toolbarTitle
        binding.locationTitle.text = pickerTitle
        binding.locationCity.text = city
        binding.locationPicker.setOnClickListener { presenter.onLocationPickerClicked() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            data?.extras?.let { bundle ->
                if (requestCode == REQUEST_CODE_LOCATION) {
                    // The result bundle must carry a City under this key; a missing key makes the
                    // cast fail on null.
                    val city = bundle.get("DESTINATION_SELECTED") as City
                    presenter.onCitySelected(city)
                }
            }
        }
    }

    override fun setCurrentCity(city: City) {
        binding.locationCity.text = city.cityName
    }

    override fun askForLocationPermission(requestCode: Int, message: String) {
        // The helper returns true when the permission is already held, so the presenter is told at
        // once. Otherwise the answer arrives later through onRequestPermissionsResult.
        if (permissionsHelper.askForPermissionIfNeeded(
                this,
                message,
                requestCode,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            presenter.onPermissionResult(requestCode, true)
        }
    }

    override fun renderAlert(title: String, message: String, buttonMessage: String) {
        binding.map.clear()

        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonMessage) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first grant result is checked; an empty array, as from a cancelled request, is
        // reported as denied.
        presenter.onPermissionResult(requestCode, grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
    }

    override fun provideScreenTheme(): ScreenTheme = ScreenTheme.NO_ACTIONBAR

    override fun onStop() {
        super.onStop()
        binding.map.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
        // The presenter is stopped only when the activity is really finishing, not on every pause
        // such as going to the background.
        if (isFinishing) {
            presenter.onStop()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The superclass runs first, so the presenter is told only after the activity has started
        // to finish.
        super.onBackPressed()
        presenter.onBackPressed()
    }

    override fun render(markers: List<MapMarkerUiModel>) {
        binding.map.render(markers)
    }

    companion object {
        /**
         * Milliseconds.
         */
        const val MIN_TIME_TO_LOAD = 750L
    }
}
