/*
 * Builds the signed-out account header from three localized strings: title, subtitle and join
 * button text.
 */
package com.caltarix.presentation.myaccount.mapper

import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.myaccount.model.MyAccountHeaderSignedOutModel

class MyAccountHeaderSignedOutMapper(private val getLocalizablesInteractor: GetLocalizablesInteractor) {

    fun map() = MyAccountHeaderSignedOutModel(
        title = getLocalizablesInteractor.getString("sso_personalarea_notlogged"),
        subtitle = getLocalizablesInteractor.getString("sso_personalarea_ready"),
        button = getLocalizablesInteractor.getString("sso_personalarea_join_button")
    )
}
