/*
 * Performs blocking calls that save or delete a user's stored search and wraps each outcome in a
 * Result. The API and request headers are created once per instance. Each call runs on the
 * caller's thread, and SyncRequestHandler classifies the response. Any exception is turned into an
 * error by processFailure.
 */
package com.caltarix.dataodigeo.bookingflow.search.controller.net

import com.caltarix.bookingflow.search.controller.net.SearchesNetControllerInterface
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.core.controller.net.SyncRequestHandler
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.StoredSearch
import okhttp3.ResponseBody

internal class SearchesNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : SearchesNetControllerInterface {

    private val api: SearchesApi = serviceProvider.provideService(SearchesApi::class.java)
    /**
     * The headers are built once, so the auth value present at construction is reused for every
     * later call.
     */
    private val headers = buildMap {
        headerHelper.putAcceptV4(this)
        headerHelper.putAuthHeader(this)
    }

    override fun postUserSearch(
        storedSearch: StoredSearch
    ): Result<StoredSearch> {
        val call = api.postSearch(headers, storedSearch.toSearchModel())
        val syncRequestHandler = SyncRequestHandler<SearchModel>(serviceProvider.provideMslErrorConverter())
        return try {
            // execute blocks the calling thread until the server responds or fails.
            val response = call.execute()
            val mslResponse = syncRequestHandler.processSuccess(response)
            if (mslResponse.isSuccess) {
                // The response carries no user, so 0L is passed as the user id. Parse errors
                // thrown here are caught below.
                Result.success(mslResponse.get().toStoredSearch(0L))
            } else {
                Result.error(MslError.from(ErrorCode.UNKNOWN, "No body"))
            }
        } catch (e: Exception) {
            // This also catches NumberFormatException or IllegalArgumentException raised while
            // converting the body.
            Result.error(syncRequestHandler.processFailure(e).error)
        }
    }

    override fun deleteUserSearch(storedSearch: StoredSearch): Result<Boolean> {
        val call = api.delete(headers, storedSearch.storedSearchId.toString())
        val syncRequestHandler =
            SyncRequestHandler<ResponseBody>(serviceProvider.provideMslErrorConverter())
        return try {
            val response = call.execute()
            val mslResponse = syncRequestHandler.processSuccess(response)
            if (mslResponse.isSuccess) {
                // The result is true when get() yields no ResponseBody, such as null, and false
                // when a body is returned.
                Result.success((mslResponse.get() as? ResponseBody) == null)
            } else {
                Result.error(MslError.from(ErrorCode.UNKNOWN, "No body"))
            }
        } catch (e: Exception) {
            Result.error(syncRequestHandler.processFailure(e).error)
        }
    }
}
