/*
 * Runs the manage-my-booking screen. It inflates the layout, builds its presenter through the
 * injector held by the application context, and passes the booking id from the launching intent to
 * that presenter. The presenter then drives the screen through the View callbacks, which set the
 * header, supply the item models and close the loading dialog. render turns each model into a
 * ManageMyBookingItemView, stacks it in the sheet and records it by item type.
 */
package com.caltarix.managemybooking.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.caltarix.common.MMBType
import com.caltarix.managemybooking.R
import com.caltarix.managemybooking.databinding.LayoutManageMyBookingBinding
import com.caltarix.managemybooking.di.ManageMyBookingInjectorProvider
import com.caltarix.managemybooking.presentation.ManageMyBookingItemPresenter
import com.caltarix.managemybooking.presentation.ManageMyBookingPresenter
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemType
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.dialog.BlackDialog
import java.util.EnumMap

class ManageMyBookingActivity : LocaleAwareActivity(), ManageMyBookingPresenter.View {

    /**
     * Keyed by item type, so a later model with the same type replaces the earlier entry here,
     * while both views stay in the sheet.
     */
    private val views: MutableMap<ManageMyBookingItemType, ManageMyBookingItemPresenter.ExposedView> =
        EnumMap(ManageMyBookingItemType::class.java)
    private val loadingDialog by lazy { BlackDialog(this, true) }
    private lateinit var manageMyBookingPresenter: ManageMyBookingPresenter
    private lateinit var binding: LayoutManageMyBookingBinding

    override fun provideScreenTheme() = ScreenTheme.NO_ACTIONBAR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutManageMyBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        // Must run before init and onResume, since both call the lateinit presenter that this
        // assigns.
        initDependencies()
        init()
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate on first start, so the presenter gets onResume just after
        // onInit with the same id. Without the extra, neither call is made.
        intent.extras?.let { extras ->
            extras.getString("EXTRA_BOOKING_ID")?.let(manageMyBookingPresenter::onResume)
        }
    }

    private fun init() {
        intent.extras?.let { extras ->
            extras.getString("EXTRA_BOOKING_ID")?.let { bookingId ->
                loadingDialog.show()
                manageMyBookingPresenter.onInit(bookingId)
            }
        }
    }

    override fun onDestroy() {
        manageMyBookingPresenter.onDestroy()
        super.onDestroy()
    }

    override fun renderHeader(header: String) {
        binding.header.text = header
    }

    override fun render(models: List<ManageMyBookingItemUiModel>) {
        models.forEach { model ->
            val view = ManageMyBookingItemView(this@ManageMyBookingActivity).also { view -> view.setModel(model) }
            views[model.type] = view
            binding.sheet.addView(view)
        }
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    private fun initDependencies() {
        val injector = (applicationContext as ManageMyBookingInjectorProvider).manageMyBookingInjector
        // Accommodation is chosen only when the extra stored under the ACCOMMODATION key is a
        // non-empty string other than the FLIGHTS name. A missing, empty or FLIGHTS value yields
        // FLIGHTS.
        val mmbType = if (intent.extras?.getString(MMBType.ACCOMMODATION.toString())
                ?.isEmpty() == false && intent.extras?.getString(MMBType.ACCOMMODATION.toString()) != MMBType.FLIGHTS.toString()
        ) {
            MMBType.ACCOMMODATION
        } else {
            MMBType.FLIGHTS
        }
        manageMyBookingPresenter = injector.provideManageMyBookingPresenter(this, mmbType)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (null != supportActionBar) {
            val actionBar = supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
            // The title is left blank so that the header text set by renderHeader labels the
            // screen.
            actionBar?.title = ""
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
