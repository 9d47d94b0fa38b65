/*
 * Handles a deep link to a booking by loading it asynchronously, then opening either its trip
 * details or the home screen. Both entry points go through handleBookingDetailNavigation, which
 * runs the interactor on the executor and passes the chosen destination to a callback. A
 * successful load leads to the details screen and any error leads home. navigateWithParentStack
 * also places HomeContainerView beneath the details screen, so Back returns home. Nothing opens
 * until the asynchronous call completes.
 */
package com.caltarix.app.android.mytrips.mytripdetails.navigator

import android.app.Activity
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.home.HomePage
import com.caltarix.bookings.interactor.GetBookingDomainInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator

class MyTripDetailsDeepLinkPage(
    private val context: Activity,
    private val getBookingDomainInteractor: GetBookingDomainInteractor,
    private val asyncExecutor: Executor
) : DeepLinkPage<String> {

    sealed class NavigationDestination {
        object Home : NavigationDestination()
        /**
         * The id is private, so callers reuse the bookingId they already hold when building the
         * intent.
         */
        data class MyTripDetails(private val bookingId: String) : NavigationDestination()
    }

    override fun navigate(bookingId: String) {
        handleBookingDetailNavigation(bookingId) { navigationDestination ->
            when (navigationDestination) {
                is NavigationDestination.MyTripDetails -> {
                    val intent = buildMyTripDetailsIntent(bookingId)
                    ContextCompat.startActivity(context, intent, null)
                }

                NavigationDestination.Home -> navigateToHome()
            }
        }
    }

    private fun handleBookingDetailNavigation(
        bookingId: String,
        navigationHandler: (NavigationDestination) -> Unit
    ) {
        // Only whether the result is Left or Right decides the destination: any error sends the
        // user home, and success opens details for the same id.
        asyncExecutor.enqueueAndDispatch(
            { getBookingDomainInteractor.call(bookingId) },
            { either ->
                when (either) {
                    is Either.Left -> {
                        val error = either.value
                        navigationHandler.invoke(NavigationDestination.Home)
                    }
                    is Either.Right -> {
                        val booking = either.value
                        navigationHandler.invoke(NavigationDestination.MyTripDetails(bookingId))
                    }
                }
            }
        )
    }

    private fun buildMyTripDetailsIntent(bookingId: String): Intent = MyTripDetailsNavigator.startIntent(
        context,
        bookingId
    )

    private fun navigateToHome() {
        HomePage(context).navigate(null)
    }

    override fun navigateWithParentStack(bookingId: String) {

        handleBookingDetailNavigation(bookingId) { navigationDestination ->
            when (navigationDestination) {
                is NavigationDestination.MyTripDetails -> {
                    val intent = buildMyTripDetailsIntent(bookingId)
                    // Builds a back stack of home then details and starts both, so leaving details
                    // lands on home rather than outside the app.
                    TaskStackBuilder.create(context)
                        .addNextIntent(parent)
                        .addNextIntent(intent)
                        .startActivities()
                }

                NavigationDestination.Home -> navigateToHome()
            }
        }
    }

    /**
     * A fresh intent is built on each access.
     */
    private val parent: Intent
        get() = Intent(context, HomeContainerView::class.java)
}
