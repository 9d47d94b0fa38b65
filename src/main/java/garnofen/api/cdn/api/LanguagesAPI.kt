/*
 * Finds the language version for a product in the environment's versions listing, then downloads
 * that version's language file. Call getVersionByProductName first, because the Version it returns
 * supplies the name and timestamp that getLanguageFileByVersion needs to build the file path.
 */
package garnofen.api.cdn.api

import garnofen.api.cdn.models.LanguageFile
import garnofen.api.cdn.models.ProductVersions
import garnofen.api.cdn.models.Version
import garnofen.api.cdn.service.CDNService
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import java.io.IOException
import retrofit2.Response

class LanguagesAPI(
    private val cdnService: CDNService,
    private val environmentEndpoint: String,
    private val language: String
) {

    class LanguageFileFailure : Exception()
    suspend fun getVersionByProductName(productName: String): Result<Version> {
        return safeApiCall(
            call = {
                val response = cdnService.versions(environmentEndpoint)
                if (assertResponse(response)) {
                    // Keeps the products whose name matches and that have versions, pools all
                    // their versions, and takes the first one whose name equals the configured
                    // language. For example, language "de" picks Version(name="de") even if it
                    // belongs to the second matching product.
                    val uri = response.body()
                        ?.products
                        ?.filter {
                            productName == it.productName && it.versions.isNullOrEmpty().not()
                        }
                        ?.map { it.versions ?: emptyList() }
                        ?.flatten()
                        ?.find { language == it.name }

                    if (uri == null) {
                        Result.Error(IOException())
                    } else {
                        Result.Success(uri)
                    }
                } else {
                    Result.Error(IOException())
                }
            },
            errorMessage = "Failed to load product versions"
        )
    }

    /**
     * Requires a success status and a non-empty product list; otherwise the caller returns a plain
     * IOException.
     */
    private fun assertResponse(response: Response<ProductVersions>) = response.isSuccessful
        && response.body() != null && !response.body()?.products.isNullOrEmpty()

    suspend fun getLanguageFileByVersion(version: Version, prefix: String): Result<LanguageFile> {
        // With prefix "lang", version name "de" and timestamp 1700, the path is
        // environmentEndpoint/lang_de_1700.json. A null name or timestamp is inserted as the text
        // null.
        val path = String.format("%s/%s", environmentEndpoint, "${prefix}_${version.name}_${version.timestamp}.json")
        val response =
            cdnService.getLanguageFile(path)
        // This call is not wrapped in safeApiCall, unlike getVersionByProductName, so exceptions
        // from getLanguageFile leave this method.
        return if (response.isSuccessful && response.body() != null) {
            Result.Success(response.body()!!)
        } else {
            Result.Error(LanguageFileFailure())
        }
    }
}
