/*
 * Looks up one reservation by resId, with an optional resuid and email, as soon as the interactor
 * is constructed. The Subscriber keeps the latest emitted ReservationDetails and hands it to the
 * listener only on completion. The listener therefore gets onReceiveReservationDetails,
 * onNoResults or onError, and never a partial stream.
 */
package garnofen.core.engine

import android.content.Context
import android.util.Log
import garnofen.api.ota.rental.vehicleAvailablity.api.ReservationAPI
import garnofen.core.data.Settings
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.scope.Engine
import java.util.Currency
import java.util.Locale
import rx.Subscriber
import rx.exceptions.Exceptions

class ReservationDetailsInteractor(
    val context: Context,
    val clientId: String,
    @GarnofenSDK.Environment.EnvironmentEnum val environment: String,
    val requestReservationDetailsListener: GarnofenSDK.RequestReservationDetailsListener,
    val country: String? = null,
    val currency: String? = null,
    val resId: String,
    val resuid: String? = null,
    val email: String? = null,
    val logging: Boolean,
    val engine: Engine
) {
    /**
     * Explicit country and currency arguments win over the device locale; language is always the
     * locale's.
     */
    private val mLanguage: String
    private val mCountry: String
    private val mCurrency: String

    init {
        mLanguage = Locale.getDefault().language
        mCountry = country ?: Locale.getDefault().country
        mCurrency = currency ?: Currency.getInstance(Locale.getDefault()).currencyCode

        // Only the Settings constructor runs here; the instance is not kept.
        Settings(context, mCountry, mCurrency)

        ReservationAPI(
            context,
            mLanguage,
            mCountry,
            clientId,
            mCurrency,
            resId,
            resuid,
            email,
            environment,
            engine
        )
            .execute(object : Subscriber<ReservationDetails>() {

                // A later onNext overwrites this value. If it is still null at completion, nothing
                // was emitted, and that is reported as no results.
                var reservationDetails: ReservationDetails? = null

                override fun onCompleted() {
                    if (reservationDetails != null) {
                        requestReservationDetailsListener.onReceiveReservationDetails(reservationDetails!!)
                    } else {
                        requestReservationDetailsListener.onNoResults()
                    }
                }

                override fun onError(e: Throwable) {
                    // A BookingAPIFailureException counts as no results. Any other error is
                    // printed and wrapped in a ConnectionError, which falls back to a generic
                    // message when the throwable has none.
                    if (e is ReservationAPI.BookingAPIFailureException) {
                        requestReservationDetailsListener.onNoResults()
                    } else {
                        e.printStackTrace()
                        requestReservationDetailsListener.onError(
                            GarnofenSDK.ConnectionError(
                                e.message
                                    ?: "An error occurred"
                            )
                        )
                    }
                }

                override fun onNext(reservationDetails: ReservationDetails) {
                    try {
                        this.reservationDetails = reservationDetails
                    } catch (e: Exception) {
                        Log.e("reservationAPI", e.toString())
                        throw Exceptions.propagate(e)
                    }

                }
            })

    }
}
