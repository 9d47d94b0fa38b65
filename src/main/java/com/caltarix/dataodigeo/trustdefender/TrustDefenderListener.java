/*
 * Callback that receives the status code once TrustDefender initialisation finishes.
 */
package com.caltarix.dataodigeo.trustdefender;

import com.threatmetrix.TrustDefender.THMStatusCode;

interface TrustDefenderListener {

  void onInit(THMStatusCode statusCode);
}
