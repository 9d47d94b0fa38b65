/*
 * Wraps a VehResRQInfo as a JSON object with one key, Reference, whose value is serialized through
 * the Gson context so the context's own adapter for that type shapes it.
 */
package garnofen.api.ota.rental.rentalConditions.serializer;

import garnofen.api.ota.rental.rentalConditions.rq.VehResRQInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Json Serializer for the VehResRQInfo element.
 */
public final class VehResRQInfoSerializer implements JsonSerializer<VehResRQInfo> {
    @Override
    public JsonElement serialize(final VehResRQInfo src, final Type typeOfSrc,
                                 final JsonSerializationContext context) {
        final JsonObject jsonVehResRQInfo = new JsonObject();

        // A null src or null context still yields the Reference key, set to JSON null.
        jsonVehResRQInfo.add("Reference", context == null ? null : context.serialize(src == null ?
                null : src.getReference()));

        return jsonVehResRQInfo;
    }
}
