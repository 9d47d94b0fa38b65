package com.caltarix.bookingflow.entity.shoppingcart.response;

import java.io.Serializable;

/**
 * The promotional campaigns the cart takes part in. The app reads nothing of it.
 */
public class PromotionalCampaignGroupResponse implements Serializable {
}
