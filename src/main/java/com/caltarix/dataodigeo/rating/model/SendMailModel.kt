/*
 * Carries mail fields; every text field defaults to null, but attachments has no default and must
 * be given.
 */
package com.caltarix.dataodigeo.rating.model

import com.caltarix.data.entity.AttachmentItem

data class SendMailModel(
    val from: String? = null,
    val to: String? = null,
    val subject: String? = null,
    val body: String? = null,
    val attachments: List<AttachmentItem>?
)
