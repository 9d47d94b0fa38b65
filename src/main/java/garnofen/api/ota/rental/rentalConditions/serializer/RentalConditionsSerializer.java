/*
 * Builds the JSON object for a rental conditions request. It writes a fixed namespace string under
 * @xmlns, then Version, Target and PrimaryLangID as @-prefixed keys, then the POS, VehResRQCore
 * and VehResRQInfo children. Each value goes through the Gson context, so child objects are
 * written by whatever adapters that context holds.
 */
package garnofen.api.ota.rental.rentalConditions.serializer;

import garnofen.api.ota.rental.rentalConditions.rq.RentalConditionsRQ;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Json Serializer for the rental conditions request.
 */
public final class RentalConditionsSerializer implements JsonSerializer<RentalConditionsRQ> {

    @Override
    public JsonElement serialize(final RentalConditionsRQ src, final Type typeOfSrc,
                                 final JsonSerializationContext context) {
        final JsonObject jsonRentalConditionsRQ = new JsonObject();

        // The namespace is a constant, so it is written even when src is null. Only a null context
        // turns it into JSON null.
        jsonRentalConditionsRQ.add("@xmlns", context == null ? null : context.serialize("http://www.opentravel.org/OTA/2003/05"));
        jsonRentalConditionsRQ.add("@Version", context == null ? null : context.serialize(src == null ? null : src.getVersion()));
        jsonRentalConditionsRQ.add("@Target", context == null ? null : context.serialize(src == null ? null : src.getTarget()));
        jsonRentalConditionsRQ.add("@PrimaryLangID",
                context == null ? null : context.serialize(src == null ? null : src.getPrimaryLangId()));
        // JsonObject keeps insertion order, so moving any of these lines changes the output order,
        // which is now attributes first, then POS, core and info.
        jsonRentalConditionsRQ.add("POS", context == null ? null : context.serialize(src == null ? null : src.getPos()));
        jsonRentalConditionsRQ.add("VehResRQCore", context == null ? null : context.serialize(src == null ?
                null : src.getVehResRQCore()));
        jsonRentalConditionsRQ.add("VehResRQInfo", context == null ? null : context.serialize(src == null ?
                null : src.getVehResRQInfo()));

        return jsonRentalConditionsRQ;
    }
}
