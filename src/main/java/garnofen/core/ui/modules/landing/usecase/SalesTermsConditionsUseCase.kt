package garnofen.core.ui.modules.landing.usecase

import garnofen.core.ui.modules.config.AppConfigsRepository

/**
 * Use case to specifically handle obtaining the sales terms and conditions of a client
 *
 * */
class SalesTermsConditionsUseCase(
    private val clientId: String,
    private val localeLanguage: String,
    private val configsRepository: AppConfigsRepository
) {

    /**
     * Will get the sales terms and conditions url from the config and replace ${x} with the locale when found
     *
     * */
    suspend fun buildTermsAndConditionsUrl() =
        configsRepository.getConfigFile().saleTermsAndConditionsURL?.let { termsUrl ->
            "${termsUrl.replace("\${x}", localeLanguage)}?clientID=$clientId"
        } ?: ""
}
