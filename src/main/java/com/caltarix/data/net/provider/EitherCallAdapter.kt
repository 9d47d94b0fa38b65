/*
 * Retrofit adapter that wraps each Call<T> in an EitherCall sharing the service provider and
 * Crashlytics controller. responseType tells Retrofit which body type to convert.
 */
package com.caltarix.data.net.provider

import com.caltarix.domain.common.tracking.CrashlyticsController

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

class EitherCallAdapter<T>(
    private val serviceProvider: ServiceProvider,
    private val responseType: Type,
    private val crashlyticsController: CrashlyticsController
) : CallAdapter<T, Any> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<T>): Any {
        return EitherCall(serviceProvider, call, crashlyticsController)
    }
}
