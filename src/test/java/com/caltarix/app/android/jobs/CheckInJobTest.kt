package com.caltarix.app.android.jobs

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import com.caltarix.mytripdetails.view.MytripSeatsCardView
import android.widget.ImageView
import android.widget.TextView
import com.caltarix.checkin.data.CheckinPaths
import com.caltarix.domain.core.Either
import com.caltarix.checkin.presentation.view.boardingpass.BoardingPassActivity
import com.caltarix.checkin.presentation.view.boardingpass.BoardingPassView
import com.caltarix.checkin.presentation.view.qr.QRActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File
import javax.imageio.ImageIO
import androidx.fragment.app.FragmentActivity
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.ancillaries.presentation.view.checkin.CheckInAncillariesFunnel
import com.caltarix.checkin.presentation.view.CheckInUnavailableView
import com.caltarix.checkin.presentation.view.RequestCheckInView
import com.caltarix.mytripdetails.view.boardingpass.BoardingPassSegmentInfo
import com.caltarix.presentation.mytrips.ComeFrom
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Check-in from the trip's details, as the stand-in's check-in status allows it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class CheckInJobTest {

    init { TripStart.launched() }
    private val origin = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val injector = (origin.application as CaltarixApp).dependencyInjector

    /** A flight a month away has no check-in yet; one tomorrow offers it (no seats are left to choose a day ahead), and asking for it checks in at the stand-in, whose boarding pass the trip then shows. */
    @Test
    fun checkInOpensTheDayBeforeAndGivesTheBoardingPass() {
        val later = tripDetails(TripStart.booked("ana@example.com", daysFromNow = 30))
        assertTrue(waitFor { FunnelStart.all(later.window.decorView).any { it is CheckInUnavailableView } })
        assertTrue(TripStart.shows(later, "boarding_pass_generic_unavailable_title"))
        assertTrue(FunnelStart.all(later.window.decorView).none { it is RequestCheckInView })

        val booking = TripStart.booked("ana@example.com", daysFromNow = 1)
        val details = tripDetails(booking)
        assertTrue(waitFor { FunnelStart.all(details.window.decorView).any { it is RequestCheckInView } })
        val checkIn = details.findViewById<TextView>(com.caltarix.checkin.R.id.checkin_request_now)
        assertEquals(AppStart.text("boarding_pass_button"), checkIn.text.toString())
        checkIn.performClick()
        assertTrue(waitFor { booking.products.contains("CHECKIN") })
        // The widget then holds the boarding pass of the flight.
        assertTrue(waitFor { FunnelStart.all(details.window.decorView).any { it is BoardingPassSegmentInfo } })
        assertTrue(FunnelStart.all(details.window.decorView).none { it is RequestCheckInView })
        // Its pass opens with the QR that the stand-in drew for it, and the QR opens full screen.
        val view = details.findViewById<TextView>(com.caltarix.mytripdetails.R.id.view_boardingpass)
        assertEquals(AppStart.text("boardingpass_boardingpass_view"), view.text.toString())
        view.performClick()
        val pass = FunnelStart.start<Activity>(FunnelStart.next(details))
        assertEquals(BoardingPassActivity::class.java, pass.javaClass)
        val passView = FunnelStart.views<BoardingPassView>(pass.window.decorView).single()
        // The pass's times read as the airline prints them (HH:mm, UTC), boarding half an hour before departure.
        val hhmm = java.text.SimpleDateFormat("HH:mm").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        assertEquals(AppStart.text("boarding_pass_boardingpass_departure"), passView.findViewById<TextView>(com.caltarix.checkin.R.id.label_departure_time).text.toString())
        assertEquals(hhmm.format(booking.flights[0].departure), passView.findViewById<TextView>(com.caltarix.checkin.R.id.departure_time).text.toString())
        assertEquals(hhmm.format(booking.flights[0].departure - 1_800_000), passView.findViewById<TextView>(com.caltarix.checkin.R.id.boarding_time).text.toString())
        val qr = passView.findViewById<ImageView>(com.caltarix.checkin.R.id.qr_code)
        assertTrue(qr.drawable is BitmapDrawable)
        qr.performClick()
        val full = FunnelStart.next(pass)
        assertEquals(QRActivity::class.java.name, full.component!!.className)
        val image = ImageIO.read(File(full.getStringExtra("URL_EXTRA")!!))
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
        assertTrue(text, text.startsWith("M1LOPEZ/ANA E${booking.id} MADBCNIB 3456 "))
        FunnelStart.start<Activity>(full)
    }

    /** With two passengers checked in, each passenger's boarding pass QR is downloaded and kept, one after the other. */
    @Test
    fun everyPassengersQrIsKept() {
        val booking = TripStart.booked("ana@example.com", daysFromNow = 1)
        booking.passengers.add(backend.Store.Passenger().apply { name = "Luis"; surname = "Lopez" })
        booking.products.add("CHECKIN")
        TripStart.imported(origin, booking)
        val id = booking.id.toString()
        val checkIns = injector.dataInjector.provideCheckInRepositoryV5()
        val checkIn = (checkIns.getCheckIn(id) as Either.Right).value
        checkIn.checkInInformation!!.forEach { checkIns.downloadAndStoreQR(checkIn, it, id) }
        val paths = CheckinPaths(origin)
        assertEquals(listOf(true, true), (1..2).map { File(paths.getBoardingPassQRPath(id, "$id-1-$it")).exists() })
    }

    /** Two days ahead, seats are still on offer, and asking for check-in opens the check-in extras (seats and paid extras) first. */
    @Test
    fun checkInOffersItsExtrasFirst() {
        val booking = TripStart.booked("ana@example.com", daysFromNow = 2)
        val details = tripDetails(booking)
        val cards = details.findViewById<ViewGroup>(com.caltarix.mytripdetails.R.id.cardsContainer)
        assertTrue(waitFor { FunnelStart.all(details.window.decorView).any { it is RequestCheckInView } && FunnelStart.views<MytripSeatsCardView>(cards).isNotEmpty() })
        details.findViewById<View>(com.caltarix.checkin.R.id.checkin_request_now).performClick()
        val app = shadowOf(details.application)
        assertTrue(waitFor { app.peekNextStartedActivity() != null || booking.products.contains("CHECKIN") })
        assertEquals(booking.products.toString(), CheckInAncillariesFunnel::class.java.name, app.peekNextStartedActivity()?.component?.className)
        // The extras offer the stand-in's seats, from the cheapest one.
        val extras = FunnelStart.start<Activity>(app.nextStartedActivity)
        assertTrue(waitFor { TripStart.texts(extras.window.decorView).any { it.contains("8.00") } })
        // Their toolbar shows the trip's cities.
        assertTrue(waitFor { extras.findViewById<TextView>(com.caltarix.ancillaries.R.id.itineraryInfo)?.text?.isNotEmpty() == true })
    }

    private fun tripDetails(booking: backend.Store.Booking): Activity {
        TripStart.imported(origin, booking)
        injector.provideMyTripDetailsPage(origin).navigate(MyTripsDetailsPageModel(booking.id.toString(), null, null, ComeFrom.NOTHING))
        return FunnelStart.start(shadowOf(origin).nextStartedActivity)
    }
}
