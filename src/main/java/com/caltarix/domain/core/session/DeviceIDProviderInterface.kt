package com.caltarix.domain.core.session

import com.caltarix.domain.entities.Market

interface DeviceIDProviderInterface {

    fun getDeviceID(): String

    fun updateMarket(market: Market)
}
