/*
 * Declares an exception type that carries only a message string and never a wrapped cause.
 */
package com.caltarix.dataodigeo.tracker.appsflyer

class AppsFlyerInitialisationException(message: String) : Exception(message)
