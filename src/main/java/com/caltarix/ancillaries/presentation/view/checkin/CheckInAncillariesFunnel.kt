/*
 * Runs the check-in ancillaries flow as an activity that swaps a seat-selection screen and a
 * result screen in and out of one container, while an injected presenter decides which navigator
 * method to call. onCreate inflates the layout before injection so that the toolbar view exists
 * when it is handed to the component builder; the toolbar is then shown and the presenter started.
 * Back and up navigation first tell visible Notificable fragments, then close both this activity
 * and the injected check-in page. A payment result that comes back with request code 2 is read
 * from the intent and passed to the presenter.
 */
package com.caltarix.ancillaries.presentation.view.checkin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.caltarix.ancillaries.R
import com.caltarix.ancillaries.di.ancillariesComponent
import com.caltarix.ancillaries.presentation.checkin.CheckInAncillariesFunnelPresenter
import com.caltarix.ancillaries.presentation.checkin.model.MicroFunnelResultConfirmationViewModel
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelNavigator
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelPage
import com.caltarix.ancillaries.presentation.view.ifaces.Notificable
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import javax.inject.Inject

class CheckInAncillariesFunnel : LocaleAwareActivity(), CheckInAncillariesFunnelNavigator, CheckInAncillariesFunnelPresenter.View {

    @Inject
    lateinit var presenter: CheckInAncillariesFunnelPresenter
    @Inject
    lateinit var newToolBar: CheckinAncillariesFunnelToolbar

    @Inject
    lateinit var checkInFunnel: CheckInAncillariesFunnelPage

    /**
     * Cached fragments are created on first navigation and reused afterwards, so a second
     * navigateToConfirmation shows the fragment built with the first model.
     */
    private var seatsSelectionView: SeatsSelectionView? = null
    private var resultView: ResultView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.show_to_up_quick, R.anim.nothing)
        // Must run before injection, because the toolbar instance found in the layout is passed to
        // toolbarView below.
        initView()
        initDependencyInjection()
        initToolBar()
        initPresenter()
    }

    private fun initDependencyInjection() {
        val component = ancillariesComponent().checkinAncillariesSubComponentBuilder()
            .view(this)
            .activity(this)
            .context(this)
            .toolbarView(newToolBar)
            .build()

        component.inject(this)
        // The toolbar is inflated from XML rather than built by the component, so its presenter is
        // injected separately; show() in initToolBar depends on this.
        component.inject(newToolBar)
    }

    override fun provideScreenTheme(): ScreenTheme {
        return ScreenTheme.NO_ACTIONBAR
    }

    override fun onSupportNavigateUp(): Boolean {
        notifyBackNotificableChilds()
        onBackPressed()
        return true
    }
    override fun navigateToSeatSelection() {
        replaceFragment(instanceSeatsSelection)
    }

    override fun navigateToConfirmation(confirmationUIModel: MicroFunnelResultConfirmationViewModel) {
        replaceFragment(getInstanceResult(confirmationUIModel))
    }

    override fun navigateToPayment(parameters: AncillariesSelectedParameters) {
        presenter.navigateToPayment(parameters)
    }

    override fun navigateToCheckIn() {
        checkInFunnel.finish()
        finish()
        overridePendingTransition(R.anim.nothing, R.anim.hide_to_bottom_quick)
    }

    override fun onBackPressed() {
        // An OK result with an empty intent is set before super.onBackPressed, so the caller
        // receives OK even when the user leaves by going back.
        setResult(Activity.RESULT_OK, Intent())
        notifyBackNotificableChilds()
        super.onBackPressed()
        // Back closes the check-in page with finish(false), while navigateToCheckIn calls finish()
        // with no argument.
        checkInFunnel.finish(false)
        finish()
        overridePendingTransition(R.anim.nothing, R.anim.hide_to_bottom_quick)
    }

    private fun initView() {
        setContentView(R.layout.check_in_funnel_view)
        newToolBar = findViewById(R.id.toolbar)
    }

    private fun initToolBar() {
        newToolBar.show()
        setSupportActionBar(newToolBar)

        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        newToolBar.visibility = View.VISIBLE
    }

    private fun initPresenter() {
        presenter.initPresenter()
    }

    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // The same fade is used for enter, exit and both pop animations. The transaction is never
        // added to the back stack, so going back leaves the activity instead of returning to the
        // previous fragment.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
        transaction.replace(R.id.funnel_container, fragment)
        transaction.commit()
    }

    private val instanceSeatsSelection: Fragment
        get() {
            if (seatsSelectionView == null) seatsSelectionView = SeatsSelectionView.newInstance()
            return seatsSelectionView as SeatsSelectionView
        }

    private fun getInstanceResult(model: MicroFunnelResultConfirmationViewModel): Fragment {
        if (resultView == null) resultView = ResultView.newInstance(model)
        return resultView as ResultView
    }

    private fun notifyBackNotificableChilds() {
        // Only fragments that are currently visible are told about back, and only those that
        // implement Notificable.
        val fragments = supportFragmentManager.fragments
            .filterNotNull()
            .filter { fragment ->
                fragment.isVisible
            }

        fragments.filterIsInstance<Notificable>()
            .forEach { fragment ->
                fragment.onBackPressed()
            }
    }

    override fun onDestroy() {
        // The presenter is cleared before the activity's own teardown.
        presenter.clear()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // All three conditions must hold. The extra under "PurchaseStatus" is cast to
        // AddAncillariesResponse, and a missing or differently typed extra makes that cast throw.
        if (resultCode == RESULT_OK && requestCode == 2 && intent != null) {
            val purchaseResult = intent.getSerializableExtra("PurchaseStatus") as AddAncillariesResponse
            presenter.processPaymentResult(purchaseResult)
        }
    }
}
