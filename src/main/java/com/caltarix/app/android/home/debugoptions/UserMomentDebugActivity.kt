/*
 * Debug screen that lists user-moment scenarios. When one is tapped, it loads a bundled JSON
 * booking, rewrites its dates relative to the current time and hands it to a page, paired with its
 * product type. Clicks go from the adapter into onItemClick, which picks an asset file and takes
 * either the booking path or the price-freeze path. Both paths share getBookingFromFile and
 * forcePreTrip. The page field is filled during onCreate, after the view is set up.
 */
package com.caltarix.app.android.home.debugoptions

import android.os.Bundle
import android.view.MenuItem
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.lib.databinding.ActivityUserMomentDebugBinding
import com.caltarix.data.configuration.AndroidAssetsProvider
import com.caltarix.data.net.mapper.MslGsonParserProvider
import com.caltarix.dataodigeo.bookings.v4.BookingDetailToBookingMapper
import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.mytrips.PriceFreezeProductDebugMapper
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.adapter.DebugAdapter
import com.travellink.R
import java.util.Calendar
import java.util.Date

class UserMomentDebugActivity : LocaleAwareActivity() {
    private lateinit var binding: ActivityUserMomentDebugBinding
    /**
     * Assigned by initDebugDependencies in onCreate, and every navigation goes through it, so it
     * must be set before any list click is handled.
     */
    private lateinit var userMomentDetailsDebugPage: Page<Pair<TripProduct, TripProductType>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserMomentDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initDebugDependencies()
    }

    private fun initView() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.qa_user_moment)

        // The list only gets an adapter when the injector reports a test environment; otherwise it
        // stays empty and onItemClick is never reached.
        if (dependencyInjector.isTestEnvironment()) {
            binding.debugList.adapter = DebugAdapter(resources.getStringArray(R.array.userMoment).toList(), ::onItemClick)
        }
    }

    private fun initDebugDependencies() {
        userMomentDetailsDebugPage = dependencyInjector.provideUserMomentDetailsDebugPage(this@UserMomentDebugActivity)
    }

    private fun onItemClick(item: String) {
        // Items are matched by their displayed text against these string resources, so a text that
        // equals none of them does nothing.
        when (item) {
            getString(R.string.debug_user_moment_booking_pre_trip_confirmed) -> {
                navigateToBookingDetails(bookingFileName = "mocks/mytrips-itinerary-confirmed-booking.json")
            }
            getString(R.string.debug_user_moment_booking_pre_trip_canceled) -> {
                navigateToBookingDetails(bookingFileName = "mocks/mytrips-itinerary-canceled-booking.json")
            }
            getString(R.string.debug_user_moment_booking_pre_trip_pending) -> {
                navigateToBookingDetails(bookingFileName = "mocks/mytrips-itinerary-pending-booking.json")
            }
            getString(R.string.debug_user_moment_booking_trip_day_on_time) -> {
                // The on-time trip day reuses the confirmed booking file; only the trip-day date
                // shift sets it apart from the confirmed pre-trip case.
                navigateToBookingDetails(bookingFileName = "mocks/mytrips-itinerary-confirmed-booking.json", isTripDay = true)
            }
            getString(R.string.debug_user_moment_booking_trip_day_delayed) -> {
                navigateToBookingDetails(bookingFileName = "mocks/mytrips-itinerary-delayed-booking.json", isTripDay = true)
            }
            getString(R.string.debug_user_moment_booking_trip_day_diverted) -> {
                navigateToBookingDetails(bookingFileName = "mocks/mytrips-itinerary-diverted-booking.json", isTripDay = true)
            }
            getString(R.string.debug_user_moment_price_freeze_one_way) -> {
                navigateToPriceFreeze(priceFreezeFileName = "mocks/mytrips-itinerary-confirmed-booking.json")
            }
            getString(R.string.debug_user_moment_price_freeze_round_trip) -> {
                navigateToPriceFreeze(priceFreezeFileName = "mocks/mytrips-itinerary-confirmed-rt-booking.json")
            }
        }
    }

    private fun navigateToBookingDetails(bookingFileName: String, isTripDay: Boolean = false) {
        // Each call parses the asset afresh, so the date changes below never carry over into a
        // later scenario.
        val booking = getBookingFromFile(bookingFileName)
        if (isTripDay) {
            forceTripDay(booking)
        } else {
            forcePreTrip(booking)
        }
        userMomentDetailsDebugPage.navigate(booking to TripProductType.Booking)
    }

    /**
     * Moves the first section of the first segment so it departs 20 hours from now and arrives 4
     * hours after that. For example, at 10:00 today the departure becomes 06:00 tomorrow and the
     * arrival 10:00 tomorrow. first() throws if there is no segment or no section. Updated times
     * change only when updated and its date are non-null.
     */
    private fun forceTripDay(booking: Booking) {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.HOUR_OF_DAY, 20)
        booking.itinerary
            .segments.first()
            .sections.first()
            .scheduled.departureDate.time = calendar.time.time
        booking.itinerary
            .segments.first()
            .sections.first()
            .updated?.departureDate?.time = calendar.time.time
        calendar.add(Calendar.HOUR_OF_DAY, 4)
        booking.itinerary
            .segments.first()
            .sections.first()
            .scheduled.arrivalDate.time = calendar.time.time
        booking.itinerary
            .segments.first()
            .sections.first()
            .updated?.arrivalDate?.time = calendar.time.time
    }

    /**
     * Sets the outbound first section to depart 7 days from now and arrive 4 hours later. If a
     * second segment exists, its first section departs 7 days after that arrival and arrives 4
     * hours later. Example: at Monday 10:00, the outbound runs 10:00–14:00 next Monday and the
     * return 14:00–18:00 the Monday after. Segments past the second keep their file dates.
     */
    private fun forcePreTrip(booking: Booking) {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_MONTH, 7)
        booking.itinerary
            .segments.first()
            .sections.first()
            .scheduled.departureDate.time = calendar.time.time
        booking.itinerary
            .segments.first()
            .sections.first()
            .updated?.departureDate?.time = calendar.time.time
        calendar.add(Calendar.HOUR_OF_DAY, 4)
        booking.itinerary
            .segments.first()
            .sections.first()
            .scheduled.arrivalDate.time = calendar.time.time
        booking.itinerary
            .segments.first()
            .sections.first()
            .updated?.arrivalDate?.time = calendar.time.time
        // forcing return trip
        if (booking.itinerary.segments.size > 1) {
            // The calendar continues from the outbound arrival, so the return departs 14 days and
            // 4 hours after now, not 14 days.
            calendar.add(Calendar.DAY_OF_MONTH, 7)
            booking.itinerary
                .segments[1].sections.first()
                .scheduled.departureDate.time = calendar.time.time
            booking.itinerary
                .segments[1].sections.first()
                .updated?.departureDate?.time = calendar.time.time
            calendar.add(Calendar.HOUR_OF_DAY, 4)
            booking.itinerary
                .segments[1].sections.first()
                .scheduled.arrivalDate.time = calendar.time.time
            booking.itinerary
                .segments[1].sections.first()
                .updated?.arrivalDate?.time = calendar.time.time
        }
    }

    private fun navigateToPriceFreeze(priceFreezeFileName: String) {
        // The booking is shifted to pre-trip before mapping, so the price-freeze product is built
        // from the rewritten dates.
        val pfProduct = getBookingFromFile(priceFreezeFileName).let {
            forcePreTrip(it)
            PriceFreezeProductDebugMapper().map(it)
        }
        userMomentDetailsDebugPage.navigate(pfProduct to TripProductType.PriceFreeze)
    }

    private fun getBookingFromFile(fileName: String): Booking {
        // Reads the asset as text and parses it with the V4 Gson parser into a BookingDetail,
        // which is then mapped into the domain Booking that the date-shift methods mutate.
        val bookingJson = MslGsonParserProvider.createGsonV4Parser().fromJson(
            AndroidAssetsProvider(this@UserMomentDebugActivity).loadAssetAsString(fileName),
            BookingDetail::class.java
        )
        val bookingMapper = BookingDetailToBookingMapper(FakeCrashlyticsController())
        return bookingMapper.map(bookingJson)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts as back; any other item gets the default handling.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
