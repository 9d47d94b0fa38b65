/*
 * Builds the Gson instances and Retrofit clients for each backend base URL. Every Retrofit
 * provider passes its URL object's url(), the shared OkHttpClient and a converter factory to
 * createRetrofitInstance, which delegates to RetrofitFactory.build(). The providers differ only in
 * base URL and converter. OTA-geo (providesRetrofit), CDN, payment and reporting wrap the given
 * Gson in GsonCustomFactory. Common-service, terms-and-conditions and tagging use the stock
 * GsonConverterFactory. Nothing in this module pairs a Gson provider with a Retrofit provider; the
 * caller decides which Gson each client receives.
 */
package garnofen.core.di.providers.api

import garnofen.api.gson.ArrayListTermsAndConditionsItemJsonDeserializer
import garnofen.api.gson.GsonCustomFactory
import garnofen.api.gson.ParagraphItemTypeAdapter
import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.di.providers.providesSimpleCommonServiceGSON
import garnofen.core.network.CDNUrl
import garnofen.core.network.OTAGeoUrl
import garnofen.core.network.PaymentUrl
import garnofen.core.network.ReportingUrl
import garnofen.core.network.RetrofitFactory
import garnofen.core.network.TaggingUrl
import garnofen.core.network.TermsAndConditionsUrl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitModule {

    /**
     * This uses the same base URL as providesCommonServiceRetrofit. The two differ only in how
     * responses are converted: GsonCustomFactory here, plain GsonConverterFactory there.
     */
    fun providesRetrofit(okHttpClient: OkHttpClient,
        otaGeoUrl: OTAGeoUrl,
        gson: Gson): Retrofit {
        return createRetrofitInstance(otaGeoUrl.url(), okHttpClient, GsonCustomFactory.create(gson))
    }

    fun providesCommonServiceRetrofit(okHttpClient: OkHttpClient,
                                      otaGeoUrl: OTAGeoUrl,
                                      gson: Gson): Retrofit {

        return createRetrofitInstance(otaGeoUrl.url(), okHttpClient, GsonConverterFactory.create(gson))
    }

    fun providesCDNRetrofit(okHttpClient: OkHttpClient, cdnUrl: CDNUrl, gson: Gson): Retrofit {
        return createRetrofitInstance(cdnUrl.url(), okHttpClient, GsonCustomFactory.create(gson))
    }

    fun providesTCRetrofit(okHttpClient: OkHttpClient, termsAndConditionsUrl: TermsAndConditionsUrl, gson: Gson): Retrofit {
        return createRetrofitInstance(termsAndConditionsUrl.url(), okHttpClient, GsonConverterFactory.create(gson))
    }

    fun providesTaggingRetrofit(okHttpClient: OkHttpClient, taggingUrl: TaggingUrl, gson: Gson): Retrofit {
        return createRetrofitInstance(taggingUrl.url(), okHttpClient, GsonConverterFactory.create(gson))
    }

    fun providesBookingRetrofit(okHttpClient: OkHttpClient, paymentUrl: PaymentUrl, gson: Gson): Retrofit {
        return createRetrofitInstance(paymentUrl.url(), okHttpClient, GsonCustomFactory.create(gson))
    }

    fun providesReportingRetrofit(okHttpClient: OkHttpClient, reportingUrl: ReportingUrl, gson: Gson): Retrofit {
        return createRetrofitInstance(reportingUrl.url(), okHttpClient, GsonCustomFactory.create(gson))
    }

    /**
     * Returns whatever GsonHelper.getGson() supplies, so its configuration is defined in
     * GsonHelper.
     */
    fun providesGsonHelperGSON(): Gson {
        return GsonHelper.getGson()
    }

    /**
     * This is a default Gson with no registered adapters and no field naming policy.
     */
    fun providesGson(): Gson {
        return Gson()
    }

    fun providesTermsAndConditionsGSON(): Gson {
        val builder = GsonBuilder()
        // Every ParagraphData value, whether a field or a list element, is read and written
        // through ParagraphItemTypeAdapter.
        builder.registerTypeAdapter(
                ParagraphData::class.java,
                ParagraphItemTypeAdapter()
        )
        // The anonymous TypeToken subclass captures the full generic type. The deserializer
        // therefore applies only where the declared type is exactly
        // ArrayList<TermsAndConditionsData>; a field declared as List<TermsAndConditionsData> does
        // not match.
        builder.registerTypeAdapter(object : TypeToken<ArrayList<TermsAndConditionsData>>() {}.type,
                ArrayListTermsAndConditionsItemJsonDeserializer())
        return builder.create()
    }

    /**
     * Delegates to the top-level providesSimpleCommonServiceGSON, so the common-service Gson is
     * configured in that function.
     */
    fun providesCommonServiceGSON(): Gson {
        return providesSimpleCommonServiceGSON()
    }

    /**
     * This is the single construction point for every Retrofit built in this module, so a change
     * to client construction belongs in RetrofitFactory.
     */
    private fun createRetrofitInstance(url:String,client: OkHttpClient,converterFactory:Converter.Factory):Retrofit{
        return RetrofitFactory(url,client, converterFactory).build()
    }
}
