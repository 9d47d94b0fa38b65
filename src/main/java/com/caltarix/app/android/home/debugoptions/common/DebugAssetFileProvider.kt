package com.caltarix.app.android.home.debugoptions.common

/**
 * Reads the debug fixtures shipped in the app's assets.
 */
interface DebugAssetFileProvider {

    fun <Model> getDebugDataFromAssets(filePath: String, clazz: Class<Model>): Model

    fun getStringFromAssets(filePath: String): String
}
