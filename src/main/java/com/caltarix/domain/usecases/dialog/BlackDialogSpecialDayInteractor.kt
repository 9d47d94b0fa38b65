package com.caltarix.domain.usecases.dialog

/**
 * Gives the loading dialog's icon, which special days replace with their own.
 */
interface BlackDialogSpecialDayInteractor {

    fun findSpecialDayIconIdBy(specialDayId: Int): Int
}
