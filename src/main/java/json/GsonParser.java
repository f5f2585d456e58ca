package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import H5.JsonName;
import H5.b_2;

/**
 * The app's JSON mapper over Gson. The models name their JSON keys with @b_2 or @JsonName;
 * a field without either goes under its own name.
 */
public final class GsonParser {
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(field -> {
        b_2 name = field.getAnnotation(b_2.class);
        if (name != null) {
            return name.value();
        }
        JsonName jsonName = field.getAnnotation(JsonName.class);
        return jsonName != null ? jsonName.value() : field.getName();
    }).create();

    public GsonParser(int mode) {
    }

    public <T> T parse(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public String toJson(Object value) {
        return GSON.toJson(value);
    }
}
