/*
 * Adapts a single-rate BestDailyRateListener to the indexed BestDailyRatesListener interface. It
 * forwards each callback and drops the index, so results for every index reach the same listener.
 */
package garnofen.core.engine

class GarnofenSDKBuilderGetBestDailyRateClosure(val bestDailyRateListener: GarnofenSDK.BestDailyRateListener) : GarnofenSDK.BestDailyRatesListener {
    override fun onReceiveBestDailyRate(index: Int, rate: Double, currency: String) {
        bestDailyRateListener.onReceiveBestDailyRate(rate, currency)
    }

    override fun onError(index: Int, connectionError: GarnofenSDK.ConnectionError) {
        bestDailyRateListener.onError(connectionError)
    }

    override fun onNoResults(index: Int) {
        bestDailyRateListener.onNoResults()
    }
}
