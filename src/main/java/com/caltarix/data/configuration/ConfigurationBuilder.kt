/*
 * Assembles the app's Configuration entity from two bundled JSON assets parsed with Gson,
 * brand_config.json and airlines.json, and from the stored default settings. Both build overloads
 * load the carriers and resolve the current market before mapping everything into the entity.
 * Resolving the market can write new default settings, so a build is not free of side effects.
 * Market ids are lower-cased in the entity and compared without regard to case when looked up.
 */
package com.caltarix.data.configuration

import android.content.res.Resources
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.data.storage.HostSetting
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.core.preferences.entity.DefaultSettings
import com.caltarix.domain.core.preferences.entity.DistanceUnit
import com.caltarix.domain.data.AssetsProvider
import com.caltarix.domain.entities.Carrier
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.StaticImageURLs
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.dc.CabinClass

class ConfigurationBuilder(
    private val resources: Resources,
    private val assetProvider: AssetsProvider,
    private val gson: Gson,
    private val defaultSettingsController: DefaultSettingsController
) {

    /**
     * The DTO has to be parsed before the market is resolved, because the market lookup reads its
     * markets and marketDefault.
     */
    fun build(): Configuration {
        val carriers = loadCarriers()
        val configurationDTO = loadDTOFromFile()
        val market = loadCurrentMarket(configurationDTO)
        return mapDTOtoEntity(configurationDTO, carriers, market)
    }

    /**
     * Skips brand_config.json and uses the given DTO, but still reads airlines.json on every call
     * and may still save default settings.
     */
    fun build(configurationDTO: ConfigurationDTO): Configuration {
        return mapDTOtoEntity(configurationDTO, loadCarriers(), loadCurrentMarket(configurationDTO))
    }

    private fun loadDTOFromFile(): ConfigurationDTO {
        val brandConfig = assetProvider.loadAssetAsString("brand_config.json")
        return gson.fromJson(brandConfig, ConfigurationDTO::class.java)
    }

    private fun loadCarriers(): List<Carrier> {
        val airlines = assetProvider.loadAssetAsString("airlines.json")
        // The anonymous TypeToken subclass keeps the generic List<Carrier> type, which erasure
        // would drop, so that Gson builds Carrier elements instead of generic maps.
        val type = object : TypeToken<List<Carrier>>() {}.type
        return gson.fromJson(airlines, type)
    }

    private fun mapDTOtoEntity(configurationDTO: ConfigurationDTO, carriers: List<Carrier>, currentMarket: MarketDTO): Configuration {
        // Step.valueOf needs an exact, case-sensitive enum name and throws
        // IllegalArgumentException for any other entry in flowSequence. The cabin class list is
        // fixed here and does not come from the DTO.
        return Configuration(
            brand = configurationDTO.brand,
            brandVisualName = configurationDTO.brandVisualName,
            brandPrefix = configurationDTO.brandPrefix,
            appStoreURL = configurationDTO.appStoreURL,
            hotelsAID = configurationDTO.hotelsAID,
            hotelsURL = configurationDTO.hotelsURL,
            flowSequence = configurationDTO.flowSequence.map { Step.valueOf(it) },
            maxNumberOfLegs = configurationDTO.maxNumberOfLegs,
            minNumberOfLegs = configurationDTO.minNumberOfLegs,
            defaultNumberOfAdults = configurationDTO.defaultNumberOfAdults,
            defaultNumberOfChildren = configurationDTO.defaultNumberOfChildren,
            defaultNumberOfInfants = configurationDTO.defaultNumberOfInfants,
            maxInfantPerAdult = configurationDTO.maxInfantPerAdult,
            maxChildrenPerAdult = configurationDTO.maxChildrenPerAdult,
            maxNumberOfPassengers = configurationDTO.maxNumberOfPassengers,
            staticImageURls = StaticImageURLs(
                airlineLogos = configurationDTO.staticImageURls.airlineLogos,
                myTrips = configurationDTO.staticImageURls.myTrips,
                countries = configurationDTO.staticImageURls.countries
            ),
            marketDefault = configurationDTO.marketDefault,
            hotelsLabel = configurationDTO.hotelsLabel,
            carriers = carriers,
            markets = configurationDTO.markets.map { marketDto -> marketDTOtoEntity(marketDto) },
            currentMarket = marketDTOtoEntity(currentMarket),
            cabinClasses = listOf(
                CabinClass.TOURIST,
                CabinClass.PREMIUM_ECONOMY,
                CabinClass.BUSINESS,
                CabinClass.FIRST
            ),
            brandKey = DeviceUtils.getShortBrandName(configurationDTO.brand),
            prodDomain = HostSetting.resolve(HostSetting.MSL_PROPERTY, "https://msl.example/mobile-api/")
        )
    }

    // With no stored market, picks the one matching the device locale (or the default) and saves it.
    private fun loadCurrentMarket(configurationDTO: ConfigurationDTO): MarketDTO {
        var defaultSettings = defaultSettingsController.loadDefaultSettings()
        // Only an empty key starts detection. A stored key that matches no market is not replaced;
        // it falls back to marketDefault at lookup each time without being saved.
        if (defaultSettings.marketKey.isEmpty()) {
            val marketId = loadMarketFromDevice(configurationDTO.markets)
            // Example: with no stored key and a device locale of en-GB, a market whose locale is
            // "en_GB" has its id saved. If no market matches, marketDefault is saved.
            defaultSettings = updateDefaultSettings(marketId ?: configurationDTO.marketDefault, configurationDTO)
        }
        return findMarketByIdOrDefault(configurationDTO.markets, defaultSettings.marketKey, configurationDTO.marketDefault)
    }

    private fun loadMarketFromDevice(marketDTOs: List<MarketDTO>): String? {
        // toLanguageTag yields "en-GB", which becomes "en_GB". A language-only locale such as "fr"
        // becomes "fr" and matches only a market whose locale is exactly "fr", because the
        // comparison is exact and case-sensitive.
        val locale = resources.configuration.locale.toLanguageTag().replace("-", "_")
        return marketDTOs.firstOrNull { marketDTO -> marketDTO.locale == locale }?.marketId
    }

    private fun updateDefaultSettings(marketId: String, configurationDTO: ConfigurationDTO): DefaultSettings {
        // A fresh DefaultSettings replaces the stored one, taking its passenger counts from the
        // DTO and always using kilometres. Saving it first means later builds find a non-empty
        // market key and skip detection.
        val default = DefaultSettings(
            marketKey = marketId,
            defaultAdults = configurationDTO.defaultNumberOfAdults,
            defaultKids = configurationDTO.defaultNumberOfChildren,
            defaultBabies = configurationDTO.defaultNumberOfInfants,
            distanceUnit = DistanceUnit.KILOMETERS
        )
        defaultSettingsController.saveDefaultSettings(default)
        return default
    }

    // Case-insensitive lookup by key, falling back to the default market; throws if neither exists.
    private fun findMarketByIdOrDefault(marketDTOs: List<MarketDTO>, marketKey: String, marketDefault: String): MarketDTO {
        // Markets are searched in list order, so the first case-insensitive match wins. For
        // example, the key "ES" matches a marketId of "es".
        return marketDTOs.firstOrNull { it.marketId.toLowerCase() == marketKey.toLowerCase() } ?: marketDTOs.first { it.marketId.toLowerCase() == marketDefault.toLowerCase() }
    }

    private fun marketDTOtoEntity(marketDTO: MarketDTO): Market {
        // A null stateList becomes an empty string, and car is mapped only when it is present. The
        // marketId is lower-cased, so it can differ in case from the id kept in the settings.
        return Market(
            website = marketDTO.website,
            language = marketDTO.language,
            locale = marketDTO.locale,
            needsToDisplayCO2 = marketDTO.needsToDisplayCO2,
            cO2policyURL = marketDTO.cO2policyURL,
            currency = marketDTO.currency,
            fullName = marketDTO.fullName,
            marketId = marketDTO.marketId.toLowerCase(),
            twitterUser = marketDTO.twitterUser,
            residentItineraries = marketDTO.residentItineraries,
            gaCustomDim = marketDTO.gaCustomDim,
            needsExplicitAcceptance = marketDTO.needsExplicitAcceptance,
            stateList = marketDTO.stateList ?: "",
            timeFormat = marketDTO.timeFormat,
            isNeedsToDisplayInsuranceEuropeanConditions = marketDTO.isNeedsToDisplayInsuranceEuropeanConditions,
            trackingId = marketDTO.trackingId,
            xSellingMarketKey = marketDTO.xSellingMarketKey,
            xSellingSearchResultsHotelsUrl = marketDTO.xSellingSearchResultsHotelsUrl,
            refundProgressUrl = marketDTO.refundProgressURL,
            isPrime = marketDTO.isPrime,
            car = marketDTO.car?.carDTOtoEntity()
        )
    }
}
