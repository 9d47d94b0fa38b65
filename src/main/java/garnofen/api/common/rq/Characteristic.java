/*
 * Name/value pair sent in requests, serialized to "@Name" and "@Value" keys both by its
 * annotations and by its own JsonSerializer.
 */
package garnofen.api.common.rq;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

public class Characteristic implements Serializable, JsonSerializer<Characteristic> {

    @Expose
    @SerializedName("@Name")
    private String name;

    @Expose
    @SerializedName("@Value")
    private String value;

    public Characteristic(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public Characteristic() {
    }

    /**
     * Reads from src rather than this, so one instance can serialize others; both keys are added
     * with no null check.
     */
    @Override
    public JsonElement serialize(Characteristic src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonObject object = new JsonObject();
        object.add("@Name", context.serialize(src.name));
        object.add("@Value", context.serialize(src.value));
        return object;
    }
}
