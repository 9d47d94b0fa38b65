/*
 * Builds a ConfigFile by reading the app's bundled raw config resource as text and parsing it as
 * JSON with Gson.
 */
package garnofen.core.ui.modules.config

import android.content.Context
import garnofen.core.R
import garnofen.core.data.pojo.ConfigFile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ConfigFileEmbedded(private val context: Context) {

    /**
     * use closes the stream once the text is read, before parsing begins.
     */
    fun getConfigFile(): ConfigFile = context.resources.openRawResource(R.raw.config).bufferedReader().use { it.readText() }
        .let {
            Gson().fromJson<ConfigFile>(it, object : TypeToken<ConfigFile>() {}.type)
        }
}
