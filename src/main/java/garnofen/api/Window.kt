package garnofen.api

import garnofen.api.common.rq.Window

/**
 * The window every request names: the app's engine, its version and device.
 */
val WINDOW = Window("Android Engine", "ANDROID-V1", "11.8.0", "MOBILEANDROID")
