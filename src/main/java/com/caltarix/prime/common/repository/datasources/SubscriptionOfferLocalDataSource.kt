/*
 * Caches one subscription offer result as a Gson JSON file in app-private storage. A save replaces
 * the file, clear deletes it, and a read parses it back.
 */
package com.caltarix.prime.common.repository.datasources

import android.content.Context

import com.google.gson.Gson

import java.io.FileNotFoundException

class SubscriptionOfferLocalDataSource(private val context: Context, private val gson: Gson) {

    companion object {
        private const val SUBSCRIPTION_OFFER_FILENAME = "subscriptionoffer.json"
    }

    fun saveSubscriptionOffer(subscriptionOffer: SubscriptionOfferLocalResult) {
        val json = gson.toJson(subscriptionOffer)
        // MODE_PRIVATE overwrites any earlier contents rather than appending.
        context.openFileOutput(SUBSCRIPTION_OFFER_FILENAME, Context.MODE_PRIVATE)?.use {
            it.write(json.toByteArray())
        }
    }

    fun clear() {
        context.deleteFile(SUBSCRIPTION_OFFER_FILENAME)
    }

    fun getSubscriptionOffer(): SubscriptionOfferLocalResult? {
        // Only a missing file is handled; read errors and JSON parse errors propagate to the
        // caller.
        return try {
            context.openFileInput(SUBSCRIPTION_OFFER_FILENAME).bufferedReader().use {
                gson.fromJson(it.readText(), SubscriptionOfferLocalResult::class.java)
            }
        } catch (fileNotFountException: FileNotFoundException) {
            // Not cached file is found means no subscription offer saved.
            null
        }
    }
}
