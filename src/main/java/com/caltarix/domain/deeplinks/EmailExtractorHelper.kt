/*
 * Reads an email from a URI's raw query: pairs are split, URL-decoded and stored in a map, an
 * enc_mail value is decrypted into the mail entry, and mail is returned. The result is null when
 * there is no query or no mail entry.
 */
package com.caltarix.domain.deeplinks

import com.caltarix.domain.security.Cipher
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class EmailExtractorHelper(
    private val cipher: Cipher
) {

    fun extractEmail(uri: URI): String? =
        uri.rawQuery?.split(QUERY_PARAMS_SEPARATOR)?.let { pairs ->
            val map = LinkedHashMap<String, String>()
            pairs.forEach { pair ->
                val keyValue = pair.split(QUERY_PARAMS_VALUE_PAIR_SEPARATOR, limit = 2)
                // Parameters without a value are skipped
                if (keyValue.size > 1) {
                    // Splitting on the first "=" only keeps a value holding a raw "=" whole; a
                    // repeated key keeps its last value.
                    map[keyValue[0]] = URLDecoder.decode(keyValue[1], DECODE_FORMAT)
                }
            }
            // Decryption runs only after every pair is read, so a decrypted enc_mail value
            // replaces a plain mail value whatever their order in the query.
            map.apply {
                decryptMail(this)
            }
        }?.get(MAIL_KEY)

    private fun decryptMail(map: MutableMap<String, String>) {
        map[ENCRYPTED_MAIL_KEY]?.let {
            // The cipher receives the UTF-8 bytes of the already URL-decoded value.
            map[MAIL_KEY] = cipher.decrypt(it.toByteArray(StandardCharsets.UTF_8))
        }
    }

    companion object {
        private const val QUERY_PARAMS_SEPARATOR = "&"
        private const val QUERY_PARAMS_VALUE_PAIR_SEPARATOR = "="
        private const val DECODE_FORMAT = "UTF-8"
        private const val MAIL_KEY = "mail"
        private const val ENCRYPTED_MAIL_KEY = "enc_mail"
    }
}
