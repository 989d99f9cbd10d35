/*
 * Converts objects to JSON text and back with the Jackson 1.x ObjectMapper from the org.codehaus
 * packages. Every method builds a fresh mapper, so no settings carry over between calls. The
 * overloads that take a feature map apply it to that mapper first, and the shorter overloads pass
 * an empty map, which leaves the defaults. Serialized bytes go through a ByteArrayOutputStream and
 * are decoded as UTF-8. Any IOException is rethrown wrapped in a new IOException, with the
 * original as its cause.
 */
package com.fenrevio.webservicetester.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.JavaType;
import org.codehaus.jackson.type.TypeReference;

public class ToolJson {

    public static String toJson(Object object) throws IOException {
        try {
            ObjectMapper om = new ObjectMapper();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // A null object throws NullPointerException here. Collections are written through a
            // writer typed as List<?>, so a Set, for example, gets list typing; other objects use
            // their runtime type.
            if (Collection.class.isAssignableFrom(object.getClass())) {
                om.writerWithType(new TypeReference<List<?>>() {
                }).writeValue(out, object);
            } else {
                om.writeValue(out, object);
            }
            // The mapper writes UTF-8, so the bytes are decoded as UTF-8.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new IOException(ex);
        }
    }

    /**
     * Same as toJson but without the collection typing, so every value is written by its runtime
     * type.
     */
    public static String toJsonOneObject(Object object) throws IOException {
        try {
            ObjectMapper om = new ObjectMapper();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            om.writeValue(out, object);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new IOException(ex);
        }
    }

    public static String toJson(Object object, TypeReference<?> typeRef) throws IOException {
        return toJson(object, typeRef, new HashMap<>());
    }

    public static String toJson(Object object, TypeReference<?> typeRef, Map<JsonParser.Feature, Boolean> configs) throws IOException {
        try {
            ObjectMapper om = new ObjectMapper();
            // Each entry switches a JsonParser.Feature on or off on this mapper before writing.
            configs.keySet().forEach((k) -> {
                om.configure(k, configs.get(k));
            });
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            om.writerWithType(typeRef).writeValue(out, object);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new IOException(ex);
        }
    }

    public static <T> T readJson(String string, Class<T> toRet) throws IOException {
        return readJson(string, toRet, new HashMap<>());
    }

    public static <T> T readJson(String string, Class<T> toRet, Map<JsonParser.Feature, Boolean> configs) throws IOException {
        try {
            ObjectMapper om = new ObjectMapper();
            configs.keySet().forEach((k) -> {
                om.configure(k, configs.get(k));
            });
            // Fails with an IOException, wrapped below, when the text does not parse or does not
            // bind to toRet.
            return om.readValue(string, toRet);
        } catch (IOException ex) {
            throw new IOException(ex);
        }
    }

    public static <T> T readJson(String jsonString, TypeReference<T> typeRef) throws IOException {
        try {
            return new ObjectMapper().readValue(jsonString, typeRef);
        } catch (IOException ex) {
            throw new IOException(ex);
        }
    }

    /**
     * Returns Object because a JavaType carries no compile-time type, so callers must cast the
     * result.
     */
    public static Object readJson(String jsonString, JavaType type) throws IOException {
        try {
            return new ObjectMapper().readValue(jsonString, type);
        } catch (IOException ex) {
            throw new IOException(ex);
        }
    }
}
