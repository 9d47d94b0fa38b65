/*
 * Keeps an editable list of endpoint URLs, one marked selected, as a JSON array in a private
 * shared-preferences file. Each change reads the whole list through getEndpointsUrls, alters it,
 * and writes it back through saveEndpointsUrls. Saving also passes the selected URL to
 * domainHelper. When nothing is stored yet, the list starts with domainHelper's current URL
 * selected and the production domain unselected.
 */
package com.caltarix.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.domain.core.endpoint.entity.EndpointUrlModel
import com.caltarix.domain.core.net.DomainHelperInterface
import com.caltarix.domain.core.preferences.EndpointsController
import com.caltarix.domain.entities.Configuration

class EndpointsControllerImpl(private val context: Context, private val configuration: Configuration,
    private val domainHelper: DomainHelperInterface) : EndpointsController {

    override fun getEndpointsUrls(): MutableList<EndpointUrlModel> {
        var endpoints: MutableList<EndpointUrlModel> = arrayListOf()
        // A missing key reads back as an empty string, so it takes the run branch below and gets
        // the default list.
        getEndpointsUrlsFromPreferences()?.takeIf(String::isNotEmpty)?.let { endpointsUrlsFromPreferences ->
            val listType = object : TypeToken<List<EndpointUrlModel>>() {}.type
            endpoints = Gson().fromJson(endpointsUrlsFromPreferences, listType)
        } ?: run {
            // These defaults are returned but not stored; they are saved only when a later save,
            // edit or delete writes the list.
            endpoints.add(EndpointUrlModel(domainHelper.url, true))
            endpoints.add(EndpointUrlModel(configuration.prodDomain, false))
        }
        return endpoints
    }

    override fun saveEndpointsUrl(endpointUrlModel: EndpointUrlModel): List<EndpointUrlModel> {
        val qaEndpointUrls = getEndpointsUrls()
        qaEndpointUrls.add(endpointUrlModel)
        saveEndpointsUrls(qaEndpointUrls)
        return qaEndpointUrls
    }

    override fun editEndpointsUrl(oldEndpointUrlModel: EndpointUrlModel, newEndpointUrlModel: EndpointUrlModel): List<EndpointUrlModel> {
        val qaEndpointsUrls = getEndpointsUrls()
        // indexOf compares with equals; if oldEndpointUrlModel is not in the list it returns -1
        // and this assignment throws.
        qaEndpointsUrls[qaEndpointsUrls.indexOf(oldEndpointUrlModel)] = newEndpointUrlModel
        // The edited entry always ends up selected because it equals itself. Every other entry is
        // deselected unless it equals newEndpointUrlModel.
        val updatedQaEndpointsUrls = qaEndpointsUrls.map { qaEndpointUrl ->
            EndpointUrlModel(qaEndpointUrl.url, qaEndpointUrl == newEndpointUrlModel)
        }
        saveEndpointsUrls(updatedQaEndpointsUrls)
        return updatedQaEndpointsUrls
    }

    override fun deleteEndpointsUrl(endpointUrlModel: EndpointUrlModel): List<EndpointUrlModel> {
        val qaEndpointsUrls = getEndpointsUrls()
        // Throws when endpointUrlModel is not found, because indexOf then gives -1.
        qaEndpointsUrls.removeAt(qaEndpointsUrls.indexOf(endpointUrlModel))
        val wasSelected = endpointUrlModel.isSelected
        // wasSelected comes from the argument's flag, not from the stored entry. If it is set, the
        // first remaining entry becomes selected so getEndpointUrl still finds one. Deleting the
        // only entry leaves an empty list with nothing selected.
        if (wasSelected && qaEndpointsUrls.isNotEmpty()) {
            val firstQaEndpointUrl = qaEndpointsUrls[0]
            qaEndpointsUrls[0] = EndpointUrlModel(firstQaEndpointUrl.url, true)
            qaEndpointsUrls.map { qaEndpointUrl ->
                EndpointUrlModel(qaEndpointUrl.url, qaEndpointUrl == firstQaEndpointUrl)
            }
        }
        saveEndpointsUrls(qaEndpointsUrls)
        return qaEndpointsUrls
    }

    override fun getEndpointUrl(): String {
        // Throws when no entry is selected, for example after the last entry has been deleted.
        return getEndpointsUrls().find { it.isSelected }?.url
            ?: throw RuntimeException("There's no endpoint selected! Cannot continue")
    }

    private fun saveEndpointsUrls(qaEndpointUrlModels: List<EndpointUrlModel>) {
        val listType = object : TypeToken<List<EndpointUrlModel>>() {}.type
        val endpointsUrlsJson = Gson().toJson(qaEndpointUrlModels, listType)
        saveEndpointsUrlsToPreferences(endpointsUrlsJson)
        // Only the first selected entry is passed to domainHelper. If none is selected,
        // domainHelper keeps its earlier URL.
        for (endpoint in qaEndpointUrlModels) {
            if (endpoint.isSelected) {
                domainHelper.putUrl(endpoint.url)
                break
            }
        }
    }

    private fun getEndpointsUrlsPreferences(): SharedPreferences =
        context.getSharedPreferences("com.caltarix.app.android.lib.qa_mode_urls", Context.MODE_PRIVATE)

    private fun saveEndpointsUrlsToPreferences(endpointsUrlsJson: String) {
        getEndpointsUrlsPreferences().edit().putString("qaModeUrls", endpointsUrlsJson).apply()
    }

    private fun getEndpointsUrlsFromPreferences(): String? {
        return getEndpointsUrlsPreferences().getString("qaModeUrls", "")
    }
}
