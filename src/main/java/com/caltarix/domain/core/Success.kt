/*
 * Successful branch of Try holding a value; get and getOrElse return it and recover returns this
 * unchanged.
 */
package com.caltarix.domain.core

data class Success<T>(val value: T) : Try<T>() {
    override fun getOrElse(o: T): T = value
    override fun get(): T = value
    /**
     * An Exception thrown by fb is caught and passed to fa, so fold on a Success can still end in
     * the failure branch.
     */
    override fun <U> fold(fa: (Throwable) -> U, fb: (T) -> U): U = try {
        fb(value)
    } catch (e: Exception) {
        fa(e)
    }
    override val isFailure: Boolean
        get() = false
    override val isSuccess: Boolean
        get() = true
    override fun recover(f: (Throwable) -> T): Try<T> = this
}
