/*
 * Builds a link by encrypting a JSON object that holds the booking id and email, then appending
 * the ciphertext directly to the given URL.
 */
package com.caltarix.bookingdetails.accommodation.domain

import com.caltarix.domain.security.Cipher

class CipherInteractor(private val cipher: Cipher) {

	operator fun invoke(url: String, bookingId: String, email: String) = url + cipher.encryptString(
		String.format(PARAMS, bookingId, email)
	)

	companion object {
		private const val PARAMS = "{\"bookingId\":\"%s\",\"mail\":\"%s\"}"
	}
}
