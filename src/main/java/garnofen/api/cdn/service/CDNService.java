/*
 * Retrofit endpoints for a version manifest, language files and config files, declared with
 * Continuation parameters so Kotlin callers use them as suspend functions.
 */
package garnofen.api.cdn.service;

import garnofen.api.cdn.models.LanguageFile;
import garnofen.api.cdn.models.ProductVersions;
import garnofen.core.data.pojo.ConfigFile;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CDNService {

    @GET("{envPath}/versions.json")
    Object versions(@Path("envPath") String envPath, Continuation<? super retrofit2.Response<ProductVersions>> cont);

    /**
     * encoded = true keeps slashes in filePath as path separators; getConfigFile uses the same
     * template and differs only in the type Gson converts to.
     */
    @GET("{filepath}")
    Object getLanguageFile(@Path(value = "filepath", encoded = true) String filePath, Continuation<? super Response<LanguageFile>> cont);

    @GET("{filepath}")
    Object getConfigFile(@Path(value = "filepath", encoded = true) String filePath, Continuation<? super Response<ConfigFile>> cont);

}
