/*
 * Launches the rental-cars flow of the GarnoFen SDK, and picks a partner client id and styling
 * from the market's car configuration and the user's prime status. Deep links pass a touch-point
 * key directly. The auto-page path stores a CarsTouchPoint through setParams and passes its name
 * later. On every call, startGarnoFen writes theme, display type, client id, environment and flags
 * onto the single injected builder, then starts the standalone rental flow for a result.
 */
package com.caltarix.app.android.home.bottommenu

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import garnofen.core.base.USPDisplayType
import garnofen.core.engine.GarnofenSDK
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.deeplinks.CarsTouchPoint
import com.caltarix.domain.entities.Market
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.DeepLinkPage
import com.travellink.R

class CarsPage(
    private val activity: Activity,
    private val market: Market,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val garnofenBuilder: GarnofenSDK.Builder
) : DeepLinkPage<String>, AutoPage<CarsTouchPoint> {
    /**
     * Set only through setParams. navigate() reads it, so calling navigate() before setParams
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var touchPoint: CarsTouchPoint
    override fun setParams(params: CarsTouchPoint) {
        touchPoint = params
    }

    /**
     * A null key matches no touch point, so it ends up with the resource client id.
     */
    override fun navigate(params: String?) {
        startGarnoFen(params)
    }

    override fun navigate() {
        // The enum name is the key that startGarnoFen matches against the CarsTouchPoint names.
        startGarnoFen(touchPoint.name)
    }

    override fun navigateWithParentStack(params: String?) {
        // The home screen is started first. GarnoFen opens DELAY_TO_OPEN_GARNOFEN ms (500)
        // later on the main thread, so it sits on top of home.
        Handler(
            Looper.getMainLooper()
        ).postDelayed({
            // Both starts run in the same posted runnable, home before GarnoFen, rather than
            // through a TaskStackBuilder.
            activity.startActivity(parent)
            startGarnoFen(params)
        }, DELAY_TO_OPEN_GARNOFEN)
    }

    private fun startGarnoFen(touchPointKey: String?) {
        // A key that names no touch point is used as the client id itself
        var partnerId: String? = touchPointKey
        // With no car configuration in the market, neither theme nor display type is set here, and
        // the resource client id is used whatever the key.
        val car = market.car
        if (car != null) {
            // The prime theme, custom cash treatment and check-style USPs apply only when the user
            // is prime or in prime mode and the market enables prime for cars. Otherwise the
            // default theme and style are set and ids come from nonPrime.
            if (getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode && car.isPrimeForCars) {
                garnofenBuilder.setTheme(R.style.GarnoFenThemePrime)
                garnofenBuilder.enableCustomCashTreatment()
                garnofenBuilder.setUSPDisplayType(USPDisplayType.CHECK_STYLE)
                // Each touch-point name selects the matching field of the prime id set. Example:
                // key HOME with car.prime.homePage set uses that id, while a null key matches no
                // branch and stays null here.
                if (touchPointKey == CarsTouchPoint.HOME.name) {
                    partnerId = car.prime?.homePage
                } else if (touchPointKey == CarsTouchPoint.CONFIRMATION.name) {
                    partnerId = car.prime?.confirmationPage
                } else if (touchPointKey == CarsTouchPoint.TRIP_DETAILS.name) {
                    partnerId = car.prime?.tripDetails
                } else if (touchPointKey == CarsTouchPoint.PROMO_CARD.name) {
                    partnerId = car.prime?.promoCard
                } else if (touchPointKey == CarsTouchPoint.USER_MOMENT.name) {
                    partnerId = car.prime?.userMoment
                } else if (touchPointKey == CarsTouchPoint.EMERGING_LAYER.name) {
                    partnerId = car.prime?.emergingLayer
                } else if (touchPointKey == CarsTouchPoint.DEEPLINK.name) {
                    partnerId = car.prime?.deepLink
                }
            } else {
                garnofenBuilder.setTheme(R.style.GarnoFenTheme)
                garnofenBuilder.setUSPDisplayType(USPDisplayType.DEFAULT_STYLE)
                // Same name-to-field mapping as the prime branch, but reading from the nonPrime id
                // set.
                if (touchPointKey == CarsTouchPoint.HOME.name) {
                    partnerId = car.nonPrime?.homePage
                } else if (touchPointKey == CarsTouchPoint.CONFIRMATION.name) {
                    partnerId = car.nonPrime?.confirmationPage
                } else if (touchPointKey == CarsTouchPoint.TRIP_DETAILS.name) {
                    partnerId = car.nonPrime?.tripDetails
                } else if (touchPointKey == CarsTouchPoint.PROMO_CARD.name) {
                    partnerId = car.nonPrime?.promoCard
                } else if (touchPointKey == CarsTouchPoint.USER_MOMENT.name) {
                    partnerId = car.nonPrime?.userMoment
                } else if (touchPointKey == CarsTouchPoint.EMERGING_LAYER.name) {
                    partnerId = car.nonPrime?.emergingLayer
                } else if (touchPointKey == CarsTouchPoint.DEEPLINK.name) {
                    partnerId = car.nonPrime?.deepLink
                }
            }
            // Covers a touch point whose configured id is null as well as a null key. Example: key
            // TRIP_DETAILS while car.prime is null gives null from the safe call, so the resource
            // client id is used.
            partnerId = partnerId ?: activity.resources.getString(R.string.garnofen_client_id)
        } else {
            partnerId = activity.resources.getString(R.string.garnofen_client_id)
        }
        // The environment is fixed to PRODUCTION and a flight number is never required, whatever
        // the touch point.
        garnofenBuilder.setRentalStandAloneClientId(partnerId)
        garnofenBuilder.setEnvironment("PRODUCTION")
        garnofenBuilder.setFlightNumberRequired(false)
        // REQUEST_CODE (313) identifies the GarnoFen result in the activity's onActivityResult.
        garnofenBuilder.startRentalStandalone(activity, REQUEST_CODE)
    }

    private val parent: Intent
        get() = Intent(activity, HomeContainerView::class.java)

    companion object {
        const val DELAY_TO_OPEN_GARNOFEN: Long = 500
        const val REQUEST_CODE = 313
    }
}
