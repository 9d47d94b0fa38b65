/*
 * Describes a member and derives a full name and expiry state from an optional epoch-millisecond
 * expiration time.
 */
package com.caltarix.domain.entities.prime

data class Membership(
    val memberId: Long,
    val firstName: String,
    val lastNames: String,
    val website: String,
    val expirationDate: Long? = null,
    val autoRenewalActive: Boolean = true
) {
    /**
     * Trimming removes the joining space when either name part is empty.
     */
    fun getFullName(): String = "$firstName $lastNames".trim { it <= ' ' }

    val hasExpirationDate: Boolean
        get() = expirationDate != null

    /**
     * A missing expiration date never counts as expired.
     */
    fun isExpired() = expirationDate != null && expirationDate < System.currentTimeMillis()
}
