/*
 * Runs the remote BIN lookup as a function object: a card-number string goes in and an Either of
 * MslError or CreditCardBinDetails comes out. It calls CheckBinApi, obtained from the
 * ServiceProvider once at construction.
 */
package com.caltarix.credit_card_form.data.datasource

import com.caltarix.credit_card_form.data.CheckBinApi
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.payment.bincheck.entity.CreditCardBinDetails

class CheckBinNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (String) -> Either<MslError, CreditCardBinDetails> {

    private val api = serviceProvider.provideService(CheckBinApi::class.java)

    /**
     * Built once per controller with the device id and accept-v5 entries. The same map is sent on
     * every invoke.
     */
    private val headers = mutableMapOf<String, String>().apply {
        headerHelper.putDeviceId(this)
        headerHelper.putAcceptV5(this)
    }

    override fun invoke(creditCardNumber: String): Either<MslError, CreditCardBinDetails> {
        return api.checkBin(creditCardNumber, headers).execute()
    }
}
