/*
 * Builds Retrofit from an injected base URL, client and converter factory.
 */
package garnofen.core.network

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

class RetrofitFactory(
    private val url: String,
    private val okHttpClient: OkHttpClient,
    private val converterFactory: Converter.Factory
) {

  /**
   * Each call yields a new Retrofit sharing the same client; Retrofit's baseUrl throws if the
   * string isn't a valid HTTP URL.
   */
  fun build(): Retrofit {
    return Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(converterFactory)
        .client(okHttpClient)
        .build()
  }
}
