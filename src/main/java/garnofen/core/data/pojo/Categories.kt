/*
 * Groups two lists of Category read from JSON by Gson.
 */
package garnofen.core.data.pojo

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "US" and "default" fill these two fields.
 */
data class Categories(@SerializedName("US") val usTypes: List<Category>,
                      @SerializedName("default") val defaultTypes: List<Category>)
