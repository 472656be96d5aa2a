/*
 * Reads and writes Java strings for Gson: any JSON primitive is read as its text, and a null
 * string is written as an empty JSON string.
 */
package com.prinetra.university.common_work.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StringJsonAdapter implements JsonSerializer<String>, JsonDeserializer<String> {
    @Override
    public String deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // Numbers and booleans become their text, so 12 reads as "12". An object or array fails,
        // because getAsJsonPrimitive throws an IllegalStateException on them.
        return json.getAsJsonPrimitive().getAsString();
    }

    @Override
    public JsonElement serialize(final String src, final Type typeOfSrc, final JsonSerializationContext context) {
        if (src == null) {
            // A null string is written as "", so it cannot be told apart from an empty string when
            // read back.
            return new JsonPrimitive("");
        }
        return new JsonPrimitive(src.toString());
    }
}
