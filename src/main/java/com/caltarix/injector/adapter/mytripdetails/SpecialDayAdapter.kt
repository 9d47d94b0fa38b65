/*
 * Delegates all three special-day operations to SpecialDayInteractor: text lookup by key, icon id
 * lookup by numeric id, and preference refresh. No arguments or results are changed on the way.
 */
package com.caltarix.injector.adapter.mytripdetails

import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.mytripdetails.domain.SpecialDayInterface

class SpecialDayAdapter(private val interactor: SpecialDayInteractor) : SpecialDayInterface {
    override fun getSpecialDayString(key: String): String = interactor.getSpecialDayString(key)
    override fun findSpecialDayIconIdBy(specialDayId: Int): Int = interactor.findSpecialDayIconIdBy(specialDayId)
    override fun updateSpecialDayPreferences() {
        interactor.updateSpecialDayPreferences()
    }
}
