/*
 * Builds a LocationsAPI without a DI container by chaining plain factory functions: an OkHttp
 * client, a base URL chosen by environment, a Gson instance with custom request serializers, then
 * a Retrofit instance that yields the CommonService proxy. provideNewLocationsAPI runs that chain
 * and adds the device language and the API target label. Environment checks compare against the
 * exact string "PRODUCTION", so any other value, including "production", selects the
 * non-production host and the "Test" target. The geocode type lists are built separately, the
 * loose one by extending the strict one.
 */
package garnofen.core.di.providers

import garnofen.core.network.HostSetting
import garnofen.api.common.rq.Pos
import garnofen.api.gson.ActionSerializer
import garnofen.api.gson.IpToCountryRQSerializer
import garnofen.api.gson.LocationDetailLocationRQSerializer
import garnofen.api.gson.LocationDetailRQSerializer
import garnofen.api.gson.LocationSearchRQSerializer
import garnofen.api.gson.POSSerializer
import garnofen.api.gson.UtilRQSerializer
import garnofen.api.gson.VehLocSearchCriterionSerializer
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.locations.api.LocationsAPI
import garnofen.api.ota.common.locations.models.Location
import garnofen.api.ota.common.locations.models.LocationDetailRQ
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.locations.models.VehLocSearchCriterion
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.common.util.Action
import garnofen.api.ota.common.util.UtilRQ
import garnofen.core.data.scope.Engine

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

fun provideNewLocationsAPI(
        enableLog: Boolean,
        environment: String,
        clientId: String,
        country: String,
        currency: String,
        emailSha:String?,
        engine: Engine? = null): LocationsAPI {

    // Each call builds a new client, Retrofit and service, so nothing is shared between
    // LocationsAPI instances made here.
    val commonService = provideSimpleCommonService(providesSimpleCommonServiceRetrofit(providesSimpleOkHttpClient(enableLog),
            providesSimpleApiUrl(environment), providesSimpleCommonServiceGSON()))

    // Read from the JVM default locale at call time, giving a language code such as "en" for an
    // English locale.
    val localeLanguage = Locale.getDefault().language
    val apiTarget = providesSimpleAPITarget(environment)

   return  LocationsAPI( commonService, apiTarget, localeLanguage, clientId,
            currency, country, emailSha, engine)
}

fun providesSimpleOkHttpClient(enableLog: Boolean): OkHttpClient {
    return OkHttpClient.Builder().
            connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS).apply {
                // BODY level logs the headers and full bodies of requests and responses.
                if (enableLog) {
                    addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
                }
            }.build()
}


fun providesSimpleApiUrl(environment: String): String {
    // The chosen host is passed through HostSetting.resolve, and the value it returns becomes the
    // Retrofit base URL.
    return HostSetting.resolve(if (environment == "PRODUCTION") "https://otageo.carhire.example" else "https://external-dev.carhire.example")
}

/**
 * Gson uses the serializers registered here for these request types when Retrofit converts request
 * bodies. Pretty printing adds whitespace to the JSON that is sent.
 */
fun providesSimpleCommonServiceGSON(): Gson {
    return GsonBuilder()

            .registerTypeAdapter(UtilRQ::class.java, UtilRQSerializer())
            .registerTypeAdapter(Action::class.java, ActionSerializer())
            .registerTypeAdapter(IpToCountryRQ::class.java, IpToCountryRQSerializer())
            .registerTypeAdapter(LocationSearchRQ::class.java, LocationSearchRQSerializer())
            .registerTypeAdapter(VehLocSearchCriterion::class.java, VehLocSearchCriterionSerializer())
            .registerTypeAdapter(LocationDetailRQ::class.java,LocationDetailRQSerializer())
            .registerTypeAdapter(Location::class.java,LocationDetailLocationRQSerializer())
            .registerTypeAdapter(Pos::class.java,POSSerializer())
            .setPrettyPrinting()
            .create()
}


fun providesSimpleCommonServiceRetrofit(okHttpClient: OkHttpClient, url: String, gson: Gson): Retrofit {
    // The RxJava call adapter lets CommonService methods return RxJava types. The Gson converter
    // is the one that applies the custom serializers.
    return Retrofit.Builder().baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(okHttpClient)
            .build()
}

fun provideSimpleCommonService(retrofit: Retrofit): CommonService {
    // Retrofit builds a runtime proxy implementing the CommonService interface on top of this base
    // URL and client.
    return retrofit.create(CommonService::class.java)
}

fun providesSimpleAPITarget(environment: String): String {
    return if (environment == "PRODUCTION") "Production" else "Test"
}

/**
 * Returns a new list on every call, so extending it in providesSimpleGTValidationList does not
 * affect other callers.
 */
fun providesSimpleGTValidationListStrict(): ArrayList<String> {
    return arrayListOf("airport")
}

// Extends the given strict list in place with the looser geocode result types
fun providesSimpleGTValidationList(strictList: ArrayList<String>): List<String> {
    // apply returns the same list object, so the caller's list grows too. A second call on that
    // list adds the eight entries again.
    return strictList.apply {
        addAll(listOf("point_of_interest",
                "establishment",
                "premise",
                "ct_route",
                "postcode",
                "postal_code",
                "train",
                "street_address"
        ))
    }
}
