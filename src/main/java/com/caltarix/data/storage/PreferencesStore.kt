/*
 * Stores one value under a fixed key through a preferences controller. The typed getter or setter
 * is chosen by the runtime type of the default on load and of the value on save; any other type is
 * stored as a Gson JSON string. Saving null removes the key.
 */
package com.caltarix.data.storage

import com.google.gson.Gson
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.storage.Store
import java.lang.reflect.Type

class PreferencesStore<Data : Any> @JvmOverloads constructor(
    private val key: String,
    private val default: Data,
    private val preferences: PreferencesControllerInterface,
    private val gson: Gson,
    private val type: Type? = null
) : Store<Data> {

    override fun load(): Data {
        // The branch follows the default's runtime type, so stored values must be of that same
        // primitive type.
        @Suppress("UNCHECKED_CAST")
        return when (default) {
            is String -> preferences.getStringValue(key, default) as Data
            is Boolean -> preferences.getBooleanValue(key, default) as Data
            is Int -> preferences.getIntValue(key, default) as Data
            is Float -> preferences.getFloatValue(key, default) as Data
            is Long -> preferences.getLongValue(key, default) as Data
            else -> loadValueThroughGson(key, default, type)
        }
    }

    override fun save(data: Data?) {
        if (data == null) {
            preferences.remove(key)
        } else {
            // This type check must land in the same branch that load picks for the default, or
            // load reads the key through a different getter.
            when (data) {
                is String -> preferences.saveStringValue(key, data)
                is Boolean -> preferences.saveBooleanValue(key, data)
                is Int -> preferences.saveIntValue(key, data)
                is Float -> preferences.saveFloatValue(key, data)
                is Long -> preferences.saveLongValue(key, data)
                else -> putValueThroughGson(key, data, type)
            }
        }
    }

    private fun loadValueThroughGson(key: String, default: Data, type: Type?): Data {
        val value = preferences.getStringValue(key)
        // An empty stored string returns the default without parsing; otherwise the explicit type
        // is used when given, which generic types such as lists need, and the default's class is
        // the fallback.
        return if (value.isEmpty()) {
            default
        } else {
            (type?.let { gson.fromJson<Data>(value, type) }) ?: gson.fromJson(value, default.javaClass)
        }
    }

    private fun putValueThroughGson(key: String, data: Data, type: Type?) {
        // Uses the same type choice as loading, so the JSON written can be read back the same way.
        val dataJson = (type?.let { gson.toJson(data, type) }) ?: gson.toJson(data, data.javaClass)
        preferences.saveStringValue(key, dataJson)
    }

}
