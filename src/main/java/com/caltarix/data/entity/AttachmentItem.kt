package com.caltarix.data.entity

/**
 * A file sent with a mail: its name and its content in Base64.
 */
data class AttachmentItem(
    val name: String,
    val content: String
)
