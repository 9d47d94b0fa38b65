package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Store
import com.caltarix.app.android.lib.ShadowStartedApplication
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** What the trips jobs start from: the app's start with the stand-in's texts, bookings kept by the stand-in, a logged-in user, the screens' own gestures. */
object TripStart {
    private val store get() = ShadowStartedApplication.backend.store

    /** The app started from the launcher, until its start has synced the stand-in's texts (the app reads them as sent). */
    fun launched() {
        val start = AppStart.launched()
        // The onboarding's welcome that the start opened is that start's, not the job's.
        while (shadowOf(start.splash).nextStartedActivityForResult != null) continue
    }

    /** A booking kept by the stand-in as its "book" keeps one: [email]'s flight [from]–[to] in [daysFromNow] days, [minutes] long. */
    fun booked(email: String, from: String = "MAD", to: String = "BCN", daysFromNow: Int = 30, minutes: Int = 80): Store.Booking = Store.Booking().apply {
        id = store.newId()
        this.email = email
        price = 120.5
        passengers.add(Store.Passenger().apply { name = "Ana"; surname = "Lopez" })
        flights.add(Store.Flight().apply {
            this.from = from; this.to = to; carrier = "IB"; number = "3456"
            departure = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(daysFromNow.toLong())
            arrival = departure + TimeUnit.MINUTES.toMillis(minutes.toLong())
        })
        store.bookings[id] = this
    }

    /** A hotel-only booking kept by the stand-in: [email]'s stay at Hotel Sol, Palma, [daysFromNow] days on. */
    fun bookedHotel(email: String, daysFromNow: Int = 30): Store.Booking = Store.Booking().apply {
        id = store.newId()
        this.email = email
        price = 240.0
        passengers.add(Store.Passenger().apply { name = "Ana"; surname = "Lopez" })
        hotel = Store.Hotel().apply {
            name = "Hotel Sol"; city = "Palma de Mallorca"; countryCode = "ES"; address = "Passeig 1"
            phone = "+34 971 000 000"; mail = "desk@hotelsol.example"
            checkIn = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(daysFromNow.toLong())
            checkOut = checkIn + TimeUnit.DAYS.toMillis(3)
        }
        store.bookings[id] = this
    }

    /** [email] registered at the stand-in and logged in on the app, as its login leaves the session. */
    fun loggedIn(email: String) {
        ShadowStartedApplication.backend.account.addUser(email, AccountStart.PASSWORD, "Ana", "Lopez")
        AccountStart.logIn(email, AccountStart.PASSWORD)
    }

    /** [booking] found by the app at the stand-in by its id and e-mail, as the import keeps it. */
    fun imported(activity: Activity, booking: Store.Booking) {
        val found = FunnelStart.injector(activity).dataInjector.provideBookingsRepository().getBooking(booking.email, booking.id.toString(), false)
        check(found.isSuccess) { "booking ${booking.id} not found" }
    }

    /** The user's pull on a swipe-to-refresh list: its listener, as the gesture calls it. */
    fun pull(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Whether [screen] comes to show the text [key] as the stand-in sends it. */
    fun shows(screen: Activity, key: String): Boolean = ShadowStartedApplication.waitFor { texts(screen.window.decorView).contains(AppStart.text(key)) }

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
