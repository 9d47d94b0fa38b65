/*
 * Logs a visit user in or out through VisitUserApi by id, sending the same header map on every
 * request. Each call runs synchronously through execute, and map drops the success body, so
 * callers see only Unit or an MslError.
 */
package com.caltarix.dataodigeo.net.controllers

import com.caltarix.data.net.controllers.VisitUserNetController
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError

class VisitUserNetControllerImpl(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : VisitUserNetController {
    private val api: VisitUserApi = serviceProvider.provideService(VisitUserApi::class.java)
    private val headers: Map<String, String>

    /**
     * The map is filled once here, so the accept and auth headers are taken at construction and
     * not rebuilt for each request.
     */
    init {
        headers = linkedMapOf<String, String>().apply {
            headerHelper.putAcceptV4(this)
            headerHelper.putAuthHeader(this)
        }
    }

    override fun loginVisitUser(visitUserId: Long): Either<MslError, Unit> {
        return api.loginVisitUser(headers, visitUserId)
            .execute()
            .map { }
    }

    override fun logoutVisitUser(visitUserId: Long): Either<MslError, Unit> {
        return api.logoutVisitUser(headers, visitUserId)
            .execute()
            .map { }
    }
}
