/*
 * Persists the funnel info as a Gson JSON string in preferences under one fixed key. add
 * serializes and saves it, request reads and parses it back, and clear overwrites the key with an
 * empty string instead of removing it.
 */
package com.caltarix.ancillaries.data.datasources

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.caltarix.ancillaries.domain.entity.common.AncillariesFunnelInfo
import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError

class AncillariesFunnelInfoMemoryStorageSourceImpl(
    private val preferencesControllerInterface: PreferencesController
) : CheckinMicroFunnelInfoSource {
    companion object {
        /**
         * add, request and clear all share this key, so changing it makes previously saved data
         * unreachable.
         */
        const val CHECK_IN_MICRO_FUNNEL_INFO_KEY = "vasb7bvajksdlfkjsfwjyhb4i7bifuy4i7dla3738bjk"
    }

    private val gson by lazy { Gson() }

    override fun request(request: Unit): Result<AncillariesFunnelInfo> {
        val storedResult = preferencesControllerInterface.getStringValue(CHECK_IN_MICRO_FUNNEL_INFO_KEY)
        // Malformed JSON is caught and treated as absent data, so request returns NO_RESULTS
        // instead of throwing.
        val data: AncillariesFunnelInfo? = try {
            gson.fromJson(storedResult, AncillariesFunnelInfo::class.java)
        } catch (ex: JsonSyntaxException) {
            null
        }

        return data?.let { Result.success(data) }
            ?: Result.error(MslError.from(ErrorCode.NO_RESULTS))
    }

    /**
     * A null argument is ignored, leaving any previously stored value in place.
     */
    override fun add(data: AncillariesFunnelInfo?) {
        data?.let {
            val storedAncillariesFunnelInfoData = gson.toJson(data)
            preferencesControllerInterface.saveStringValue(CHECK_IN_MICRO_FUNNEL_INFO_KEY, storedAncillariesFunnelInfoData)
        }
    }

    override fun clear() {
        preferencesControllerInterface.saveStringValue(CHECK_IN_MICRO_FUNNEL_INFO_KEY, "")
    }
}
