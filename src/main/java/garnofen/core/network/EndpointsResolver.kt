/*
 * Maps an environment string to a translations directory and a config.json path, and build() packs
 * both into EndpointData. Only the exact string "PRODUCTION" selects the production paths;
 * "STAGING" and any other value, including other letter cases, get the test ones.
 */
package garnofen.core.network

class EndpointsResolver(private val environment: String) {

    fun build() = EndpointData(
            translationsPath(),
            configJsonUrl()
    )

    private fun translationsPath(): String {
        return when (environment) {
            "PRODUCTION" -> LANGUAGES_TRANSLATIONS
            "STAGING" -> LANGUAGES_TEST_DIRECTORY
            else -> LANGUAGES_TEST_DIRECTORY
        }
    }

    private fun configPath(): String {
        return when (environment) {
            "PRODUCTION" -> CONFIG_DIRECTORY
            "STAGING" -> CONFIG_TEST_DIRECTORY
            else -> CONFIG_TEST_DIRECTORY
        }
    }

    /**
     * Config constants end in a slash, so PRODUCTION gives "native_config/config.json".
     */
    private fun configJsonUrl() = configPath() + "config.json"

    companion object {
        private const val LANGUAGES_TEST_DIRECTORY = "test_translations"
        private const val LANGUAGES_TRANSLATIONS = "translations"
        private const val CONFIG_TEST_DIRECTORY = "test_native_config/"
        private const val CONFIG_DIRECTORY = "native_config/"
    }
}
