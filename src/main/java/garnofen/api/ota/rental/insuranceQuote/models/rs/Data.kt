/*
 * Gson model of a content block holding titles, images, summaries, links, a product, a select
 * control, paragraphs and a list, each read from its capitalized JSON key.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Title, Image, Summary and Paragraph go through ForceListAdapter into ArrayLists. Product,
 * SelectControl and the List key (typed ListItems) go through ForceObjectAdapter. Links uses
 * Gson's default binding.
 */
data class Data(
        @SerializedName("Title")
        @JsonAdapter(ForceListAdapter::class)
        val title: ArrayList<Title>,
        @SerializedName("Image")
        @JsonAdapter(ForceListAdapter::class)
        val image: ArrayList<Image>,
        @SerializedName("Summary")
        @JsonAdapter(ForceListAdapter::class)
        val summary: ArrayList<Summary>,
        @SerializedName("Links")
        val links: Links,
        @JsonAdapter(ForceObjectAdapter::class)
        @SerializedName("Product")
        val product: Product,
        @SerializedName("SelectControl")
        @JsonAdapter(ForceObjectAdapter::class)
        val selectControl: SelectControl,
        @JsonAdapter(ForceListAdapter::class)
        @SerializedName("Paragraph")
        val paragraph: ArrayList<Paragraph>,
        @JsonAdapter(ForceObjectAdapter::class)
        @SerializedName("List")
        val list: ListItems
)
