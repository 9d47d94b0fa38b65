/*
 * Shows weekend flight deals as a vertical stack of rows in a scroll view, each row being a
 * horizontal list of flight suggestions, all driven by WeekendDealsPresenter, which calls back
 * into the View methods here. onCreate sets the layout and toolbar, creates the loading dialog and
 * image loader, and wires the two pickers to the presenter. Only after that does it call
 * presenter.initialize with the weekend index from the intent, so the presenter's callbacks find
 * the views ready. Picker and permission results come back through onActivityResult and
 * onRequestPermissionsResult and are passed on to the presenter. A shared loading flag and delayed
 * handler posts keep the loading dialog up for at least MIN_TIME_TO_LOAD milliseconds.
 */
package com.caltarix.app.android.weekenddeals

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltarix.app.android.common.ui.HorizontalRecyclerItemSeparationDecoration
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.view.helpers.PermissionsHelper
import com.caltarix.app.android.weekenddeals.pickers.WidgetWeekendDealsPicker
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionData
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.presentation.weekenddeals.WeekendDealsPresenter
import com.caltarix.presentation.weekenddeals.models.WeekendDealsUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.extensions.inflateView
import com.caltarix.ui.image.CaltarixImageLoader

class WeekendDealsActivity : LocaleAwareActivity(), WeekendDealsPresenter.View {

    /**
     * Created in onCreate before presenter.initialize, so showLoading and hideLoading can use it
     * from then on; touching it earlier throws because it is lateinit.
     */
    private lateinit var flightsDialog: BlackDialog
    /**
     * Nullable, so renderEmptyOrDefault leaves the icon alone when no loader was provided.
     */
    private var imageLoader: CaltarixImageLoader<ImageView>? = null
    /**
     * Each row built by setupWeekendDealRow appends its RecyclerView here, and its adapter to
     * adapterList, in the order the rows are added.
     */
    private val recyclerList = arrayListOf<RecyclerView>()
    private val adapterList = arrayListOf<WeekendDealAdapter>()
    private val injector: AndroidDependencyInjector by lazy { applicationContext.dependencyInjector }
    /**
     * Created on first use, which is presenter.initialize in onCreate, and given this activity for
     * both arguments.
     */
    private val presenter: WeekendDealsPresenter by lazy {
        injector.provideWeekendDealsPresenter(this, this)
    }
    /**
     * Lazy view lookups are only valid after configureUI has set the content view; before that,
     * findViewById returns null and the non-null type fails.
     */
    private val pickerLocationWidget: WidgetWeekendDealsPicker by lazy {
        findViewById<WidgetWeekendDealsPicker>(R.id.pickerLocation)
    }
    private val pickerPassengersWidget: WidgetWeekendDealsPicker by lazy {
        findViewById<WidgetWeekendDealsPicker>(R.id.pickerPassengers)
    }
    private val permissionsHelper: PermissionsHelper by lazy { injector.providePermissionsHelper() }
    /**
     * True until MIN_TIME_TO_LOAD has passed since showLoading; while it is set, hideLoading
     * delays the dismissal.
     */
    private var loading: Boolean = false

    companion object {
        /**
         * The intent extra key that WeekendDealsPage writes; a missing extra reads as -1, which
         * scrollToSelectedWeekend treats as no selected weekend.
         */
        const val WEEKEND_INDEX = "weekendIndex"
        /**
         * Minimum time the loading dialog stays visible, in milliseconds, used with
         * Handler.postDelayed.
         */
        const val MIN_TIME_TO_LOAD = 750L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureUI()
        flightsDialog = BlackDialog(this, true)
        imageLoader = injector.provideImageLoader()
        setListeners()
        presenter.initialize(intent.getIntExtra(WEEKEND_INDEX, -1))
    }

    override fun provideScreenTheme(): ScreenTheme = ScreenTheme.NO_ACTIONBAR

    override fun onPause() {
        // The presenter is stopped only when the activity is actually finishing, not on an
        // ordinary pause such as moving to the background.
        if (isFinishing) presenter.onStop()
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like Back, and the item is still passed to super, whose
        // return value is used.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private fun configureUI() {
        setContentView(com.travellink.R.layout.activity_weekend_deals)
        configureToolbar()
    }

    private fun setListeners() {
        pickerLocationWidget.setOnClickListener { presenter.onPickerLocationClicked() }
        pickerPassengersWidget.setOnClickListener { presenter.onPickerPassengersClicked() }
    }

    private fun configureToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Shared by renderDefaultScreen and renderEmptyView. It fills the fallback panel, then hides
     * mainContent and shows defaultScreen; renderStaticContent does the opposite swap. icon is the
     * resource handed to the image loader.
     */
    private fun renderEmptyOrDefault(title: String, description: String, icon: Int) {
        val defaultTitle = findViewById<TextView>(R.id.defaultTitleWeekendDeal)
        defaultTitle.text = title
        imageLoader?.let {
            val defaultIcon = findViewById<ImageView>(R.id.defaultImageWeekendDeal)
            it.load(defaultIcon, icon, false)
        }
        val defaultDescription = findViewById<TextView>(R.id.defaultDescriptionWeekendDeal)
        defaultDescription.text = description
        findViewById<View>(R.id.mainContent).visibility = View.GONE
        findViewById<View>(R.id.defaultScreen).visibility = View.VISIBLE
    }

    /**
     * A null intent or null extras means the presenter is not called at all, while a missing
     * DESTINATION_SELECTED key passes null on to it.
     */
    private fun getDestinationResult(data: Intent?) {
        data?.extras?.let {
            presenter.onDestinationResultReceived(
                    it.get("DESTINATION_SELECTED") as City?)
        }
    }

    /**
     * Same pattern as getDestinationResult: no extras means no call, and a missing PASSENGERS key
     * passes null.
     */
    private fun getPaxAndClassResult(data: Intent?) {
        data?.extras?.let { presenter.onPaxAndClassResultReceived(it.get("PASSENGERS") as Passengers?) }
    }

    /**
     * A null model is ignored. Otherwise the toolbar title and both pickers' title and content
     * text are replaced from the model.
     */
    override fun render(model: WeekendDealsUiModel?) {
        model?.let { weekendDeals ->
            supportActionBar?.apply {
                title = weekendDeals.titleScreen
            }
            with(weekendDeals) {
                pickerLocationWidget.setTitle(pickerLocationTitle)
                pickerPassengersWidget.setTitle(pickerPassengersTitle)
                pickerLocationWidget.setContent(pickerLocationContent)
                pickerPassengersWidget.setContent(pickerPassengersContent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are dropped, and request codes that neither branch handles fall
        // through the when silently.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Destination picker
                100 -> getDestinationResult(data)
                // Passengers and cabin picker
                502 -> getPaxAndClassResult(data)
            }
        }
    }

    override fun renderDefaultScreen(title: String, description: String, icon: Int) =
            renderEmptyOrDefault(title, description, icon)

    @Suppress("DEPRECATION")
    override fun renderStaticContent(title: String, footerTitle: String, footerBody: String,
                                     legalTitle: String, legalBody: String) {
        // The header title is parsed as HTML, so markup in it is rendered; the other texts are set
        // as plain strings.
        findViewById<TextView>(R.id.weekend_view_header).text = Html.fromHtml(title)
        findViewById<TextView>(R.id.footerTitleTxtView).text = footerTitle
        findViewById<TextView>(R.id.footerBodyTxtView).text = footerBody
        findViewById<TextView>(R.id.legalNoticeHeaderTxtView).text = legalTitle
        findViewById<TextView>(R.id.legalNoticeTxtView).text = legalBody
        findViewById<View>(R.id.mainContent).visibility = View.VISIBLE
        findViewById<View>(R.id.defaultScreen).visibility = View.GONE
    }

    /**
     * Clears every weekend row, both empty and filled, before the presenter adds new ones.
     */
    override fun removePreviousDeals() {
        val table = findViewById<LinearLayout>(R.id.dealsRoot)
        table.removeAllViews()
    }

    /**
     * index selects the header from dateTitleList, so it must be within range. Each call adds
     * exactly one child to dealsRoot, which keeps child positions aligned with weekend indexes.
     */
    override fun setUpEmptyWeekend(dateTitleList: List<String>, index: Int, emptyWeekendLabel: String) {
        val layout = findViewById<LinearLayout>(R.id.dealsRoot)
        val emptyWeekendView = layout.inflateView(com.travellink.R.layout.weekend_deals_empty_item)
        emptyWeekendView.findViewById<TextView>(com.travellink.R.id.weekendHeader).text = dateTitleList[index]
        emptyWeekendView.findViewById<TextView>(com.travellink.R.id.weekendDestination).text = emptyWeekendLabel

        // The last weekend gets no bottom margin. The cast throws ClassCastException if the
        // inflated view does not carry LinearLayout.LayoutParams.
        if (index == dateTitleList.lastIndex) {
            val params = emptyWeekendView.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = 0
            emptyWeekendView.layoutParams = params
        }

        val table = findViewById<LinearLayout>(R.id.dealsRoot)
        table.addView(emptyWeekendView)
    }

    /**
     * Adds one child to dealsRoot per call, like setUpEmptyWeekend, holding a horizontal list of
     * this weekend's suggestions.
     */
    override fun setupWeekendDealRow(dateTitleList: List<String>, index: Int, flightSuggestionData: FlightSuggestionData,
                                     shouldLoadImages: Boolean) {
        val layout = findViewById<LinearLayout>(R.id.dealsRoot)
        val dealView = layout.inflateView(com.travellink.R.layout.weekend_deals_row)
        dealView.findViewById<TextView>(com.travellink.R.id.weekendHeader).text = dateTitleList[index]

        // For the last entry (for example, index 2 of three titles), the row's params are replaced
        // by fresh MATCH_PARENT by WRAP_CONTENT params, which carry no margins.
        if (index == dateTitleList.lastIndex) {
            dealView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val recyclerView = dealView.findViewById<RecyclerView>(com.travellink.R.id.weekendDeal)

        val linearLayoutManager = LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = linearLayoutManager
        // The adapter receives the row number counted from one, so index 0 passes 1.
        val weekendDealAdapter = WeekendDealAdapter(flightSuggestionData.flightSuggestionItems,
                shouldLoadImages, index + 1)
        recyclerView.adapter = weekendDealAdapter
        recyclerView.addItemDecoration(HorizontalRecyclerItemSeparationDecoration(this))
        recyclerList.add(recyclerView)
        adapterList.add(weekendDealAdapter)
        val table = findViewById<LinearLayout>(R.id.dealsRoot)
        table.addView(dealView)
    }

    /**
     * weekendIndex is used directly as a child position in dealsRoot, which holds because each
     * weekend adds exactly one child. -1 means no selection, and an out-of-range position gives a
     * null child, so nothing scrolls.
     */
    override fun scrollToSelectedWeekend(weekendIndex: Int) {
        if (weekendIndex != -1) {
            val table = findViewById<LinearLayout>(R.id.dealsRoot)
            table.getChildAt(weekendIndex)?.let { foundView ->
                Handler().post {
                    findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0,
                            foundView.top)
                }
            }
        }
    }

    override fun renderEmptyView(title: String, description: String, icon: Int) =
            renderEmptyOrDefault(title, description, icon)

    override fun askForLocationPermission(requestCode: Int, explanationMessageOneCMSKey: String) {
        // When the helper returns true, the presenter is told at once that the permission was
        // granted, using the same request code; answers from a system prompt come through
        // onRequestPermissionsResult instead.
        if (permissionsHelper.askForPermissionIfNeeded(this, explanationMessageOneCMSKey, requestCode,
                        *arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            presenter.onPermissionResult(requestCode, true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        // Only the first result is checked, matching the single permission requested. An empty
        // array, as with a cancelled request, counts as denied.
        val arePermissionsGranted = grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
        // The presenter is told the request finished before it receives the outcome.
        presenter.onPermissionsRequested()
        presenter.onPermissionResult(requestCode, arePermissionsGranted)
    }

    /**
     * Sets loading and clears it after MIN_TIME_TO_LOAD, marking the earliest moment hideLoading
     * may dismiss the dialog.
     */
    override fun showLoading(message: String) {
        flightsDialog.show(message)
        loading = true
        Handler().postDelayed(Runnable {
            loading = false
        }, MIN_TIME_TO_LOAD)
    }

    /**
     * Example: the dialog is shown at 0 ms and hide is called at 200 ms. loading is still true, so
     * a retry runs at 950 ms, clears the flag and calls hideLoading again, which dismisses the
     * dialog. A call after 750 ms dismisses immediately; if the dialog is not showing, nothing
     * happens.
     */
    override fun hideLoading() {
        if (loading) {
            Handler().postDelayed(Runnable {
                loading = false
                hideLoading()
            }, MIN_TIME_TO_LOAD)
        } else {
            if (flightsDialog.isShowing) {
                flightsDialog.dismiss()
                loading = false
            }
        }
    }

    override fun setCurrentCity(city: City) {
        // A null cityName leaves the picker's current content as it is.
        city.cityName?.let { pickerLocationWidget.setContent(it) }
    }
}
