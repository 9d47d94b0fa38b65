/*
 * Exception whose message is the info string it carries.
 */
package com.caltarix.dataodigeo.visit.exceptions

data class VisitNotAvailable(val info: String) : Exception(info)
