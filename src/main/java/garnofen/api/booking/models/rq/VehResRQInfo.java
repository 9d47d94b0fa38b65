/*
 * Holds a vehicle reservation request's info block and also acts as its own Gson serializer,
 * writing the same JSON keys its annotations name. serialize reads only from the src argument, so
 * any instance, including one from the no-arg constructor, can be registered to serialize others.
 * isPaymentEnabled is never written out; it only decides whether the payment preference is
 * included.
 */
package garnofen.api.booking.models.rq;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

public class VehResRQInfo implements Serializable, JsonSerializer<VehResRQInfo> {

    private static final long serialVersionUID = -3389879912513849977L;

    @Expose
    @SerializedName("@PassengerQty")
    private String passengerQty;

    @Expose
    @SerializedName("ArrivalDetails")
    private ArrivalDetails arrivalDetails;

    @Expose
    @SerializedName("RentalPaymentPref")
    private RentalPaymentPref rentalPaymentPref;

    @Expose
    @SerializedName("Reference")
    private Reference reference;

    @Expose
    @SerializedName("TPA_Extensions")
    private TPAExtensions tPAExtensions;

    private boolean isPaymentEnabled;

    public VehResRQInfo() {
    }

    public VehResRQInfo(String passengerQty, ArrivalDetails arrivalDetails, RentalPaymentPref rentalPaymentPref, Reference reference, TPAExtensions tPAExtensions, boolean isPaymentEnabled) {
        this.passengerQty = passengerQty;
        this.arrivalDetails = arrivalDetails;
        this.rentalPaymentPref = rentalPaymentPref;
        this.reference = reference;
        this.tPAExtensions = tPAExtensions;
        this.isPaymentEnabled = isPaymentEnabled;
    }

    @Override
    public JsonElement serialize(VehResRQInfo src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonObject object = new JsonObject();
        object.add("@PassengerQty", context.serialize(src.passengerQty));
        
        // ArrivalDetails is left out when null, while PassengerQty, Reference and TPA_Extensions
        // are added with no null check.
        if (src.arrivalDetails != null) {
            object.add("ArrivalDetails", context.serialize(src.arrivalDetails));
        }
        
        // This depends on the flag, not on the field: with isPaymentEnabled false the preference
        // is dropped even when set.
        if (src.isPaymentEnabled) {
            object.add("RentalPaymentPref", context.serialize(src.rentalPaymentPref));
        }
        object.add("Reference", context.serialize(src.reference));
        object.add("TPA_Extensions", context.serialize(src.tPAExtensions));
        return object;
    }
}
