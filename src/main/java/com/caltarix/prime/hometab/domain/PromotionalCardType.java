/*
 * Three promotional card kinds: hotels, customer service and expired subscription.
 */
package com.caltarix.prime.hometab.domain;

public enum PromotionalCardType {
	HOTELS, CUSTOMER_SERVICE, EXPIRED_SUBSCRIPTION
}
