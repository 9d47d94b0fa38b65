/*
 * A contract for reading one named search parameter's value out of a URI string.
 */
package com.caltarix.common

interface GenericDeeplinkParamExtractorInterface {
    fun extractParamFromUri(uri: String, uriSearchParam: String): String
}
