package com.caltarix.data.net.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes a polymorphic base type: the label in the objects' "type" field picks the
 * registered subclass. The field stays in the object, so subclasses that hold it read it too.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {

  private static final String TYPE_FIELD = "type";

  private final Class<T> baseType;
  private final Map<String, Class<? extends T>> subtypeByLabel = new LinkedHashMap<>();
  private final Map<Class<?>, String> labelBySubtype = new LinkedHashMap<>();

  private RuntimeTypeAdapterFactory(Class<T> baseType) {
    this.baseType = baseType;
  }

  public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType) {
    return new RuntimeTypeAdapterFactory<>(baseType);
  }

  public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> subtype, String label) {
    subtypeByLabel.put(label, subtype);
    labelBySubtype.put(subtype, label);
    return this;
  }

  @Override
  public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
    if (type.getRawType() != baseType) {
      return null;
    }
    final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
    final Map<String, TypeAdapter<?>> delegateByLabel = new LinkedHashMap<>();
    final Map<Class<?>, TypeAdapter<?>> delegateBySubtype = new LinkedHashMap<>();
    for (Map.Entry<String, Class<? extends T>> entry : subtypeByLabel.entrySet()) {
      TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
      delegateByLabel.put(entry.getKey(), delegate);
      delegateBySubtype.put(entry.getValue(), delegate);
    }

    return new TypeAdapter<R>() {
      @Override public R read(JsonReader in) throws IOException {
        JsonElement element = elementAdapter.read(in);
        if (element == null || element.isJsonNull()) {
          return null;
        }
        JsonElement labelElement = element.getAsJsonObject().get(TYPE_FIELD);
        if (labelElement == null || labelElement.isJsonNull()) {
          throw new JsonParseException(
              "cannot read " + baseType + ": it has no field named " + TYPE_FIELD);
        }
        String label = labelElement.getAsString();
        @SuppressWarnings("unchecked")
        TypeAdapter<R> delegate = (TypeAdapter<R>) delegateByLabel.get(label);
        if (delegate == null) {
          throw new JsonParseException(
              "cannot read " + baseType + " subtype named " + label + "; it is not registered");
        }
        return delegate.fromJsonTree(element);
      }

      @Override public void write(JsonWriter out, R value) throws IOException {
        if (value == null) {
          out.nullValue();
          return;
        }
        Class<?> subtype = value.getClass();
        String label = labelBySubtype.get(subtype);
        @SuppressWarnings("unchecked")
        TypeAdapter<R> delegate = (TypeAdapter<R>) delegateBySubtype.get(subtype);
        if (delegate == null) {
          throw new JsonParseException(
              "cannot write " + subtype.getName() + "; it is not registered");
        }
        JsonObject object = delegate.toJsonTree(value).getAsJsonObject();
        if (!object.has(TYPE_FIELD)) {
          object.add(TYPE_FIELD, new JsonPrimitive(label));
        }
        elementAdapter.write(out, object);
      }
    }.nullSafe();
  }
}
