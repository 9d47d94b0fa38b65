/*
 * Context extensions that pull the Prime dependency graph from the application context, plus
 * PrimeComponent extensions that each call build() on a subcomponent builder. Both Context lookups
 * need the Application class to implement a provider interface. When it does not, primeComponent
 * throws IllegalStateException naming the context, while getPrimeInjector's hard cast throws
 * ClassCastException.
 */
package com.caltarix.prime.common.extensions

import android.content.Context
import com.caltarix.prime.di.PrimeComponent
import com.caltarix.prime.di.PrimeComponentProvider
import com.caltarix.prime.di.PrimeInjector
import com.caltarix.prime.di.PrimeInjectorProvider
import com.caltarix.prime.di.deals.PrimeDealsSubComponent
import com.caltarix.prime.di.primedays.PrimeDaysCountdownBannerSubComponent
import com.caltarix.prime.di.qa.PrimeQASubComponent
import com.caltarix.prime.di.retention.PrimeRetentionFunnelSubComponent

fun Context.primeComponent(): PrimeComponent {
    return (applicationContext as? PrimeComponentProvider)?.providePrimeComponent()
        ?: throw IllegalStateException("PrimeComponentProvider not implemented: $applicationContext")
}

/**
 * Resolves the injector through the application context, which must implement
 * PrimeInjectorProvider.
 */
fun Context.getPrimeInjector(): PrimeInjector = (applicationContext as PrimeInjectorProvider).primeInjector

/**
 * Without this name the property getter would compile to a static getPrimeInjector(Context),
 * clashing on the JVM with the extension function above; Java callers use primeInjectorOf instead.
 */
@get:JvmName("primeInjectorOf")
val Context.primeInjector: PrimeInjector
    get() = getPrimeInjector()

fun PrimeComponent.retentionFunnelSubComponent(): PrimeRetentionFunnelSubComponent {
    return this.primeRetentionFunnelSubcomponentBuilder().build()
}

fun PrimeComponent.qaSubComponent(): PrimeQASubComponent {
    return this.primeQASubComponentBuilder().build()
}

fun PrimeComponent.dealsSubComponent(): PrimeDealsSubComponent {
    return this.primeDealsSubComponentBuilder().build()
}

fun PrimeComponent.primeDaysCountdownBannerSubComponent(): PrimeDaysCountdownBannerSubComponent {
    return this.primeDaysCountdownBannerSubComponentBuilder().build()
}
