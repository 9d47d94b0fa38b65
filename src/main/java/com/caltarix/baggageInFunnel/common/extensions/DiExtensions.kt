/*
 * Gets the baggage-in-funnel DI component from the activity's application context, which must
 * implement BaggageInFunnelProvider; otherwise it throws an IllegalStateException naming that
 * context.
 */
package com.caltarix.baggageInFunnel.common.extensions

import android.app.Activity
import com.caltarix.baggageInFunnel.di.BaggageInFunnelGeneralComponent
import com.caltarix.baggageInFunnel.di.BaggageInFunnelProvider

fun Activity.baggageInFunnelComponent(): BaggageInFunnelGeneralComponent = (applicationContext as? BaggageInFunnelProvider)?.provideBaggageInFunnelComponent()
    ?: throw IllegalStateException("BaggageInFunnelComponent not implemented: $applicationContext")
