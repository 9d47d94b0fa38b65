/*
 * Enumerates three cases, DEFAULT, DYN_PACK and MIN_VALUE, which carry no extra data.
 */
package com.caltarix.payment.vouchers.common.presentation.model;

public enum NoRedeemableType {
	DEFAULT, DYN_PACK, MIN_VALUE
}
