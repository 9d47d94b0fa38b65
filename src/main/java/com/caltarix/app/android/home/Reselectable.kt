package com.caltarix.app.android.home

/**
 * A home tab told when the user selects it again while it is already showing.
 */
interface Reselectable {
    fun onReselected()
}
