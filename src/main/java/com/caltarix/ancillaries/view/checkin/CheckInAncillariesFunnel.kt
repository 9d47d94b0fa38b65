/*
 * An activity that hosts the check-in ancillaries flow, swapping a seat-selection fragment and a
 * result fragment into funnel_container. The presenter drives this flow by calling the navigator
 * methods, which this activity implements. The presenter is created at the end of onCreate and
 * cleared in onDestroy. A payment result comes back through onActivityResult and goes to the
 * presenter. Leaving by back or by navigateToCheckIn finishes both this activity and the injected
 * checkInFunnel page, with a slide-down exit.
 */
package com.caltarix.ancillaries.view.checkin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.caltarix.ancillaries.R
import com.caltarix.ancillaries.di.AncillariesInjector
import com.caltarix.ancillaries.di.AncillariesInjectorProvider
import com.caltarix.ancillaries.presentation.checkin.CheckInAncillariesFunnelPresenter
import com.caltarix.ancillaries.presentation.checkin.model.MicroFunnelResultConfirmationViewModel
import com.caltarix.ancillaries.view.checkin.navigation.CheckInAncillariesFunnelNavigator
import com.caltarix.ancillaries.view.checkin.navigation.CheckInAncillariesFunnelPage
import com.caltarix.ancillaries.view.ifaces.Notificable
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme

class CheckInAncillariesFunnel : LocaleAwareActivity(),
    CheckInAncillariesFunnelNavigator, CheckInAncillariesFunnelPresenter.View {
    /**
     * Cached so that repeated navigation reuses the same fragment instance.
     */
    private var seatsSelectionView: SeatsSelectionView? = null
    /**
     * Once created it is reused as is. A second navigateToConfirmation with a different model
     * still shows the first ResultView, built from the first model.
     */
    private var resultView: ResultView? = null
    private val checkInFunnel: CheckInAncillariesFunnelPage by lazy {
        ancillariesInjector.provideCheckInFunnel(this)
    }
    /**
     * Set only in initPresenter; onDestroy calls clear on it, so it must have been initialised by
     * then.
     */
    private lateinit var presenter: CheckInAncillariesFunnelPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides this screen up on entry, while the screen underneath plays no animation.
        overridePendingTransition(R.anim.show_to_up_quick, R.anim.nothing)
        // The layout must be set before initToolBar looks up the toolbar, and the presenter comes
        // last, so any navigation it triggers finds the container in place.
        initView()
        initToolBar()
        initPresenter()
    }

    override fun provideScreenTheme() = ScreenTheme.NO_ACTIONBAR

    /**
     * Up takes the same path as back; visible Notificable fragments are notified here and again
     * inside onBackPressed.
     */
    override fun onSupportNavigateUp(): Boolean {
        notifyBackNotificableChilds()
        onBackPressed()
        return true
    }

    override fun navigateToSeatSelection() {
        replaceFragment(getInstanceSeatsSelection())
    }

    override fun navigateToConfirmation(confirmationUIModel: MicroFunnelResultConfirmationViewModel) {
        replaceFragment(getInstanceResult(confirmationUIModel))
    }

    /**
     * The navigator's payment step is handed to the presenter rather than handled by this
     * activity.
     */
    override fun navigateToPayment(parameters: AncillariesSelectedParameters?) {
        presenter.navigateToPayment(parameters)
    }

    override fun navigateToCheckIn() {
        // The funnel page is finished with no argument here, while the back path passes false.
        checkInFunnel.finish()
        finish()
        overridePendingTransition(R.anim.nothing, R.anim.hide_to_bottom_quick)
    }

    override fun onBackPressed() {
        // Back also reports RESULT_OK, with an empty Intent, to the caller.
        setResult(RESULT_OK, Intent())
        notifyBackNotificableChilds()
        super.onBackPressed()
        checkInFunnel.finish(false)
        finish()
        overridePendingTransition(R.anim.nothing, R.anim.hide_to_bottom_quick)
    }

    private fun initView() {
        setContentView(R.layout.check_in_funnel_view)
    }

    private fun initToolBar() {
        // The layout's toolbar must be a CheckinAncillariesFunnelToolbar, or this cast throws.
        val toolbar = findViewById<Toolbar>(R.id.toolbar) as CheckinAncillariesFunnelToolbar
        toolbar.show()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.visibility = View.VISIBLE
    }

    private fun initPresenter() {
        presenter = ancillariesInjector.provideCheckInFunnelPresenter(this, this)
        presenter.initPresenter()
    }

    /**
     * The fragment is not added to the back stack, so back does not step between fragments; it
     * goes to onBackPressed, which finishes the activity.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Fade animations for enter, exit, pop-enter and pop-exit.
        transaction.setCustomAnimations(
            android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out
        )
        transaction.replace(R.id.funnel_container, fragment)
        transaction.commit()
    }

    private fun getInstanceSeatsSelection() : Fragment = seatsSelectionView ?: SeatsSelectionView.newInstance().also {
        seatsSelectionView = it
    }

    private fun getInstanceResult(
        confirmationUIModel: MicroFunnelResultConfirmationViewModel
    ): Fragment = resultView ?: ResultView.newInstance(confirmationUIModel).also {
        resultView = it
    }

    /**
     * Only fragments that are visible and implement Notificable receive the back event.
     */
    private fun notifyBackNotificableChilds() {
        supportFragmentManager.fragments
            .filterNotNull()
            .filter { it.isVisible }
            .filterIsInstance<Notificable>()
            .forEach { it.onBackPressed() }
    }

    /**
     * Looked up again on each access instead of being cached; it needs the same
     * AncillariesInjectorProvider cast as the widget.
     */
    private val ancillariesInjector: AncillariesInjector
        get() = (applicationContext as AncillariesInjectorProvider).ancillariesInjector

    override fun onDestroy() {
        // The presenter is cleared before the activity's own teardown.
        presenter.clear()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request code 2 is handled; a null data Intent is ignored.
        if (resultCode == RESULT_OK && requestCode == 2) {
            data?.let {
                // A hard cast, so a missing PurchaseStatus extra, or one of another type, throws
                // here.
                val response = it.getSerializableExtra("PurchaseStatus") as AddAncillariesResponse
                presenter.processPaymentResult(response)
            }
        }
    }
}
