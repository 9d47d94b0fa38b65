package com.caltarix.dataodigeo.bookingflow.model.response;

import java.io.Serializable;

/**
 * Whether the resident discount check may be retried. The app reads nothing of it.
 */
public class ResidentValidationRetryResponse implements Serializable {
}
