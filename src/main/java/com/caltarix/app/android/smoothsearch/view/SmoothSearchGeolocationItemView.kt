/*
 * List row that shows the geolocation state and, on tap, lets its presenter drive the location
 * flow: a permission check, spinner and icon states, an alert, and finally a list of nearby cities
 * passed to the caller's callback. The presenter comes from the dependency injector with this view
 * and the onlyCities flag. It is created on first use in the init block, after the binding has
 * been inflated. The owner must call resume to forward lifecycle resumes.
 */
package com.caltarix.app.android.smoothsearch.view

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.WidgetSmoothSearchLocationBinding
import com.caltarix.app.android.view.helpers.DialogHelper
import com.caltarix.app.android.view.helpers.PermissionsHelper
import com.caltarix.domain.entities.geo.City
import com.caltarix.presentation.smoothsearch.SmoothSearchItemGeolocationPresenter
import com.travellink.R

@SuppressLint("ViewConstructor")
internal class SmoothSearchGeolocationItemView(
    context: Context,
    private val onlyCities: Boolean,
    private val geolocationClicked: (cityList: List<City>) -> Unit
) : ConstraintLayout(context), SmoothSearchItemGeolocationPresenter.View {

    private val binding: WidgetSmoothSearchLocationBinding = WidgetSmoothSearchLocationBinding.inflate(LayoutInflater.from(context), this)

    private val presenter: SmoothSearchItemGeolocationPresenter by lazy {
        context.getDependencyInjector()
            .provideSmoothSearchItemGeolocationPresenter(this, onlyCities)
    }

    /**
     * Created only when a permission check is first requested.
     */
    private val permissionsHelper: PermissionsHelper by lazy {
        context.getDependencyInjector().providePermissionsHelper()
    }

    init {
        initLayout()
        initializeListeners()
        presenter.onViewLoaded()
    }

    private fun initializeListeners() {
        // The view has no parent during construction, so rootView resolves to this view itself.
        rootView.setOnClickListener {
            presenter.onViewClicked()
        }
    }

    private fun initLayout() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_0))
        // Foreground can only be set from API 23; earlier versions show no selector.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = ContextCompat.getDrawable(context, com.caltarix.ui.R.drawable.selector_basic_background)
        }
    }

    fun onBind(hideDivider: Boolean) {
        binding.divider.visibility = if (hideDivider) GONE else VISIBLE
    }

    /**
     * Forwards a resume from the owner to the presenter's resumeContent.
     */
    fun resume() {
        presenter.resumeContent()
    }

    override fun renderContent(locationFound: String) {
        binding.textViewGeolocation.text = locationFound
    }

    /**
     * The context must be an Activity, or the cast throws. When the helper returns true, the
     * presenter is told the permission is granted. The message key and request code are passed to
     * the helper unchanged.
     */
    override fun checkLocationPermissions(requestCode: Int) {
        if (permissionsHelper.askForPermissionIfNeeded(ACCESS_FINE_LOCATION, context as Activity, "permission_location_airport_message", requestCode, false)) {
            presenter.onPermissionsGranted()
        }
    }

    /**
     * Nearby cities are not drawn here; they go straight to the caller's callback.
     */
    override fun renderNearCities(listNearCities: List<City>) {
        geolocationClicked(listNearCities)
    }

    /**
     * The initial and final states both hide the spinner and show the icon, and differ only in the
     * drawable; showCircularProgress swaps them back.
     */
    override fun showInitialState() {
        binding.progressLocation.visibility = GONE
        binding.iconGeolocation.visibility = VISIBLE
        binding.iconGeolocation.setImageDrawable(ContextCompat.getDrawable(context, com.caltarix.ui.R.drawable.ic_radio_button_checked_black_16dp))
    }

    override fun showFinalProgress() {
        binding.progressLocation.visibility = GONE
        binding.iconGeolocation.visibility = VISIBLE
        binding.iconGeolocation.setImageDrawable(ContextCompat.getDrawable(context, com.caltarix.ui.R.drawable.ic_location_on_primary_brand_16dp))
    }

    override fun showCircularProgress() {
        binding.progressLocation.visibility = VISIBLE
        binding.iconGeolocation.visibility = GONE
    }

    override fun showDialogMessage(message: String) {
        // The context must be an Activity here too; the alert is skipped while the activity is
        // finishing.
        if (!(context as Activity).isFinishing) {
            DialogHelper(context).showAlert(message)
        }
    }
}
