/*
 * Offers EitherCallAdapter to Retrofit for service methods that return EitherCall<X>. Instances
 * come only from create. For other return types, get returns null so Retrofit tries its next
 * factory.
 */
package com.caltarix.data.net.provider

import com.caltarix.domain.common.tracking.CrashlyticsController

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Retrofit

class EitherCallAdapterFactory private constructor(
    private val serviceProvider: ServiceProvider,
    private val crashlyticsController: CrashlyticsController
): CallAdapter.Factory() {

    companion object {
        @JvmStatic
        fun create(serviceProvider: ServiceProvider, crashlyticsController: CrashlyticsController): EitherCallAdapterFactory {
            return EitherCallAdapterFactory(serviceProvider, crashlyticsController)
        }
    }

    override fun get(type: Type?, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (type == null) return null

        try {
            // A non-generic return type is not a ParameterizedType, so the cast throws and the
            // factory declines.
            val callType = type as ParameterizedType
            if (callType.rawType == EitherCall::class.java) {
                // For EitherCall<User> this is User, the type Retrofit converts the body to.
                val responseType = callType.actualTypeArguments[0]
                return EitherCallAdapter<Any>(serviceProvider, responseType, crashlyticsController)
            }
        } catch (e: ClassCastException) {
            return null
        }

        return null
    }
}
