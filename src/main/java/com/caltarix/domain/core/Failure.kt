/*
 * Failed branch of Try holding the caught throwable: get rethrows it, getOrElse returns the
 * fallback, fold calls fa, and recover reruns its handler inside Try.
 */
package com.caltarix.domain.core

data class Failure<T>(val e: Throwable) : Try<T>() {
    override fun recover(f: (Throwable) -> T): Try<T> = Try { f(e) }
    override fun get(): T = throw e
    override fun <U> fold(fa: (Throwable) -> U, fb: (T) -> U): U = fa(e)
    override fun getOrElse(o: T): T = o
    override val isFailure: Boolean
        get() = true
    override val isSuccess: Boolean
        get() = false
}
