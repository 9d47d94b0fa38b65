/*
 * Declares three QA configuration calls (add, delete, fetch), each taking an access token and
 * returning either an MslError or a result.
 */
package com.caltarix.dataodigeo.home.debugoptions.net.controller;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.msl.model.qamode.response.QaConfiguration;

public interface QAModeNetControllerInterface {

  Either<MslError, Boolean> addQAMode(String accessToken, QaConfiguration qaConfiguration);

  Either<MslError, Boolean> deleteQAMode(String accessToken);

  Either<MslError, QaConfiguration> getQAMode(String accessToken);
}
