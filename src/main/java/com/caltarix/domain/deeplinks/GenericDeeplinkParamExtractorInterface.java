/*
 * Extracts a parameter from a URI string, given a deeplink type string.
 */
package com.caltarix.domain.deeplinks;

public interface GenericDeeplinkParamExtractorInterface {


    String extractParamFromUri(String uri, String deeplinkType);
}
