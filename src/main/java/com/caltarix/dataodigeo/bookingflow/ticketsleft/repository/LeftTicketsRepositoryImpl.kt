/*
 * Stores the left-tickets funnel state in preferences under three fixed keys: a ticket quantity
 * and two flags, dismissed and collapse. The class keeps no fields of its own, so each getter
 * reads its key directly and each setter writes it, and values last as long as the preferences
 * store keeps them. clear resets both flags to false but leaves the stored quantity untouched.
 */
package com.caltarix.dataodigeo.bookingflow.ticketsleft.repository

import com.caltarix.bookingflow.ticketsleft.repository.LeftTicketsRepository
import com.caltarix.domain.core.preferences.PreferencesControllerInterface

class LeftTicketsRepositoryImpl(private val preferencesController: PreferencesControllerInterface) : LeftTicketsRepository {

    override fun clear() {
        preferencesController.saveBooleanValue(LEFT_TICKETS_FUNNEL_DISMISSED, false)
        preferencesController.saveBooleanValue(LEFT_TICKETS_FUNNEL_COLLAPSE, false)
    }

    override fun update(quantity: Int) {
        preferencesController.saveIntValue(LEFT_TICKETS_FUNNEL_QUANTITY, quantity)
    }

    override fun isCollapse(): Boolean = preferencesController.getBooleanValue(LEFT_TICKETS_FUNNEL_COLLAPSE)

    override fun isDismissed(): Boolean = preferencesController.getBooleanValue(LEFT_TICKETS_FUNNEL_DISMISSED)

    override fun getLeftTickets(): Int = preferencesController.getIntValue(LEFT_TICKETS_FUNNEL_QUANTITY)

    override fun updateDismissed(dismissed: Boolean) {
        preferencesController.saveBooleanValue(LEFT_TICKETS_FUNNEL_DISMISSED, dismissed)
    }

    override fun updateCollapse(collapse: Boolean) {
        preferencesController.saveBooleanValue(LEFT_TICKETS_FUNNEL_COLLAPSE, collapse)
    }

    companion object {
        /**
         * Each key's value is its own name, so renaming a constant's string leaves values already
         * saved under the old key unread.
         */
        const val LEFT_TICKETS_FUNNEL_QUANTITY = "LEFT_TICKETS_FUNNEL_QUANTITY"
        const val LEFT_TICKETS_FUNNEL_DISMISSED = "LEFT_TICKETS_FUNNEL_DISMISSED"
        const val LEFT_TICKETS_FUNNEL_COLLAPSE = "LEFT_TICKETS_FUNNEL_COLLAPSE"
    }
}
