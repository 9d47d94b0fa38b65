package com.caltarix.presentation.myaccount

import com.caltarix.domain.navigation.Page
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.myaccount.mapper.TermsAndConditionsUiModelMapper
import com.caltarix.presenter.BasePresenter
import com.caltarix.presenter.BaseViewInterface
import com.caltarix.presenter.contracts.navigators.TermsAndConditionsNavigatorInterface

/**
 * Opens the brand terms, the airlines' terms or the privacy policy in a web view; their addresses
 * are localizables.
 */
class TermsAndConditionsPresenter(
    view: View,
    navigator: TermsAndConditionsNavigatorInterface,
    getLocalizablesInteractor: GetLocalizablesInteractor,
    private val webViewPage: Page<String>
) : BasePresenter<TermsAndConditionsPresenter.View, TermsAndConditionsNavigatorInterface>(view, navigator) {

    private val urlsMapper = TermsAndConditionsUiModelMapper(getLocalizablesInteractor)

    fun openTCBrand() {
        webViewPage.navigate(urlsMapper.map().tcBrand)
    }

    fun openTCAirline() {
        webViewPage.navigate(urlsMapper.map().tcAirline)
    }

    fun openPrivacyPolicy() {
        webViewPage.navigate(urlsMapper.map().privacyPolicy)
    }

    interface View : BaseViewInterface
}
