/*
 * Fetches the app version check synchronously. Each call builds fresh headers and runs the
 * request. A SyncRequestHandler, built from the provider's MSL error converter, then turns the raw
 * response or any thrown exception into a Result.
 */
package com.caltarix.dataodigeo.net.controllers

import com.caltarix.data.entity.CheckVersionResponse
import com.caltarix.data.net.controllers.CheckVersionNetController
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.core.controller.net.SyncRequestHandler
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.net.HeaderHelperInterface

class CheckVersionNetControllerImpl(
  private val serviceProvider: ServiceProvider,
  private val headerHelper: HeaderHelperInterface
) : CheckVersionNetController {
  private val handler = SyncRequestHandler<CheckVersionResponse>(serviceProvider.provideMslErrorConverter())
  override fun getVersion(): Result<CheckVersionResponse> {
    // The service is obtained on each call, while the handler is created once and shared by all
    // calls.
    val api = serviceProvider.provideService(CheckVersionApi::class.java)
    return try {
      val headers = HashMap<String, String>()
      headerHelper.putAccept(headers)
      headerHelper.putAcceptEncoding(headers)
      headerHelper.putContentType(headers)
      headerHelper.putDeviceId(headers)
      Result.success(handler.processSuccess(api.getCheckVersion(headers).execute()).get() as CheckVersionResponse)
    } catch (e: Exception) {
      Result.error(handler.processFailure(e).error)
    }

  }

}
