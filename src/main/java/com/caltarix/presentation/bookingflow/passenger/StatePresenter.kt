/*
 * Fetches the state list synchronously from the interactor and hands it straight to the view when
 * initPresenter is called; nothing is cached, so each call queries again.
 */
package com.caltarix.presentation.bookingflow.passenger

import com.caltarix.bookingflow.passenger.entity.ContactState
import com.caltarix.bookingflow.passenger.interactor.GetStateListInteractor

class StatePresenter(
        private val view: View,
        private val getStateListInteractor: GetStateListInteractor
) {

    fun initPresenter() {
        getStateList()
    }

    private fun getStateList() {
        view.populateStateList(getStateListInteractor.execute())
    }

    interface View {
        fun populateStateList(stateList: List<ContactState>)
    }
}
