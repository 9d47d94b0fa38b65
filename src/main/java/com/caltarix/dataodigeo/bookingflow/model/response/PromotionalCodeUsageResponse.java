package com.caltarix.dataodigeo.bookingflow.model.response;

import java.io.Serializable;

/**
 * A promotional code applied to the cart. The app reads nothing of it.
 */
public class PromotionalCodeUsageResponse implements Serializable {
}
