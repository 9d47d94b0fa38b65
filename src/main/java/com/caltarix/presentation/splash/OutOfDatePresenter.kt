/*
 * Fills the out-of-date view with mapped text as soon as it is built; the action button then opens
 * the store page.
 */
package com.caltarix.presentation.splash

import com.caltarix.domain.navigation.Page

class OutOfDatePresenter(view: View, mapper: OutOfDateUiMapper, private val playStorePage: Page<Void>) {

    init {
        view.populateView(mapper.map())
    }

    fun onActionButtonClick() {
        playStorePage.navigate(null)
    }

    interface View {
        fun populateView(model: OutOfDateUiModel)
    }
}
