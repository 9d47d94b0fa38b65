/*
 * Manages one Firebase Performance trace: start creates and starts it by name, putArguments
 * attaches attributes and stop ends it; before the first start, both of those calls do nothing.
 */
package com.caltarix.dataodigeo.tracker.firebase

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class FirebaseController(private val firebasePerformance: FirebasePerformance) {

    var trace: Trace? = null

    fun start(traceName: String) {
        trace = firebasePerformance.newTrace(traceName)
        trace?.start()
    }

    fun stop() {
        trace?.stop()
    }

    fun putArguments(argumentName: String, argument: String) {
        trace?.putAttribute(argumentName, argument)
    }
}
