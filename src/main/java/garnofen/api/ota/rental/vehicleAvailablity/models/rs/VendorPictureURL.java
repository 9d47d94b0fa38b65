package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable picture entry that pairs the UIToken value with the picture location, which the JSON
 * carries under the #text key.
 */
public final class VendorPictureURL {
    @SerializedName("UIToken")
    private final String uiToken;

    @SerializedName("#text")
    private final String text;

    /**
     * Vendor picture URL.
     * @param token         : Picture token.
     * @param vendorPicture : Picture location.
     */
    public VendorPictureURL(final String token, final String vendorPicture) {
        // The second constructor argument becomes the text field that getText returns, not a
        // separate URL field.
        this.uiToken = token;
        this.text = vendorPicture;
    }

    public String getUiToken() {
        return uiToken;
    }

    public String getText() {
        return text;
    }
}
