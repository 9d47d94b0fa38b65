/*
 * Models membership as four states; flag properties classify the current state, some by type
 * checks, others by matching its class reference.
 */
package com.caltarix.domain.entities.prime

sealed class PrimeMembershipStatus {

    data class PrimeMode(
        val name: String?,
        val lastName: String?,
        val email: String?,
    ) : PrimeMembershipStatus() {
        /**
         * Not a constructor property, so equals, hashCode and copy ignore it; it is filled on the
         * first fullName read.
         */
        private var fullNameCache: String? = null
        val fullName: String
            get() {
                if (fullNameCache == null) {
                    // A set drops duplicates, so name "Ana" with lastName "Ana" yields "Ana"; null
                    // or empty parts are skipped.
                    fullNameCache = setOf(name, lastName)
                        .filter { !it.isNullOrEmpty() }
                        .joinToString(" ")
                }
                return fullNameCache!!
            }
    }

    data class Prime(val membership: Membership) : PrimeMembershipStatus()

    object PendingConfirmation : PrimeMembershipStatus()

    object NonPrime : PrimeMembershipStatus()

    // Accepts both Kotlin and Java class references
    fun containsAnyStatus(vararg statusClass: Any): Boolean =
        statusClass.any { it == this::class || it == this.javaClass }

    val isPrime: Boolean
        get() = this is Prime

    val isPrimeMode: Boolean
        get() = this is PrimeMode

    val isPendingConfirmation: Boolean
        get() = this is PendingConfirmation

    /**
     * True for both NonPrime and PendingConfirmation.
     */
    val isNonPrime: Boolean
        get() = containsAnyStatus(NonPrime::class, PendingConfirmation::class)

    val isPrimeOrPrimeMode: Boolean
        get() = containsAnyStatus(Prime::class, PrimeMode::class)
}
