/*
 * Describes one partner; ConfigFile.getTag matches its clientIds.
 */
package garnofen.core.data.pojo

/**
 * The nullable fields may be absent, and enableRatings defaults to null when the constructor omits
 * it.
 */
data class Partner(val name: String,
                   val domain: String,
                   val tag: String?,
                   val clientIds: List<String>,
                   val abandonmentKey: String?,
                   val enableZeroExcess: Boolean?,
                   val enableZeroExcessUpSell: Boolean?,
                   val loyaltyRegex: String?,
                   val ratingType: String,
                   val enableRatings: Boolean? = null)
