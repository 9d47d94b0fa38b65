/*
 * Hosts the booking details screen. It builds an injector keyed by the booking id from the
 * launching intent, inflates the view binding, sets up the toolbar, and then tells the presenter
 * the view is ready. The presenter fills the screen by calling setupHeader with a header model,
 * which sets the image, buttons, dates, counts and stars and attaches a scroll listener.
 * refreshStatus is passed on to the embedded hotel detail layout. Lifecycle events and menu and
 * button clicks are forwarded to the presenter.
 */
package com.caltarix.bookingdetails.container.view

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.caltarix.bookingdetails.R
import com.caltarix.bookingdetails.container.presentation.BookingDetailsPresenter
import com.caltarix.bookingdetails.databinding.ActivityBookingDetailsBinding
import com.caltarix.bookingdetails.di.bookingDetailsActivitySubcomponent
import com.caltarix.bookingdetails.di.bookingDetailsComponent
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.image.CaltarixImageLoader
import com.caltarix.ui.utils.HtmlUtils
import com.caltarix.ui.view.DebouncingOnClickListener
import javax.inject.Inject
import kotlin.math.abs

class BookingDetailsActivity : LocaleAwareActivity(), BookingDetailsPresenter.View {

    override fun provideScreenTheme() = ScreenTheme.FULLSCREEN_NO_ACTIONBAR

    @Inject
    lateinit var presenter: BookingDetailsPresenter

    @Inject
    lateinit var imageLoader: CaltarixImageLoader<ImageView>

    private lateinit var binding: ActivityBookingDetailsBinding

    /**
     * Injection runs first so the presenter exists, and onViewCreated runs last because the
     * presenter may call setupHeader at once, which reads the lateinit binding and would throw if
     * initView had not run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        initView()
        initToolbar()
        presenter.onViewCreated()
    }

    private fun initView() {
        binding = ActivityBookingDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The booking id extra is required, and the non-null assertion throws NullPointerException
        // when the intent lacks it.
        binding.hotelDetailLayout.init(intent.getStringExtra(EXTRA_BOOKING_ID)!!)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_booking_details, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_help_center) {
            presenter.onClickHelpCenter()
        }
        // Every item, the help center included, still falls through to the superclass handler.
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Back handling is triggered before the presenter hears about the up navigation.
        onBackPressed()
        presenter.onBackPressed()
        return true
    }

    override fun onResume() {
        presenter.onResume()
        super.onResume()
    }

    override fun refreshStatus() {
        binding.hotelDetailLayout.refreshStatus()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun injectDependencies() {
        // The activity is passed both as activity and as presenter view. lifecycleScope ties
        // coroutines started from it to this activity's lifecycle, so they are cancelled on
        // destroy.
        bookingDetailsComponent().bookingDetailsActivitySubcomponent()
            .activity(this)
            .view(this)
            .coroutineScope(lifecycleScope)
            .bookingId(intent.getStringExtra(EXTRA_BOOKING_ID)!!)
            .build()
            .inject(this)
    }

    private fun setupBookingImage(imageUrl: String?, isPastBooking: Boolean) {
        binding.run {
            if (isPastBooking) {
                val matrix = ColorMatrix()
                // Saturation 0 turns the hotel image grayscale, and this is done only for past
                // bookings.
                matrix.setSaturation(0F)
                ivHotelBooking.colorFilter = ColorMatrixColorFilter(matrix)
            }
            imageLoader.load(ivHotelBooking, imageUrl, R.drawable.accommodation_placeholder)
        }
    }

    private fun setupManageMyBookingInHeader(text: String, visible: Boolean) {
        binding.btManage.run {
            setText(text)
            isVisible = visible
            // The click goes through DebouncingOnClickListener before the presenter's manage
            // handler is called.
            setOnClickListener(
                DebouncingOnClickListener {
                    presenter.onManageMyBookingClicked()
                }
            )
        }
    }

    private fun setupCalendarHeader(visible: Boolean) {
        binding.btCalendar.run {
            isVisible = visible
            setOnClickListener(
                DebouncingOnClickListener {
                    presenter.onAddToCalendar()
                }
            )
        }
    }

    private fun setupDatesAndPax(outboundInboundDate: String?, paxCount: String, bedCount: String) {
        binding.outboundInboundDate.text = "${HtmlUtils.formatHtml(outboundInboundDate)}"
        binding.paxCounter.text = paxCount
        binding.bedCounter.text = bedCount
    }

    private fun setupHotelRating(stars: Int) {
        val flowHotelStars = binding.headerContainer.findViewById<Flow>(R.id.flow_stars)
        // One star view is inflated per rating point, so a rating of 4 adds four stars and a
        // rating of 0 or less adds none.
        for (i in 0 until stars) {
            val starView = LayoutInflater.from(this).inflate(R.layout.star_layout, binding.headerContainer, false)
            // Flow refers to its children by id, so each inflated star needs a fresh generated id.
            // It is added to the header container first so that Flow can reference it in the same
            // layout.
            starView.id = View.generateViewId()
            binding.headerContainer.addView(starView)
            flowHotelStars.addView(starView)
        }
    }

    // Shows the booking label as toolbar title when fully collapsed and fades the header content while scrolling.
    private fun configureTitleHeaderWhenScroll(uiModel: AccommodationHeaderUiModel) {
        binding.appBarLayout.addOnOffsetChangedListener(
            object : AppBarLayout.OnOffsetChangedListener {
                // A value of -1 marks the range as unknown. It is filled in on the first offset
                // callback, once the app bar has been laid out.
                var scrollRange: Float = -1f

                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // A bottom equal to the height means the app bar is fully expanded, so the
                    // collapsing title is cleared.
                    if (appBarLayout.height - appBarLayout.bottom == 0) {
                        binding.collapsingToolbarLayout.title = ""
                    }
                    // The offset is negative while collapsing and reaches minus the total scroll
                    // range when fully collapsed.
                    if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                        binding.collapsingToolbarLayout.title = uiModel.getBookingLabel()
                    }
                    if (scrollRange == -1f) scrollRange = appBarLayout.totalScrollRange.toFloat()

                    val alpha = if (verticalOffset == 0) {
                        1F
                    } else {
                        // The offset runs from 0 to -scrollRange. With a range of 300 and an
                        // offset of -150, alpha is |(-150 + 300) / 300| = 0.5, and at -300 it is
                        // 0.
                        abs((verticalOffset + scrollRange) / scrollRange)
                    }
                    binding.run {
                        bookingTripOriginDestinationLabelTV.alpha = alpha
                        flowStars.alpha = alpha
                        outboundDateContainer.alpha = alpha
                        paxCounter.alpha = alpha
                        btManage.alpha = alpha
                        btCalendar.alpha = alpha
                    }
                }
            }
        )
    }

    override fun setupHeader(uiModel: AccommodationHeaderUiModel) {
        binding.bookingTripOriginDestinationLabelTV.text = uiModel.getBookingLabel()
        setupBookingImage(
            uiModel.bookingImagePicture,
            uiModel.isPastBooking
        )
        setupManageMyBookingInHeader(
            uiModel.manageButtonText,
            uiModel.showManageButton
        )
        setupCalendarHeader(uiModel.showCalendarButton)
        // Passenger and room counts are turned into strings through templates, and the date text
        // is passed through HtmlUtils.formatHtml.
        setupDatesAndPax(
            uiModel.getOutboundInboundDate(),
            "${uiModel.passengers}",
            "${uiModel.roomNumber}"
        )
        setupHotelRating(uiModel.getRating())
        configureTitleHeaderWhenScroll(uiModel)
    }

    companion object {
        /**
         * The same key is read both for the injector and for the hotel detail layout, so launchers
         * must put a non-null string under it.
         */
        const val EXTRA_BOOKING_ID: String = "EXTRA_BOOKING_ID"
    }
}
