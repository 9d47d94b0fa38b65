/*
 * Reads debug data from the app's assets. Each call wraps the weakly held context in a new
 * AndroidAssetsProvider and loads the file as text, then either returns that text or parses it
 * into the requested class with Gson.
 */
package com.caltarix.app.android.home.debugoptions.common

import android.content.Context
import com.google.gson.Gson
import com.caltarix.data.configuration.AndroidAssetsProvider
import com.caltarix.data.net.mapper.MslGsonParserProvider
import java.lang.ref.WeakReference

class DebugAssetFileProviderImpl(private val context: WeakReference<Context>) : DebugAssetFileProvider {

    /**
     * The custom getter builds a new V4 parser on every access instead of caching one.
     */
    private val gson: Gson
        get() = MslGsonParserProvider.createGsonV4Parser()

    override fun <Model> getDebugDataFromAssets(filePath: String, clazz: Class<Model>): Model {
        val assets = AndroidAssetsProvider(context.get())
        return gson.fromJson(assets.loadAssetAsString(filePath), clazz)
    }

    override fun getStringFromAssets(filePath: String): String {
        val assets = AndroidAssetsProvider(context.get())
        // If the loader returns null, the caller gets an empty string instead.
        return assets.loadAssetAsString(filePath) ?: ""
    }

}
