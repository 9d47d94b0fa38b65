/*
 * Pairs the translations path with the config file path that EndpointsResolver builds.
 */
package garnofen.core.network

data class EndpointData(
        val translationsEndpoint: String,
        val configFileEndpoint: String
)
