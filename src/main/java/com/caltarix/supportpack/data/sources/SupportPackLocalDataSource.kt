/*
 * Stores the list of support pack options as JSON in one preferences string and reads it back as a
 * Result, acting as a source that can be requested, updated and cleared. Reads and writes use the
 * same key, so add followed by request returns the stored list, and clear overwrites it with an
 * empty string.
 */
package com.caltarix.supportpack.data.sources

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.repositories.Clearable
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.domain.repositories.Updateable
import com.caltarix.domain.supportpack.SupportPack

internal class SupportPackLocalDataSource(private val gson: Gson, private val preferencesController: PreferencesControllerInterface) : SimpleSource<String, Result<List<SupportPack>>>, Updateable<Result<List<SupportPack>>>, Clearable {
    /**
     * The key argument is ignored because only one list is ever stored.
     */
    override fun request(key: String) = getFromPreferences()

    override fun add(result: Result<List<SupportPack>>?) = setToPreferences(result)

    override fun clear() = setToPreferences(null)

    private fun getFromPreferences(): Result<List<SupportPack>> {
        val supportPackListRaw: String = preferencesController.getStringValue(SUPPORT_PACK_OPTIONS)
        // The anonymous TypeToken subclass keeps the generic list type, so Gson can build
        // SupportPack elements.
        val token = object : TypeToken<ArrayList<SupportPack>>() {}
        return try {
            gson.fromJson<List<SupportPack>>(supportPackListRaw, token.type).let {
                // An empty list keeps its payload but is marked invalid.
                Result<List<SupportPack>>().setValid(it.isNotEmpty()).setPayload(it)
            }
        } catch (e: Exception) {
            Result<List<SupportPack>>().setValid(false).setPayload(null)
        }
    }

    private fun setToPreferences(result: Result<List<SupportPack>>?) {
        if (result == null || !result.isValid || result.payload == null) {
            preferencesController.saveStringValue(SUPPORT_PACK_OPTIONS, "")
        } else {
            preferencesController.saveStringValue(SUPPORT_PACK_OPTIONS, gson.toJson(result.payload))
        }
    }

    companion object {
        private const val SUPPORT_PACK_OPTIONS = "mkmoai839djnua3y7gdf574fr7q6hdx"
    }
}
