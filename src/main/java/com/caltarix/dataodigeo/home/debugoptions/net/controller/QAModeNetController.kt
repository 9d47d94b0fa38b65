/*
 * Reads, adds and deletes a device's QA configuration through the QAModeApi service. The service
 * is created once per controller from the service provider. Each request URL is derived from the
 * domain helper's base url.
 */
package com.caltarix.dataodigeo.home.debugoptions.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.home.debugoptions.net.QAModeApi
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.DomainHelperInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.msl.model.qamode.response.QaConfiguration

class QAModeNetController(serviceProvider: ServiceProvider, private val domainHelper: DomainHelperInterface) :
    QAModeNetControllerInterface {
    private val api = serviceProvider.provideService(QAModeApi::class.java)

    /**
     * Only this read call upper-cases the device id before building its URL.
     */
    override fun getQAMode(deviceId: String): Either<MslError, QaConfiguration> =
        api.getQAMode(deviceId.toUpperCase().getUrl()).execute()

    override fun addQAMode(deviceId: String, qaConfiguration: QaConfiguration): Either<MslError, Boolean> =
        api.addQAMode(deviceId.getUrl(), qaConfiguration).execute()

    override fun deleteQAMode(deviceId: String): Either<MslError, Boolean> =
        api.deleteQAMode(deviceId.getUrl()).execute()

    /**
     * Every /msl/ in the base url becomes /engineering/, and then the id fills the endpoint; a
     * base of .../msl/ with the id ABC gives .../engineering/QaMode/qaconfig/ABC.
     */
    private fun String.getUrl(): String =
        domainHelper.url.replace(URL_DOMAIN_MSL, URL_DOMAIN_ENGINEERING) + String.format(URL_ENDPOINT, this)

    companion object {
        const val URL_DOMAIN_MSL = "/msl/"
        const val URL_DOMAIN_ENGINEERING = "/engineering/"
        const val URL_ENDPOINT = "QaMode/qaconfig/%s"
    }
}
