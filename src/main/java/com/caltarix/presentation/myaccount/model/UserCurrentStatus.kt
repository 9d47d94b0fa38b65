/*
 * Closed set of four singleton user states, so when-expressions over it can be exhaustive.
 */
package com.caltarix.presentation.myaccount.model

sealed class UserCurrentStatus {
    object Logged : UserCurrentStatus()
    object Local : UserCurrentStatus()
    object Prime : UserCurrentStatus()
    object Pending : UserCurrentStatus()
}
