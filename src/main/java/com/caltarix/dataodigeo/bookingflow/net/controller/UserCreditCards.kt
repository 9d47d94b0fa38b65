/*
 * Wraps a list of credit cards under the creditCardsCensored name.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.domain.core.session.entity.CreditCard

data class UserCreditCards(val creditCardsCensored: List<CreditCard>)
