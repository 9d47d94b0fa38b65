/*
 * Looks up an email's account status over the network and returns a Result whose payload is an
 * Either of error or domain model. The header map and API service are built once, when the object
 * is constructed, and reused on every request. A null email returns a general error without any
 * network call. Otherwise the call is run with execute(): a Left from the API is passed through
 * unchanged, and a Right is converted by EmailStatusMapper.
 */
package com.caltarix.guidedlogin.enteremail.data.datasource.network

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.guidedlogin.enteremail.data.datasource.network.model.EmailStatusMapper
import com.caltarix.guidedlogin.enteremail.data.datasource.network.model.EmailStatusResponse
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel

class CheckEmailStatusNetworkDataSource(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val emailStatusMapper: EmailStatusMapper,
) : SimpleSource<String?, Result<Either<MslError, EmailStatusModel>>>{

    /**
     * The map is filled once, in this order, and the same map is sent with every emailStatus call.
     */
    private val headers: Map<String, String> = buildMap {
        headerHelper.putAcceptV6(this)
        headerHelper.putAntibotHeader(this)
    }

    private val api: CheckEmailStatusApi =
        serviceProvider.provideService(CheckEmailStatusApi::class.java)

    override fun request(email: String?): Result<Either<MslError, EmailStatusModel>> {
        // Every branch marks the Result valid and puts the outcome in payload, so errors travel as
        // a Left inside a valid Result.
        return if (email == null) {
            Result<Either<MslError, EmailStatusModel>>().apply {
                setValid(true)
                payload = MslError.from(ErrorCode.GENERAL_ERROR).toLeft()
            }
        } else {
            when (val response = api.emailStatus(headers, email).execute()) {
                is Either.Left -> Result<Either<MslError, EmailStatusModel>>().apply {
                    setValid(true)
                    payload = response.value.toLeft()
                }
                is Either.Right -> Result<Either<MslError, EmailStatusModel>>().apply {
                    setValid(true)
                    // Only a successful response reaches the mapper; an API error never does.
                    payload = emailStatusMapper.map(response.value).toRight()
                }
            }
        }
    }
}
