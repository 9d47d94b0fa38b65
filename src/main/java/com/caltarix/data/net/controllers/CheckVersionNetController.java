package com.caltarix.data.net.controllers;

import com.caltarix.data.entity.CheckVersionResponse;
import com.caltarix.domain.core.Result;

/**
 * Contract that fetches the version check response wrapped in a Result.
 */
public interface CheckVersionNetController {

    Result<CheckVersionResponse> getVersion();
}
