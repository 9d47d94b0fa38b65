/*
 * Gson response model for an image entry with an order number, its text content and alternative
 * text, read through getters only.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class Image {

    @SerializedName("OrderID")
    private Integer orderID;

    @Expose
    @SerializedName("#text")
    private String text;

    @Expose
    @SerializedName("AlternativeText")
    private String alternativeText;

    public final Integer getOrderID() {
        return orderID;
    }

    public final String getText() {
        return text;
    }

    public final String getAlternativeText() {
        return alternativeText;
    }
}
