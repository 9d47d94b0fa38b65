/*
 * Keeps a list of front-end URLs, one marked selected, as a JSON array in its own private
 * shared-preferences file. When nothing is stored, the list is the integration URL unselected and
 * the production URL selected. Editing rewrites the whole list and passes the selected URL to
 * frontEndDomainHelper. saveEndpointsUrl and deleteEndpointsUrl return empty lists and leave
 * storage unchanged.
 */
package com.caltarix.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.domain.core.endpoint.entity.EndpointUrlModel
import com.caltarix.domain.core.preferences.EndpointsController

class FrontEndEndpointsController(private val context: Context, private val frontEndDomainHelper: FrontEndDomainHelper) : EndpointsController {

    override fun getEndpointsUrls(): List<EndpointUrlModel> {
        var endpoints: MutableList<EndpointUrlModel> = arrayListOf()
        // A missing key reads back as an empty string, so the default list is used. Those defaults
        // are not stored until an edit saves the list.
        getEndpointsUrlsFromPreferences()?.takeIf(String::isNotEmpty)?.let { endpointsUrlsFromPreferences ->
            val listType = object : TypeToken<List<EndpointUrlModel>>() {}.type
            endpoints = Gson().fromJson(endpointsUrlsFromPreferences, listType)
        } ?: run {
            endpoints.add(EndpointUrlModel(frontEndDomainHelper.getIntegrationURL(), false))
            endpoints.add(EndpointUrlModel(frontEndDomainHelper.getProdUrl(), true))
        }
        return endpoints
    }

    override fun saveEndpointsUrl(endpointUrlModel: EndpointUrlModel): List<EndpointUrlModel> {
        return emptyList()
    }

    override fun editEndpointsUrl(oldEndpointUrlModel: EndpointUrlModel, newEndpointUrlModel: EndpointUrlModel): List<EndpointUrlModel> {
        // The list is copied into a mutable one, since getEndpointsUrls returns a read-only List
        // type.
        val qaEndpointsUrls = getEndpointsUrls().toMutableList()
        // Throws when oldEndpointUrlModel is absent, because indexOf returns -1.
        qaEndpointsUrls[qaEndpointsUrls.indexOf(oldEndpointUrlModel)] = newEndpointUrlModel
        // The edited entry becomes the selected one, and entries that do not equal
        // newEndpointUrlModel are deselected.
        val updatedQaEndpointsUrls = qaEndpointsUrls.map { qaEndpointUrl ->
            EndpointUrlModel(qaEndpointUrl.url, qaEndpointUrl == newEndpointUrlModel)
        }
        saveEndpointsUrls(updatedQaEndpointsUrls)
        return updatedQaEndpointsUrls
    }

    private fun saveEndpointsUrls(qaEndpointUrlModels: List<EndpointUrlModel>) {
        val listType = object : TypeToken<List<EndpointUrlModel>>() {}.type
        val endpointsUrlsJson = Gson().toJson(qaEndpointUrlModels, listType)
        saveEndpointsUrlsToPreferences(endpointsUrlsJson)
        // Only the first selected URL reaches frontEndDomainHelper. With none selected, it keeps
        // its earlier value.
        for (endpoint in qaEndpointUrlModels) {
            if (endpoint.isSelected) {
                frontEndDomainHelper.putFrontEndUrl(endpoint.url)
                break
            }
        }
    }

    override fun deleteEndpointsUrl(endpointUrlModel: EndpointUrlModel): List<EndpointUrlModel> {
        return emptyList()
    }

    override fun getEndpointUrl(): String {
        // Throws when the stored list has no selected entry.
        return getEndpointsUrls().find { it.isSelected }?.url
            ?: throw RuntimeException("There's no endpoint selected! Cannot continue")
    }

    private fun getEndpointsUrlsPreferences(): SharedPreferences =
        context.getSharedPreferences("com.caltarix.app.android.lib.front_end_qa_mode_urls", Context.MODE_PRIVATE)

    private fun saveEndpointsUrlsToPreferences(endpointsUrlsJson: String) {
        getEndpointsUrlsPreferences().edit().putString("qaModeUrls", endpointsUrlsJson).apply()
    }

    private fun getEndpointsUrlsFromPreferences(): String? {
        return getEndpointsUrlsPreferences().getString("qaModeUrls", "")
    }
}
