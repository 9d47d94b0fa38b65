/*
 * Exposes the shared SpecialDayInteractor's icon lookup to the black dialog use case, passing the
 * day id in and the icon id back.
 */
package com.caltarix.injector.adapter.ui

import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.usecases.dialog.BlackDialogSpecialDayInteractor

class BlackDialogSpecialDayInteractorAdapter(val origin: SpecialDayInteractor) :
    BlackDialogSpecialDayInteractor {

    override fun findSpecialDayIconIdBy(specialDayId: Int): Int = origin.findSpecialDayIconIdBy(specialDayId)
}
