/*
 * Serves canned JSON responses from app assets for an OkHttp interceptor and manages an endpoint
 * list stored under the "endpoints" key of the "debug" preferences file. getEndpoints reads both
 * the bundled config asset and the stored copy, keeps the stored copy only when it is non-empty
 * and its version matches the bundled one, then writes the chosen list back so later reads agree.
 * updateEndpoints and saveEndPointsToSharedPrefs overwrite the stored copy directly.
 */
package com.caltarix.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.data.configuration.AndroidAssetsProvider
import com.caltarix.data.net.model.EndPointsList
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class MockRepository(private val context: Context) {

    /**
     * Asset path of the bundled endpoint config; its version decides whether stored edits are
     * still valid.
     */
    private val ENDPOINTS_CONFIG_JSON = "mocks/endpoints_config.json"

    fun getMockResponse(filePath: String, chain: Interceptor.Chain): Response {
        val responseString = AndroidAssetsProvider(context).loadAssetAsString(filePath)
        return createResponse(chain, responseString.toString())
    }

    fun updateEndpoints(endpointsList: EndPointsList) {
        saveEndPointsToSharedPrefs(endpointsList)
    }

    fun getEndpoints(): EndPointsList {
        val originalEndPointsList = readEndPointsFromFile(ENDPOINTS_CONFIG_JSON)

        val customEndPointsList = readEndPointsFromSharedPrefs()
        // Example: stored version 2 against bundled version 3 gives the bundled list, so edits
        // made against an older config are dropped.
        val targetList =
            if (customEndPointsList.list.isNotEmpty() && originalEndPointsList.version == customEndPointsList.version) {
                customEndPointsList
            } else {
                originalEndPointsList
            }

        // Written back on every call, so after a version mismatch the stale stored list is
        // replaced by the bundled one.
        saveEndPointsToSharedPrefs(targetList)
        return targetList
    }

    private fun createResponse(chain: Interceptor.Chain, s: String): Response {
        // The real request still runs through chain.proceed, and only its status, protocol,
        // message, body and content-type header are replaced with the mock values.
        return chain.proceed(chain.request()).newBuilder()
            .code(200)
            .protocol(Protocol.HTTP_2)
            .message(s)
            .body(s.toByteArray().toResponseBody("application/json".toMediaTypeOrNull()))
            .addHeader("content-type", "application/json")
            .build()
    }

    private fun readEndPointsFromFile(filePath: String): EndPointsList {
        val responseString = AndroidAssetsProvider(context).loadAssetAsString(filePath)
        val listType = object : TypeToken<EndPointsList>() {}.type
        return Gson().fromJson(responseString, listType)
    }

    private fun readEndPointsFromSharedPrefs(): EndPointsList {
        val sharedPrefs: SharedPreferences? = context.getSharedPreferences("debug", Context.MODE_PRIVATE)
        var endPointsList = EndPointsList()
        // A missing key or null value leaves the empty EndPointsList, which getEndpoints treats as
        // having no custom list.
        if (sharedPrefs != null && sharedPrefs.contains("endpoints")) {
            sharedPrefs.getString("endpoints", null)?.let {
                val listType = object : TypeToken<EndPointsList>() {}.type
                endPointsList = Gson().fromJson(it, listType)
            }
        }
        return endPointsList
    }

    /**
     * apply() commits to memory at once and writes to disk asynchronously.
     */
    fun saveEndPointsToSharedPrefs(endpointsList: EndPointsList) {
        val endpointsJson = Gson().toJson(endpointsList)
        val editor = context.getSharedPreferences("debug", Context.MODE_PRIVATE).edit()
        editor.putString("endpoints", endpointsJson)
        editor.apply()
    }

}
