/*
 * Five fixed account status values; ordinals follow declaration order, with ACTIVE at zero.
 */
package com.caltarix.guidedlogin.enteremail.data.datasource.network.model;

public enum UserStatus {
	ACTIVE, NEEDS_VALIDATION, BLOCKED, PASSWORD_NOT_SET, NOT_REGISTERED
}
