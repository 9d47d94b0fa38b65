/*
 * Debug screen that reads a serialized trip product and its type from the launching intent. It
 * parses the product back into a Booking or a PriceFreezeProduct and shows it in the user-moment
 * card, hiding the card's progress when the card calls back.
 */
package com.caltarix.app.android.home.debugoptions

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.caltarix.app.android.lib.databinding.ActivityUserMomentDetailsDebugBinding
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.ui.R
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import java.lang.reflect.Type

class UserMomentDetailsDebugActivity : LocaleAwareActivity() {

    private lateinit var binding: ActivityUserMomentDetailsDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserMomentDetailsDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
    }

    /**
     * Runs on every resume, so the card receives the intent data again each time the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setUserMoment(
            userMomentModel = intent.getStringExtra("userMomentModel"),
            productType = intent.getSerializableExtra("userMomentModelType") as TripProductType?
        )
    }

    private fun setUserMoment(userMomentModel: String?, productType: TripProductType?) {
        when (productType) {
            TripProductType.PriceFreeze -> {
                getGsonTypedArray().fromJson(userMomentModel, PriceFreezeProduct::class.java)
            }
            TripProductType.Booking -> {
                getGsonTypedArray().fromJson(userMomentModel, Booking::class.java)
            }
            // With no type, nothing is parsed, the let block is skipped and the card keeps its
            // initial state.
            null -> null
        }?.let {
            binding.userMomentCard.setData(it) {
                hideUserMomentProgress()
            }
        }
    }

    fun hideUserMomentProgress() {
        binding.userMomentCard.hideProgress()
    }

    // Resolves the concrete TripProduct from the wrapping key present in the JSON
    private fun getGsonTypedArray(): Gson {
        // This deserializer only applies where Gson is asked for the TripProduct type; the calls
        // in setUserMoment ask for Booking and PriceFreezeProduct directly.
        return GsonBuilder()
            .registerTypeAdapter(
                TripProduct::class.java,
                JsonDeserializer { json: JsonElement, _: Type?, _: JsonDeserializationContext? ->
                    (json as JsonObject).let {
                        if (it.has("booking")) {
                            Gson().fromJson(it["booking"], Booking::class.java)
                        } else {
                            Gson().fromJson(it["priceFreezeProduct"], PriceFreezeProduct::class.java)
                        }
                    }
                }
            )
            .create()
    }

    override fun provideScreenTheme() = ScreenTheme.FULLSCREEN_NO_ACTIONBAR

}
