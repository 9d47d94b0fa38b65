/*
 * Opens the per-section baggage options screen by starting its activity with an intent that
 * carries the given string list under "bagsWidgetUiExtra"; the activity must read that same key.
 */
package com.caltarix.baggageInFunnel

import android.content.Context
import android.content.Intent
import com.caltarix.baggageInFunnel.view.BaggagePerSectionOptionsActivity
import com.caltarix.domain.navigation.Page

class BaggagePerSectionOptionsPage(private val context: Context) :
    Page<ArrayList<String>> {
    override fun navigate(data: ArrayList<String>) {
        val intent = Intent(context, BaggagePerSectionOptionsActivity::class.java)
            .putStringArrayListExtra("bagsWidgetUiExtra", data)
        context.startActivity(intent)
    }
}
