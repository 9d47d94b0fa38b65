/*
 * Turns a rental conditions Reference into a JSON object with the keys @Type, @ID, @ID_Context and
 * @URL. Each value is handed back to the Gson context, so any adapters that context holds shape
 * the nested values.
 */
package garnofen.api.ota.rental.rentalConditions.serializer;

import garnofen.api.ota.rental.rentalConditions.rq.Reference;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Json Serializer for the rental conditions reference.
 */
public final class ReferenceSerializer implements JsonSerializer<Reference> {
    @Override
    public JsonElement serialize(final Reference src, final Type typeOfSrc,
                                 final JsonSerializationContext context) {
        final JsonObject jsonReference = new JsonObject();

        // A null src or null context does not drop a key. JsonObject.add stores a null value as
        // JSON null, so the built object always keeps all four keys, in this insertion order.
        jsonReference.add("@Type", context == null ? null : context.serialize(src == null ? null : src.getType()));
        jsonReference.add("@ID", context == null ? null : context.serialize(src == null ? null : src.getId()));
        jsonReference.add("@ID_Context",
                context == null ? null : context.serialize(src == null ? null : src.getIdContexr()));
        jsonReference.add("@URL", context == null ? null : context.serialize(src == null ? null : src.getUrl()));

        return jsonReference;
    }
}
