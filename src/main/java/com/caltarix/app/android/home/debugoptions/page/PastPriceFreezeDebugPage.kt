/*
 * Opens the past price freeze debug screen for one PriceFreezeProduct and passes the product as a
 * JSON string extra.
 */
package com.caltarix.app.android.home.debugoptions.page

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.caltarix.app.android.home.debugoptions.pricefreeze.pastpricefreeze.PastPriceFreezeDebugActivity
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.navigation.Page

class PastPriceFreezeDebugPage(private val activity: Activity) : Page<PriceFreezeProduct> {
    override fun navigate(data: PriceFreezeProduct) {
        val intent = Intent(activity, PastPriceFreezeDebugActivity::class.java)
        // The receiving screen has to read this same key and parse the JSON back into a
        // PriceFreezeProduct.
        intent.putExtra("priceFreezeProduct", Gson().toJson(data))
        activity.startActivity(intent)
    }
}
