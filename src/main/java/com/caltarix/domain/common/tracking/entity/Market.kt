/*
 * A user property carrying a market name, keyed by MARKET's name and index.
 */
package com.caltarix.domain.common.tracking.entity

class Market(content: MarketName) : UserProperty<Market.MarketName>(DimensionTrack.MARKET.trackName, DimensionTrack.MARKET.cdIndex, content) {
    class MarketName(override val value: String) : UserPropertyParam
}
