package com.caltarix.msl.model.flight.request;

import java.io.Serializable;

/**
 * Test-only connection settings for one provider API, sent with a search; the test configuration
 * holds a list of them.
 */
public class ApisConnectionSettingsRequest implements Serializable {
}
