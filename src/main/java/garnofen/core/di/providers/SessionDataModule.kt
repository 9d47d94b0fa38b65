/*
 * Supplies the objects that make up a booking session and assembles them into one SessionData. The
 * passenger, pickup and drop-off dates, and loyalty regex are fixed when the module is built. The
 * providers create the pieces from those values plus injected context. RentalCore is created as a
 * CoreInterface and recovered by cast, and that same instance must feed both Sales and
 * SessionDataImpl.
 */
package garnofen.core.di.providers

import android.content.Context

import garnofen.api.local.LocalData
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.R
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.CoreInterface
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.session.SessionData
import garnofen.core.data.session.SessionDataImpl
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages

import com.google.gson.Gson

import java.util.GregorianCalendar

class SessionDataModule(private val passenger: CTPassenger,
                        private val pickupDateTime: GregorianCalendar?,
                        private val dropOffDateTime: GregorianCalendar?,
                        private val loyaltyRegex: String?){

    fun providesCtPassenger(): CTPassenger {
        return passenger
    }

    fun provideSettings(context: Context, country: String, currency: String): Settings {
        return Settings(context, country, currency)
    }

    /**
     * Either date may be null and is passed to RentalCore unchanged.
     */
    fun provideRentalCore(): CoreInterface {
        return RentalCore(pickupDateTime, dropOffDateTime)
    }

    /**
     * Works only because provideRentalCore returns a RentalCore; any other CoreInterface supplied
     * here throws ClassCastException.
     */
    fun providesRentalCore(coreInterface: CoreInterface): RentalCore {
        return coreInterface as RentalCore
    }

    fun provideInsurance(): Insurance {
        return Insurance()
    }

    fun provideTransport(context: Context, extras: Extras): Transport {
        return Transport(context, extras)
    }

    fun providesLocalData(context: Context, gson: Gson): LocalData {

        // The whole raw resource is read into memory on each call, and `use` closes the reader
        // even if reading throws.
        val localData = context.resources.openRawResource(R.raw.ct_local_data).bufferedReader().use {
            it.readText()
        }
        // The JSON in the resource has to match the field layout of LocalData for Gson to fill it.
        return gson.fromJson(localData, LocalData::class.java)
    }

    fun providesFilters(): Filters {
        return Filters()
    }

    fun provideExtras(languages: Languages): Extras {
        return Extras(languages)
    }

    fun provideLoyalty(settings: Settings, ctSettings: CTSettings, languages: Languages, localeLanguage: String): Loyalty {
        // loyaltyRegex may be null and is handed to Loyalty as is.
        return Loyalty(settings, ctSettings, languages, loyaltyRegex, localeLanguage)
    }

    /**
     * Sales needs the same RentalCore that goes into the session, so both see one set of rental
     * data.
     */
    fun sales(rentalCore: RentalCore, languages: Languages): Sales {
        return Sales(rentalCore, languages)
    }

    fun provideSessionDataModule(localData: LocalData,
                                 settings: Settings,
                                 rentalCore: RentalCore,
                                 passenger: CTPassenger,
                                 insurance: Insurance,
                                 transport: Transport,
                                 filters: Filters,
                                 extras: Extras,
                                 loyalty: Loyalty,
                                 sales: Sales): SessionData {
        // Arguments are positional, so their order must follow the SessionDataImpl constructor.
        return SessionDataImpl(localData, settings, rentalCore, passenger, insurance, transport, filters, extras, loyalty, sales)
    }
}
