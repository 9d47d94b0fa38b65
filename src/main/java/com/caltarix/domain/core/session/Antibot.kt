package com.caltarix.domain.core.session

/**
 * The bot-detection SDK: started once with the app, it gives the sensor data sent with requests.
 */
interface Antibot {

    fun initialize()

    fun getSensorData(): String
}
