/*
 * Turns a Retrofit instance into typed API service proxies, with one provider per service
 * interface. Each provider uses whichever Retrofit it receives. The base URL and converter a
 * service uses therefore depend on which RetrofitModule provider the caller pairs with it.
 * Retrofit.create builds a proxy whose calls go to that Retrofit's base URL.
 */
package garnofen.core.di.providers.api

import garnofen.api.booking.service.BookingService
import garnofen.api.cdn.service.CDNService
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.reporting.service.ReportsService
import garnofen.api.tagging.service.TaggingService
import garnofen.api.termsAndConditions.service.TermsAndConditionsService
import garnofen.core.di.providers.provideSimpleCommonService
import retrofit2.Retrofit

class ServiceModule {

    fun providesApiService(retrofit: Retrofit): RentalService {
        return retrofit.create<RentalService>(RentalService::class.java!!)
    }

    fun providesCDNService(retrofit: Retrofit): CDNService {
        return retrofit.create<CDNService>(CDNService::class.java!!)
    }

    fun providesTaggingService(retrofit: Retrofit): TaggingService {
        return retrofit.create<TaggingService>(TaggingService::class.java!!)
    }

    fun providesBookingService(retrofit: Retrofit): BookingService {
        return retrofit.create<BookingService>(BookingService::class.java!!)
    }

    fun providesTCService(retrofit: Retrofit): TermsAndConditionsService {
        return retrofit.create(TermsAndConditionsService::class.java)
    }

    fun providesReportsService(retrofit: Retrofit): ReportsService {
        return retrofit.create(ReportsService::class.java)
    }

    /**
     * This is the only provider here with a nullable return type. It defers to
     * provideSimpleCommonService, so callers must handle a null service.
     */
    fun providesCommonService(retrofit: Retrofit): CommonService? {
        return provideSimpleCommonService(retrofit)
    }

}
