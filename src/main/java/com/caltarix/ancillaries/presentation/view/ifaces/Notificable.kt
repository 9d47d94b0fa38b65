/*
 * Declares two callbacks for its implementers: one for going back and one for continuing.
 */
package com.caltarix.ancillaries.presentation.view.ifaces

interface Notificable {
    fun onBackPressed()
    fun onContinue()
}
