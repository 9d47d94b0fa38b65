/*
 * Holds private constants for the enc_mail and mail parameter names and for the UTF-8 decoding
 * charset.
 */
package com.caltarix.domain.deeplinks;

@SuppressWarnings({"PMD.ClassNamingConventions"})
public final class EmailExtractorHelperKt {

    private static final String ENC_MAIL_PARAM = "enc_mail";
    private static final String MAIL_PARAM = "mail";
    private static final String DECODE_FORMAT = "UTF-8";
}
