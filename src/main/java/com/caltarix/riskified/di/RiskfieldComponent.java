/*
 * Declares what the riskfield code exposes to callers: four interactors, each wrapping a
 * RiskifiedController in the DaggerRiskfieldComponent implementation, under the RiskfieldScope
 * annotation.
 */
package com.caltarix.riskified.di;

import com.caltarix.riskified.domain.interactors.CollectRichDeviceInfoInteractor;
import com.caltarix.riskified.domain.interactors.LogAddPassengerRequestInteractor;
import com.caltarix.riskified.domain.interactors.LogBookRequestInteractor;
import com.caltarix.riskified.domain.interactors.LogResumeRequestInteractor;

@RiskfieldScope
public interface RiskfieldComponent {

  LogBookRequestInteractor logBookRequestInteractor();

  LogAddPassengerRequestInteractor logAddPassengerInteractor();

  LogResumeRequestInteractor logResumeRequestInteractor();

  CollectRichDeviceInfoInteractor collectRichDeviceInfoInteracotr();

}
