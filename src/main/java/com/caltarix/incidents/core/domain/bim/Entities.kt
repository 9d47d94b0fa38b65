/*
 * Declares INVALID_INCIDENT, the module-internal default for unset PNR and redemption URL fields.
 */
package com.caltarix.incidents.core.domain.bim

internal const val INVALID_INCIDENT = ""
