/*
 * Single-method interface that sends a fingerprint body to a given URL.
 */
package com.caltarix.domain.data.trustdefender;

public interface TrustDefenderController {

    void sendFingerPrint(String url, String body);

}
