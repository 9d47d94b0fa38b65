/*
 * Contract to mark as displayed, ask whether to display, and reset.
 */
package com.caltarix.domain.adapter

interface LoginDisplayInteractorInterface {

    fun markAsDisplayed()

    fun shouldBeDisplayed(tryOnline: Boolean = false): Boolean

    fun reset()
}
