package com.caltarix.home.deeplinks

import com.caltarix.domain.bookingflow.interactor.GetDynPackUrlInteractor
import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.DeepLinkPage
import java.net.URI

/**
 * Every dynamic-package link opens the dynamic-package home: the page is given no search, and it
 * builds its URL through the same GetDynPackUrlInteractor this builder is handed.
 */
class DynpackBuilder(
    getDynPackUrlInteractor: GetDynPackUrlInteractor,
    private val dynpackPage: DeepLinkPage<Search?>,
    emailExtractor: EmailExtractorHelper
) : ActionBuilderWithAutoLogin(emailExtractor) {

    override fun getAction(uri: URI): Action<*, *> = Action(DeeplinkType.DYNPACK, null, dynpackPage)
}
