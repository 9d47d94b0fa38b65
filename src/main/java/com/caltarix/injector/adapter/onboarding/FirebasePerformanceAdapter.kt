/*
 * Lets consent vendor code turn Firebase Performance collection on or off by setting the SDK's
 * collection-enabled property to the given flag.
 */
package com.caltarix.injector.adapter.onboarding

import com.caltarix.onboarding.presentation.consent.vendors.firebase.FirebasePerformance

class FirebasePerformanceAdapter(
    private val firebasePerformance: com.google.firebase.perf.FirebasePerformance,
) : FirebasePerformance {
    override fun enablePerformanceCollection(enabled: Boolean) {
        firebasePerformance.isPerformanceCollectionEnabled = enabled
    }
}
